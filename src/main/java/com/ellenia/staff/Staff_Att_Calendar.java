/*
 * Lets the user pick a day, asks the server whether that day can be marked, and opens
 * StaffAttendance when it can. The chosen day is kept only as text in stf_cal_sel_date, which
 * starts at today and is rewritten on each calendar change. planner posts that text. For a working
 * day it passes the built Attendance, the Staff from this activity's own intent and a fixed
 * department to StaffAttendance, as the extras that activity reads.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class Staff_Att_Calendar extends AppCompatActivity {

    private Staff stf;
    private Button goStaffAttendance;
    private CalendarView attStaffCalendar;
    private TextView stf_cal_sel_date;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_att_calendar);

        attStaffCalendar = findViewById(R.id.attStaffCalendar);
        stf_cal_sel_date = findViewById(R.id.stf_cal_sel_date);
        goStaffAttendance  = findViewById(R.id.goStaffAttendance);

        Date c = Calendar.getInstance().getTime();

        // This format is both shown to the user and posted as att_date, so the server receives
        // dates as dd/MM/yyyy.
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");

        stf_cal_sel_date.setText(curFormater.format(c));

        stf = (Staff)  getIntent().getSerializableExtra("user");

        attStaffCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                // CalendarView months start at 0, hence month+1. Parsing and reformatting pads
                // single digits: day 7 with month index 8 gives "7/9/" plus the year, shown as
                // "07/09/" plus the year.
                String sdate = dayOfMonth+"/"+(month+1)+"/"+year;

                try {
                    Date sobj = curFormater.parse(sdate.toString());
                    stf_cal_sel_date.setText(curFormater.format(sobj));
                } catch (Exception e) {
                    // A parse failure is only printed, and the label keeps the earlier date.
                    e.printStackTrace();
                }

            }
        });

        //attendance button clicked
        goStaffAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               Toast.makeText(getApplicationContext(), "ASST. TEACHER",Toast.LENGTH_SHORT).show();
               // Starts the server check; nothing opens until its reply arrives.
               planner();


            }
        });

    }

    /**
     * Posts the selected date text and routes on the reply's ID field.
     */
    public void planner(){

        String url = "https://www.campus.example/edu/academics/faculty/getDateInfo4App.php";

        final Map<String, String> params = new HashMap<>();

        params.put("att_date", stf_cal_sel_date.getText().toString());

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // One queue per call, stopped after its single request finishes.
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Toast.makeText(getApplicationContext(), response.toString(),Toast.LENGTH_LONG).show();
                            String uid = response.getString("ID").toString();

                            // ID values "0", "-2" and "-1" are the server's refusals; any other
                            // value means the reply describes the day and becomes an Attendance.
                            if (uid.equals("0")) {
                                Toast.makeText(getApplicationContext(), "Attendance Planner is not Ready, Contact Admin.",Toast.LENGTH_LONG).show();
                            } else if(uid.equals("-2")){
                                Toast.makeText(getApplicationContext(), "Sorry, The attendance is Locked for other days.",Toast.LENGTH_LONG).show();
                            } else if(uid.equals("-1")){
                                Toast.makeText(getApplicationContext(), "Oops, Something went wrong.",Toast.LENGTH_LONG).show();
                            } else {

                                Attendance att = new Attendance(response);
                                // Only a day whose STATUS is "W" can be marked; any other status
                                // is treated as a holiday.
                                if (!att.STATUS.equals("W")) {
                                    Toast.makeText(getApplicationContext(), "Sorry, The selected day has been marked as Holiday",Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "ASST. TEACHER",Toast.LENGTH_LONG).show();
                                    Intent ia = new Intent(Staff_Att_Calendar.this, StaffAttendance.class);
                                    // These three extra keys match what StaffAttendance reads in
                                    // onCreate.
                                    ia.putExtra("attDay_obj", att);
                                    ia.putExtra("user", stf);
                                    ia.putExtra("dept", "ASST. TEACHER");
                                    startActivity(ia);
                                }


                            }


                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a missing ID key,
                            // shows this generic toast.
                            Toast.makeText(getApplicationContext(), "Oops!, Try Again.", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Staff_Att_Calendar.this,error.getMessage(),Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
        requestQueue.add(jsObjRequest);

    }


}
