/*
 * Serves as the staff home screen. It shows the status, full name and photo of the Staff passed as
 * "user", then wires card views to other screens. Most cards pass the same Staff on under "user";
 * the teacher-list card passes nothing. The two MapsActivity cards differ only in the "in_out"
 * extra, IN or OUT. One card finishes this activity and those below it with the same affinity,
 * then ends the process.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class SessionBoard extends AppCompatActivity {
    private TextView uname;
    private SharedPreferences staff;
    private TextView status;
    private TextView att_cls;
    private String uid;
    private ImageView uimg;
    private String cid;
    private CardView cview11;
    private CardView cview12;
    private CardView cview21;
    private CardView cview22;
    private CardView cview31;
    private CardView cview32;
    private CardView cview41;
    private CardView cview42;
    private JSONObject jsonObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_board);
        // The click listeners below capture stf, so they pass this same object on. It is never
        // reassigned, which lets the anonymous classes use it.
        Staff stf = (Staff) getIntent().getSerializableExtra("user");
        uname = (TextView) findViewById(R.id.stag);
        status = (TextView) findViewById(R.id.status);
        att_cls = (TextView) findViewById(R.id.att_cls);
        uimg= (ImageView)findViewById(R.id.userImage);
        String tag = stf.STATUS;
        // stf itself is dereferenced above this block, so a missing extra is not caught here. In
        // practice, a null ID throwing while the photo address is built is what ends up logged.
        // Any texts set before that point stay on screen.
        try {
            status.setText(tag);
            Toast.makeText(this," Welcome "+ stf.getFullName(),Toast.LENGTH_LONG).show();
            uname.setText(stf.getFullName());
            // The photo address is web_url, then dashboard/sphotos/, then the trimmed ID plus
            // .jpg. For example, ID " 42 " gives dashboard/sphotos/42.jpg.
            String setImageUrl=getString(R.string.web_url)+"dashboard/sphotos/"+stf.ID.trim().toString()+".jpg";
            Picasso.get().load(setImageUrl).into(uimg);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Seven cards are looked up and wired below. Each one starts a screen, except cview42,
        // which exits.
        cview11 = (CardView)findViewById(R.id.cview11);
        cview12 = (CardView)findViewById(R.id.cview12);
        cview21= (CardView)findViewById(R.id.cview21);
        cview22= (CardView)findViewById(R.id.cview22);
        cview32 = (CardView)findViewById(R.id.cview32);
        cview42 = (CardView)findViewById(R.id.cview42);
        cview31 = (CardView)findViewById(R.id.cview31);

        cview11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SessionBoard.this, ProfileActivity.class);
                i.putExtra("user", stf);
                startActivity(i);

            }
        });

        cview21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The teacher list starts without the Staff extra, unlike the other screens opened
                // here.
                Intent i = new Intent(SessionBoard.this, TeachersList.class);
                startActivity(i);
            }
        });
        cview31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SessionBoard.this, AttendanceViewActivity.class);
                i.putExtra("user", stf);
                startActivity(i);
            }
        });
        cview22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SessionBoard.this, MapsActivity.class);
                i.putExtra("user", stf);
                // cview22 and cview12 both open MapsActivity. Only in_out differs between them: IN
                // here and OUT for cview12.
                i.putExtra("in_out", "IN");
                startActivity(i);
            }
        });
        cview42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and the ones beneath it that share its
                // affinity, and System.exit then ends the whole process.
                finishAffinity();
                System.exit(0);
            }
        });
        cview12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SessionBoard.this, MapsActivity.class);
                i.putExtra("user", stf);
                i.putExtra("in_out", "OUT");
                startActivity(i);
            }
        });
        cview32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SessionBoard.this, ChangePassword.class);
                i.putExtra("user", stf);
                startActivity(i);
            }
        });
    }
}
