/*
 * Runs a student search and lists the matches. onCreate reads the "key" and "field" extras and
 * hands them, with a fixed service address, to SearchResultServices. The reply comes back through
 * processFinish, which unpacks a JSON array into four parallel arrays with one slot per student.
 * customAdapter turns those arrays into rows, loading each photo with Picasso. Tapping a row opens
 * platformStudent with that row's ANO value.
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

public class SearchResult extends AppCompatActivity implements  AsyncResponse {
    private ListView tlistview;
    /**
     * These are parallel arrays filled by processFinish, so index i in each one belongs to the
     * same student. images holds the ANO, which is used both as the photo file name and as the
     * extra sent when a row is tapped.
     */
    private String [] iname;
    private String [] ifamily;
    private String [] iextra;
    private String [] images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // ss is the argument array for the task, in this order: service address, search key, then
        // column name.
        String [] ss= new String[3];
        String skey = getIntent().getStringExtra("key");
        String sfield = getIntent().getStringExtra("field");
        tlistview=(ListView) findViewById(R.id.srlistview);
        // The field extra has the form label-column, so "AdmissionNo-ANO" becomes "ANO". A value
        // with no hyphen makes split return one element, and reading index 1 would then throw
        // ArrayIndexOutOfBoundsException.
        sfield = sfield.split("-")[1];
        ss[0]="https://www.college-portal.example/edu/academics/session/app/services/searchResult.php";
        ss[1]=skey;
        ss[2]=sfield;
        SearchResultServices studs = new SearchResultServices(this);
        // The delegate is set to this activity, which implements processFinish, before execute
        // starts the task.
        studs.delegate=this;
        studs.execute(ss);
        tlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Intent i = new Intent(SearchResult.this, platformStudent.class);
                // position indexes the same arrays the adapter was built from, so images[position]
                // is the tapped student's ANO. Until a reply fills the list, there are no rows to
                // tap.
                i.putExtra("ANO",images[position]);
                startActivity(i);
            }
        });
    }

    @Override
    public void processFinish(String output) {
        // A reply that is blank, or that starts with Sorr, War or Not after trimming, counts as a
        // refusal. It shows the class-teacher message and sets no adapter.
        if(output.trim().startsWith("Sorr") || output.trim().startsWith("War") || output.trim().isEmpty() || output.trim().startsWith("Not")) {
            Toast.makeText(this,"Sorry! only for Class Teachers",Toast.LENGTH_LONG).show();
        }
        else {
            try {
                // Any failure here, such as a reply that is not a JSON array or an object missing
                // one of the keys, jumps to the catch.
                JSONArray JA = new JSONArray(output);
                images = new String[JA.length()];
                iname = new String[JA.length()];
                ifamily = new String[JA.length()];
                iextra = new String[JA.length()];

                for (int i = 0; i < JA.length(); i++) {
                    JSONObject jo = JA.getJSONObject(i);
                    images[i] = jo.getString("ANO");
                    iname[i] = jo.getString("SNAME");
                    String ano ="";
                    // The admission number shows as YNO/ANO unless YNO is empty or equal to ANO.
                    // For example, YNO "12" with ANO "345" gives "12/345", while YNO "345" with
                    // ANO "345" gives "345".
                    if(jo.getString("YNO").isEmpty() || jo.getString("YNO").equals(jo.getString("ANO"))) {
                        ano = jo.getString("ANO");
                    }
                    else {
                        ano= jo.getString("YNO")+"/"+jo.getString("ANO");
                    }
                    iextra[i] = "Admn No. "+ano+ " Class : " + jo.getString("CID");
                    String gender ="";
                    // A GENDER starting with F gives D/o; anything else, including an empty value,
                    // gives S/o. The line then reads as the prefix, FSALT, a dot, and FNAME.
                    if(jo.getString("GENDER").startsWith("F"))
                        gender = "D/o";
                    else
                        gender = "S/o";
                    ifamily[i] = gender + " "+ jo.getString("FSALT") + "." + jo.getString("FNAME");
                }

            } catch (Exception e) {
                // A parse failure shows the same message as a refusal and returns before any
                // adapter is set, so partly filled arrays are never shown.
                e.printStackTrace();
                Toast.makeText(this,"Sorry! only for Class Teachers",Toast.LENGTH_LONG).show();
                return;
            }
            // The adapter holds the same array objects as the fields, not copies.
            customAdapter ca = new customAdapter(SearchResult.this, iname, iextra, ifamily, images);
            tlistview.setAdapter(ca);
        }
    }
    /**
     * The base class takes its row count from piname, so the other three arrays must be at least
     * as long. processFinish guarantees this by sizing all four from the same JSON length.
     */
    public  class customAdapter extends ArrayAdapter<String> {
        private Activity mycontext;
        private String [] ainame;
        private String [] aiextra;
        private String [] aifamily;
        private String [] aimages;

        public customAdapter(Activity context, String[] piname, String[] piextra, String [] pifamily, String [] pimages){
            super(context,R.layout.custom_layout,piname);
            mycontext=context;
            ainame=piname;
            aiextra=piextra;
            aifamily=pifamily;
            aimages=pimages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v=convertView;
            ViewHolder viewholder;

            // A row view is inflated and given a ViewHolder in its tag only when convertView is
            // null. A recycled view reuses its stored holder, so the child views are looked up
            // once per row view.
            if(v==null){
                LayoutInflater inflater=mycontext.getLayoutInflater();
                v=inflater.inflate(R.layout.custom_layout,null,true);
                viewholder=new ViewHolder(v);
                v.setTag(viewholder);

            }
            else{
                viewholder=(ViewHolder)v.getTag();

            }

            viewholder.iiname.setText(ainame[position]);
            viewholder.iiextra.setText(aiextra[position]);
            viewholder.iifamily.setText(aifamily[position]);
            // The photo is fetched by the trimmed ANO plus .jpg under a fixed photos path. Picasso
            // loads it in the background and places it in this row's image view.
            Picasso.get().load("https://www.college-portal.example/edu/academics/sphotos/"+aimages[position].trim()+".jpg").into(viewholder.iiphoto);

            return v;
        }
    }

    /**
     * Caches the four child views of custom_layout so that a recycled row can be refilled without
     * looking them up again.
     */
    public class ViewHolder  {
        ImageView iiphoto;
        TextView iiname;
        TextView iiextra;
        TextView iifamily;

        ViewHolder(View v){
            iiphoto=(ImageView) v.findViewById(R.id.iphoto);
            iiname=(TextView) v.findViewById(R.id.iname);
            iiextra=(TextView) v.findViewById(R.id.iextra);
            iifamily=(TextView) v.findViewById(R.id.ifamily);
        }
    }

}
