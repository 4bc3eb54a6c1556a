/*
 * Serializable record copied from a JSON object, one string field per key, so it can travel
 * between screens as an Intent extra.
 */
package com.ellenia.staff;

import java.io.Serializable;

import org.json.JSONObject;

public class Attendance implements Serializable{
    public String ID;
    public String ADATE;
    public String ADAY;
    public String AYEAR;
    public String STATUS;
    public String EVENTS;
    public String SABS;
    public String PABS;
    public String REMARKS;

public Attendance(JSONObject response) {
    // Keys are read in field order; if one is missing, getString throws, the later fields stay
    // null and the exception is only printed, so a partly filled object is returned.
    try {
        ID = response.getString("ID").toString();
        ADATE = response.getString("ADATE").toString();
        ADAY   = response.getString("ADAY").toString();
        AYEAR   = response.getString("AYEAR").toString();
        STATUS   = response.getString("STATUS").toString();
        EVENTS   = response.getString("EVENTS").toString();
        SABS   = response.getString("SABS").toString();
        PABS   = response.getString("PABS").toString();
        REMARKS   = response.getString("REMARKS").toString();
    } catch (Exception e) {
        e.printStackTrace();
    }
}

}
