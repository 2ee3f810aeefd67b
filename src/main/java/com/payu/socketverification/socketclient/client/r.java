package com.payu.socketverification.socketclient.client;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.platforminfo.d;
import com.payu.custombrowser.widgets.a;
import com.payu.otpassist.javascriptinterface.SwitchTask;
import com.payu.socketverification.socketclient.emitter.b;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// socket.io manager: encodes packets one at a time, reconnects with backoff unless d_2.
public final class r extends b {
    public static final Logger t = Logger.getLogger(r.class.getName());
    public boolean d_2;
    public boolean f;
    public boolean g;
    public final com.payu.socketverification.socketclient.backo.a h = new com.payu.socketverification.socketclient.backo.a();
    public p p;
    public final List<com.payu.socketverification.socketclient.parser.b> m = new ArrayList<>();
    public final java.util.function.Supplier<com.payu.socketverification.socketclient.engineio.client.p> c;

    public r(java.util.function.Supplier<com.payu.socketverification.socketclient.engineio.client.p> transportFactory) {
        this.c = transportFactory;
    }

    public void v(String event, Object[] args) {
        n(event, args);
    }

    public void u(com.payu.socketverification.socketclient.parser.b packet) {
        if (f) {
            m.add(packet);
            return;
        }
        f = true;
        List<Object> frames = new ArrayList<>();
        frames.add(packet.a());
        // Binary attachments follow the text as binary frames
        frames.addAll(packet.e);
        new d(this, 0).i(frames.toArray());
    }

    // Opens a new engine socket on a fresh transport; callback gets null, or the failure.
    public void s(com.payu.india.Payu.b callback) {
        try {
            p socket = new p();
            p.w(socket, c.get());
            socket.w = com.payu.socketverification.socketclient.engineio.client.k.OPEN;
            this.p = socket;
            callback.a(null);
        } catch (Exception e) {
            callback.a(e);
        }
    }

    // Schedules the next reconnect attempt (SwitchTask 24) after the backoff delay.
    public void w() {
        if (g || d_2) {
            return;
        }
        g = true;
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchTask(new a(this), 24), h.a());
    }
}
