/*
 * Lets a staff member choose a date on a calendar, then posts that date to a server endpoint and,
 * if the reply describes a working day, opens ClassAttendance for the chosen class. The chosen
 * date lives only in the text of sel_date, which both the calendar listener and planner read, so
 * the displayed text is exactly what the server receives. The reply's ID field picks the outcome:
 * three reserved values show an error toast, and any other value is parsed into an Attendance
 * whose STATUS decides whether to go on. The staff object and class name arrive in the launching
 * intent and are passed on unchanged, apart from trimming the class name.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AttendanceCalendar extends AppCompatActivity {
private CalendarView attCalendar;
private TextView sel_date;
private Staff stf;
private String clsName;
private Button goAttendance;
    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.activity_attendance_calendar);
        attCalendar=(CalendarView)findViewById(R.id.attCalendar);
        sel_date=(TextView)findViewById(R.id.cal_sel_date);
        goAttendance=(Button)findViewById(R.id.goAttendance);
        Date c = Calendar.getInstance().getTime();
        // One formatter both shows today's date and normalises calendar picks, so the label always
        // reads as two-digit day and month followed by a four-digit year.
        final SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
        sel_date.setText(curFormater.format(c));
        stf=(Staff)getIntent().getSerializableExtra("user");
        // Staff and class name come from the launching intent under the keys "user" and "clase";
        // both are forwarded to ClassAttendance by planner.
        clsName=(String)getIntent().getSerializableExtra("clase");


        attCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int year, int month, int day) {
                // CalendarView gives a zero-based month, hence the +1: day 5 with month 2 builds
                // "5/3/" plus the year.
                String sdate=day+"/"+(month+1)+"/"+year;
                Date sobj = null;
                try {
                    // Parsing and re-formatting pads the pieces, turning "5/3/" plus the year into
                    // "05/03/" plus the year, so the label matches the format used at start-up.
                    sobj = curFormater.parse(sdate.toString());
                    sel_date.setText(curFormater.format(sobj));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        goAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty class name only shows a toast; planner runs only when a class name is
                // present.
                if(clsName.isEmpty()) {
                    Toast.makeText(getApplicationContext(),"Sorry to see you at wrong side",Toast.LENGTH_LONG).show();
                }else {
                    planner();
                }
            }
        });
    }

    /**
     * Sends the displayed date as the POST field att_date and routes the JSON reply either to a
     * toast or to the attendance screen.
     */
    public void planner(){
        String url = "https://www.school-portal.example/edu/academics/faculty/getDateInfo4App.php";
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("att_date",sel_date.getText().toString());

        // Each call builds its own queue, and the finished-listener stops it once this single
        // request completes, so its dispatch threads do not keep running.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        CustomRequest jsObjRequest = new CustomRequest
                (Request.Method.POST, url, postParam, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // ID doubles as a status code: "0" means no planner, "-2" a locked
                            // day, "-1" a server-side failure; any other value is treated as a
                            // real day record.
                            String uid = response.getString("ID").toString();
                            if (uid.equals("0")) {
                                Toast.makeText(getApplicationContext(),"Attendance Planner is not Ready, Contact Admin.",Toast.LENGTH_LONG).show();
                            }else if (uid.equals("-2")) {
                                Toast.makeText(getApplicationContext(),"Sorry, The attendance is Locked for other days.",Toast.LENGTH_LONG).show();
                            }else if (uid.equals("-1")) {
                                Toast.makeText(getApplicationContext(),"Oops, Something went wrong.",Toast.LENGTH_LONG).show();
                            }else{
                                Attendance att=new Attendance(response);
                                // Only STATUS "W" opens the attendance screen; every other status
                                // is reported as a holiday.
                                if(!att.STATUS.equals("W")){
                                    Toast.makeText(getApplicationContext(),"Sorry, The selected day has been marked as Holiday",Toast.LENGTH_LONG).show();
                                }else{
                                    Intent ia=new Intent(AttendanceCalendar.this,ClassAttendance.class);
                                    ia.putExtra("attDay_obj", att);
                                    ia.putExtra("user", stf);
                                    ia.putExtra("cid", clsName.trim());
                                    startActivity(ia);
                                }


                            }
                        } catch (Exception e) {
                            // Reached when the reply lacks ID or anything in the branch above
                            // throws, so a malformed reply only shows a generic retry message.
                            Toast.makeText(getApplicationContext(),"Oops!, Try Again.",Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures show Volley's message briefly and print the
                        // stack trace.
                        Toast.makeText(AttendanceCalendar.this,error.getMessage(), Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                });
        requestQueue.add (jsObjRequest);
    }
}
