/*
 * Logs a staff user in using the device's own phone number. onCreate first asks for phone and SMS
 * permissions. It then reads the line number, shows it in the user field, and loads five slide
 * images from the web_url base. If a mobile or Wi-Fi network is connected, it posts the number to
 * the staff_phone endpoint through a Volley queue. An ID of "0" or "-1" in the response shows a
 * message and schedules a process exit through close. Any other ID builds a Staff from the
 * response and opens SessionBoard with it.
 */
package com.ellenia.staff;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class sliderLoginActivity extends AppCompatActivity {
    private EditText userid;
    private Button login;
    private ProgressBar pb;
    private TelephonyManager telephonyManager;

    /**
     * The trimmed line number, which is also copied into the userid field that login posts.
     */
    private String mobno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_login);
        SharedPreferences sharedPreferences=getSharedPreferences("HashMap", Context.MODE_MULTI_PROCESS);
        sharedPreferences.getString("username","");
        telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        // The request is made only when all three permissions are denied. If any one is already
        // granted, the code goes on to read the number.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS},101);
            // The number can be read only once one is granted: onRequestPermissionsResult starts again.
            return;
        }


        login = (Button) findViewById(R.id.btnLogin);
        userid = (EditText) findViewById(R.id.lemail);


        pb = (ProgressBar) findViewById(R.id.spb);
        // Must run after the permission check above, because getLine1Number needs phone access.
        mobno = getMobileNumber();
        pb.setVisibility(View.GONE);
        userid.setText(mobno);
        ImageSlider image = findViewById(R.id.slider);
        List<SlideModel> slideModelList = new ArrayList<>();
        // Each slide URL is the web_url string followed by a relative path, so the images load
        // from the same base as the login endpoint.
        slideModelList.add(new SlideModel(getString(R.string.web_url)+"slides/8.png", ScaleTypes.FIT));
        slideModelList.add(new SlideModel(getString(R.string.web_url)+"slides/3.jpg", ScaleTypes.FIT));
        slideModelList.add(new SlideModel(getString(R.string.web_url)+"slides/10.jpg", ScaleTypes.FIT));
        slideModelList.add(new SlideModel(getString(R.string.web_url)+"slides/6.jpg", ScaleTypes.FIT));
        slideModelList.add(new SlideModel(getString(R.string.web_url)+"slides/5.jpg", ScaleTypes.FIT));
        image.setImageList(slideModelList, ScaleTypes.FIT);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A phone without a mobile radio (or Wi-Fi) has no NetworkInfo of that type.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True when either network reports connected. With neither, no request is sent and the
        // process ends through close.
        boolean iscn = (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                        (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
        if (iscn) {
            pb.setVisibility(View.VISIBLE);
            login();
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            close();
        }

    }
    /**
     * Hides the progress bar and posts a task on a Handler that ends the process after 9000 ms, so
     * the toast shown before each call has time to appear first.
     */
    public void close(){
        pb.setVisibility(View.GONE);
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
                sliderLoginActivity.this.finish();
            }
        },9000);
    }
    public void login(){
        // login sends a POST with a single userEmail parameter holding the text of the userid
        // field, which onCreate filled with the phone number.
        String  url=getString(R.string.web_url)+ "dashboard/session/app/staff_phone.php";
        Map<String, String> params = new HashMap<>();
        params.put("userEmail",userid.getText().toString());
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // A new queue is made for each call and stopped once its request finishes, so its worker
        // threads do not keep running after the single login.
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());


        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, url,params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getString throws a JSONException when ID is absent. That exception
                            // lands in the catch below, which shows a toast and exits through
                            // close.
                            String uid=response.getString("ID").toString();
                            if(uid.equals("0")){
                                Toast.makeText(getApplicationContext(), "Sorry, Mobile Number is not found in PGSS Record.", Toast.LENGTH_LONG).show();
                                close();
                            }else if(uid.equals("-1")){
                                Toast.makeText(getApplicationContext(), "Sorry, Page Access Error", Toast.LENGTH_LONG).show();
                                close();

                            }
                            else{
                                // Any ID other than "0" or "-1" counts as success; for example,
                                // "17" builds the Staff and passes it to SessionBoard as the
                                // "user" extra.
                                Staff stf=new Staff(response);

                                pb.setVisibility(View.GONE);
                                Intent ia=new Intent(sliderLoginActivity.this,SessionBoard.class);
                                ia.putExtra("user",stf);
                                startActivity(ia);

                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Oops!, Try Again."+e.getMessage(), Toast.LENGTH_LONG).show();
                            close();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures only show a toast. The progress bar stays visible and
                // no exit is scheduled.
                Toast.makeText(getApplicationContext(),error.getMessage()+" - Error",Toast.LENGTH_SHORT ).show();
                error.printStackTrace();
            }
        });

        requestQueue.add(jsObjRequest);


    }

    // Strips a leading country/trunk prefix so that only the last ten digits remain
    private String getMobileNumber() {
        // getLine1Number can return null when the number is not available; null becomes an empty
        // string here.
        String m=telephonyManager.getLine1Number();
        if(m==null){
            return "";
        }
        // For example, "+911234567890" has 13 characters, so substring(3) yields "1234567890".
        // Lengths under 10 or over 14 are returned unchanged.
        if(m.length()==10){
            return m;
        }else if(m.length()==11){
            return m.substring(1);
        }else if(m.length()==12){
            return m.substring(2);
        }else if(m.length()==13){
            return m.substring(3);
        }else if(m.length()==14){
            return m.substring(4);
        }
        return m;

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single granted result is enough. Relaunching the same intent and finishing this
        // instance runs onCreate again from the start.
        if(requestCode==101 && Arrays.stream(grantResults).anyMatch(r -> r == PackageManager.PERMISSION_GRANTED)){
            startActivity(getIntent());
            finish();
        }else{
            // On refusal no views are set up, since onCreate returned early after setting the
            // layout.
            Toast.makeText(getApplicationContext(),"Sorry, reading mobile Number Permission is not granted",Toast.LENGTH_SHORT).show();
        }
    }
}
