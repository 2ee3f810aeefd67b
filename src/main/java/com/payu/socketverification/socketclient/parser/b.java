package com.payu.socketverification.socketclient.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// socket.io packet: type, id (b, -1 = none), namespace (c), data; e = the binary attachments of the last a()
public final class b {
    public final int a;
    public int b = -1;
    public String c = "/";
    public final Object d;
    public final List<byte[]> e = new ArrayList<>();

    public b(int type, Object data) {
        this.a = type;
        this.d = data;
    }

    // Text form: type, the attachment count and "-" for binary types (5, 6), "nsp," unless root, id when set,
    // then the data with each byte[] moved to e and written as a placeholder
    public String a() {
        e.clear();
        String data = d == null ? "" : String.valueOf(withPlaceholders(d));
        StringBuilder sb = new StringBuilder().append(a);
        if (a == 5 || a == 6) {
            sb.append(e.size()).append('-');
        }
        if (!"/".equals(c)) {
            sb.append(c).append(',');
        }
        if (b >= 0) {
            sb.append(b);
        }
        return sb.append(data).toString();
    }

    private Object withPlaceholders(Object v) {
        try {
            if (v instanceof byte[]) {
                e.add((byte[]) v);
                return new JSONObject().put("_placeholder", true).put("num", e.size() - 1);
            }
            if (v instanceof JSONArray) {
                JSONArray out = new JSONArray();
                for (int i = 0; i < ((JSONArray) v).length(); i++) {
                    out.put(withPlaceholders(((JSONArray) v).opt(i)));
                }
                return out;
            }
            if (v instanceof JSONObject) {
                JSONObject out = new JSONObject();
                for (Iterator<String> k = ((JSONObject) v).keys(); k.hasNext(); ) {
                    String key = k.next();
                    out.put(key, withPlaceholders(((JSONObject) v).opt(key)));
                }
                return out;
            }
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return v;
    }
}
