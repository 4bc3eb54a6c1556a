/*
 * Lists classrooms with their student counts and in-charge teacher, and opens a class's list when
 * a row is tapped. onCreate starts ClassTeacherServices with the classrooms URL, with this
 * activity as delegate. processFinish parses the JSON reply into four parallel arrays and sets a
 * customAdapter over them. The item listener reads clsName, which holds each class's cid, and
 * passes it to ListViewActivity.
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

public class ClassTeachers extends AppCompatActivity  implements
        AsyncResponse {
    private ListView trslistview;
    private String url;
    /**
     * Parallel per-class arrays filled by processFinish: teacher photo id, class id, strength text
     * and in-charge text, all indexed by row position.
     */
    private String[] images, clsName, clsStrength, clsIncharge;


    private String key;
    private String fetchdata;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_teachers);

        trslistview = (ListView) findViewById(R.id.trslistview);

        url = "https://www.school-portal.example/edu/academics/session/app/services/classrooms.php";
        ClassTeacherServices clas = new ClassTeacherServices(this);
        clas.delegate = this;
        clas.execute(url);



        // Rows exist only after processFinish sets the adapter, so clsName is already filled by
        // the time a tap can happen; the cid is sent under the key "CLS".
        trslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 Intent i = new Intent(ClassTeachers.this, ListViewActivity.class);
                 i.putExtra("CLS", clsName[position]);
                 startActivity(i);
            }
        });

    }


    @Override
    public void processFinish(String output) {
        if (output.trim().startsWith("Sorr")
                || output.trim().startsWith("War") || output.trim().isEmpty()
                || output.trim().startsWith("Not")) {
            Toast.makeText(ClassTeachers.this, "Sorry! only for Class Teachers", Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONArray JA = new JSONArray(output);
                images = new String[JA.length()];
                clsName = new String[JA.length()];
                clsStrength = new String[JA.length()];
                clsIncharge = new String[JA.length()];

                for (int i = 0; i < JA.length(); i++) {
                    JSONObject jo = JA.getJSONObject(i);
                    images[i] = jo.getString("cltr_id");
                    clsName[i] = jo.getString("cid");
                    // With total 40, noboys 22 and nogirls 18 the text is "Strength : 40 [ Boys :
                    // 22 Girls : 18 ]"; the counts are copied as text and are not checked to add
                    // up.
                    clsStrength[i] = "Strength : "+jo.getString("total")+" [ Boys : "+jo.getString("noboys")+" Girls : "+jo.getString("nogirls")+" ]";
                    clsIncharge[i] = "Incharge "+jo.getString("cltr_name")+"["+jo.getString("cltr_contact")+"]";
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ClassTeachers.this, "Sorry! only for Class Teachers", Toast.LENGTH_LONG).show();
                return;
            }


            // The argument order puts the cid in the name slot, strength in the extra slot and the
            // in-charge line in the family slot of custom_layout.
            customAdapter ca = new customAdapter(ClassTeachers.this, clsName, clsStrength, clsIncharge, images);
            trslistview.setAdapter(ca);

        }
    }

    public class customAdapter extends ArrayAdapter<String> {
        private Activity mycontext;
        private String[] ainame;
        private String[] aiextra;
        private String[] aifamily;
        private String[] aimages;

        public customAdapter(Activity context, String[] piname, String[] piextra, String[] pifamily, String[] pimages) {
            super(context, R.layout.custom_layout, piname);
            mycontext = context;
            ainame = piname;
            aiextra = piextra;
            aifamily = pifamily;
            aimages = pimages;
        }

        /**
         * Binds a row, reusing a recycled view's ViewHolder when there is one; texts and photo are
         * set on every call because recycled views keep their old values.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder viewholder;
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

            // A blank teacher id loads dummy.jpg; otherwise the trimmed id names the photo in the
            // uphotos folder.
            if(aimages[position].trim().isEmpty())
                Picasso.get().load("https://www.school-portal.example/edu/academics/uphotos/dummy.jpg").into(viewholder.iiphoto);
            else {
                Picasso.get().load("https://www.school-portal.example/edu/academics/uphotos/" + aimages[position].trim() + ".jpg").into(viewholder.iiphoto);
         }

            return v;
        }

    }


    /**
     * Caches the four custom_layout views so that recycled rows skip repeated lookups.
     */
    public class ViewHolder {
        TextView iiname;
        TextView iiextra;
        TextView iifamily;
        ImageView iiphoto;

        ViewHolder(View v) {
            iiphoto = (ImageView) v.findViewById(R.id.iphoto);
            iiname = (TextView) v.findViewById(R.id.iname);
            iiextra = (TextView) v.findViewById(R.id.iextra);
            iifamily = (TextView) v.findViewById(R.id.ifamily);
        }
    }


}
