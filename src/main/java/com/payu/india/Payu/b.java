package com.payu.india.Payu;

import android.view.ContentInfo;
import com.payu.custombrowser.widgets.a;
import com.payu.otpassist.javascriptinterface.SwitchTask;
import com.payu.socketverification.socketclient.client.r;

// Merged holder: header multimap (19, in b_2), context wrapper (17), context factory (16),
// platform ContentInfo holder, socket.io reconnect-attempt callback (21).
public final class b {
    public final int a;
    public final Object c;
    public Object b_2;

    public b(int kind, boolean flag) {
        this.a = kind;
        this.c = null;
    }

    public b(Object target, int kind) {
        this.a = kind;
        this.c = target;
    }

    public b(ContentInfo contentInfo) {
        this.a = 0;
        this.c = contentInfo;
    }

    // Kind 21: outcome of the reconnect attempt made by SwitchTask case 24 (null = connected).
    public void a(Exception error) {
        r manager = (r) ((a) ((SwitchTask) c).target).b;
        manager.g = false;
        if (error != null) {
            r.t.fine("reconnect attempt error");
            manager.w();
            manager.v("reconnect_error", new Object[]{error});
        } else {
            r.t.fine("reconnect success");
            int attempts = manager.h.c;
            manager.h.c = 0;
            manager.v("reconnect", new Object[]{attempts});
        }
    }
}
