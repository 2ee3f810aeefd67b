/*
 * Robolectric tests that build DispatchRunnable from an integer kind, a primary object and a
 * second argument, run it synchronously, and then check the effect through recording callbacks,
 * futures, logs, static fields or views. Results collect in got, a plain list written on the test
 * thread or the main looper. Recorder callbacks arrive from another thread, so they go to the
 * blocking queue events, where take() waits for them. Tests whose work is posted to the main
 * looper must call idle() before asserting.
 */
package com.google.firebase.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import androidx.datastore.core.M;
import androidx.fragment.app.G;
import androidx.fragment.app.L;
import com.google.android.gms.ads.identifier.AdIdService;
import com.llfbandit.record.record.e;
import com.llfbandit.record.record.recorder.f;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.*;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.checkoutpro.models.B;
import com.payu.otpassist.viewmodel.d;
import io.flutter.plugin.common.g;
import com.google.android.gms.tasks.h;
import com.google.firebase.messaging.r;
import com.it_nomads.fluttersecurestorage.a;
import java.io.File;
import java.util.*;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final List<Object> got = new ArrayList<>();
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs on the calling thread, so direct work is finished when this returns. Work posted to a
     * Handler still needs idle().
     */
    private static void run(int kind, Object p, Object s) { new DispatchRunnable(kind, p, s).run(); }
    /**
     * Drains pending messages on the main looper, which Robolectric keeps paused until told to
     * run.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Success values are stored singly and errors as three entries (code, message, details), in
     * arrival order, so a whole sequence can be compared with one list.
     */
    private final g sink = new g() {
        public void b(Object v) { got.add(v); }
        public void a(String c, String m, Object d) { got.addAll(Arrays.asList(c, m, d)); }
    };
    private final BaseTransactionListener listener = new BaseTransactionListener() {
        public void loadNextState(G f) { got.add(f); }
        public void loadNextState(PaymentModel m) { got.add(m); }
        public void onError(ErrorResponse e) { got.add(e); }
    };

    @Test
    public void threadSettingsThenTask() throws Exception {
        // A policy with only disk-read detection gives a distinctive toString to compare with the
        // policy seen inside the new thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        // The task reads the priority and policy from inside the created thread, which is how the
        // test checks that b applied 10 and the given policy before running it.
        Thread t = new b("w", 10, policy).newThread(() -> {
            got.add(android.os.Process.getThreadPriority(android.os.Process.myTid()));
            got.add(StrictMode.getThreadPolicy().toString());
        });
        t.start();
        // got is written on the new thread, so join() must finish before the assertion reads it.
        t.join();
        assertEquals(Arrays.asList(10, policy.toString()), got);
    }

    /**
     * Starts a recorder for the given path, with 8000 and 1 as the other configuration arguments.
     * Its state and error callbacks push into the blocking queue so the test can wait for each
     * event in order.
     */
    private f record(String path) throws Exception {
        f rec = new f(new com.llfbandit.record.record.d(path, 8000, 1), new com.llfbandit.record.record.recorder.a(new com.llfbandit.record.record.recorder.b() {
            public void D(e state) { events.add(state); }
            public void E(Exception error) { events.add(error); }
        }));
        rec.r();
        return rec;
    }

    @Test(timeout = 20000)
    public void recordLoop() throws Exception {
        File out = File.createTempFile("rec", ".pcm");
        out.deleteOnExit();
        f rec = record(out.getPath());
        // Waits until bytes appear, which shows the recording loop is writing before the flag
        // below is set. The test timeout bounds this wait.
        while (out.length() == 0) {
            Thread.sleep(5);
        }
        // Setting flag g is expected to produce PAUSE after the earlier RECORD. q() is then
        // expected to produce STOP.
        rec.g.set(true);
        assertEquals(Arrays.asList(e.RECORD, e.PAUSE), Arrays.asList(events.take(), events.take()));
        rec.q();
        assertEquals(e.STOP, events.take());
        // A path under a regular file cannot be opened, so the expected events are a
        // FileNotFoundException followed by STOP.
        record(out + "/x");
        assertTrue(events.take() instanceof java.io.FileNotFoundException);
        assertEquals(e.STOP, events.take());
    }

    /**
     * Kind 1 runs the Callable and is expected to complete the given future with its result.
     */
    private static i call(java.util.concurrent.Callable task) {
        i future = new i();
        run(1, task, new io.flutter.embedding.engine.f(future, 0));
        return future;
    }

    @Test
    public void callableCompletesFuture() throws Exception {
        assertEquals("v", call(() -> "v").get());
        // A checked exception is expected to complete the future exceptionally. An Error is
        // expected to escape run() itself.
        assertTrue(call(() -> { throw new java.io.IOException(); }).isCompletedExceptionally());
        assertThrows(InternalError.class, () -> call(() -> { throw new InternalError(); }));
    }

    @Test
    public void messagingIntentAndTask() {
        Intent in = new Intent("x");
        // Kind 2 is expected to hand the very same Intent instance to the handler.
        run(2, new com.google.firebase.messaging.k() { public void a(Intent i) { got.add(i); } }, in);
        assertSame(in, got.get(0));
        h ok = new h(), bad = new h();
        // Kind 3 calls the supplier and sets the task result. When the supplier throws, reading
        // the result is expected to raise a RuntimeException.
        run(3, (r) () -> "r", ok);
        assertEquals("r", ok.c.e());
        run(3, (r) () -> { throw new IllegalStateException(); }, bad);
        assertThrows(RuntimeException.class, bad.c::e);
    }

    @Test
    public void flutterReplies() {
        // Each reply sent to this channel is turned by x.b.c into one entry of got. The final
        // assertion expects these entries as single-element lists.
        a storage = new a(
                new io.flutter.embedding.engine.systemchannels.s(b -> got.add(io.flutter.plugin.common.x.b.c(b))));
        run(4, storage, "v");
        run(9, storage, "w");
        com.google.firebase.installations.local.e stream = new com.google.firebase.installations.local.e(ctx, 0);
        byte[] bytes = {1};
        // No sink is set yet, so this first call must record nothing. Only the second call, made
        // after b_2 is set, adds the bytes.
        run(6, stream, bytes);
        stream.b_2 = sink;
        run(6, stream, bytes);
        androidx.work.impl.model.f state = new androidx.work.impl.model.f(sink, null, null, 0);
        // The state change is expected to reach the sink as 1, and the error as the triple "-1",
        // "m" and the exception itself. A wrapper with a null sink must accept the error without
        // throwing.
        state.D(e.RECORD);
        Exception err = new Exception("m");
        state.E(err);
        new androidx.work.impl.model.f(null, null, null, 0).E(err);
        // Flushes anything posted to the main looper before the connectivity entry is added, so
        // the expected order holds.
        idle();
        run(29, new dev.fluttercommunity.plus.connectivity.a(null, sink), new ArrayList<>(Arrays.asList("wifi")));
        assertEquals(Arrays.asList(Arrays.asList("v"), Arrays.asList("w"), bytes, 1, "-1", "m", err, Arrays.asList("wifi")), got);
    }

    @Test
    public void taskStatusAndResults() {
        com.payu.assetprovider.task.ImageLoadTask img = new com.payu.assetprovider.task.ImageLoadTask();
        // Kind 10 is expected to leave the image task in FINISHED even with a null argument.
        run(10, img, null);
        assertEquals(com.payu.assetprovider.task.base.b.FINISHED, img.a);
        com.payu.custombrowser.util.d cb = new com.payu.custombrowser.util.d();
        run(19, cb, "ok");
        assertEquals(com.payu.custombrowser.util.g.FINISHED, cb.a);
        // The log line is expected to be the class name, immediately followed by "Res" and the
        // result, under the tag shown.
        assertEquals("Class Name: com.payu.custombrowser.util.dRes ok", ShadowLog.getLogsForTag("PAYU").get(0).msg);
        run(20, new com.payu.india.Tasks.base.c() { public void c(Object r) { got.add(r); } }, "india");
        com.payu.otpassist.network.PayUNetworkData data = new com.payu.otpassist.network.PayUNetworkData(200, "x");
        // Kinds 20, 23 and 25 are each expected to pass their result unchanged to the listener or
        // its onPostExecute.
        run(23, (com.payu.otpassist.network.PayUAsyncTaskResponse) got::add, data);
        run(25, new com.payu.socketverification.core.base.PayUAsyncTask() { protected void onPostExecute(Object r) { got.add(r); } }, "sock");
        assertEquals(Arrays.asList("india", data, "sock"), got);
    }

    @Test
    public void apiLayerSteps() throws Exception {
        PayUbizApiLayer api = new PayUbizApiLayer(new PayUPaymentParams(), new PayUCheckoutProConfig());
        api.baseTransactionListener = listener;
        // Kind 13 registers got::add as the callback that fetchConfig reports to.
        run(13, api, (Function1) got::add);
        api.fetchConfig();
        // Polls until got is non-empty, for at most 99 rounds of 50 ms, idling the main looper
        // each round so posted callbacks can run.
        for (int k = 0; got.isEmpty() && k++ < 99; idle()) Thread.sleep(50);
        HandlerThread worker = new HandlerThread("w");
        worker.start();
        G fragment = new G();
        // The step is given a background handler on the worker thread and a main-thread handler.
        androidx.work.impl.model.f step = new androidx.work.impl.model.f(new com.payu.payuanalytics.analytics.network.KindAwareWrapper(api, 0),
                new Handler(worker.getLooper()), new Handler(Looper.getMainLooper()), 0);
        run(11, new androidx.datastore.migrations.a(() -> fragment), step);
        idle();
        // The worker is expected to stop on its own, so join() is capped at 5 s and the test then
        // checks that the thread has ended.
        worker.join(5000);
        assertFalse(worker.isAlive());
        // got[0] is whatever fetchConfig delivered, so the fragment is expected as the second
        // entry.
        assertEquals(Arrays.asList(fragment), got.subList(1, 2));
    }

    @Test
    public void checkoutListenerSteps() {
        B holder = new B();
        // This call comes before a listener is set, so it must be dropped without throwing. Only
        // the three later calls appear in got.
        run(15, holder, new G());
        holder.i_2 = listener;
        G fragment = new G();
        ErrorResponse error = new ErrorResponse("e", 1);
        PaymentModel model = new PaymentModel(null);
        run(15, holder, fragment);
        run(16, holder, error);
        run(17, holder, model);
        assertEquals(Arrays.asList(fragment, error, model), got);
    }

    @Test
    public void imageConverted() {
        Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Kind 14 is expected to deliver the base-model ImageDetails (imported by simple name)
        // with the same drawable type and the same bitmap instance.
        run(14, (com.payu.base.listeners.OnFetchImageListener) got::add,
                new com.payu.assetprovider.model.ImageDetails(null, null, 0L, bmp, com.payu.assetprovider.enums.DrawableType.Bitmap));
        ImageDetails d = (ImageDetails) got.get(0);
        assertEquals(DrawableType.Bitmap, d.getDrawableType());
        assertSame(bmp, d.getImage());
    }

    @Test
    public void adIdInfo() {
        // The static service state drives the result. READY with an id gives a success carrying
        // that id, and MISSING gives a failure with a message.
        AdIdService.state = AdIdService.READY;
        AdIdService.deviceId = "id";
        run(18, ctx, new M(got::add));
        AdIdService.state = AdIdService.MISSING;
        run(18, ctx, new M(got::add));
        GoogleAdIdInfo ok = (GoogleAdIdInfo) got.get(0), fail = (GoogleAdIdInfo) got.get(1);
        assertEquals(Arrays.asList(true, "id", false, "Google Play services not available"), Arrays.asList(ok.isSuccess(), ok.getInfo().getId(), fail.isSuccess(), fail.getErrorMessage()));
    }

    @Test
    public void otpAssistResponseReopensActivity() {
        d vm = new d();
        // With no activity attached, the response is only stored in h0.
        run(24, vm, "r0");
        assertEquals("r0", vm.h0);
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // Once n0 is set, kind 24 is expected to start the same activity class with CLEAR_TOP and
        // SINGLE_TOP set and the response in the "response" extra.
        vm.n0 = act;
        run(24, vm, "r1");
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(Arrays.asList(Activity.class.getName(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "r1"), Arrays.asList(started.getComponent().getClassName(), started.getFlags(), started.getStringExtra("response")));
    }

    @Test
    public void sqfliteWorkerRunsQueue() {
        com.google.firebase.components.a pool = new com.google.firebase.components.a();
        com.tekartik.sqflite.g worker = new com.tekartik.sqflite.g(new Handler(Looper.getMainLooper()), pool);
        com.tekartik.sqflite.f first = new com.tekartik.sqflite.f(null, () -> got.add("first")),
                second = new com.tekartik.sqflite.f(null, () -> got.add("second"));
        // The worker is listed in pool.e, and second waits in pool.f. After running first, the
        // worker is expected to pick up second, move into pool.d, and leave e and f empty.
        pool.e.add(worker);
        pool.f.add(second);
        worker.a(first);
        idle();
        assertEquals(Arrays.asList("first", "second"), got);
        assertSame(second, worker.f);
        assertTrue(pool.d.contains(worker) && pool.e.isEmpty() && pool.f.isEmpty());
    }
    @Test
    public void smartCardListLoaded() throws Exception {
        com.payu.nfc.tasks.SmartCardListDownloader dl = new com.payu.nfc.tasks.SmartCardListDownloader(ctx, new com.google.android.material.shape.e());
        // A null file is expected to set the static status to FAILED.
        run(21, dl, null);
        assertEquals(com.payu.nfc.utils.d.FAILED, com.payu.nfc.c.a);
        File list = File.createTempFile("atr", ".txt");
        // The file mixes a comment line, a byte line, a tab-indented description, a link and a
        // junk line. The test expects the description to be stored as the only entry under the key
        // 3B8F01.
        java.nio.file.Files.write(list.toPath(), "# c\n3b 8f 01 90 00\n\tVisa card\nhttp://x\njunk\n".getBytes());
        run(21, dl, list);
        assertEquals(com.payu.nfc.tasks.base.DownloadState.FINISHED, dl.getState());
        assertEquals(com.payu.nfc.utils.d.SUCCESS, com.payu.nfc.c.a);
        assertEquals(Arrays.asList("Visa card"), com.payu.nfc.utils.a.b.c.get("3B8F01"));
    }
    @Test
    public void checkoutStartSkipsOffersForSiTxn() {
        // The stub records the query passed to fetchOfferDetails. The first start records one
        // call. After setSiParams(1), a second start must add none, so the size stays 1.
        var api = new com.payu.ui.view.activities.CheckoutClickListenerTest.Api() {
            public void fetchOfferDetails(boolean r, Object q, Function1 c) { got.add(q); }
        };
        com.payu.ui.SdkUiInitializer.apiLayer = api;
        try {
            com.payu.ui.viewmodel.s vm = Robolectric.buildActivity(com.payu.ui.view.activities.CheckoutActivity.class).setup().get().getA_2();
            assertNotNull(vm.getW0().getValue());
            api.getPayUPaymentParams().setSiParams(1);
            Robolectric.buildActivity(com.payu.ui.view.activities.CheckoutActivity.class).setup();
            assertEquals(1, got.size());
        } finally {
            // Resets the static API layer so it cannot leak into later tests.
            com.payu.ui.SdkUiInitializer.apiLayer = null;
        }
    }
    @Test
    public void nfcCardFillsForm() {
        L host = Robolectric.buildActivity(L.class).setup().get();
        com.payu.ui.view.fragments.CardDetailsFragment f = new com.payu.ui.view.fragments.CardDetailsFragment();
        androidx.fragment.app.a tx = new androidx.fragment.app.a(host.getSupportFragmentManager());
        // Adds the fragment and commits the transaction. idle() then lets the fragment attach
        // before kind 22 runs.
        tx.d(0, f, null, 1);
        tx.g(true);
        idle();
        run(22, Robolectric.buildActivity(com.payu.nfc.view.NFCActivity.class).setup().get(), new com.payu.nfc.model.a("4111", "08", "2031"));
        // The expiry year "2031" is expected to be shown as its last two digits, giving "08/31".
        assertEquals("4111 08/31", f.getCardNumberView().getText() + " " + f.getExpiryView().getText());
    }
}
