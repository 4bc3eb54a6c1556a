/*
 * The phone's part that Robolectric leaves out, for the tests and the start alike: the school's
 * server (its stand-in, SchoolServer) behind the app's https addresses, Picasso's content provider,
 * and the permissions that the user grants at the first start. Geocoding is PhoneGeocoder's part.
 */
package school;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class Phone {
    private static final String PORT = "school.server.port";

    private Phone() {
    }

    /** Starts a new stand-in of the school's server, with the data file as it is, and routes to it. */
    public static SchoolServer start() throws IOException, JSONException {
        SchoolServer server = new SchoolServer();
        System.setProperty(PORT, String.valueOf(server.port()));
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new ToSchoolServer() : null);
        } catch (Error alreadySet) {
            // set by an earlier start in this JVM; it reads the port afresh on every connection
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.ellenia.staff.com.squareup.picasso");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return server;
    }

    /** Opens every https address at the server's stand-in, keeping its path and query. */
    private static final class ToSchoolServer extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return new URL("http", "127.0.0.1", Integer.getInteger(PORT), url.getFile()).openConnection();
        }
    }
}
