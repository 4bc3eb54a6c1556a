package com.ellenia.staff;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * execute(url, value...) posts the values as form fields, under the names the service gives, to url
 * off the main thread, and hands the reply text to delegate.processFinish on the main thread. A
 * request that fails hands on "", which the screens read as a refusal.
 */
public class PostServices extends AsyncTask<String, Void, String> {
    public AsyncResponse delegate;
    private final String[] fields;

    PostServices(String... fields) {
        this.fields = fields;
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) body.append('&');
                body.append(fields[i]).append('=').append(URLEncoder.encode(args[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(args[0]).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            StringBuilder reply = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) reply.append(line).append('\n');
            }
            return reply.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String output) {
        delegate.processFinish(output);
    }
}
