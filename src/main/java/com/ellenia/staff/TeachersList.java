/*
 * Lists staff with photo, name, status and contact, and dials a person when their row is tapped.
 * onCreate builds the list URL from the web_url string resource and starts TeacherServices, whose
 * reply reaches processFinish through AsyncResponse. processFinish parses a JSON array into
 * parallel arrays and binds them through customAdapter. A row tap copies the number from that
 * row's contact text into phoneString, which makePhoneCall then uses, so the two must run in that
 * order.
 */
package com.ellenia.staff;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeachersList extends AppCompatActivity implements  AsyncResponse{

    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private static final int REQUEST_CALL = 1;
    private ListView tlistview;
    private String[] images;
    private String[] iname;
    private String[] ipost;
    private String[] iextra;
    private String key;
    private String url;
    /**
     * Set by each row tap and read by makePhoneCall; it holds the text after the colon of the
     * contact line.
     */
    private String phoneString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_list);
        tlistview = (ListView) findViewById(R.id.tlistview);

        //setting data source
        url = getString(R.string.web_url) + "dashboard/session/app/services/stafflist.php";
        TeacherServices staf = new TeacherServices(TeachersList.this);
        staf.delegate = TeachersList.this;
        staf.execute(url);

        tlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                 // iextra holds " Contact : " plus the number, so splitting on ':' leaves the
                 // number, with a leading space, at index 1; makePhoneCall does the trimming.
                 phoneString= iextra[position].split(":")[1];
                 makePhoneCall();
             }
         });

    }


    /**
     * A blank number shows a toast. Without the CALL_PHONE permission, this method only asks for
     * it and places no call; otherwise it starts a direct call to "tel:" plus the trimmed number.
     */
    public void makePhoneCall(){

        if (phoneString.trim().length() > 0) {
            if (ContextCompat.checkSelfPermission(TeachersList.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(TeachersList.this, new String[] {Manifest.permission.CALL_PHONE}, REQUEST_CALL);
            } else {
                String dial = "tel:" + phoneString.trim();
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dial)));
            }
        } else {
            Toast.makeText(getApplicationContext(), "Sorry! Contact Number is missing", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void processFinish(String output) {
        // Trimmed output that is empty or starts with "Sorr", "War" or "Not" counts as a failure
        // and is not parsed.
        if (output.trim().startsWith("Sorr") || output.trim().startsWith("War") || output.trim().isEmpty() || output.trim().startsWith("Not")) {
            Toast.makeText(TeachersList.this, "Sorry! Try Again", Toast.LENGTH_LONG).show();
        } else {

            try {
                JSONObject jo;
                // Malformed JSON or a missing key goes to the catch, which shows a toast and
                // returns before any adapter is set.
                JSONArray JA = new JSONArray(output);
                images = new String[JA.length()];
                iname = new String[JA.length()];
                ipost = new String[JA.length()];
                iextra = new String[JA.length()];

                int i;

                for (i = 0; i < JA.length(); i++) {
                    jo = JA.getJSONObject(i);
                    // ID doubles as the photo file name, and STATUS fills the post line.
                    images[i] = jo.getString("ID");
                    iname[i] = jo.getString("SALT") + ". " + jo.getString("NAME");
                    // The row-tap split on ':' relies on this " Contact : " prefix.
                    iextra[i] = " Contact : " + jo.getString("CONTACT");
                    String post = jo.getString("STATUS");
                    ipost[i] = post;
                }
            } catch(Exception e){
                e.printStackTrace();
                Toast.makeText(TeachersList.this, "Sorry! Try Again", Toast.LENGTH_LONG).show();
                return;
            }

            customAdapter ca = new customAdapter(TeachersList.this, images, iname, ipost, iextra);
            tlistview.setAdapter(ca);
        }

    }


    public class customAdapter extends ArrayAdapter<String>
    {
        private String[] caimages;
        private String[] cainame;
        private String[] caipost;
        private String[] caiextra;

        private Activity mycontext;

        public customAdapter(Activity context, String[] pimages, String[] piname, String[] pipost, String[] piextra){

            // The images array is the adapter data, so the row count is the number of parsed
            // staff.
            super(context,R.layout.custom_layout, pimages);
            this.mycontext = context;
            this.caimages=pimages;
            this.cainame=piname;
            this.caipost=pipost;
            this.caiextra=piextra;
        }

        public View getView(final int position, View convertView,ViewGroup parent)
        {
            View v = convertView;
            ViewHolder viewholder;


            // Same recycling pattern as elsewhere: inflate and tag a ViewHolder once, then reuse
            // it from the tag.
            if(v==null) {
                LayoutInflater inflater = mycontext.getLayoutInflater();
                v = inflater.inflate(R.layout.custom_layout, null, true);
                viewholder = new ViewHolder(v);
                v.setTag(viewholder);
            }
            else{

                viewholder = (ViewHolder) v.getTag();
            }

            viewholder.iiname.setText(cainame[position]);
            viewholder.iiextra.setText(caiextra[position]);
            viewholder.iifamily.setText(caipost[position]);

            // The photo is fetched using the person's trimmed ID plus .jpg.
            Picasso.get().load("https://www.society.example/province/dashboard/sphotos/"+caimages[position].trim()+".jpg").into(viewholder.iiphoto);


            return v;

        }

    }

    /**
     * Holds a row's four child views so binding skips repeated lookups.
     */
    public class ViewHolder{
        ImageView iiphoto;
        TextView iiname;
        TextView iiextra;
        TextView iifamily;

        ViewHolder(View v){
            iiphoto = (ImageView) v.findViewById(R.id.iphoto);
            iiname = (TextView) v.findViewById(R.id.iname);
            iiextra = (TextView) v.findViewById(R.id.iextra);
            iifamily = (TextView) v.findViewById(R.id.ifamily);

        }

    }

}
