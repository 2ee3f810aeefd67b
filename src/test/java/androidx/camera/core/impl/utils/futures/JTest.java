/*
 * Drives j, a Runnable that switches on a kind number, through many of its branches under
 * Robolectric. Each branch is built as new j(kind, arg, owner) and run at once on the test thread.
 * The tests then read the side effects from the shared got list, from views or logs, or from the
 * owner's fields. The expected outcomes record what each kind does: complete a future callback,
 * replay lifecycle state, forward scripts or socket frames, or deliver a connection result. A few
 * tests (recycler animations, the dispatcher loop) exercise the related classes directly without
 * j.
 */
package androidx.camera.core.impl.utils.futures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import androidx.camera.camera2.internal.F0;
import androidx.concurrent.futures.i;
import androidx.recyclerview.widget.a0;
import androidx.recyclerview.widget.g;
import com.google.android.gms.tasks.k;
import com.google.android.gms.tasks.m;
import com.google.android.gms.common.b;
import com.google.android.gms.common.internal.f;
import com.google.android.gms.common.api.internal.C;
import com.google.android.material.textfield.e;
import com.github.barteksc.pdfviewer.h;
import com.payu.custombrowser.H;
import com.payu.custombrowser.K;
import com.payu.custombrowser.L;
import com.razorpay.*;
import com.payu.socketverification.socketclient.client.l;
import com.payu.socketverification.socketclient.client.p;
import com.payu.socketverification.socketclient.client.r;
import com.payu.socketverification.socketclient.engineio.client.transports.d;
import com.payu.socketverification.socketclient.engineio.parser.a;
import static com.payu.socketverification.socketclient.engineio.client.o.*;

