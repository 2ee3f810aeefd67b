/*
 * Performs one of several unrelated deferred jobs. The constructor stores a target object and an
 * integer opcode, and run() casts the target to the type that opcode expects and does that job on
 * it. Several cases first check that a host Activity is neither finishing nor destroyed; only then
 * do they report a payment result or post more UI work, and some then finish that Activity. Other
 * cases refresh a panel menu, slide or peek views, step an auto-scroll frame, poll a database
 * modification log, hand off a worker's result, drain a command queue, or drive socket timeout,
 * reconnect, upgrade and ping steps. collectInvalidatedTableIds() serves opcode 11 and needs the
 * same target type.
 */
package com.payu.otpassist.javascriptinterface;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.E;
import androidx.appcompat.app.Q;
import androidx.appcompat.app.y;
import androidx.appcompat.view.menu.n;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.B0;
import androidx.appcompat.widget.J0;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.z0;
import androidx.camera.core.impl.H;
import androidx.camera.video.internal.encoder.C;
import androidx.core.view.P;
import androidx.core.widget.e;
import androidx.datastore.preferences.protobuf.x0;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.f;
import androidx.room.d;
import androidx.room.i;
import androidx.work.Worker;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.utils.j;
import androidx.work.r;

import com.google.android.gms.common.api.internal.l;
import com.google.android.gms.common.k;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.payu.custombrowser.widgets.SnoozeLoaderView;
import com.payu.custombrowser.widgets.c;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;
import com.payu.phonepe.PayUPhonePeActivity;
import com.payu.phonepe.h;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.logging.Logger;

/**
 * Runs one of several posted tasks on its target, selected by the opcode.
 */
public final class SwitchTask implements Runnable {
    /**
     * Picks the branch in run(). Values 0 through 28 have their own cases; any other value,
     * negative ones included, runs the default branch. The field is final, so an instance always
     * does the same job.
     */
    public final int opcode;
    /**
     * The runtime type must match what the opcode's case casts to; a mismatch only shows up as a
     * ClassCastException when run() executes. Opcode 9 re-posts this same instance, so its target
     * is reused across frames.
     */
    public final Object target;

