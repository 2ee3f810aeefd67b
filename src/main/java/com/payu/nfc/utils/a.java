/*
 * Two shared instances keep separate maps from an ATR string to descriptor lists; h writes a
 * warning to the Android log under the tag ATR.
 */
package com.payu.nfc.utils;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// ATR list: a logs, b records the descriptors read for each ATR.
public final class a {
    public static final a a = new a();
    public static final a b = new a();
    public final HashMap<String, List<String>> c = new HashMap<>();

    public void h(String msg) {
        Log.w("ATR", msg);
    }

    /**
     * Synchronized so two concurrent adds for a new ATR cannot each create a list; the first
     * descriptor creates the list and repeats are appended again in order.
     */
    public synchronized void a(String atr, String descriptor) {
        List<String> list = c.get(atr);
        if (list == null) {
            list = new ArrayList<>();
            c.put(atr, list);
        }
        list.add(descriptor);
    }
}