import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JTest {
    /**
     * Gathers every value, flag and error the branches report, in order; JUnit makes a new
     * instance per test, so the list starts empty each time.
     */
    List<Object> got = new ArrayList<>();
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Records a success as "ok " plus the result and a failure as the Throwable itself, so one
     * list keeps both in arrival order.
     */
    c cb() {
        return new c() {
            public void c(Throwable t) { got.add(t); }
            public void onSuccess(Object r) { got.add("ok " + r); }
        };
    }

    static i.f fut() { return new i.f(); }

    /**
     * Runs the branch on the calling thread, so the assertions can follow directly with no
     * waiting.
     */
    static void run(int kind, Object arg, Object owner) { new j(kind, arg, owner).run(); }

    @Test
    public void futureCallbackOutcomes() {
        i.f ok = fut(), bad = fut(), bare = fut();
        ok.complete(5);
        IllegalStateException cause = new IllegalStateException();
        bad.completeExceptionally(cause);
        // Kind 0 runs for a completed, a failed and a never-completed future, and all three must
        // reach the callback, the pending one as an IllegalStateException.
        for (Object f : new Object[]{ok, bad, bare}) run(0, f, cb());
        assertEquals(List.of("ok 5", cause), got.subList(0, 2));
        assertTrue(got.get(2) instanceof IllegalStateException);
        c k = cb();
        // Kind 0's toString is expected to be "j," plus the callback, while kind 2 falls back to
        // the default class-name@hash form.
        assertEquals("j," + k, new j(0, ok, k).toString());
        assertTrue(new j(2, null, null).toString().startsWith(j.class.getName() + "@"));
    }

    @Test
    public void lifecycleConsumerAndConstraints() {
        androidx.core.app.c calls = new androidx.core.app.c() {
            public void onActivityCreated(Activity a, Bundle b) { got.add(a); }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        };
        // Kind 1 takes the app and the registered callbacks, and afterwards creating an activity
        // must add nothing to got, so the callbacks no longer fire.
        app.registerActivityLifecycleCallbacks(calls);
        run(1, app, calls);
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(got.isEmpty());
        // Kind 2 passes the owner, "v", to the consumer given as arg.
        run(2, (androidx.camera.core.processing.f) got::add, "v");
        assertEquals(List.of("v"), got);
        androidx.work.impl.constraints.trackers.d tracker = new androidx.work.impl.constraints.trackers.d();
        tracker.e_2 = true;
        androidx.work.impl.constraints.controllers.b ctl = new androidx.work.impl.constraints.controllers.b(got::add);
        // Kind 4 pushes the tracker state, e_2 set to true, to each controller in the list; the
        // controller keeps it in b and reports it through its callback.
        run(4, new ArrayList<>(List.of(ctl)), tracker);
        assertEquals(true, ctl.b);
        assertEquals(List.of("v", true), got);
    }

    @Test
    public void recyclerChangeAnimations() {
        g anim = new g();
        View oldV = new View(app), newV = new View(app);
        newV.setAlpha(0);
        newV.setTranslationX(7);
        a0 o = new a0(oldV), n = new a0(newV);
        // The second change record has no holders at all, and c() must still drain the pending
        // list n while r starts with the old and new holders.
        anim.b(new androidx.recyclerview.widget.e(o, n, 10, 0, 30, 5));
        anim.b(new androidx.recyclerview.widget.e(null, null, 0, 0, 0, 0));
        anim.c();
        assertTrue(anim.n.isEmpty());
        assertEquals(List.of(o, n), anim.r.subList(0, 2));
        // Idling the main looper for 500 ms lets the animations finish, leaving the new view with
        // no translation and full alpha.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(List.of(0f, 1f), List.of(newV.getTranslationX(), newV.getAlpha()));
    }

    @Test
    public void lifecycleReplayAndTaskListener() {
        // Replays stored lifecycle states 0, 3 and 4 into a fresh helper, each with a saved bundle
        // under the helper's key; "|" marks the end of each run in got.
        for (int state : new int[]{0, 3, 4}) {
            C helper = new C();
            helper.b = state;
            Bundle saved = new Bundle();
            saved.putBundle("ConnectionlessLifecycleHelper", new Bundle());
            helper.c = saved;
            run(8, new com.google.android.gms.common.api.internal.n() {
                public void c(Bundle b) { got.add(b != null ? "c" : "c?"); }
                public void f() { got.add("f"); }
                public void d() { got.add("d"); }
                public void g() { got.add("g"); }
            }, helper);
            got.add("|");
        }
        m task = done("res");
        k rec = new k(Runnable::run, (com.google.android.gms.tasks.e) got::add);
        // Kind 10 delivers the task result to the listener, and once the listener field d is
        // cleared a second run delivers nothing.
        run(10, task, rec);
        rec.d = null;
        run(10, task, rec);
        // Trace: state 0 calls nothing, state 3 calls c, f and d, and state 4 adds g; c always got
        // a non-null bundle; only one "res" arrives.
        assertEquals("[|, c, f, d, |, c, f, d, g, |, res]", got.toString());
    }

    @Test
    public void scriptsSocketsAndOtp() {
        CheckoutActivity act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        K k = new K();
        k.I = new WebView(act);
        H h = new H();
        h.d_2 = k;
        // Kind 13 loads the script only once k.t holds an activity; before that, no URL is loaded
        // into the WebView.
        run(13, "a()", h);
        assertNull(shadowOf(k.I).getLastLoadedUrl());
        k.t = act;
        run(13, "b()", h);
        assertEquals("javascript:b()", shadowOf(k.I).getLastLoadedUrl());
        L l = new L();
        l.b_2 = k;
        // Kind 14 on an L owner loads its script into the same WebView that k holds.
        run(14, "c()", l);
        assertEquals("javascript:c()", shadowOf(k.I).getLastLoadedUrl());
        // Kind 22 wraps the JSON object in a sendExtraAnalyticsData call on the activity's WebView
        // a.
        run(22, new JSONObject(Map.of("x", 1)), new U(act));
        assertEquals("javascript: CheckoutBridge.sendExtraAnalyticsData({\"x\":1})", shadowOf(act.a).getLastLoadedUrl());
        d ws = new d(new com.payu.socketverification.socketclient.engineio.client.transports.e() {
            public void w(String t) { got.add(t); }
            public void w(byte[] b) { got.add(b.length); }
        });
        // Kind 19 writes the first argument as text or as bytes; the empty argument array writes
        // nothing, so got holds just two entries.
        for (Object[] args : new Object[][]{{"hi"}, {new byte[3]}, {}}) run(19, args, ws);
        assertEquals(List.of("hi", 3), got);
        p sock = new p();
        // Kind 16 queues a packet on the socket's list o, with type "message" and the text as its
        // data.
        run(16, "txt", sock);
        assertEquals(List.of("message", "txt"), List.of(sock.o.get(0).a, sock.o.get(0).b));
        v0 rz = new v0(), bank = new v0();
        // y.q is static, so it is cleared before this test counts its entries.
        y.q.clear();
        // Three SMS payloads: the bank field differs between the first two, and the third has no
        // sender.
        run(23, "{\"otp\":\"123456\",\"sender\":\"s\",\"bank\":\"AD-RZRPAY\"}", rz);
        run(23, "{\"otp\":\"-1234\",\"sender\":\"s\",\"bank\":\"HDFC\"}", bank);
        run(23, "{\"otp\":\"1\",\"bank\":\"HDFC\"}", new v0());
        // The first payload sets e_2 but not m, and the second sets m but not e_2.
        assertEquals(List.of(true, false, false, true), List.of(rz.e_2, rz.m, bank.e_2, bank.m));
        // O.a is a static map, so the flag set by an OTP payload is read from it directly.
        assertEquals(Boolean.TRUE, O.a.get("payment_otp_received"));
        // Only two events are tracked for three payloads; entry 1 belongs to the second payload,
        // so the third adds none.
        assertEquals(2, y.q.size());
        JSONObject p = y.q.get(1).optJSONObject("properties");
        assertEquals(List.of("HDFC", false), List.of(p.optString("sender"), p.opt("razorpay_otp")));
    }

    @Test
    public void dispatcherWorkerLoop() {
        int[] n = {0};
        List<Runnable> redispatched = new ArrayList<>();
        kotlinx.coroutines.r disp = new kotlinx.coroutines.r() {
            public boolean isDispatchNeeded(kotlin.coroutines.k c) { return true; }
            public void dispatch(kotlin.coroutines.k c, Runnable r) { redispatched.add(r); }
        };
        // The wrapped dispatcher always asks for dispatch and only stores the runnable, so the
        // test decides when a worker runs.
        kotlinx.coroutines.internal.g lim = new kotlinx.coroutines.internal.g(disp);
        lim.a(() -> n[0]++);
        // Twenty more tasks are queued behind the first, and the fourth of them throws.
        for (int i = 0; i < 20; i++) lim.a(i == 3 ? () -> { throw new RuntimeException(); } : () -> n[0]++);
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> got.add(e));
        // Running the dispatched worker drains tasks until it yields: 15 increments plus the
        // throwing task, 16 tasks in all, with that one exception reaching the thread's uncaught
        // handler.
        redispatched.remove(0).run();
        assertEquals(List.of(1, 15), List.of(got.size(), n[0]));
        // The worker dispatched itself again, and this second run clears the last 5 tasks,
        // bringing n to 20 with nothing left to dispatch.
        redispatched.remove(0).run();
        assertEquals(20, n[0]);
        assertTrue(redispatched.isEmpty());
        // Restores the thread's handler so that later tests on this thread do not record into an
        // old list.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void engineIoTransports() {
        com.payu.socketverification.socketclient.engineio.client.transports.b poll = new com.payu.socketverification.socketclient.engineio.client.transports.b("http://127.0.0.1/");
        poll.on("packet", a -> got.add(a[0]));
        var w = new com.payu.payuanalytics.analytics.network.KindAwareWrapper(poll, 0);
        // Kind 17 parses the five-byte frame into a "message" packet whose payload is four bytes
        // long, so one leading byte is consumed and the rest kept.
        run(17, okio.ByteString.of(new byte[]{4, 1, 2, 3, 4}), w);
        a pk = (a) got.get(0);
        assertEquals(List.of("message", 4), List.of(pk.a, ((byte[]) pk.b).length));
        com.payu.socketverification.socketclient.engineio.client.transports.c c = new com.payu.socketverification.socketclient.engineio.client.transports.c("u");
        c.b = true;
        // With b set, kind 18 runs the callback at once; with l also set, the transport enters
        // PAUSED and holds the callback back.
        run(18, (Runnable) () -> got.add("p1"), c);
        c.l = true;
        run(18, (Runnable) () -> got.add("p2"), c);
        assertEquals(List.of("p1", PAUSED), List.of(got.get(1), c.k));
        // Firing pollComplete releases the held callback, so "p2" arrives only now.
        c.n("pollComplete");
        assertEquals("p2", got.get(2));
    }

    /**
     * Runs kind 9 on a completed task with an inline executor and returns the task that the
     * continuation's outcome completes.
     */
    static m cont(com.google.android.gms.tasks.c c) {
        m out = new m();
        run(9, done("s"), new com.google.android.gms.tasks.j(Runnable::run, c, out));
        return out;
    }

    static m done(Object v) {
        m t = new m();
        t.m(v);
        return t;
    }

    /**
     * Unwraps the cause from the exception that e() throws for a failed task.
     */
    static Throwable err(m t) { return assertThrows(com.google.android.gms.tasks.f.class, t::e).getCause(); }

    @Test
    public void ackAndContinuation() {
        // With f set on the manager, kind 15 sends an ack for id 7 on namespace /chat.
        r mgr = new r(null);
        mgr.f = true;
        l ack = new l(7, new com.payu.socketverification.socketclient.client.m(mgr, "/chat"));
        // The same ack is called twice, but only one packet is recorded, so the second call on
        // that ack sends nothing.
        run(15, new Object[]{"x", new byte[1]}, ack);
        run(15, new Object[]{"y"}, ack);
        com.payu.socketverification.socketclient.parser.b p = mgr.m.get(0);
        // The byte array is replaced in the encoded packet by a numbered placeholder.
        assertEquals(List.of(1, "61-/chat,7[\"x\",{\"_placeholder\":true,\"num\":0}]"), List.of(mgr.m.size(), p.a()));
        m next = done("n");
        // A task returned by the continuation passes its value through, a thrown wrapper passes
        // its cause, and null fails with a fixed message.
        assertEquals("n", cont(t -> next).e());
        assertTrue(err(cont(t -> { throw new com.google.android.gms.tasks.f(new java.io.IOException()); })) instanceof java.io.IOException);
        assertEquals("Continuation returned null", err(cont(t -> null)).getMessage());
    }

    @Test
    public void pdfPageError() {
        // Listener chain ending in a method channel named "pdf"; a page error must reach it and
        // show up in got as the channel name.
        com.google.firebase.platforminfo.d listener = new com.google.firebase.platforminfo.d(17);
        listener.b_2 = new io.endigo.plugins.pdfviewflutter.a(new io.flutter.plugin.common.q((ch, msg, r) -> got.add(ch), "pdf"));
        Object err = new com.github.barteksc.pdfviewer.exception.a(3, new RuntimeException());
        run(6, err, new com.github.barteksc.pdfviewer.m(new h(new androidx.camera.core.imagecapture.j(null, listener))));
        assertEquals(List.of("pdf"), got);
        // With no listener, kind 6 logs under tag h instead, quoting page 3 from the error.
        run(6, err, new com.github.barteksc.pdfviewer.m(new h(new androidx.camera.core.imagecapture.j(null, null))));
        assertEquals("Cannot open page 3", ShadowLog.getLogsForTag("h").get(0).msg);
    }

    @Test
    public void endIconWatchersDetach() {
        android.widget.EditText et = new android.widget.EditText(app);
        View icon = new View(et.getContext()), icon2 = new View(et.getContext());
        e clear = new e(icon);
        com.google.android.material.textfield.r pw = new com.google.android.material.textfield.r(icon2);
        et.addTextChangedListener(clear.e);
        et.addTextChangedListener(pw.e);
        // Kinds 12 and 11 are expected to remove each end-icon's text watcher from the field, and
        // kind 11 also shows the clear icon.
        run(12, et, new com.google.android.material.textfield.b(pw));
        run(11, et, new com.google.android.material.textfield.b(clear));
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.setVisibility(View.GONE);
        icon2.setVisibility(View.GONE);
        // Typing after both runs leaves both hidden icons hidden, which shows that no watcher
        // reacted.
        et.setText("abc");
        assertEquals(List.of(View.GONE, View.GONE), List.of(icon.getVisibility(), icon2.getVisibility()));
    }

    /**
     * Completes a work future with the value, or fails it with the Throwable, then runs kind 5. It
     * records the d.e_2 flag and returns the failure of a_2, or null on success.
     */
    Throwable fg(Object info) {
        androidx.work.impl.utils.futures.j in = new androidx.work.impl.utils.futures.j();
        if (info instanceof Throwable) in.k((Throwable) info); else in.j(info);
        androidx.work.impl.utils.m up = new androidx.work.impl.utils.m(app, new androidx.work.impl.model.i("W"), new androidx.work.ListenableWorker(new androidx.work.WorkerParameters(UUID.randomUUID())) {}, new androidx.work.impl.utils.o(new androidx.work.impl.utils.taskexecutor.b(Runnable::run)));
        run(5, in, up);
        got.add(up.d.e_2);
        return up.a_2.handle((v, t) -> t).join();
    }

    @Test
    public void foregroundUpdate() {
        // A ForegroundInfo value succeeds and logs an update for worker W.
        assertNull(fg(new androidx.work.k(3, new android.app.Notification())));
        assertEquals("Updating notification for W", ShadowLog.getLogsForTag(androidx.work.impl.utils.m.g).get(0).msg);
        // A null value fails with a message naming the worker, and a failed input fails as well.
        assertTrue(fg(null).getMessage().endsWith("(W) but did not provide ForegroundInfo"));
        assertNotNull(fg(new RuntimeException()));
        // Only the successful update sets d.e_2.
        assertEquals(List.of(true, false, false), got);
    }

    /**
     * Builds a client and connection for one result code: sign is what m() returns, fail makes c()
     * throw, acc fills account field b, and listen registers a listener under the connection's
     * key.
     */
    F0 conn(int code, boolean sign, boolean fail, Object acc, boolean listen) {
        com.google.android.gms.common.api.c cl = new com.google.android.gms.common.api.c() {
            public boolean m() { return sign; }
            public void c(f a, Set s) { if (fail) throw new SecurityException(); got.add(s); }
            public Set b() { return Set.of("b"); }
            public void d(String r) { got.add(r); }
        };
        com.google.android.gms.common.api.internal.e mgr = new com.google.android.gms.common.api.internal.e();
        F0 f = new F0(mgr, cl, new com.google.android.gms.common.api.internal.a("api"));
        // The listener records the code of any connection result reported to it.
        if (listen) mgr.j_2.put(f.d, new com.google.android.gms.common.api.internal.p(cl) { public void o(b r, Exception e) { got.add(r.b); } });
        f.b = acc;
        f.e_2 = Set.of("e");
        // Kind 7 delivers a connection result with the given code.
        run(7, new b(code), f);
        return f;
    }

    @Test
    public void connectionResult() {
        assertTrue(conn(0, false, false, null, true).c);
        conn(0, true, false, null, true);
        conn(0, true, false, new f() {}, true);
        conn(0, false, true, null, true);
        conn(4, false, false, null, true);
        assertFalse(conn(0, false, false, null, false).c);
        // Six calls leave five entries: the two service sets, then the broker failure message with
        // code 10 reported to the listener, then code 4 for the failed result. Without a listener
        // nothing is recorded and c stays false.
        assertEquals(List.of(Set.of("b"), Set.of("e"), "Failed to get service from broker.", 10, 4), got);
    }

    @Test
    public void gpuProbe() {
        CheckoutActivity act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // The fake view throws once got holds two entries; until then it records which script ran
        // and replies "g" plus the count.
        WebView wv = new WebView(act) {
            public void evaluateJavascript(String s, android.webkit.ValueCallback<String> cb) {
                if (got.size() > 1) throw new IllegalStateException("bad");
                got.add(s.contains("UNMASKED_RENDERER_WEBGL") ? "r" : s.contains("UNMASKED_VENDOR_WEBGL") ? "v" : s);
                cb.onReceiveValue("g" + got.size());
            }
        };
        // Four runs of kind 21: the first with y.r set, the second with no view, and the last two
        // with the fake view.
        y.r = true;
        run(21, wv, act);
        y.r = false;
        run(21, null, act);
        run(21, wv, act);
        // Only two scripts ever reach the view, renderer first and then vendor, and their replies
        // land in v.a and act.b.
        assertEquals(List.of("r", "v"), got);
        assertEquals(List.of("g1", "g2"), List.of(com.payu.custombrowser.v.a, act.b));
        // This run makes the view throw, and the branch logs the error instead of passing it on.
        run(21, wv, act);
        assertTrue(ShadowLog.getLogsForTag("Razorpay").stream().anyMatch(l -> l.msg.equals("bad error:exception: Error extracting GPU info")));
    }
}