    /**
     * Takes the target first and the opcode second. Nothing is checked here, so a wrong pairing
     * fails later inside run().
     */
    public SwitchTask(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Reads every log row whose invalidated column is 1 and adds column 0 of each row as an
     * Integer. Repeated ids collapse in the set, and no rows gives an empty set. Requires the
     * target to be the same type opcode 11 uses.
     */
    public HashSet collectInvalidatedTableIds() {
        HashSet tableIds = new HashSet();
        d tracker = (d) this.target;
        Cursor cursor = tracker.c.g(new androidx.sqlite.db.a("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // z() on tracker.f runs only when at least one id was found. A log with nothing
        // invalidated leaves it untouched.
        if (!tableIds.isEmpty()) {
            tracker.f.z();
        }
        return tableIds;
    }

    @Override
    public final void run() {
        // Each case ends with a return, so no case falls through into the next.
        switch (this.opcode) {
            case 0:
                // An Activity field of null skips the whole case: no callback fires and nothing is
                // finished.
                PayUOtpAssistWebInterface payUOtpAssistWebInterface = (PayUOtpAssistWebInterface) this.target;
                Activity activity = payUOtpAssistWebInterface.f;
                if (activity != null) {
                    // Returning while the Activity is finishing or destroyed means no result is
                    // delivered to a screen that is already going away.
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    Activity activity2 = payUOtpAssistWebInterface.f;
                    if (activity2 != null && activity2.isDestroyed()) {
                        return;
                    }
                    // isSuccessTransaction() decides between the success and failure callbacks.
                    // Both receive the same two arguments, d and getPayuReponse().
                    if (payUOtpAssistWebInterface.isSuccessTransaction()) {
                        PayUOtpAssistCallback payUOtpAssistCallback = x0.b_2;
                        if (payUOtpAssistCallback != null) {
                            payUOtpAssistCallback.onPaymentSuccess(payUOtpAssistWebInterface.d, payUOtpAssistWebInterface.getPayuReponse());
                        } else {
                            // With no callback registered, only this message is logged. The
                            // Activity below is still finished, so the result is dropped, not
                            // retried.
                            c.c_2.v("Class Name: " + SwitchTask.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                        }
                    } else {
                        PayUOtpAssistCallback payUOtpAssistCallback = x0.b_2;
                        if (payUOtpAssistCallback != null) {
                            payUOtpAssistCallback.onPaymentFailure(payUOtpAssistWebInterface.d, payUOtpAssistWebInterface.getPayuReponse());
                        } else {
                            c.c_2.v("Class Name: " + SwitchTask.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                        }
                    }
                    // finish() runs after the callback, so the callback is invoked while the
                    // Activity is still alive.
                    Activity activity3 = payUOtpAssistWebInterface.f;
                    if (activity3 != null) {
                        activity3.finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                E delegate = (E) this.target;
                // Z is read as bit flags. Bit value 1 leads to w(0) and bit value 4096 to w(108);
                // both can run, in that order. For example, Z = 4097 calls w(0) and then w(108).
                if ((delegate.Z & 1) != 0) {
                    delegate.w(0);
                }
                if ((delegate.Z & 4096) != 0) {
                    delegate.w(108);
                }
                // Resetting Y and Z after the calls stops a later run from handling the same flags
                // again.
                delegate.Y = false;
                delegate.Z = 0;
                return;
            case 2:
                Q menuOwner = (Q) this.target;
                y callback = menuOwner.b;
                // The w() call before the rebuild and the v() call in finally form a pair that
                // brackets the rebuild. They happen only when the menu is an n; v() still runs if
                // a callback throws.
                Menu panelMenu = menuOwner.z();
                n menuBuilder;
                if (panelMenu instanceof n) {
                    menuBuilder = (n) panelMenu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    panelMenu.clear();
                    // The menu is cleared first so it is rebuilt from nothing. Because of
                    // short-circuiting, onPreparePanel is reached only if onCreatePanelMenu
                    // returned true. If either returns false, the menu is cleared again and left
                    // empty.
                    if (!callback.onCreatePanelMenu(0, panelMenu) || !callback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 3:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // b() is called before the new animation is set up. The view d is then moved up by
                // its full height; a height of 56 px gives a translationY of -56. The animator is
                // kept in w, and x is set as its listener.
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY((float) (-actionBarOverlayLayout.d.getHeight())).setListener(actionBarOverlayLayout.x);
                return;
            case 4:
                // The parent is null while the view is detached; the request is then skipped.
                ViewParent parent = ((B0) this.target).d.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 5:
                // A null list leaves nothing to update. Otherwise the selection is hidden and a
                // layout pass is requested.
                z0 dropDownList = ((J0) this.target).c_2;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            // Calls u() on the SearchView target.
            case 6:
                ((SearchView) this.target).u();
                return;
            // Calls u() on the Toolbar target.
            case 7:
                ((Toolbar) this.target).u();
                return;
            // Calls cancel with true as its argument.
            case 8:
                ((com.google.common.util.concurrent.d) this.target).cancel(true);
                return;
            case 9:
                e autoScroller = (e) this.target;
                // o gates the whole frame. Once this case clears o, later posts of this task do
                // nothing until o is set again.
                if (autoScroller.o) {
                    androidx.core.widget.a scroller = autoScroller.a;
                    // On the first frame, m is cleared and the timing fields are reset: e_2 and f
                    // get the current animation time, g becomes -1 and h becomes 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e_2 = startTime;
                        scroller.g = -1;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // Scrolling goes on while g is not positive, or while the current time has not
                    // passed g + i. Past that point, o is cleared and no new frame is posted.
                    if (scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) {
                        // If e() returns false, scrolling stops and o is cleared.
                        if (autoScroller.e()) {
                            if (autoScroller.n) {
                                autoScroller.n = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Clearing n means the cancel is sent only
                                // once, so the view drops its in-progress touch before the list
                                // scrolls.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                autoScroller.c.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // f is nonzero only after the first-frame reset. Reaching this step
                            // with f still zero throws instead of computing a delta.
                            if (scroller.f != 0) {
                                long frameTime = AnimationUtils.currentAnimationTimeMillis();
                                float value = scroller.a(frameTime);
                                long elapsed = frameTime - scroller.f;
                                scroller.f = frameTime;
                                // The factor 4v − 4v² is 1.0 at v = 0.5 and 0 at v = 0 or v = 1.
                                // For example, v = 0.5, elapsed = 16 ms and d = 2 give (int)(16 ×
                                // 1.0 × 2) = 32 px. The cast to int truncates toward zero.
                                int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                                autoScroller.q.scrollListBy(delta);
                                View view = autoScroller.c;
                                WeakHashMap weakHashMap = P.a;
                                // Posting this same task for the next animation frame is what
                                // drives the loop. It ends only when one of the stop branches
                                // clears o.
                                view.postOnAnimation(this);
                                return;
                            }
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        autoScroller.o = false;
                        return;
                    }
                    autoScroller.o = false;
                    return;
                }
                return;
            case 10:
                f drawerCallback = (f) this.target;
                // The target position leaves edgeSize pixels of the drawer on screen. Left edge:
                // width 300 and edge 20 give -280. Right edge: parent width 1080 and edge 20 give
                // 1060.
                int edgeSize = drawerCallback.c.o;
                int gravity = drawerCallback.b;
                boolean leftEdge = gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = drawerCallback.e;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = drawerLayout.d(Gravity.LEFT);
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.d(Gravity.RIGHT);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                if (drawer != null) {
                    // The drawer moves only if it is not already further onto the screen than the
                    // target. For the left edge that means its left is less than the target; for
                    // the right edge, greater.
                    if ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft)) {
                        // Nothing happens unless g(drawer) returns 0.
                        if (drawerLayout.g(drawer) == 0) {
                            androidx.drawerlayout.widget.d layoutParams = (androidx.drawerlayout.widget.d) drawer.getLayoutParams();
                            drawerCallback.c.s(drawer, targetLeft, drawer.getTop());
                            layoutParams.c = true;
                            drawerLayout.invalidate();
                            // After the peek, the drawer on the opposite edge, if there is one, is
                            // passed to b().
                            View otherDrawer = drawerLayout.d(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                            if (otherDrawer != null) {
                                drawerLayout.b(otherDrawer);
                            }
                            // r makes the ACTION_CANCEL go to each child only once. Later peeks
                            // skip this block until r is cleared elsewhere.
                            if (!drawerLayout.r) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                int childCount = drawerLayout.getChildCount();
                                for (int index = 0; index < childCount; index++) {
                                    drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                                }
                                cancelEvent.recycle();
                                drawerLayout.r = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                d tracker = (d) this.target;
                // The read lock is held across every check and the log read. The unlock in finally
                // also runs on each early return below.
                Lock readLock = tracker.c.h.readLock();
                Set invalidatedIds = null;
                try {
                    readLock.lock();
                    if (!tracker.a()) {
                        return;
                    }
                    // Only a run that flips the flag from true to false goes on. Concurrent or
                    // repeated runs see false and return without reading the log.
                    if (!tracker.d.compareAndSet(true, false)) {
                        return;
                    }
                    // If a transaction is open on the underlying SQLiteDatabase, the log is not
                    // read.
                    if (((SQLiteDatabase) tracker.c.c.s().b).inTransaction()) {
                        return;
                    }
                    i database = tracker.c;
                    // When database.f is set, the read happens between a() and o(). y() is called
                    // only if collecting the ids did not throw.
                    if (database.f) {
                        androidx.sqlite.db.framework.b writableDb = database.c.s();
                        writableDb.a();
                        try {
                            invalidatedIds = collectInvalidatedTableIds();
                            writableDb.y();
                        } finally {
                            writableDb.o();
                        }
                    } else {
                        invalidatedIds = collectInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException ex) {
                    // Both exception types are only logged. invalidatedIds then stays null, so no
                    // observers are visited.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                } finally {
                    readLock.unlock();
                }
                // Observers are reached only when the read yielded at least one id. A null or
                // empty set ends the case here.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    // Observers are iterated while holding the monitor of the tracker.h
                    // collection.
                    synchronized (tracker.h) {
                        androidx.arch.core.internal.b observers = (androidx.arch.core.internal.b) tracker.h.iterator();
                        if (observers.hasNext()) {
                            ((androidx.room.c) ((Map.Entry) observers.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 12:
                // The value from h() is passed to j on worker.f. A Throwable from either h() or j
                // is passed to k instead.
                Worker worker = (Worker) this.target;
                try {
                    worker.f.j(worker.h());
                    return;
                } catch (Throwable failure) {
                    worker.f.k(failure);
                    return;
                }
            case 13:
                androidx.work.impl.background.systemalarm.f dispatcher = (androidx.work.impl.background.systemalarm.f) this.target;
                dispatcher.getClass();
                r workLogger = r.e();
                String tag = androidx.work.impl.background.systemalarm.f.k_2;
                workLogger.c(tag, "Checking if commands are complete.");
                // c() is called before the queue lock is taken.
                dispatcher.c();
                synchronized (dispatcher.h) {
                    boolean handlerIdle = true;
                    if (dispatcher.i != null) {
                        r.e().c(tag, String.format("Removing command %s", dispatcher.i));
                        // The command being completed must be at the head of the queue h. Any
                        // other head throws IllegalStateException, and i is left set.
                        if (((Intent) dispatcher.h.remove(0)).equals(dispatcher.i)) {
                            dispatcher.i = null;
                        } else {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                    }
                    // Locks are taken in this order: the dispatcher queue h, then
                    // commandHandler.c_2, then serialExecutor.c. Each inner lock is held only long
                    // enough for its emptiness check.
                    j serialExecutor = (j) dispatcher.b_2.b_2;
                    androidx.work.impl.background.systemalarm.b commandHandler = dispatcher.f;
                    synchronized (commandHandler.c_2) {
                        if (!commandHandler.b.isEmpty()) {
                            handlerIdle = false;
                        }
                    }
                    // If the handler still holds entries or commands remain queued, the service is
                    // not told anything. f() is called only when the queue itself is non-empty.
                    if (!handlerIdle || !dispatcher.h.isEmpty()) {
                        if (!dispatcher.h.isEmpty()) {
                            dispatcher.f();
                        }
                        return;
                    }
                    boolean executorIdle = true;
                    synchronized (serialExecutor.c) {
                        if (!serialExecutor.a.isEmpty()) {
                            executorIdle = false;
                        }
                    }
                    // a() on the service is called only when the queue, the handler and the serial
                    // executor are all empty and a service is attached.
                    if (executorIdle) {
                        r.e().c(tag, "No more commands & intents.");
                        SystemAlarmService systemAlarmService = dispatcher.j;
                        if (systemAlarmService != null) {
                            systemAlarmService.a();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 14:
                com.google.android.gms.common.api.c apiClient = ((com.google.android.gms.common.api.internal.p) ((k) this.target).b_2).g;
                // The message is the client's runtime class name followed by a fixed sentence; it
                // is passed to d().
                apiClient.d(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 15:
                l stateSettler = (l) this.target;
                // b is cleared first, whichever branch follows.
                stateSettler.b = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) stateSettler.a;
                androidx.customview.widget.e dragHelper = bottomSheetBehavior.K;
                // With no drag helper, or when g() returns false, D(c) is called only if J equals
                // 2. Otherwise c(c) runs again with the same value.
                if (dragHelper == null || !dragHelper.g()) {
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.D(stateSettler.c);
                        return;
                    }
                    return;
                }
                stateSettler.c(stateSettler.c);
                return;
            // Requests a new layout pass of e_2 inside the TextInputLayout.
            case 16:
                ((TextInputLayout) this.target).e_2.requestLayout();
                return;
            // Invalidates the loader view so that it redraws.
            case 17:
                ((SnoozeLoaderView) this.target).invalidate();
                return;
            case 18:
                com.payu.gpay.intent.c gpayHandler = (com.payu.gpay.intent.c) ((com.payu.gpay.intent.b) this.target).b;
                Activity gpayActivity = gpayHandler.a_2;
                // b() runs only when the handler's Activity exists and is neither finishing nor
                // destroyed.
                if (gpayActivity != null && !gpayActivity.isFinishing() && !gpayHandler.a_2.isDestroyed()) {
                    gpayHandler.b();
                    return;
                }
                return;
            // Any response code other than 200 is logged as unsuccessful, including other 2xx
            // codes. An exception prints its stack trace and logs neither message.
            case 19:
                try {
                    ((PayUPhonePeActivity) this.target).getApplicationContext();
                    if (okhttp3.internal.platform.l.c(okhttp3.internal.platform.l.e()).getResponseCode() != 200) {
                        x0.a("BackButtonClick - UnSuccessful post to Paytxn");
                    } else {
                        x0.a("BackButtonClick - Successful post to Paytxn");
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 20:
                com.payu.phonepe.javascript.a phonePeBridge = (com.payu.phonepe.javascript.a) this.target;
                Activity bridgeActivity = phonePeBridge.a;
                if (bridgeActivity != null && !bridgeActivity.isFinishing() && !phonePeBridge.a.isDestroyed()) {
                    // e chooses which of the two callbacks receives c and f. The Activity is
                    // finished only in this live branch, after the callback.
                    if (phonePeBridge.e) {
                        h.SINGLETON.c().onPaymentOptionSuccess(phonePeBridge.c, phonePeBridge.f);
                    } else {
                        h.SINGLETON.c().onPaymentOptionFailure(phonePeBridge.c, phonePeBridge.f);
                    }
                    phonePeBridge.a.finish();
                    return;
                }
                return;
            // Logs a line and then calls c("VERIFY") on the polling target.
            case 21:
                com.payu.socketverification.util.a.c("Post Delayed... ");
                ((com.payu.socketverification.polling.a) this.target).c("VERIFY");
                return;
            case 22:
                com.payu.socketverification.socket.f verifier = (com.payu.socketverification.socket.f) this.target;
                Activity verifierActivity = verifier.g;
                // The new task is posted to the UI thread only while the verifier's Activity is
                // alive; otherwise the case does nothing.
                if (verifierActivity != null && !verifierActivity.isFinishing() && !verifier.g.isDestroyed()) {
                    verifier.g.runOnUiThread(new com.payu.upisdk.upi.a(this, 28));
                    return;
                }
                return;
            case 23:
                com.payu.socketverification.socketclient.client.h timeoutTask = (com.payu.socketverification.socketclient.client.h) this.target;
                // The same timeout value a_2 goes into both the log line and the connect_timeout
                // event.
                long timeout = timeoutTask.a_2;
                com.payu.socketverification.socketclient.client.r.t.fine(String.format("connect attempt timed out after %d", new Object[]{Long.valueOf(timeout)}));
                // Steps run in order: a() on b, then the socket task runs on thread helper a, then
                // an "error" event carrying "timeout" is emitted, then connect_timeout is emitted.
                timeoutTask.b.a();
                com.payu.socketverification.socketclient.client.p socketClient = timeoutTask.c;
                socketClient.getClass();
                com.payu.socketverification.socketclient.thread.a.a(new com.payu.socketverification.socketclient.engineio.client.l(socketClient, 4));
                socketClient.n("error", new H("timeout"));
                timeoutTask.d.v("connect_timeout", new Object[]{Long.valueOf(timeout)});
                return;
            case 24:
                com.payu.socketverification.socketclient.client.r manager = (com.payu.socketverification.socketclient.client.r) ((com.payu.custombrowser.widgets.a) this.target).b;
                // d_2 is checked before the two events and again after them. A value set while the
                // events are emitted therefore stops the reconnect from being scheduled.
                if (!manager.d_2) {
                    com.payu.socketverification.socketclient.client.r.t.fine("attempting reconnect");
                    // The count read from h.c is sent unchanged in both reconnect_attempt and
                    // reconnecting.
                    int attempts = manager.h.c;
                    manager.v("reconnect_attempt", new Object[]{Integer.valueOf(attempts)});
                    manager.v("reconnecting", new Object[]{Integer.valueOf(attempts)});
                    if (!manager.d_2) {
                        com.payu.india.Payu.b reconnectCallback = new com.payu.india.Payu.b(this, 21);
                        com.payu.socketverification.socketclient.thread.a.a(new com.google.common.util.concurrent.c(17, manager, reconnectCallback, false));
                        return;
                    }
                    return;
                }
                return;
            case 25:
                com.payu.socketverification.socketclient.engineio.client.c upgradeTask = (com.payu.socketverification.socketclient.engineio.client.c) this.target;
                com.payu.socketverification.socketclient.engineio.client.e probe = (com.payu.socketverification.socketclient.engineio.client.e) upgradeTask.b;
                // The upgrade goes ahead only when a_2[0] is false and the state in d.w is not
                // CLOSED.
                if (!probe.a_2[0] && com.payu.socketverification.socketclient.engineio.client.k.CLOSED != probe.d.w) {
                    Logger logger = com.payu.socketverification.socketclient.client.p.z;
                    logger.fine("changing transport and sending upgrade packet");
                    com.payu.socketverification.socketclient.engineio.client.e upgrade = (com.payu.socketverification.socketclient.engineio.client.e) upgradeTask.b;
                    // e[0] runs before the transport is switched. The packet is sent, and
                    // "upgrade" is emitted, only after w() has run.
                    upgrade.e[0].run();
                    com.payu.socketverification.socketclient.client.p.w(upgrade.d, upgrade.c[0]);
                    com.payu.socketverification.socketclient.engineio.parser.a[] upgradePackets = {new com.payu.socketverification.socketclient.engineio.parser.a("upgrade", null)};
                    com.payu.socketverification.socketclient.engineio.client.p transport = upgrade.c[0];
                    transport.getClass();
                    com.payu.socketverification.socketclient.thread.a.a(new com.payu.socketverification.socket.d(17, transport, upgradePackets));
                    C emitter = upgrade.d;
                    emitter.n("upgrade", new Object[]{upgrade.c[0]});
                    // Clearing c[0] after the event drops this task's reference to the upgraded
                    // transport. d is then cleared before u() is called.
                    upgrade.c[0] = null;
                    com.payu.socketverification.socketclient.client.p engineSocket = upgrade.d;
                    engineSocket.d = false;
                    engineSocket.u();
                    return;
                }
                return;
            case 26:
                Logger pingLogger = com.payu.socketverification.socketclient.client.p.z;
                com.payu.socketverification.socketclient.client.p pingSocket = ((com.payu.socketverification.socketclient.engineio.client.l) this.target).b;
                pingLogger.fine("writing ping packet - expecting pong within " + pingSocket.i + "ms");
                pingSocket.getClass();
                com.payu.socketverification.socketclient.thread.a.a(new com.payu.socketverification.socketclient.engineio.client.l(pingSocket, 2));
                // A previous timeout future is cancelled without interrupting it. When i is not
                // positive, i + h is used; for example, i = 0 and h = 25000 give 25000 ms. The log
                // line above still prints i.
                long pingTimeout = pingSocket.i;
                Future pendingTimeout = pingSocket.s;
                if (pendingTimeout != null) {
                    pendingTimeout.cancel(false);
                }
                if (pingTimeout <= 0) {
                    pingTimeout = pingSocket.i + pingSocket.h;
                }
                ExecutorService executor = pingSocket.x;
                // A null or shut-down executor is replaced with a new single-thread scheduled
                // executor. The future is kept in s so that the next ping can cancel it.
                if (executor == null || executor.isShutdown()) {
                    pingSocket.x = Executors.newSingleThreadScheduledExecutor();
                }
                pingSocket.s = pingSocket.x.schedule(new com.payu.socketverification.socketclient.engineio.client.l(pingSocket, 0), pingTimeout, TimeUnit.MILLISECONDS);
                return;
            case 27:
                com.payu.socketverification.socketclient.engineio.client.transports.b pollingTransport = (com.payu.socketverification.socketclient.engineio.client.transports.b) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2;
                // b is set before "drain" is emitted, so listeners already see it as true.
                pollingTransport.b = true;
                pollingTransport.n("drain");
                return;
            case 28:
                com.payu.socketverification.socketclient.engineio.client.transports.c socketTransport = (com.payu.socketverification.socketclient.engineio.client.transports.c) this.target;
                // Same order as the previous case: b becomes true before "drain" goes out.
                socketTransport.b = true;
                socketTransport.n("drain");
                return;
            // Reached by every opcode outside 0 to 28. It passes "failure" and "timeout" to l().
            default:
                ((com.payu.upisdk.upiintent.e) ((com.payu.custombrowser.widgets.a) this.target).b).l("failure", "timeout");
                return;
        }
    }
}
