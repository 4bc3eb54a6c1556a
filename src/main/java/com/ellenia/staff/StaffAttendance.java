/*
 * Shows one day's attendance sheet for a department's staff and lets the user change each person's
 * mark. onCreate reads the Staff, Attendance and department passed as intent extras, fills the two
 * headers, and starts StaffAttendanceServices with a list URL and the department. The result comes
 * back through processFinish, which parses a JSON array into parallel arrays indexed by row. It
 * also looks up each person's existing mark in the Attendance PABS string and binds everything
 * through customAdapter. Tapping a row's mark icon opens a chooser that updates the arrays and
 * icon, then posts the new mark with updateAttendance.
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

public class StaffAttendance extends AppCompatActivity implements  AsyncResponse{

    private ListView stf_att_ListView;
    /**
     * Parallel arrays filled by processFinish; index i in each describes the same person, and
     * customAdapter keeps references to these same arrays.
     */
    private String[] images;
    private String[] iname;
    /**
     * Holds the one-letter mark for each row (P, D, A or L), or an empty string when PABS has no
     * entry for that person.
     */
    private String[] iatt;
    private String[] ifamily;
    private String[] irecordid;
    private String[] iextra;
    private TextView stf_att_head1;
    private TextView stf_att_head2;

    private Staff stf;
    private Attendance att;

    private String dept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendance);

        stf = (Staff) getIntent().getSerializableExtra("user");
        // The day being marked: its ADATE builds the header and is sent with each update, and its
        // PABS string supplies the existing marks.
        att = (Attendance) getIntent().getSerializableExtra("attDay_obj");
        dept = getIntent().getStringExtra("dept");

        stf_att_head1 = (TextView) findViewById(R.id.stf_att_head1);
        stf_att_head2 = (TextView) findViewById(R.id.stf_att_head2);

        stf_att_ListView = (ListView) findViewById(R.id.stf_att_listview);

        // ADATE is split on dashes and its three parts are shown in reverse order, joined by
        // slashes; fewer than three parts would throw here.
        String[] std =  att.ADATE.split("-");
        stf_att_head1.setText("DEPT : "+dept);
        stf_att_head2.setText("ATTENDANCE SHEET - "+ std[2]+"/"+std[1]+"/"+std[0] );
        // The service receives the endpoint first and the department second.
        String ss[] = new String[2];

        ss[0]= "https://www.academy.example/edu/academics/session/app/services/staffListbyDEPT.php";
        ss[1]= dept;


        StaffAttendanceServices stafds = new StaffAttendanceServices(StaffAttendance.this);
        // The delegate is set before execute so that results reported through AsyncResponse reach
        // processFinish.
        stafds.delegate =StaffAttendance.this;
        stafds.execute(ss);

        //click on item
        stf_att_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


             }


         });
    }




    @Override
    public void processFinish(String output) {

        // Server text that, once trimmed, is empty or starts with "Sorr", "War" or "Not" is
        // treated as a failure and never parsed.
        if(output.trim().startsWith("Sorr")|| output.trim().startsWith("War")|| output.trim().isEmpty()|| output.trim().startsWith("Not")){
            // if result fails
            Toast.makeText(this,"Oops! Something went wrong.",Toast.LENGTH_LONG).show();

        }
        else{
            try {
                JSONObject jo;
                // Malformed JSON or a missing key jumps to the catch, which shows a toast and
                // returns before the adapter is set, so the list keeps whatever it showed before.
                JSONArray JA = new JSONArray(output);
                images = new String[JA.length()];
                iname = new String[JA.length()];
                ifamily = new String[JA.length()];
                irecordid = new String[JA.length()];
                iextra = new String[JA.length()];
                iatt = new String[JA.length()];
                int i;
                for (i = 0; i < JA.length(); i++) {

                    jo = JA.getJSONObject(i);
                    // UID names the photo file, while ID is the record id that is sent with
                    // updates and matched against PABS.
                    images[i] = jo.getString("UID");
                    irecordid[i] = jo.getString("ID");
                    // The shown name is SALT, a period, then the first and last name.
                    iname[i] = jo.getString("SALT")+". "+jo.getString("FNAME") + " " + jo.getString("LNAME");
                    ifamily[i] = jo.getString("POST");
                    iextra[i] =  jo.getString("CONTACT");

                    String att_tmp[] = new String[3];
                    iatt[i] = "";
                    // Dollar signs on both sides keep ID 12 from matching inside "$112$".
                    int pos = att.PABS.indexOf("$"+jo.getString("ID").trim()+"$");

                    if(pos>=0){
                        // Worked example: with PABS containing "$12$P|" and ID 12, the text from
                        // the match up to the first '|' is "$12$P". That becomes "-12-P" and
                        // splits into "", "12" and "P", so the mark is "P". If no '|' follows the
                        // match, indexOf gives -1, substring throws and control goes to the catch.
                        String tmp = att.PABS.substring(pos);
                        char cut = '|';
                        tmp = tmp.substring(0, tmp.indexOf(cut));
                        tmp = tmp.replace("$", "-");
                        att_tmp = tmp.split("-");

                        // The split id field is compared back to the person's ID before the mark
                        // is accepted.
                        if(att_tmp[1].trim().equals(jo.getString("ID").trim())){
                            iatt[i] = att_tmp[2].trim();
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this,"Oops! Something went wrong.",Toast.LENGTH_LONG).show();
                return;
            }


            // iatt itself is passed, so changes the adapter makes through aiatt are seen by the
            // dialog's reads of iatt.
            customAdapter ca = new customAdapter(StaffAttendance.this, iname, iextra, ifamily, images, iatt, irecordid);
            stf_att_ListView.setAdapter(ca);

        }

    }



    /**
     * Binds each row's photo, name, contact, post and mark icon, and handles changing the mark.
     */
    public class customAdapter extends ArrayAdapter<String>
    {

        private String[] ainame;
        private String[] aiextra;
        private String[] aifamily;
        private String[] aimages;
        private String[] aiatt;
        private String[] airecordid;

        private Activity mycontext;

        public customAdapter(Activity context, String[] piname,String[] piextra, String[] pifamily, String[] pimages, String[] piatt, String[] pirecordid){

            // The names array is the adapter's data, so the row count equals the number of people
            // parsed.
            super(context,R.layout.attendance_layout, piname);
            this.mycontext = context;
            this.ainame=piname;
            this.aiextra=piextra;
            this.aifamily=pifamily;
            this.aimages=pimages;
            this.aiatt = piatt;
            this.airecordid=pirecordid;

        }

        public View getView(final int position, View convertView,ViewGroup parent)
        {
            View v = convertView;
            ViewHolder viewholder;


            // Rows are recycled: a fresh view gets a ViewHolder stored as its tag, and a reused
            // view takes its holder back from the tag, so child lookups happen once per view.
            if(v==null) {
                LayoutInflater inflater = mycontext.getLayoutInflater();
                v = inflater.inflate(R.layout.attendance_layout, null, true);
                viewholder = new ViewHolder(v);
                v.setTag(viewholder);
            }
            else{

                viewholder = (ViewHolder) v.getTag();
            }

            viewholder.iiname.setText(ainame[position]);
            viewholder.iiextra.setText(aiextra[position]);
            viewholder.iifamily.setText(aifamily[position]);

            // The photo file name is the person's trimmed UID plus .jpg.
            Picasso.get().load("https://www.academy.example/edu/academics/uphotos/"+aimages[position].trim()+".jpg").into(viewholder.iiphoto);

            // An empty mark shows the unknown icon; P, D and A show their own icons; any other
            // letter, including L, shows the leave icon.
            if(aiatt[position].equals("")){
                viewholder.iiatt.setImageResource(R.drawable.sps_att_unknown);
            }
            else {
                if (aiatt[position].equals("P")) {
                    viewholder.iiatt.setImageResource(R.drawable.sps_att_present);
                } else {
                    if (aiatt[position].equals("D")) {
                        viewholder.iiatt.setImageResource(R.drawable.sps_att_duty);
                    } else {
                        if (aiatt[position].equals("A")) {
                            viewholder.iiatt.setImageResource(R.drawable.sps_att_absent);
                        } else {
                            viewholder.iiatt.setImageResource(R.drawable.sps_att_leave);
                        }
                    }

                }
            }

            // A new listener is set on every bind, so the captured position always matches the row
            // the recycled view currently shows.
            viewholder.iiatt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    //alert to update attendance
                    AlertDialog.Builder builder = new AlertDialog.Builder(StaffAttendance.this);
                    builder.setTitle("Select Attendance Option");
                    String[] att_op = {"Present","On Duty","Absent","Leave"};
                    // The chooser preselects the current mark; Present (index 0) is also the
                    // default for P, for an empty mark and for any unknown letter.
                    int checkedItem = 0;
                    // iatt is the same array as aiatt, so a mark chosen earlier on this screen is
                    // the one preselected.
                    if("D".equals(iatt[position])){checkedItem=1;}
                    if("A".equals(iatt[position])){checkedItem=2;}
                    if("L".equals(iatt[position])){checkedItem=3;}
                    builder.setSingleChoiceItems(att_op, checkedItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each choice writes the letter into the row's array slot, swaps the
                            // icon and posts the change; the array write keeps the icon right when
                            // the row is rebound after scrolling.
                            switch (which) {
                                // Here v is the clicked icon, which itself has the id
                                // a_attendance, so findViewById returns that same ImageView.
                                case 0:
                                        aiatt[position]="P";
                                        ((ImageView) v.findViewById(R.id.a_attendance)).setImageResource(R.drawable.sps_att_present);
                                        updateAttendance(airecordid[position], att.ADATE, "P");
                                        break;
                                case 1:
                                        aiatt[position]="D";
                                        ((ImageView) v.findViewById(R.id.a_attendance)).setImageResource(R.drawable.sps_att_duty);
                                        updateAttendance(airecordid[position], att.ADATE, "D");
                                        break;
                                case 2:
                                        aiatt[position]="A";
                                        ((ImageView) v.findViewById(R.id.a_attendance)).setImageResource(R.drawable.sps_att_absent);
                                        updateAttendance(airecordid[position], att.ADATE, "A");
                                        break;
                                case 3:
                                        aiatt[position]="L";
                                        ((ImageView) v.findViewById(R.id.a_attendance)).setImageResource(R.drawable.sps_att_leave);
                                        updateAttendance(airecordid[position], att.ADATE, "L");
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
         * Sends one mark change. The local row is already updated before this call, and the
         * server's reply only selects which toast to show.
         */
        public void updateAttendance(String id, String adate, String att){

            String url = "https://www.academy.example/edu/academics/faculty/markStaffAttendance4App.php";

            final Map<String, String> params = new HashMap<>();
            // The server expects the record id as id, the attendance date as ymd and the mark
            // letter as att.
            params.put("id", id);
            params.put("ymd", adate);
            params.put("att", att);
            // A new queue is made for each call and stopped once its request finishes, so no queue
            // outlives its single request.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

            CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, url, params,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Parsing json object response

                                String res = response.getString("ID").toString();
                                String message="Updated Successfully";
                                // The reply's ID field picks the message: "-1" and "0" give the
                                // two failure messages, and any other value reports success. A
                                // reply without ID throws and is only printed, with no toast.
                                if(res.equals("-1")){message="Oops! Try Again.";}
                                if(res.equals("0")){message="Attendance Date went Wrong!";}

                                //fetching success or failure and setting msg accordingly

                                Toast.makeText(StaffAttendance.this,message,Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and server errors show Volley's error message as a toast.
                    Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            });
            requestQueue.add(jsObjRequest);

        }

    }


    /**
     * Caches the five child views of an attendance row so getView doesn't search the layout on
     * every bind.
     */
    public class ViewHolder{
        ImageView iiphoto;
        TextView iiname;
        TextView iiextra;
        TextView iifamily;
        ImageView iiatt;

        ViewHolder(View v){
            iiphoto = (ImageView) v.findViewById(R.id.a_iphoto);
            iiname = (TextView) v.findViewById(R.id.a_iname);
            iiextra = (TextView) v.findViewById(R.id.a_iextra);
            iifamily = (TextView) v.findViewById(R.id.a_ifamily);
            iiatt = (ImageView) v.findViewById(R.id.a_attendance);

        }

    }

}
