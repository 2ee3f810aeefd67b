package com.payu.upisdk.upi;

import com.payu.otpassist.javascriptinterface.SwitchTask;
import com.payu.socketverification.socket.f;

// Kind 28: the socket verifier's follow-up, run on the UI thread (target: SwitchTask case 22).
public final class a implements Runnable {
    private final Object target;

    public a(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((f) ((SwitchTask) target).target).a();
    }
}
