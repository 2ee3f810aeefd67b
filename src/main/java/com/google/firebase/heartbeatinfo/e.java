package com.google.firebase.heartbeatinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class e {
    // The events whose "timestamp" (ms) lies in [startMs, endMs].
    public static Object s(long startMs, long endMs, List events) {
        List found = new ArrayList();
        for (Object o : events) {
            String t = (String) ((Map) o).get("timestamp");
            if (t != null) {
                long at = Long.parseLong(t);
                if (at >= startMs && at <= endMs) {
                    found.add(o);
                }
            }
        }
        return found;
    }
}
