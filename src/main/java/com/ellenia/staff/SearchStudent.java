/*
 * Collects a search keyword and a field choice from a spinner, then opens SearchResult with them
 * as the "key" and "field" extras. The header shows a fixed role label along with the full name
 * and photo of the Staff passed as "user". The field string keeps the spinner's text unchanged,
 * and SearchResult later splits it on the hyphen to get the column name.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class SearchStudent extends AppCompatActivity{
    private EditText skeyword;
    private Spinner sfield;
    private Button btnsearch;
    private String field;
    private TextView searchStatus;
    private TextView searchStag;
    private ImageView uimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        skeyword= (EditText) findViewById(R.id.skeyword);
        sfield = (Spinner)findViewById(R.id.sfield);
        btnsearch = (Button)findViewById(R.id.btnsearch);
        searchStatus = (TextView)findViewById(R.id.searchStatus);
        searchStag = (TextView)findViewById(R.id.searchStag);
        uimg = (ImageView)findViewById(R.id.searchUserImage);
        Staff stf = (Staff) getIntent().getSerializableExtra("user");
        // Header setup is wrapped so that a missing "user" extra or a null ID only prints a stack
        // trace, leaving the search form usable.
        try {
            searchStatus.setText("ASST. TEACHER");
            searchStag.setText(stf.getFullName());
            String setImageUrl = "https://www.school-portal.example/edu/academics/uphotos/" + stf.ID.toString() + ".jpg";
            Picasso.get().load(setImageUrl).into(uimg);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // This default already has the label-column form SearchResult expects, so a search works
        // even before onItemSelected fires. SearchResult reads ANO from it.
        field = "AdmissionNo-ANO";
        ArrayAdapter<CharSequence> adapter= ArrayAdapter.createFromResource(this,R.array.fields_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sfield.setAdapter(adapter);
        sfield.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen spinner text is stored as is, so each entry in fields_array needs a
                // hyphen followed by the column name for SearchResult to read it.
                field=  (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is checked before trimming, so input made only of spaces passes this
                // check and is sent as an empty key.
                if(skeyword.getText().toString().isEmpty() || field.isEmpty())
                {
                    Toast.makeText(getApplicationContext(),"Please fill the columns",Toast.LENGTH_LONG).show();
                }
                else
                {
                    Intent i = new Intent(SearchStudent.this, SearchResult.class);
                    i.putExtra("key", skeyword.getText().toString().trim());
                    i.putExtra("field",field);
                    startActivity(i);
                }
            }
        });

    }
}
