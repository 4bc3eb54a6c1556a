/*
 * Lets a staff user request a password reset by email. A click on the button calls sendKey, which
 * posts the typed address with Volley and shows a toast chosen by the server's reply. onLoginClick
 * goes back to the login slider. Each sendKey call builds its own request queue and stops it once
 * its request finishes.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgotActivity extends AppCompatActivity {
    private EditText userForgotMail;
    private CircularProgressButton sendPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        changeStatusBarColor();
        userForgotMail = (EditText)findViewById(R.id.userForgotMail);
        sendPassword=(CircularProgressButton)findViewById(R.id.sendPassword);
        // The field is read at click time, so whatever it holds then is what gets sent, including
        // an empty string.
        sendPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKey();
            }
        });

    }
    public void sendKey(){
        String url= "https://www.institute-a.example/edu/academics/session/app/sendPasswordforStaff.php";
        Map<String,String> params=new HashMap<String,String>();
        params.put("userEmail",userForgotMail.getText().toString());
        // A fresh queue is made per call, and the finished listener stops it after this single
        // request so the queue does not keep running.
        RequestQueue queue= Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        CustomRequest jsObjRequest=new CustomRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try{
                            // The reply must carry an "ID" field: "0" means the address is
                            // unknown, "-1" asks the user to try again, and any other value is
                            // taken as success. A missing field or a reply that is not JSON lands
                            // in the catch and shows the generic retry toast.
                            String uid=response.getString("ID").toString();
                            if (uid.equals("0")) {
                                Toast.makeText(ForgotActivity.this, "Sorry, Email does not Exist!", Toast.LENGTH_LONG).show();
                            } else if (uid.equals("-1")) {
                                Toast.makeText(ForgotActivity.this, "Oops, Try Again.", Toast.LENGTH_LONG).show();
                            }
                            else{
                                Toast.makeText(ForgotActivity.this, "Password sent to your Email ID.", Toast.LENGTH_LONG).show();
                            }
                        }catch(Exception e){
                            Toast.makeText(ForgotActivity.this, "Oops!, Try Again.", Toast.LENGTH_LONG).show();
                        }
                    }
                },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures show Volley's message briefly and log the stack trace.
                Toast.makeText(ForgotActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
        queue.add(jsObjRequest);

    }
    public void changeStatusBarColor() {
        Window window = this.getWindow();
        // The window must draw system bar backgrounds, otherwise setStatusBarColor has no visible
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.register_bk_color));

    }

    /**
     * Takes a View so it fits the layout onClick signature. It opens the login slider with a
     * slide-in-from-left animation and does not finish this activity.
     */
    public void onLoginClick(View view){
        startActivity(new Intent(this,sliderLoginActivity.class));
        overridePendingTransition(R.anim.slide_in_left,android.R.anim.slide_out_right);
    }
}
