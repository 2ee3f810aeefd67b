/*
 * Searches nested org.json arrays and objects depth-first for any byte[] value, stopping at the
 * first one found.
 */
package com.payu.socketverification.socketclient.hasbinary;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public final class a {
    // true when a byte[] sits anywhere in the arguments
    public static boolean a(JSONArray args) {
        return b(args);
    }

    /**
     * Anything other than byte[], JSONArray or JSONObject, including null, counts as no binary,
     * and an empty array gives false.
     */
    private static boolean b(Object value) {
        if (value instanceof byte[]) {
            return true;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // For example, [1, {"f": byte[]}] recurses into the object and returns true from
                // its key.
                if (b(array.opt(i))) {
                    return true;
                }
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                if (b(object.opt(keys.next()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
