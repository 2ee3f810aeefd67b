/*
 * Filters a list of maps by the numeric string under "timestamp" and keeps the matches in their
 * original order.
 */
package com.google.firebase.heartbeatinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class e {
    // The events whose "timestamp" (ms) lies in [startMs, endMs].
    public static Object s(long startMs, long endMs, List events) {
        List found = new ArrayList();
        for (Object event : events) {
            String timestamp = (String) ((Map) event).get("timestamp");
            // Events without a timestamp are dropped, and a non-numeric one makes parseLong throw.
            if (timestamp != null) {
                long at = Long.parseLong(timestamp);
                // Both bounds are inclusive: with 100 to 200, 100 and 200 stay and 201 is dropped.
                if (at >= startMs && at <= endMs) {
                    found.add(event);
                }
            }
        }
        return found;
    }
}
