/*
 * Runs the forgot-password screen against the test server. An unknown address gets a refusal
 * toast. A known address gets a success toast and exactly one mail to that address in the server's
 * outbox. The link returns to the sign-in screen.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

public class ForgotTest extends AppTest {

    @Test
    public void passwordIsMailedToAKnownAddressAndTheLinkOpensSignIn() throws Exception {
        ForgotActivity forgot = open(ForgotActivity.class, new Intent());
        EditText mail = forgot.findViewById(R.id.userForgotMail);
        mail.setText("nobody@school.example");
        forgot.findViewById(R.id.sendPassword).performClick();
        toast("Sorry, Email does not Exist!");

        mail.setText("ravi@school.example");
        forgot.findViewById(R.id.sendPassword).performClick();
        toast("Password sent to your Email ID.");
        assertEquals(1, server.outbox.size());
        assertEquals("ravi@school.example", server.outbox.get(0).getString("to"));

        ((ViewGroup) forgot.findViewById(R.id.sendPassword).getParent()).getChildAt(2).performClick();
        // The link is reached as the third child of the send button's parent, so reordering that
        // layout changes which view this clicks.
        assertEquals(sliderLoginActivity.class.getName(), started(forgot).getComponent().getClassName());
    }
}
