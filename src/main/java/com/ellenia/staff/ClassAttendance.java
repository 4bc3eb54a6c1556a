/*
 * Shows one class's attendance for a single day and lets staff change it. onCreate reads the class
 * id and an Attendance record from the launching intent, titles the screen with the record's date
 * and starts a background fetch of the class roster. processFinish, the AsyncResponse callback,
 * turns the JSON roster into parallel per-student string arrays, looks up each student's stored
 * mark in the record's SABS text and hands the arrays to customAdapter. Tapping a row's status
 * icon opens a chooser that updates that row at once and posts the new mark. Tapping the footer
 * posts a mark-all-present request and closes the screen.
 */
package com.ellenia.staff;

import android.app.Activity;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassAttendance extends AppCompatActivity implements
        AsyncResponse {
    private TextView cls_att_head;
    private TextView cls_att_foot;
    private ListView cls_att_ListView;
    /**
     * Parallel per-student arrays: index i in each describes the same roster entry, and
     * processFinish replaces all six together.
     */
    private String[] images, iname, ifamily, iextra, iatt, irecordid;
    /**
     * Day record passed in as "attDay_obj"; its ADATE supplies the date for the title and for
     * every request, and its SABS text supplies the initial marks.
     */
    private Attendance att;
    private Staff stf;
    /**
     * Class id from the intent extra "cid"; used in the title, the roster request and the
     * mark-all-present request.
     */
    private String cid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_attendance);

        stf = (Staff)getIntent().getSerializableExtra("user");
        cid = getIntent().getStringExtra("cid");
        att = (Attendance) getIntent().getSerializableExtra("attDay_obj");

        cls_att_head = (TextView) findViewById(R.id.cls_att_head);
        cls_att_foot = (TextView) findViewById(R.id.cls_att_footer);
        cls_att_ListView = (ListView) findViewById(R.id.cls_att_listview);

        // ADATE is split on dashes and shown with its parts in reverse order, so a value a-b-c
        // becomes c/b/a in the title; a value with fewer than three parts throws here and stops
        // onCreate.
        String athead[]=att.ADATE.split("-");
        cls_att_head.setText(cid+" Att. List - " + athead[2] + "/" + athead[1] + "/" + athead[0]);

        String url = "https://www.school-portal.example/edu/academics/session/app/services/classListbyCID.php";
        // Setting delegate before execute registers this activity, an AsyncResponse, as the
        // receiver of the result; execute is passed the roster URL and the class id.
        ClassAttendanceServices studs = new ClassAttendanceServices(this);
        studs.delegate = this;
        studs.execute(url, cid);



        cls_att_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // The footer works as a mark-all button for this class and the record's date.
        cls_att_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAllPresent(cid, att.ADATE);
            }
        });

    }


    /**
     * Posts the class id and date as cid and ymd on a Volley queue made for this one request. The
     * reply's ID field picks the toast: "-1" and "0" each give their own error message, and any
     * other value reports success. A reply without ID, or any other exception in the listener, is
     * only logged. The rows on screen are not changed here.
     */
    public void markAllPresent(String cid, String adate) {
        String URL = "https://www.school-portal.example/edu/academics/faculty/markAllPresent4App.php";
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", cid);
        params.put("ymd", adate);

        RequestQueue requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        // Each call makes its own queue; stopping it once its single request finishes ends that
        // queue's dispatcher threads instead of leaving them running.
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, URL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String res =response.getString("ID").toString();
                    String messages="marked Successfully";
                    if(res.equals("-1"))messages="Oops! Try Again.";
                    if(res.equals("0"))messages="Attendance Date went Wrong!";
                    Toast.makeText(ClassAttendance.this, messages, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();

            }
        });

        requestQueue.add(jsObjRequest);
        // The activity closes as soon as the request is queued, without waiting for the reply and
        // without changing the list.
        finish();
    }


    @Override
    public void processFinish(String output) {
        if (output.trim().startsWith("Sorr")
                || output.trim().startsWith("War") || output.trim().isEmpty()
                || output.trim().startsWith("Not")) {
            Toast.makeText(ClassAttendance.this, "Oops! Something went wrong.", Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONArray JA = new JSONArray(output);
                // Every array gets the roster length so the adapter, whose row count comes from
                // iname, can index each one by row position.
                images = new String[JA.length()];
                iname = new String[JA.length()];
                ifamily = new String[JA.length()];
                irecordid = new String[JA.length()];
                iextra = new String[JA.length()];
                iatt = new String[JA.length()];

                for (int i = 0; i < JA.length(); i++) {
                    JSONObject jo = JA.getJSONObject(i);
                    // The admission number doubles as the photo file name that getView loads.
                    images[i] = jo.getString("ANO");
                    irecordid[i] = jo.getString("ID");
                    // Row title is roll number, then name; RNO "7" with SNAME "X" gives "7 - X".
                    iname[i] = jo.getString("RNO") +" - "+ jo.getString("SNAME");
                    iextra[i] = "Admn No. " + jo.getString("ANO");
                    // Any GENDER starting with "F" gives "D/o" and every other value gives "S/o";
                    // with FSALT "Mr" and FNAME "X", a female student's line reads "D/o Mr.X".
                    String gend = jo.getString("GENDER").startsWith("F") ? "D/o" : "S/o";
                    ifamily[i] = gend + " " + jo.getString("FSALT") + "." + jo.getString("FNAME");

                    // An empty mark means SABS has no entry for this student, and getView shows it
                    // as the unknown icon.
                    iatt[i] = "";
                    // SABS holds entries of the form "$<id>$<status>|"
                    int posit = att.SABS.indexOf("$" + jo.getString("ID").trim() + "$");
                    if (posit >= 0) {
                        // Trace with SABS "$12$P|$15$A|" and ID "15": the match is at 6, the tail
                        // is "$15$A|", cutting at its '|' (index 5) leaves "$15$A", the
                        // dollar-to-dash swap gives "-15-A", and splitting yields "", "15", "A".
                        // The entry must end with '|', because without one the substring below
                        // throws and the whole roster is rejected.
                        String att4std = att.SABS.substring(posit);
                        posit = att4std.indexOf('|');
                        att4std = att4std.substring(0, posit);
                        att4std = att4std.replace("$", "-");
                        String att_tmp[] = att4std.split("-");

                        // The id is checked again on the split text and the mark is the third
                        // part; an entry with nothing after its second dollar sign leaves no third
                        // part, so it throws and rejects the roster.
                        if (att_tmp[1].trim().equals(jo.getString("ID").trim()))
                            iatt[i] = att_tmp[2].trim();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ClassAttendance.this, "Oops! Something went wrong.", Toast.LENGTH_LONG).show();
                return;
            }


            // iatt is handed over by reference, so the marks the adapter writes into aiatt land in
            // the same array the chooser reads through iatt.
            customAdapter ca = new customAdapter(ClassAttendance.this, iname, iextra, ifamily, images, iatt, irecordid);
            cls_att_ListView.setAdapter(ca);

        }
    }

    /**
     * Row adapter over the parallel arrays. ArrayAdapter is given piname, so the row count is its
     * length, and every other array must be at least that long.
     */
    public class customAdapter extends ArrayAdapter<String> {
        private Activity mycontext;
        private String[] ainame;
        private String[] aiextra;
        private String[] aifamily;
        private String[] aiatt;
        private String[] aimages;
        private String[] airecordid;

        public customAdapter(Activity context, String[] piname, String[] piextra, String[] pifamily, String[] pimages, String[] piatt, String[] pirecordid) {
            super(context, R.layout.attendance_layout, piname);
            mycontext = context;
            ainame = piname;
            aiextra = piextra;
            aifamily = pifamily;
            aimages = pimages;
            aiatt = piatt;
            airecordid = pirecordid;
        }

        /**
         * Reuses convertView and its cached ViewHolder when the list recycles a row; otherwise it
         * inflates attendance_layout and tags it with a new holder. Texts, photo, icon and click
         * listener are all set on every call, because a recycled view still carries the previous
         * row's values.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder viewholder;
            if (v == null) {
                LayoutInflater inflater = mycontext.getLayoutInflater();
                v = inflater.inflate(R.layout.attendance_layout, null, true);
                viewholder = new ViewHolder(v);
                v.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) v.getTag();
            }

            viewholder.iiname.setText(ainame[position]);
            viewholder.iiextra.setText(aiextra[position]);
            viewholder.iifamily.setText(aifamily[position]);

            // Picasso fetches the photo from the sphotos folder, named by the trimmed admission
            // number plus .jpg.
            Picasso.get().load("https://www.school-portal.example/edu/academics/sphotos/" + aimages[position].trim() + ".jpg").into(viewholder.iiphoto);

            // Mark to icon: empty is unknown, "P" is present, "A" is absent, and any other text,
            // such as "L", falls through to the leave icon.
            if (aiatt[position].equals("")) viewholder.iiatt.setImageResource(R.drawable.sps_att_unknown);
            else if (aiatt[position].equals("P"))
                viewholder.iiatt.setImageResource(R.drawable.sps_att_present);
            else if (aiatt[position].equals("A"))
                viewholder.iiatt.setImageResource(R.drawable.sps_att_absent);
            else viewholder.iiatt.setImageResource(R.drawable.sps_att_leave);


            // The listener is rebuilt on each bind so that it captures this call's position, not
            // the position a recycled view was first built for.
            viewholder.iiatt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ClassAttendance.this);
                    builder.setTitle("Select Attendance Option");
                    String[] names = { "Present", "Absent", "Leave"};



                    // Preselection defaults to Present, so a student with no mark opens on Present
                    // as well; "A" and "L" select the second and third choice.
                    int checkedItem = 0;
                    if("A".equals(iatt[position])) checkedItem=1;
                    if("L".equals(iatt[position])) checkedItem=2;

                    // A pick takes effect at once: it updates the mark array and the icon, sends a
                    // server update for that record id on the record's date, and then closes the
                    // dialog.
                    builder.setSingleChoiceItems(names, checkedItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    aiatt[position] = "P";
                                    // Here v is the tapped status icon itself. findViewById on a
                                    // view returns that view when its own id matches, so this
                                    // repaints the icon that was tapped.
                                    ImageView ivpresent = (ImageView) v.findViewById(R.id.a_attendance);
                                    ivpresent.setImageResource(R.drawable.sps_att_present);
                                    updateAttendance(airecordid[position], att.ADATE, "P");      // update db
                                    break;
                                case 1:
                                    aiatt[position] = "A";
                                    ImageView ivabsent = (ImageView) v.findViewById(R.id.a_attendance);
                                    ivabsent.setImageResource(R.drawable.sps_att_absent);
                                    updateAttendance(airecordid[position], att.ADATE, "A");      // update db
                                    break;
                                case 2:
                                    aiatt[position] = "L";
                                    ImageView ivleave = (ImageView) v.findViewById(R.id.a_attendance);
                                    ivleave.setImageResource(R.drawable.sps_att_leave);
                                    updateAttendance(airecordid[position], att.ADATE, "L");      // update db
                                    break;
                            }
                            dialog.dismiss();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
            return v;
        }

        /**
         * Posts id, ymd and att on a queue made for this one request, and reports the reply's ID
         * with the same toast rules as markAllPresent. Inside this method the parameter att is the
         * mark letter and hides the activity's Attendance field of the same name. The icon was
         * repainted before this call, and neither listener here changes it back.
         */
        public void updateAttendance(String id, String adate, String att) {

            String URL = "https://www.school-portal.example/edu/academics/faculty/markAttendance4App.php";
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", id);
            params.put("ymd", adate);
            params.put("att", att);
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

            CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, URL, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        String res =response.getString("ID").toString();
                        String messages="Updated Successfully";
                        if(res.equals("-1"))messages="Oops! Try Again.";
                        if(res.equals("0"))messages="Attendance Date went Wrong!";
                        Toast.makeText(ClassAttendance.this, messages, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }
            });

            requestQueue.add(jsObjRequest);
        }

    }


    /**
     * Holds a row's view lookups so recycled rows skip findViewById; iiatt is the a_attendance
     * icon that the chooser also reaches through the tapped view.
     */
    public class ViewHolder {
        TextView iiname;
        TextView iiextra;
        TextView iifamily;
        ImageView iiatt;
        ImageView iiphoto;

        ViewHolder(View v) {
            iiphoto = (ImageView) v.findViewById(R.id.a_iphoto);
            iiname = (TextView) v.findViewById(R.id.a_iname);
            iiextra = (TextView) v.findViewById(R.id.a_iextra);
            iifamily = (TextView) v.findViewById(R.id.a_ifamily);
            iiatt = (ImageView) v.findViewById(R.id.a_attendance);


        }
    }
}
