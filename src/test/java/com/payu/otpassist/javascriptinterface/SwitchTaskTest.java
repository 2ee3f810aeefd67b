/*
 * Drives SwitchTask, built from a target object and an int code, through many codes and checks the
 * effect each run has on its target. Shared helpers: spy records every proxied call into calls,
 * idle advances the Robolectric main looper's clock, await polls a condition for work done on
 * other threads, logs reads messages for one tag, and transport makes a socket transport that
 * records written packets into calls. Tests that use calls clear it between phases and compare
 * exact call order.
 */
package com.payu.otpassist.javascriptinterface;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.appcompat.widget.*;
import androidx.datastore.preferences.protobuf.x0;
import com.google.android.material.textfield.TextInputLayout;
import com.payu.custombrowser.widgets.SnoozeLoaderView;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.drawerlayout.widget.DrawerLayout;
import com.payu.phonepe.PayUPhonePeCallback;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;
import com.payu.socketverification.socketclient.client.*;
import com.payu.socketverification.socketclient.engineio.client.e;
import com.payu.socketverification.socketclient.engineio.parser.a;
import com.payu.socketverification.socketclient.engineio.client.transports.c;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> calls = new ArrayList<>();

    <T> T spy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
            // Boolean methods answer true; every other method answers null.
            return m.getReturnType() == boolean.class ? true : null;
        }));
    }

    /**
     * A new SwitchTask is built for each run, so no state carries between runs of the same code.
     */
    static void run(Object target, int op) { new SwitchTask(target, op).run(); }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)); }

    static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Checks, sleeps 100 ms and idles, for up to 50 rounds or about five seconds; it returns
        // quietly on timeout, so callers assert afterwards.
        for (int k = 0; k < 50 && !done.getAsBoolean(); k++, idle(0)) Thread.sleep(100);
    }

    static List<String> logs(String tag) {
        List<String> l = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) l.add(i.msg);
        return l;
    }

    com.payu.socketverification.socketclient.engineio.client.p transport() {
        return new com.payu.socketverification.socketclient.engineio.client.p() {
            { b = true; }
            // The transport starts with b set to true and records each written packet's a field
            // into calls instead of sending it.
            public void a(a[] ps) { for (a x : ps) calls.add(x.a); }
        };
    }

    static Activity act() { return Robolectric.buildActivity(Activity.class).setup().get(); }

    @Test
    public void paymentResultsReachMerchant() {
        // x0.b_2 is static, so the test sets it here and clears it to null later.
        x0.b_2 = spy(PayUOtpAssistCallback.class);
        Activity a = act();
        new PayUOtpAssistWebInterface(a).onPaymentResult("m", "{\"status\":\"success\"}");
        new PayUOtpAssistWebInterface(act()).onPaymentResult("m", "{}");
        run(new PayUOtpAssistWebInterface(a), 0);
        com.payu.phonepe.h.SINGLETON.b(spy(PayUPhonePeCallback.class));
        new com.payu.phonepe.javascript.a(act()).onPaymentResult("success", "m", "p");
        // A success status reaches onPaymentSuccess, the empty object reaches onPaymentFailure,
        // and the second interface forwards onPaymentOptionSuccess with its arguments.
        assertEquals(Arrays.asList("onPaymentSuccess[m, {\"status\":\"success\"}]", "onPaymentFailure[m, {}]", "onPaymentOptionSuccess[m, p]"), calls);
        assertTrue(a.isFinishing());
        x0.b_2 = null;
        Activity b = act();
        // With no callback set, a result still finishes the activity.
        new PayUOtpAssistWebInterface(b).onPaymentResult("m", "{}");
        assertTrue(b.isFinishing());
    }

    @Test
    public void activityFlowsFinish() {
        com.payu.gpay.intent.c gpay = new com.payu.gpay.intent.c();
        gpay.a_2 = act();
        com.payu.gpay.intent.b holder = new com.payu.gpay.intent.b();
        holder.b = gpay;
        // Codes 18, 22 and 29 each finish the activity their target holds; code 29 also sets a
        // result intent whose reason extra is timeout.
        run(holder, 18);
        com.payu.socketverification.socket.f verifier = new com.payu.socketverification.socket.f(act());
        run(verifier, 22);
        Activity upi = act();
        run(new com.payu.custombrowser.widgets.a(new com.payu.upisdk.upiintent.e(upi)), 29);
        assertTrue(gpay.a_2.isFinishing() && verifier.g.isFinishing() && upi.isFinishing());
        assertEquals("timeout", shadowOf(upi).getResultIntent().getStringExtra("reason"));
    }

    @Test
    public void panelMenusRebuilt() {
        Window w = act().getWindow();
        w.setCallback(spy(Window.Callback.class));
        androidx.appcompat.app.E e = new androidx.appcompat.app.E(w);
        e.Z = 4097;
        e.Y = true;
        // With mask 4097 and Y set, code 1 rebuilds two panels, 0 and 108, each receiving
        // onCreatePanelMenu and one more call, and resets Y and Z.
        run(e, 1);
        assertEquals(4, calls.size());
        assertTrue(calls.get(0).startsWith("onCreatePanelMenu[0,") && calls.get(2).startsWith("onCreatePanelMenu[108,"));
        assertFalse(e.Y);
        assertEquals(0, e.Z);
    }

    @Test
    public void viewTasks() {
        View bar = new View(ctx);
        bar.setLayoutParams(new android.view.ViewGroup.LayoutParams(10, 120));
        ActionBarOverlayLayout overlay = new ActionBarOverlayLayout(ctx, bar);
        act().setContentView(overlay);
        idle(0);
        // Code 3 animates the bar up by its 120 px height and clears overlay.w once the looper has
        // run.
        run(overlay, 3);
        idle(2000);
        assertEquals(-120f, bar.getTranslationY(), 0);
        assertNull(overlay.w);
        boolean[] disallow = {false};
        FrameLayout parent = new FrameLayout(ctx) {
            @Override public void requestDisallowInterceptTouchEvent(boolean d) { disallow[0] = d; }
        };
        View child = new View(ctx);
        parent.addView(child);
        // Code 4 asks the parent to stop intercepting touches; a view without a parent is expected
        // not to throw.
        run(new B0(child), 4);
        run(new B0(new View(ctx)), 4);
        J0 popup = new J0();
        // Code 5 does nothing without a list view; once one is set and laid out it hides the
        // selector and requests layout.
        run(popup, 5);
        popup.c_2 = new z0(ctx);
        popup.c_2.layout(0, 0, 1, 1);
        run(popup, 5);
        SearchView search = new SearchView(ctx);
        // Codes 6, 7, 16 and 17 hide search.b, show toolbar.a, request layout of input.e_2 and
        // invalidate the loader view.
        run(search, 6);
        Toolbar toolbar = new Toolbar(ctx);
        run(toolbar, 7);
        TextInputLayout input = new TextInputLayout(ctx, null);
        input.addView(new EditText(ctx));
        input.e_2.layout(0, 0, 1, 1);
        run(input, 16);
        SnoozeLoaderView snooze = new SnoozeLoaderView(ctx);
        run(snooze, 17);
        assertTrue(shadowOf(snooze).wasInvalidated());
        assertTrue(disallow[0] && popup.c_2.getSelector().getAlpha() == 0 && popup.c_2.isLayoutRequested() && shadowOf(toolbar.a).isShowing() && input.e_2.isLayoutRequested());
        assertEquals(View.GONE, search.b.getVisibility());
    }

    @Test
    public void futuresAndWorker() throws Exception {
        androidx.concurrent.futures.i.f future = new androidx.concurrent.futures.i.f();
        // Code 8 cancels the future.
        run(future, 8);
        assertTrue(future.isCancelled());
        Worker ok = worker(true), w = worker(false);
        // Code 12 runs the worker's h and completes f with its result, or exceptionally when h
        // throws, an Error included.
        run(ok, 12);
        run(w, 12);
        assertEquals("done", ok.f.get());
        assertTrue(w.f.isCompletedExceptionally());
    }

    static Worker worker(boolean ok) {
        return new Worker(new WorkerParameters(UUID.randomUUID())) {
            public Object h() throws Exception { if (ok) return "done"; throw new Error("x"); }
        };
    }

    @Test
    public void signedOutClientDisconnects() {
        // Code 14 makes the client call d with a message saying it is disconnecting because it was
        // signed out.
        run(new com.google.android.gms.common.k(new com.google.android.gms.common.api.internal.p(spy(com.google.android.gms.common.api.c.class))), 14);
        assertTrue(calls.get(0).matches("d\\[.*Proxy.* disconnecting because it was signed out.\\]"));
    }

    @Test
    public void bottomSheetSettles() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        View v = new View(ctx);
        act().setContentView(v);
        com.google.android.gms.common.api.internal.l settler = new com.google.android.gms.common.api.internal.l(sheet, v);
        sheet.J = 2;
        // Asking for state 5 from state 2 with no drag helper applies it once the looper runs and
        // leaves settler.b false.
        settler.c(5);
        idle(0);
        assertEquals(5, sheet.J);
        assertFalse(settler.b);
        sheet.K = new androidx.customview.widget.e(ctx);
        v.layout(0, 0, 10, 10);
        sheet.K.s(v, 100, 0);
        // With the drag helper mid-settle, code 15 keeps settler.b true.
        run(settler, 15);
        assertTrue(settler.b);
    }

    @Test
    public void transportDrains() {
        c ws = new c("ws://127.0.0.1");
        com.payu.socketverification.socketclient.engineio.client.transports.b poll = new com.payu.socketverification.socketclient.engineio.client.transports.b("http://127.0.0.1");
        boolean[] seen = {false, false};
        ws.on("drain", a -> seen[0] = ws.b);
        poll.on("drain", a -> seen[1] = poll.b);
        // Codes 28 and 27 emit drain when each transport's b is already true.
        run(ws, 28);
        run(new com.payu.socketverification.socketclient.engineio.client.j(poll), 27);
        assertTrue(seen[0] && seen[1]);
    }

    @Test
    public void alarmDispatcherStopsWhenIdle() throws Exception {
        org.robolectric.android.controller.ServiceController<SystemAlarmService> sc = Robolectric.buildService(SystemAlarmService.class).create();
        // The dispatcher handles the command, finds nothing left and stops the service; its last
        // log message says so.
        sc.startCommand(0, 1).get().onStartCommand(new Intent("a"), 0, 1);
        await(() -> shadowOf(sc.get()).isStoppedBySelf());
        assertTrue(shadowOf(sc.get()).isStoppedBySelf());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SystemAlarmDispatcher");
        assertEquals("No more commands & intents.", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void roomInvalidationRefresh() {
        androidx.room.d t = new androidx.room.d(new androidx.room.i(ctx, null) {});
        t.a();
        android.database.sqlite.SQLiteDatabase db = t.c.c.s().b;
        // Each row is a table id and an invalidated flag, so ids 1 and 2 are collected and 3 is
        // not.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1,1),(2,1),(3,0)");
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), new SwitchTask(t, 11).collectInvalidatedTableIds());
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 1");
        t.d.set(true);
        // A run with d set clears d and consumes the flags, so a second collection finds nothing.
        run(t, 11);
        assertFalse(t.d.get());
        assertTrue(new SwitchTask(t, 11).collectInvalidatedTableIds().isEmpty());
        db.close();
        t.d.set(true);
        // With the database closed, code 11 logs under ROOM instead of throwing.
        run(t, 11);
        assertEquals("Cannot run invalidation tracker. Is the db closed?", ShadowLog.getLogsForTag("ROOM").get(0).msg);
    }

    @Test
    public void drawerPeeks() {
        DrawerLayout layout = new DrawerLayout(ctx);
        View drawer = new View(ctx), content = new View(ctx);
        // Gravity 3 is LEFT and 5 is RIGHT, so drawer is a 300 px left drawer.
        androidx.drawerlayout.widget.d lp = new androidx.drawerlayout.widget.d(300, -1, 3);
        layout.addView(content, new androidx.drawerlayout.widget.d(9, -1, 5));
        layout.addView(drawer, lp);
        act().setContentView(layout);
        idle(0);
        // The peek marks the drawer as peeking and sets layout.r; once settled, the drawer's left
        // edge sits at -300 plus the helper's peek distance p.o.
        new androidx.drawerlayout.widget.f(layout, 3).a();
        idle(200);
        assertTrue(lp.c && layout.r);
        idle(1000);
        layout.computeScroll();
        assertEquals(-300 + layout.p.o, drawer.getLeft());
    }

    @Test
    public void serverPosts() throws Exception {
        int[] code = {200};
        com.sun.net.httpserver.HttpServer srv = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes each request body back with the current status code and records the body in
        // calls.
        srv.createContext("/", x -> { byte[] b = x.getRequestBody().readAllBytes(); calls.add(new String(b)); x.sendResponseHeaders(code[0], b.length); x.getResponseBody().write(b); x.close(); });
        srv.start();
        String url = "http://127.0.0.1:" + srv.getAddress().getPort();
        Object[] got = {null};
        // Code 21 posts command=VERIFY to url and passes the echoed answer to onPostExecute,
        // logging Post Delayed under PayUSocket.
        run(new com.payu.socketverification.polling.a(url, new com.payu.socketverification.core.base.PayUAsyncTask() {
            protected void onPostExecute(Object r) { got[0] = r; }
        }), 21);
        await(() -> got[0] != null);
        // The static l.a gives the address the activity's back press posts to.
        okhttp3.internal.platform.l.a = url;
        // Back posts postData, here txnid=7; without the extra the body is empty, and the 500
        // answer is logged as unsuccessful.
        Robolectric.buildActivity(com.payu.phonepe.PayUPhonePeActivity.class, new Intent().putExtra("postData", "txnid=7")).setup().get().onBackPressed();
        await(() -> logs("PayUOtpAssist").size() == 1);
        code[0] = 500;
        Robolectric.buildActivity(com.payu.phonepe.PayUPhonePeActivity.class).setup().get().onBackPressed();
        await(() -> logs("PayUOtpAssist").size() == 2);
        assertEquals(Arrays.asList("txnid=7", ""), calls.subList(1, 3));
        srv.stop(0);
        assertEquals("command=VERIFY", got[0]);
        assertEquals("Post Delayed... ", ShadowLog.getLogsForTag("PayUSocket").get(0).msg);
        assertEquals(Arrays.asList("BackButtonClick - Successful post to Paytxn", "BackButtonClick - UnSuccessful post to Paytxn"), logs("PayUOtpAssist"));
    }

    @Test
    public void toolbarMenuRefilled() {
        boolean[] ok = {true};
        androidx.appcompat.app.Q bar = new androidx.appcompat.app.Q(ctx, new androidx.appcompat.app.y((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(), new Class[]{Window.Callback.class}, (p, m, a) -> {
            // The two-argument call, onCreatePanelMenu, adds one item; the answer ok[0] decides
            // whether the menu is kept.
            if (a.length == 2) ((Menu) a[1]).add("item");
            return ok[0];
        })));
        run(bar, 2);
        // When the callback answers false, code 2 leaves the menu empty.
        assertEquals(1, bar.z().size());
        ok[0] = false;
        run(bar, 2);
        assertEquals(0, bar.z().size());
    }

    @Test
    public void autoScrollFrame() {
        ListView list = new ListView(ctx) {
            public void scrollListBy(int y) { calls.add("scroll " + y); }
            public boolean canScrollList(int d) { return true; }
            public boolean onTouchEvent(MotionEvent ev) { calls.add("touch " + ev.getAction()); return true; }
        };
        androidx.core.widget.e auto = new androidx.core.widget.e(list);
        // b, o and n are set as for a running scroll, with the start one second back and the last
        // frame 16 ms back.
        auto.b = 1;
        auto.o = auto.n = true;
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        auto.a.e_2 = now - 1000;
        auto.a.f = now - 16;
        auto.a.d = 2;
        run(auto, 9);
        run(auto, 9);
        // The first frame sends a cancel touch (action 3) and scrolls 32; the second frame scrolls
        // 0.
        assertEquals(Arrays.asList("touch 3", "scroll 32", "scroll 0"), calls);
        auto.b = 0;
        run(auto, 9);
        // With b at 0, code 9 stops and clears o.
        assertFalse(auto.o);
        auto.o = true;
        auto.b = 1;
        auto.a.f = 0;
        // With the frame time reset to 0 the run throws.
        assertThrows(RuntimeException.class, () -> run(auto, 9));
    }

    @Test
    public void socketTimersAndUpgrade() throws Exception {
        p sock = new p();
        r mgr = new r(this::transport);
        sock.on("error", a -> calls.add("error " + ((Exception) a[0]).getMessage()));
        sock.on("close", a -> calls.add("close"));
        mgr.on("connect_timeout", a -> calls.add("timeout " + a[0]));
        // Code 23 runs on the socket thread: a timeout of 5 unsubscribes, closes the socket, emits
        // an error with message timeout on it and connect_timeout with 5 on the manager.
        com.payu.socketverification.socketclient.thread.a.a(() -> run(new h(5, () -> calls.add("unsub"), sock, mgr), 23));
        await(() -> calls.size() == 4);
        assertEquals(Arrays.asList("unsub", "close", "error timeout", "timeout 5"), calls);
        calls.clear();
        mgr.on("reconnecting", a -> calls.add("reconnecting " + a[0]));
        mgr.on("reconnect", a -> calls.add("reconnect " + a[0]));
        mgr.w();
        idle(1000);
        await(() -> calls.size() == 2);
        mgr.d_2 = true;
        // After w schedules a reconnect, code 24 with d_2 set emits reconnecting and then
        // reconnect, each with 1, and leaves a socket in mgr.p.
        run(new com.payu.custombrowser.widgets.a(mgr), 24);
        assertEquals(Arrays.asList("reconnecting 1", "reconnect 1"), calls);
        assertNotNull(mgr.p);
        calls.clear();
        p up = new p();
        up.d = true;
        up.on("upgrade", a -> calls.add("upgraded"));
        up.o.add(new a("message", "m"));
        e probe = new e(new boolean[1], new com.payu.socketverification.socketclient.engineio.client.p[]{transport()}, up, new Runnable[]{() -> calls.add("cleanup")});
        // Code 25 on an open socket runs the cleanup, emits upgrade and then sends the buffered
        // message packet through the probed transport, clearing probe.c[0].
        com.payu.socketverification.socketclient.thread.a.a(() -> run(new com.payu.socketverification.socketclient.engineio.client.c(probe), 25));
        await(() -> calls.size() == 4);
        assertEquals(Arrays.asList("cleanup", "upgrade", "upgraded", "message"), calls);
        assertNull(probe.c[0]);
        up.w = com.payu.socketverification.socketclient.engineio.client.k.CLOSED;
        calls.clear();
        // Once the socket is CLOSED, code 25 records nothing.
        run(new com.payu.socketverification.socketclient.engineio.client.c(probe), 25);
        CompletableFuture<Object> old = new CompletableFuture<>();
        p ping = new p();
        p.w(ping, transport());
        ping.s = old;
        // Code 26 sends a ping, cancels the previous timer and schedules a new one more than 24 s
        // away.
        run(new com.payu.socketverification.socketclient.engineio.client.l(ping, 2), 26);
        await(() -> calls.size() == 1);
        assertEquals(Arrays.asList("ping"), calls);
        assertTrue(old.isCancelled() && ((ScheduledFuture) ping.s).getDelay(TimeUnit.MILLISECONDS) > 24000);
        ping.v();
    }
}
