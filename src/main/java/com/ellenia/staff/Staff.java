/*
 * Holds one staff record as public string fields filled from a JSON object. It is Serializable so
 * activities can pass it as the "user" intent extra. getFullName joins SALT and NAME, and
 * toSeconds turns an H:M or H:M:S time into a count of seconds.
 */
package com.ellenia.staff;

import java.io.Serializable;

import org.json.JSONObject;

public class Staff implements Serializable  {

    /**
     * Every field stays null until the constructor assigns it, and activities read them directly
     * rather than through getters.
     */
    public String ID;
    public String SALT;
    public String NAME;
    public String STATUS;
    public String GENDER;
    public String DOB;
    public String DOJ;
    public String DOL;
    public String BLOCK;
    public String BLOCK_NAME;
    public String AADHAR;
    public String APP_REG;
    public String HOME_ADDRESS;
    public String HOME_CITY;
    public String HOME_DISTRICT;
    public String HOME_STATE;
    public String HOME_PINCODE;
    public String EMAIL;
    public String LOGIN;
    public String CONTACT;
    public String ACTIVE;
    public String PWD;
    public String SELF_ATT;
    public String CHECK_IN;
    public String CHECK_OUT;
    public String CYEAR;
    public String ARR;
    public String DEP;
    public String TIMEIN;
    public String TIMEOUT;
    public String TDATE;

    /* Return Staff Full Name */

    public String getFullName() {
        // For example, SALT "Mr" and NAME "A B" give "Mr. A B". A null field appears as the text
        // null.
        return SALT + ". " + NAME;
    }

    /**
     * Keys are copied in a fixed order, and getString throws on the first missing key. The catch
     * then leaves that field and all later ones null while still returning the object. Non-string
     * JSON values come back as their string form.
     */
    public Staff(JSONObject response) {
        try {
            this.ID = response.getString("ID").toString();
            this.SALT = response.getString("SALT").toString();
            this.NAME = response.getString("NAME").toString();
            this.STATUS = response.getString("STATUS").toString();
            this.GENDER = response.getString("GENDER").toString();
            this.DOB =response.getString("DOB").toString();
            this.DOJ = response.getString("DOJ").toString();
            this.DOL = response.getString("DOL").toString();
            this.BLOCK =response.getString("BLOCK").toString();
            // BLOCK_NAME is filled from the REMARKS key; no BLOCK_NAME key is read.
            this.BLOCK_NAME = response.getString("REMARKS").toString();
            this.AADHAR = response.getString("AADHAR").toString();
            this.APP_REG = response.getString("APP_REG").toString();
            this.HOME_ADDRESS = response.getString("HOME_ADDRESS").toString();
            this.HOME_CITY = response.getString("HOME_CITY").toString();
            this.HOME_DISTRICT = response.getString("HOME_DISTRICT").toString();
            this.HOME_STATE = response.getString("HOME_STATE").toString();
            this.HOME_PINCODE = response.getString("HOME_PINCODE").toString();
            this.EMAIL = response.getString("EMAIL").toString();
            this.LOGIN = response.getString("LOGIN").toString();
            this.CONTACT = response.getString("CONTACT").toString();
            this.ACTIVE = response.getString("ACTIVE").toString();
            this.PWD = response.getString("PWD").toString();
            this.SELF_ATT = response.getString("SELF_ATT").toString();
            this.CHECK_IN = response.getString("CHECK_IN").toString();
            this.CHECK_OUT = response.getString("CHECK_OUT").toString();
            this.CYEAR = response.getString("CYEAR").toString();
            this.ARR = response.getString("ARR").toString();
            this.DEP = response.getString("DEP").toString();
            this.TIMEIN  = response.getString("TIMEIN").toString();
            this.TIMEOUT = response.getString("TIMEOUT").toString();
            this.TDATE = response.getString("TDATE").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Counts seconds from the hour part. For example, "09:30" gives 9*3600 + 30*60 = 34200, and
     * "09:30:15" gives 34215. A part that is not a number throws NumberFormatException.
     */
    static int toSeconds(String xtime)
    {
        // The emptiness check runs before trimming, so a string of spaces continues. It then
        // returns 0 at the colon test, because there is no colon.
        if(xtime.isEmpty())
            return 0;
        // A string with no colon, or whose first colon is at index 0, such as ":30", returns 0
        // without parsing.
        if(xtime.indexOf(":") < 1)
            return 0;
        String x [] = xtime.trim().split(":");
        // Only the first three parts are read, so a fourth part, as in "1:2:3:4", is ignored.
        if(x.length > 2)
            return Integer.parseInt(x[2].trim()) + Integer.parseInt(x[1].trim()) * 60 + Integer.parseInt(x[0].trim()) * 60 * 60;
        return Integer.parseInt(x[1].trim()) * 60 + Integer.parseInt(x[0].trim()) * 60 * 60;
    }

}
