/*
 * Marks a staff member's check-in or check-out from the phone's location. onCreate reads the Staff
 * and the "in_out" type from the intent and looks for today's record in CHECK_IN or CHECK_OUT. It
 * then either shows that record or decides whether a new one may start. startAttendance and
 * getAddress fetch one fix, reverse-geocode it and build attString, after which the mark button
 * appears. markAttendance posts it and, on success, appends it to the in-memory Staff, so Back
 * hands the updated record to SessionBoard. Permission and settings results re-enter the fix
 * through request codes 100, 1 and 2.
 */
package com.ellenia.staff;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MapsActivity extends AppCompatActivity  {
    private Staff stf;
    private Button btnBack,btnMarkAttendance;
    private TextView txtHead,txtLocation,txtName,txtStatus;
    private String attType,attWhole,attDate,attString,attMarked;
    private GoogleMap mMap;
    private TextView attMainHead;
    private SimpleDateFormat sdf;
    private ProgressBar pb;
    private LocationManager locManager;
    /**
     * Shared by getAddress for the updates and by turnOnGPS for the settings check, so both ask
     * for the same accuracy.
     */
    private LocationRequest locationRequest;

    /**
     * Created in onCreate and shut down in onDestroy; it only speaks after markAttendance
     * succeeds.
     */
    TextToSpeech t2s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Sets high accuracy with a 5000 ms interval and a 2000 ms fastest interval. getAddress
        // removes its callback after the first delivery, so only that first result is used.
        locationRequest=LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);
        // If the answer comes while startAttendance is waiting, code 100 lets
        // onRequestPermissionsResult resume getAddress.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
        // The phone permissions are requested only when neither is granted. They go out as two
        // separate requests under code 101, which onRequestPermissionsResult does not act on.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_NUMBERS) !=  PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 101);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 101);

        }

        stf=(Staff)getIntent().getSerializableExtra("user");
        attType=getIntent().getStringExtra("in_out");
        txtHead=(TextView)findViewById(R.id.attHead);
        txtLocation=(TextView)findViewById(R.id.txtLocation);
        txtName=(TextView)findViewById(R.id.attName);
        txtStatus=(TextView)findViewById(R.id.attStatus);
        btnBack=(Button)findViewById(R.id.btnBack);
        btnMarkAttendance=(Button)findViewById(R.id.uploadAttenance);
        attMainHead=(TextView)findViewById(R.id.attMainHead);
        btnMarkAttendance.setVisibility(View.GONE);
        pb=(ProgressBar)findViewById(R.id.pb);
        pb.setVisibility(View.GONE);
        attMainHead.setText("CHECK-"+attType+" Attendance Details");
        txtHead.setText("[ Please Enable GPS/LOCATION on your Mobile ]\r\n\r\n we fetch  your current location...");
        txtName.setText(stf.NAME.toUpperCase());
        txtStatus.setText(stf.STATUS);
        // attDate keeps only the yyyy-MM-dd part of the current local time, the key used to find
        // records in CHECK_IN and CHECK_OUT.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        attDate=sdf.format(new Date());
        attDate=attDate.split(" ")[0].trim();
        // Any type other than "IN" is treated as check-out.
        if(attType.equals("IN"))
            attWhole=stf.CHECK_IN;
        else
            attWhole=stf.CHECK_OUT;
        String today_att="";
        // Records sit in one string, each shaped "$date$type$time$place$lat-long$SA$$$|".
        // today_att becomes the slice from "$"+attDate+"$" up to the next "|", and stays empty
        // when no record has today's date.
        if(attWhole.indexOf("$"+attDate+"$")>=0){
            String rpart=attWhole.substring(attWhole.indexOf("$"+attDate+"$"));
            today_att=rpart.substring(0,rpart.indexOf("|"));
        }

        // Initialisation is asynchronous, and the UK locale is set only when onInit reports
        // something other than ERROR.
        t2s=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i != TextToSpeech.ERROR)
                    t2s.setLanguage(Locale.UK);
            }
        });

        if(today_att.isEmpty()){
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            int sec=c.get(Calendar.SECOND);
            // The time is built as unpadded "H : M : S" text, e.g. "9 : 5 : 30", and compared
            // through Staff.toSeconds with the configured times.
            String currenttime=String.valueOf(hour)+" : "+String.valueOf(min)+" : "+String.valueOf(sec);
            // A TIMEIN that is null, empty or the literal text "null" means no schedule, so a new
            // mark starts after a notice.
            if(stf.TIMEIN==null || stf.TIMEIN.isEmpty() || stf.TIMEIN.equals("null")){
                Toast.makeText(getApplicationContext(),"Today Attendance Time is not set ",Toast.LENGTH_LONG).show();
                startAttendance();
            }
            else{
                if(attType.equals("IN")) {
                    if(Staff.toSeconds(currenttime)>Staff.toSeconds(stf.TIMEIN)+1800) {
                        startAttendance();
                    }
                    else{
                        startAttendance();
                    }
                }
                else {
                    // Check-out needs today's date in CHECK_IN and the current time at or past
                    // TIMEOUT. Otherwise a toast explains why and close returns to SessionBoard.
                    if(stf.CHECK_IN.indexOf("$"+attDate+"$")>=0){
                        if(Staff.toSeconds(currenttime)>=Staff.toSeconds(stf.TIMEOUT)){
                            Toast.makeText(getApplicationContext(),"Your Check_OUT time is "+stf.TIMEOUT,Toast.LENGTH_LONG).show();
                            startAttendance();
                        }
                        else{
                            Toast.makeText(getApplicationContext(),"Sorry! Your Check_OUT time is "+stf.TIMEOUT,Toast.LENGTH_LONG).show();
                            close();
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Sorry! Morning Attendance is not marked.",Toast.LENGTH_LONG).show();
                        close();
                    }
                }

            }
        }
        else{
            attMainHead.setText("ATTENDANCE MARKED!");
            // Splitting on "$" leaves an empty parts[0] because the record starts with "$". So
            // parts[1] is the date, parts[3] the time and parts[4] the place: "$D$IN$T$P$..."
            // gives D, T and P.
            String[] parts=today_att.split("\\$");
            txtHead.setText("Check-"+attType+" : "+parts[1]+" "+parts[3]);
            Toast.makeText(getApplicationContext(),parts[1].trim(),Toast.LENGTH_SHORT).show();
            txtLocation.setText("Location : "+parts[4]);
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MapsActivity.this,SessionBoard.class);
                intent.putExtra("user",stf);
                startActivity(intent);
                MapsActivity.this.finish();
            }
        });
        // The button stays hidden until getAddress has built attString, so attString is set by the
        // time this listener can run.
        btnMarkAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!attString.isEmpty() && !attDate.isEmpty()) {
                    markAttendance();
                } else
                    Toast.makeText(getApplicationContext(), "Try Again by closing APP!", Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Hides the spinner, then after 9000 ms opens SessionBoard with the current Staff and finishes
     * this activity.
     */
    public void close(){
        pb.setVisibility(View.GONE);
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(MapsActivity.this,SessionBoard.class);
                intent.putExtra("user",stf);
                startActivity(intent);
                MapsActivity.this.finish();
            }
        },9000);
    }
    /**
     * The visible progress bar also marks a pending fix, which onRequestPermissionsResult checks
     * before resuming getAddress.
     */
    public void startAttendance(){
        pb.setVisibility(View.VISIBLE);
        getAddress();
    }

    /**
     * Each call sleeps 1000 ms on a new thread, toggles txtHead between visible and invisible
     * through the handler, then calls itself again, so it has no stop condition. The Handler binds
     * to the calling thread's looper, so it must be called from the main thread.
     */
    private void blink(){
        final Handler handler=new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int timeToBlink=1000;
                try{
                    Thread.sleep(timeToBlink);
                }catch(Exception e){}
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(txtHead.getVisibility()==View.VISIBLE){
                            txtHead.setVisibility(View.INVISIBLE);
                        }
                        else{
                            txtHead.setVisibility(View.VISIBLE);
                        }
                        blink();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the location-settings dialog started in turnOnGPS. Only an accepted dialog
        // restarts the fix; a refusal leaves the spinner as it is.
        if(requestCode==2 && resultCode== Activity.RESULT_OK){
            startAttendance();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location asked for in onCreate (100) or getAddress (1) resumes an attendance that waits for it.
        if((requestCode==100 || requestCode==1) && grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED && pb.getVisibility()==View.VISIBLE){
            getAddress();
        }
    }

    @Override
    protected void onDestroy() {
        t2s.shutdown();
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    private void getAddress() {
        // Below Android M nothing happens here, so the spinner started by startAttendance stays
        // visible.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (isGPSEnabled()) {
                    try {
                        // Updates are delivered on the main looper, so the callback can touch
                        // views directly.
                        LocationServices.getFusedLocationProviderClient(MapsActivity.this).requestLocationUpdates(locationRequest, new LocationCallback() {
                            @Override
                            public void onLocationResult(@NonNull LocationResult locationResult) {
                                super.onLocationResult(locationResult);
                                // The callback unregisters itself on its first delivery, making
                                // this a one-shot request; a later getAddress call registers a new
                                // callback.
                                LocationServices.getFusedLocationProviderClient(MapsActivity.this).removeLocationUpdates(this);
                                if (locationResult != null) {
                                    try {
                                        if (locationResult.getLocations().size() > 0) {
                                            // The last entry in the batch is the newest fix, so
                                            // its coordinates are used.
                                            int index = locationResult.getLocations().size() - 1;
                                            double latitude = locationResult.getLocations().get(index).getLatitude();
                                            double longitude = locationResult.getLocations().get(index).getLongitude();
                                            Geocoder geocoder = new Geocoder(MapsActivity.this, Locale.getDefault());
                                            // Only one address is asked for. An empty result makes
                                            // get(0) throw, and a geocoder I/O error also lands in
                                            // the catch below with the retry toast.
                                            String place = geocoder.getFromLocation(latitude, longitude, 1).get(0).getAddressLine(0);
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String checktime = sdf.format(new Date()).split(" ")[1].trim();
                                            // attString uses the same record shape that onCreate
                                            // searches, e.g.
                                            // "$"+date+"$IN$"+time+"$"+place+"$"+lat+"-"+lon+"$SA$$$|".
                                            // Appending it to CHECK_IN therefore makes today's
                                            // record findable when onCreate next runs with this
                                            // Staff.
                                            attString = "$" + attDate + "$" + attType + "$" + checktime + "$" + place + "$" + latitude + "-" + longitude + "$SA$$$|";
                                            SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy, HH:mm:ss");
                                            String date = df.format(Calendar.getInstance().getTime());
                                            txtHead.setText(date);
                                            txtLocation.setText("Attendance Location is \r\n" + place);
                                            pb.setVisibility(View.GONE);
                                            btnMarkAttendance.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        pb.setVisibility(View.GONE);
                                        Toast.makeText(getApplicationContext(), "Sorry! Location not found, Try Again", Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        }, Looper.getMainLooper());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else{
                    // With GPS off, the settings flow runs instead, and its result comes back
                    // through onActivityResult with code 2.
                    turnOnGPS();
                }


            } else {
                // Once this is granted, onRequestPermissionsResult resumes code 1, since the
                // spinner is still visible.
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }
    }
    private void turnOnGPS() {
        LocationSettingsRequest.Builder builder=new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow asks the settings client to show the dialog even if the user declined it
        // before.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result= LocationServices.getSettingsClient(getApplicationContext()).checkLocationSettings(builder.build());
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try{
                    // getResult returns only when settings already satisfy the request. The
                    // spinner is hidden, but no fix is started from here.
                    LocationSettingsResponse response=task.getResult(ApiException.class);
                    Toast.makeText(MapsActivity.this,"GPS is already tured on",Toast.LENGTH_SHORT).show();
                    pb.setVisibility(View.GONE);
                }
                catch (ApiException e){
                    switch (e.getStatusCode()){
                        // RESOLUTION_REQUIRED opens the system dialog under request code 2.
                        // SETTINGS_CHANGE_UNAVAILABLE just hides the spinner, and any other status
                        // leaves it showing.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvableApiException=(ResolvableApiException)e;
                                resolvableApiException.startResolutionForResult(MapsActivity.this,2);
                            } catch (IntentSender.SendIntentException ex) {
                                ex.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            pb.setVisibility(View.GONE);
                            break;

                    }
                }
            }
        });

    }
    private boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location counts as off and leads to
        // turnOnGPS.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Turns the current time into seconds since midnight and picks a greeting. Up to 43200
     * (12:00:00) is morning, up to 54000 (15:00:00) afternoon, and anything later evening. For
     * example, 13:30:00 is 48600 seconds, so the result is "Good Afternoon".
     */
    public String getWish(){
        String[] timeparts=sdf.format(new Date()).split(" ")[1].trim().split(":");
        long secs=Integer.parseInt(timeparts[0])*60*60+Integer.parseInt(timeparts[1])*60+Integer.parseInt(timeparts[2]);
        String res="";
        if(secs<=60L*60*12)
            res="Good Morning";
        else if(secs<=60*60*15)
            res="Good Afternoon";
        else
            res="Good Evening";
        return res;
    }

    public void markAttendance(){
        String url = getString(R.string.web_url) + "dashboard/session/app/services/updateAttendance.php";
        Map<String,String> params=new HashMap<String,String>();
        // The server gets the staff ID, the attendance type, today's date and the full attString
        // record as timestamp.
        params.put("sid",stf.ID);
        params.put("status",attType);
        params.put("attDate",attDate);
        params.put("timestamp",attString);

        // A queue is made per call and stopped by the finished listener after this one request.
        RequestQueue queue= Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(request -> queue.stop());
        StoreRequestJSON jsObjRequest=new StoreRequestJSON(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try{
                            String tid=response.getString("ID");
                            String finishline="Have a Nice day";
                            // Only ID "1" changes state. The record is appended to the in-memory
                            // CHECK_IN or CHECK_OUT, the greeting is spoken with the first word of
                            // NAME in lower case, and the button is hidden so this screen cannot
                            // post the record again.
                            if(tid.equals("1")){
                                if(attType.equals("IN")){
                                    stf.CHECK_IN=stf.CHECK_IN.concat(attString);
                                }
                                else{
                                    stf.CHECK_OUT=stf.CHECK_OUT.concat(attString);
                                    finishline="Thank you";
                                }
                                t2s.speak(getWish()+" "+stf.NAME.split(" ")[0].toLowerCase()+" You have Successfully marked attendance, "+finishline,TextToSpeech.QUEUE_FLUSH,null);
                                Toast.makeText(getApplicationContext(),"Attendance has been marked Successfully",Toast.LENGTH_LONG).show();
                                btnMarkAttendance.setVisibility(View.GONE);

                            }
                            // ID "0" reports failure. Any other ID shows no message, and a missing
                            // ID goes to the catch.
                            if(tid.equals("0")){
                                Toast.makeText(getApplicationContext(),"Sorry! Failed to Update Attendance",Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){
                            Toast.makeText(getApplicationContext(),"OOPS! Try Again",Toast.LENGTH_SHORT).show();
                        }
                    }
                },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        queue.add(jsObjRequest);
    }

}
