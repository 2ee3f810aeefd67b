/*
 * Runs BackgroundTask with one payload object and an integer mode, then checks the payload's
 * visible effect: dismissing a dialog, posting an event, running callbacks, showing a toast,
 * draining a queue, reporting network state, reading a stream, waiting on a print job and
 * releasing webview instances. run builds and runs a task on the current thread; the dialog case
 * goes through the main looper, and the print cases run on their own threads. got collects what
 * callbacks and sinks receive within one test.
 */
package com.payu.ui.view.customViews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.print.*;
import android.widget.Toast;
import androidx.appcompat.app.P;
import com.payu.assetprovider.task.base.BaseTask;
import com.payu.india.Model.InstanceManager;
import com.payu.ui.viewmodel.EventViewModel;
import com.tekartik.sqflite.e;
import com.tekartik.sqflite.operation.d;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.g;
import io.flutter.plugins.webviewflutter.b;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    final List<Object> got = new ArrayList<>();

    /**
     * Calls run() on the current thread, so its effect can be asserted on the next line.
     */
    static void run(Object payload, int mode) { new BackgroundTask(payload, mode).run(); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void uiTasks() {
        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        // Posting to the main looper and idling runs the task as a handler would; afterwards the
        // dialog is dismissed.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(dialog, 0));
        idle();
        assertFalse(dialog.isShowing());
        EventViewModel events = new EventViewModel();
        run(events, 1);
        assertEquals(Boolean.FALSE, events.getBooleanEvent().getValue().getContentIfNotHandled());
        Function0<Unit> callback = () -> { got.add("ran"); return Unit.INSTANCE; };
        // Modes 2 and 3 each invoke the callback once, giving two entries.
        run(callback, 2);
        run(callback, 3);
        assertEquals(2, got.size());
        io.flutter.plugin.platform.s view = new io.flutter.plugin.platform.s();
        run(view, 7);
        assertFalse(view.a);
        io.flutter.embedding.engine.systemchannels.d toasts = new io.flutter.embedding.engine.systemchannels.d(null);
        // With no toast held in toasts.c, mode 10 shows nothing; once one is set, mode 10 shows
        // it.
        run(toasts, 10);
        assertEquals(0, ShadowToast.shownToastCount());
        toasts.c = Toast.makeText(RuntimeEnvironment.getApplication(), "Saved", Toast.LENGTH_SHORT);
        run(toasts, 10);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sqfliteQueueDrainsUntilTransaction() {
        e db = new e();
        db.f.add(new d(() -> got.add(1)));
        db.f.add(new d(() -> { throw new IllegalStateException(); }));
        db.f.add(new d(() -> got.add(3)));
        // The second entry throws; the exception escapes run and the third never runs, so got
        // holds only 1.
        assertThrows(IllegalStateException.class, () -> run(db, 4));
        assertEquals(List.of(1), got);
        // The failing entry is still first in the queue: after removing it one entry is left, and
        // it is the one adding 3.
        db.f.remove(0);
        // While db.l is non-null, mode 4 leaves that entry queued.
        db.l = 5;
        run(db, 4);
        assertEquals(1, db.f.size());
        db.l = null;
        // With db.l null again the entry runs, and got becomes 1, 3.
        run(db, 4);
        assertEquals(List.of(1, 3), got);
    }

    @Test
    public void hostReports() {
        Context ctx = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given Wi-Fi transport plus internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The anonymous sink records every value passed to b and ignores a.
        g sink = new g() {
            public void b(Object value) { got.add(value); }
            public void a(String code, String message, Object details) {}
        };
        run(new dev.fluttercommunity.plus.connectivity.a(new P(cm, 0), sink), 5);
        // Exactly one value arrives: a list holding "wifi".
        assertEquals(List.of(List.of("wifi")), got);
        FlutterJNI jni = new FlutterJNI();
        run(new BaseTask(new io.flutter.embedding.engine.loader.d(jni)), 6);
        assertEquals(1, jni.a);
        ByteArrayInputStream out = new ByteArrayInputStream(new byte[20000]);
        run(out, 12);
        // Mode 12 consumes all 20000 bytes, leaving none available.
        assertEquals(0, out.available());
    }

    @Test
    public void printWaitEndsWhenJobDone() throws Exception {
        net.nfet.flutter.printing.d job = new net.nfet.flutter.printing.d(null);
        Thread waiter = new Thread(new BackgroundTask(job, 11));
        waiter.start();
        // Joining in 50 ms steps while idling the main looper lets any work the waiter posts there
        // run; a plain join would never run it.
        while (waiter.isAlive()) {
            idle();
            waiter.join(50);
        }
        // With job.c null the waiter returns and c stays null.
        assertNull(job.c);
        var info = new PrintJobInfo.Builder(null).build();
        setField(info, "mState", 5);
        // The PrintJob is built by reflection around the prepared info, with no PrintManager.
        job.c = callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, null));
        waiter = new Thread(new BackgroundTask(job, 11));
        waiter.start();
        // Interrupting the waiter while it sleeps makes it log "Unable to print null: sleep
        // interrupted" under the PDF tag and clear job.c.
        waiter.interrupt();
        waiter.join();
        idle();
        assertNull(job.c);
        assertEquals("Unable to print null: sleep interrupted", ShadowLog.getLogsForTag("PDF").get(0).msg);
    }

    @Test
    public void webviewInstancesReleased() {
        var messenger = new io.flutter.embedding.engine.dart.DartSide();
        InstanceManager m = new InstanceManager(new io.flutter.embedding.engine.systemchannels.a(new io.flutter.plugins.webviewflutter.d(messenger)));
        Object webView = new Object();
        b ref = new b(webView, m.referenceQueue);
        // The same id 7 is entered in all three maps, as a registered instance would be.
        m.weakReferencesToIdentifiers.put(ref, 7L);
        m.weakInstances.put(7L, ref);
        m.strongInstances.put(7L, webView);
        ref.enqueue();
        // This second entry has no id in the maps, and no PigeonInstanceManager log appears for
        // it.
        new b(new Object(), m.referenceQueue).enqueue();
        // After execute and three seconds of main-looper time, id 7 is gone from both instance
        // maps and one removeStrongReference message went out.
        m.execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(m.weakInstances.isEmpty() && m.strongInstances.isEmpty() && ShadowLog.getLogsForTag("PigeonInstanceManager").isEmpty());
        assertEquals("dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", messenger.got.get(0));
        // execute leaves releaseTask scheduled again on the handler.
        assertTrue(m.handler.hasCallbacks(m.releaseTask));
        m.handler.removeCallbacks(m.releaseTask);
        // With isStopped set, mode 9 schedules nothing.
        m.isStopped = true;
        run(m, 9);
        assertFalse(m.handler.hasCallbacks(m.releaseTask));
    }
}
