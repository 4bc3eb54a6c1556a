/*
 * Stand-in for the school's server, which cannot be had here: an HTTP server on 127.0.0.1 at a free
 * port that answers the app's form posts by the file name of the path, whatever host and prefix the
 * app names. Its replies are computed from school.json beside it and from what the app has stored
 * since it started; a mail server is not rebuilt, so the mails it would send are kept in outbox.
 */
package school;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SchoolServer {
    static final String DATA = "stubs/server/school/school.json";

    /** Staff, classes, students, the planner's days and places, as the app has changed them. */
    public final JSONObject data;
    public final List<JSONObject> outbox = new ArrayList<>();
    private final HttpServer http;

    public SchoolServer() throws IOException, JSONException {
        data = load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    static JSONObject load() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        int status = 200;
        try {
            String answer = answer(path.substring(path.lastIndexOf('/') + 1), form(exchange));
            if (answer == null) {
                status = 404;
                answer = "Not found: " + path;
            }
            reply = answer.getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | RuntimeException e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The form fields of a post; Volley's body ends in '&'. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] nameValue = pair.split("=", 2);
            form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    synchronized String answer(String page, Map<String, String> form) throws JSONException {
        switch (page) {
            case "staff_phone.php":
                return staffByPhone(form.get("userEmail"));
            case "stafflist.php":
                return rows(list("staff"), "ID", "SALT", "NAME", "CONTACT", "STATUS").toString();
            case "classrooms.php":
                return classrooms(null);
            case "deptClassrooms.php":
                return classrooms(form.get("dept"));
            case "classListbyCID.php":
                return students(form.get("cid"));
            case "searchResult.php":
                return search(form.get("key"), form.get("field"));
            case "getDateInfo4App.php":
                return dateInfo(form.get("att_date"));
            case "markAttendance4App.php":
                return mark("students", "SABS", form.get("id"), form.get("ymd"), form.get("att"));
            case "markAllPresent4App.php":
                return markAllPresent(form.get("cid"), form.get("ymd"));
            case "staffListbyDEPT.php":
                return staffOf(form.get("dept"));
            case "markStaffAttendance4App.php":
                return mark("staff", "PABS", form.get("id"), form.get("ymd"), form.get("att"));
            case "updateAttendance.php":
                return checkInOut(form.get("sid"), form.get("status"), form.get("timestamp"));
            case "sendPasswordforStaff.php":
                return sendPassword(form.get("userEmail"));
            default:
                return null;
        }
    }

    private String staffByPhone(String number) throws JSONException {
        if (number == null) return id("-1");
        JSONObject staff = number.isEmpty() ? null : find("staff", "CONTACT", number);
        return staff == null ? id("0") : staff.toString();
    }

    private String classrooms(String dept) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject cls : list("classes")) {
            if (dept != null && !dept.equals(cls.getString("dept"))) continue;
            int boys = 0, girls = 0;
            for (JSONObject student : studentsOf(cls.getString("cid"))) {
                if (student.getString("GENDER").startsWith("F")) girls++;
                else boys++;
            }
            JSONObject teacher = find("staff", "ID", cls.getString("cltr_id"));
            rows.put(new JSONObject().put("cid", cls.getString("cid"))
                    .put("total", String.valueOf(boys + girls))
                    .put("noboys", String.valueOf(boys))
                    .put("nogirls", String.valueOf(girls))
                    .put("cltr_id", cls.getString("cltr_id"))
                    .put("cltr_name", teacher == null ? "" : teacher.getString("SALT") + ". " + teacher.getString("NAME"))
                    .put("cltr_contact", teacher == null ? "" : teacher.getString("CONTACT")));
        }
        return rows.length() == 0 ? "Sorry, no classes for " + dept : rows.toString();
    }

    private String students(String cid) throws JSONException {
        if (cid == null || find("classes", "cid", cid) == null) return "Sorry, no class " + cid;
        return rows(studentsOf(cid), "ID", "ANO", "RNO", "SNAME", "GENDER", "FSALT", "FNAME", "YNO", "MOBILE").toString();
    }

    private String search(String key, String field) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject student : list("students")) {
            if (key != null && field != null && student.optString(field).toLowerCase().contains(key.toLowerCase())) {
                found.add(student);
            }
        }
        if (found.isEmpty()) return "Not found";
        return rows(found, "ANO", "SNAME", "YNO", "CID", "GENDER", "FSALT", "FNAME").toString();
    }

    private String dateInfo(String date) throws JSONException {
        SimpleDateFormat dayMonthYear = new SimpleDateFormat("dd/MM/yyyy");
        dayMonthYear.setLenient(false);
        Date day;
        try {
            day = dayMonthYear.parse(String.valueOf(date));
        } catch (ParseException e) {
            return id("-1");
        }
        if (day.after(new Date())) return id("-2");
        JSONObject planned = find("days", "ADATE", new SimpleDateFormat("yyyy-MM-dd").format(day));
        return planned == null ? id("0") : planned.toString();
    }

    /** Stores one mark "$id$att|" in the day's list (SABS or PABS), in place of an earlier one. */
    private String mark(String people, String marks, String id, String ymd, String att) throws JSONException {
        JSONObject day = find("days", "ADATE", ymd);
        if (day == null) return id("0");
        if (find(people, "ID", id) == null) return id("-1");
        String kept = day.getString(marks).replaceAll("\\$" + Pattern.quote(id) + "\\$[^|]*\\|", "");
        day.put(marks, kept + "$" + id + "$" + att + "|");
        return id("1");
    }

    private String markAllPresent(String cid, String ymd) throws JSONException {
        if (find("days", "ADATE", ymd) == null) return id("0");
        if (cid == null || find("classes", "cid", cid) == null) return id("-1");
        for (JSONObject student : studentsOf(cid)) {
            mark("students", "SABS", student.getString("ID"), ymd, "P");
        }
        return id("1");
    }

    private String staffOf(String dept) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject staff : list("staff")) {
            if (!staff.getString("STATUS").equals(dept)) continue;
            String[] names = staff.getString("NAME").split(" ", 2);
            rows.put(new JSONObject().put("UID", staff.getString("ID"))
                    .put("ID", staff.getString("ID"))
                    .put("SALT", staff.getString("SALT"))
                    .put("FNAME", names[0])
                    .put("LNAME", names.length > 1 ? names[1] : "")
                    .put("POST", staff.getString("POST"))
                    .put("CONTACT", staff.getString("CONTACT")));
        }
        return rows.length() == 0 ? "Sorry, no staff in " + dept : rows.toString();
    }

    private String checkInOut(String sid, String status, String timestamp) throws JSONException {
        JSONObject staff = find("staff", "ID", sid);
        if (staff == null || timestamp == null) return id("0");
        String key = "IN".equals(status) ? "CHECK_IN" : "CHECK_OUT";
        staff.put(key, staff.getString(key) + timestamp);
        return id("1");
    }

    private String sendPassword(String email) throws JSONException {
        if (email == null || email.trim().isEmpty()) return id("-1");
        JSONObject staff = find("staff", "EMAIL", email.trim());
        if (staff == null) return id("0");
        outbox.add(new JSONObject().put("to", staff.getString("EMAIL"))
                .put("text", "Login: " + staff.getString("LOGIN") + ", password: " + staff.getString("PWD")));
        return id(staff.getString("ID"));
    }

    private static String id(String id) throws JSONException {
        return new JSONObject().put("ID", id).toString();
    }

    private List<JSONObject> list(String name) throws JSONException {
        JSONArray array = data.getJSONArray(name);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private List<JSONObject> studentsOf(String cid) throws JSONException {
        List<JSONObject> students = new ArrayList<>();
        for (JSONObject student : list("students")) {
            if (student.getString("CID").equals(cid)) students.add(student);
        }
        return students;
    }

    /** The first row of the list whose key holds value (e-mail addresses in any case), or null. */
    public synchronized JSONObject find(String name, String key, String value) throws JSONException {
        for (JSONObject row : list(name)) {
            if (row.getString(key).equalsIgnoreCase(String.valueOf(value))) return row;
        }
        return null;
    }

    private static JSONArray rows(List<JSONObject> from, String... keys) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject row : from) {
            JSONObject picked = new JSONObject();
            for (String key : keys) picked.put(key, row.getString(key));
            rows.put(picked);
        }
        return rows;
    }
}
