/*
 * Encodes engine.io packets to text using a two-way table between type names and codes, built once
 * when the class loads.
 */
package com.payu.socketverification.socketclient.engineio.parser;

import android.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class c {
    public static final Map<Integer, String> c = new HashMap<>();
    private static final Map<String, Integer> codes = new HashMap<>();

    static {
        String[] names = {"open", "close", "ping", "pong", "message", "upgrade", "noop"};
        // Codes are the array positions: open is 0, ping 2, message 4 and noop 6.
        for (int i = 0; i < names.length; i++) {
            c.put(i, names[i]);
            codes.put(names[i], i);
        }
    }

    // Text encoding: type digit + data; binary data is sent as "b" + base64
    public static String a(a packet) {
        if (packet.b instanceof byte[]) {
            return "b" + Base64.encodeToString((byte[]) packet.b, Base64.NO_WRAP);
        }
        // A message with data hi gives 4hi; a type name missing from the table gives null followed
        // by the data.
        return codes.get(packet.a) + (packet.b == null ? "" : String.valueOf(packet.b));
    }
}
