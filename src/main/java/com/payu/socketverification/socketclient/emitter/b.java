/*
 * Keeps a listener list for each event name. on appends a listener, once wraps one that removes
 * itself, and n runs the event's listeners in registration order.
 */
package com.payu.socketverification.socketclient.emitter;

import androidx.camera.video.internal.encoder.C;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Emitter: n(event, args) calls every listener registered for the event.
public class b extends C {
    private final Map<String, List<a>> listeners = new ConcurrentHashMap<>();

    public void on(String event, a listener) {
        // Copy-on-write lists let listeners be added or removed while an emit iterates; that emit
        // keeps using its snapshot.
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    // The listener runs for the next emit only.
    public void once(String event, a listener) {
        on(event, new a() {
            @Override
            public void call(Object... args) {
                List<a> list = listeners.get(event);
                if (list != null) {
                    // Removal happens before the call, so a listener that emits the same event
                    // again is not re-entered.
                    list.remove(this);
                }
                listener.call(args);
            }
        });
    }

    @Override
    public void n(String event, Object... args) {
        List<a> list = listeners.get(event);
        if (list != null) {
            for (a listener : list) {
                listener.call(args);
            }
        }
    }
}
