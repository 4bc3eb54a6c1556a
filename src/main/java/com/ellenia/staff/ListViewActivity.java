/*
 * Shows the students of one class. onCreate sends the class key from the "CLS" extra and a service
 * URL to StudentServices, and processFinish receives the text result. A JSON array reply becomes
 * four index-aligned string arrays, one entry per student, which customAdapter binds into rows
 * with a cached ViewHolder and a Picasso photo. Tapping a row opens platformStudent with that
 * student's ANO. Refusal text or bad JSON gives a single toast and no list.
 */
package com.ellenia.staff;

import android.app.Activity;
import android.content.Intent;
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

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListViewActivity extends AppCompatActivity implements AsyncResponse {
    private String key,url;
    private String[] images,iname,iextra,ifamily;
    private ListView slistview;
    private String fetchdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        String cid=getIntent().getStringExtra("CLS");
        slistview=(ListView) findViewById(R.id.slistview);
        key=cid;
        url="https://www.institute-b.example/edu/academics/session/app/services/classListbyCID.php";
        StudentServices studs=new StudentServices(this);
        // The delegate is assigned before execute; processFinish is this activity's AsyncResponse
        // callback.
        studs.delegate=this;
        studs.execute(url,key);
        // Position i maps to images[i] because the adapter is built from arrays that share the
        // same indexing.
        slistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(ListViewActivity.this,platformStudent.class);
                intent.putExtra("ANO",images[i]);
                startActivity(intent);
            }
        });

    }

    @Override
    public void processFinish(String output) {
        // Output starting with "Sorr", "War" or "Not", or blank output, is treated as a refusal
        // and shows the class-teacher toast without touching the list.
        if(output.trim().startsWith("Sorr") ||  output.trim().startsWith("War") || output.trim().isEmpty() || output.trim().startsWith("Not")){
            Toast.makeText(this, "Sorry! only for Class Teachers", Toast.LENGTH_LONG).show();
        }
        else{
            try {
                JSONArray JA = new JSONArray(output);
                // All four arrays get the reply's length so index i in each describes the same
                // student, which the adapter relies on.
                images=new String[JA.length()];
                iname=new String[JA.length()];
                ifamily=new String[JA.length()];
                iextra=new String[JA.length()];
                for (int i = 0; i < JA.length(); i++) {
                    JSONObject jo = JA.getJSONObject(i);
                    images[i]=jo.getString("ANO");
                    iname[i]=jo.getString("RNO") + " - " + jo.getString("SNAME");
                    String ano="";
                    // The admission number shows "YNO/ANO" only when YNO is non-empty and differs
                    // from ANO. For example, YNO "12" with ANO "345" gives "12/345", while YNO ""
                    // or "345" gives just "345".
                    if(!jo.getString("YNO").isEmpty() && !jo.getString("YNO").equals(jo.getString("ANO")))
                        ano=jo.getString("YNO")+"/"+jo.getString("ANO");
                    else
                        ano=jo.getString("ANO");
                    iextra[i]="Admn No. "+ano+" Contact : "+jo.getString("MOBILE");
                    String gender;
                    // Any GENDER starting with "F" gives "D/o"; every other value, empty included,
                    // gives "S/o".
                    if(jo.getString("GENDER").startsWith("F"))
                        gender="D/o";
                    else
                        gender="S/o";
                    ifamily[i]=gender+" "+jo.getString("FSALT")+"."+jo.getString("FNAME");
                }
            } catch (Exception w) {
                w.printStackTrace();
                Toast.makeText(this, "Sorry! only for Class Teachers", Toast.LENGTH_LONG).show();
                return;
            }
            customAdapter ca = new customAdapter(this, iname, iextra,ifamily,images);
            slistview.setAdapter(ca);

        }
    }


    /**
     * The base class is given piname, so the row count comes from the name array, and the other
     * three arrays must be at least as long.
     */
    public class customAdapter extends ArrayAdapter<String> {
        private String[] ainame,aiextra,aifamily,aimages;
        private Activity mycontext;

        public customAdapter(Activity context, String[] piname, String[] piextra,String[] pifamily,String[] pimages) {
            super(context, R.layout.custom_layout, piname);
            mycontext = context;
            ainame = piname;
            aiextra = piextra;
            aifamily=pifamily;
            aimages=pimages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            ViewHolder viewholder;

            // A row is inflated and its holder stored as the tag only when there is no view to
            // recycle. Recycled views reuse the cached holder and skip findViewById.
            if (v == null) {
                LayoutInflater inflater = mycontext.getLayoutInflater();
                v = inflater.inflate(R.layout.custom_layout, null, true);
                viewholder = new ViewHolder(v);
                v.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) v.getTag();
            }
            viewholder.iiname.setText(ainame[position]);
            viewholder.iiextra.setText(aiextra[position]);
            viewholder.iifamily.setText(aifamily[position]);
            // The photo URL is the trimmed ANO plus ".jpg". Picasso loads it asynchronously into
            // the recycled ImageView.
            Picasso.get().load("https://www.institute-b.example/edu/academics/sphotos/"+aimages[position].trim()+".jpg").into(viewholder.iiphoto);
            return v;
        }
    }
    /**
     * Caches the four child views of custom_layout so each row looks them up once.
     */
    public class ViewHolder {

        ImageView iiphoto;
        TextView iiname;
        TextView iiextra;
        TextView iifamily;

        ViewHolder(View v) {
            iiphoto = (ImageView) v.findViewById(R.id.iphoto);
            iiname = (TextView) v.findViewById(R.id.iname);
            iiextra = (TextView) v.findViewById(R.id.iextra);
            iifamily=(TextView)v.findViewById(R.id.ifamily);
        }
    }
}
