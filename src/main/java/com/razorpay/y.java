/*
 * Builds one JSON object per tracked event from its name and properties and appends it to q under
 * q's own lock, so calls from several threads keep their arrival order; P passes empty properties,
 * and E formats an error line as "a b: c".
 */
package com.razorpay;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

// Analytics: tracked events are kept in order in q ({"event", "properties"}); errors and messages go to the log.
public final class y {
    public static boolean r;
    public static final ArrayList<JSONObject> q = new ArrayList<>();

    public static void P(a event) {
        R(event, new JSONObject());
    }

    public static void R(a event, JSONObject properties) {
        JSONObject e = new JSONObject();
        try {
            e.put("event", event.name()).put("properties", properties);
        } catch (Exception ignored) {
        }
        synchronized (q) {
            q.add(e);
        }
    }

    public static JSONObject o(HashMap map) {
        return new JSONObject(map);
    }

    public static void E(String a, String b, String c) {
        Log.e("Razorpay", a + " " + b + ": " + c);
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text null before logging.
        Log.d("Razorpay", String.valueOf(message));
    }
}
