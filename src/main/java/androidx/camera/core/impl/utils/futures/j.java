/*
 * Packs many unrelated deferred tasks into one Runnable. The kind given at construction picks a
 * branch of run, and that branch casts the argument and owner objects to the types it needs and
 * acts on them. Branches deliver a future's outcome to a callback, start queued item-view
 * animations, push tracker state to constraint controllers, update WorkManager foreground info,
 * and handle Google Play services connection results and task continuations. Others remove text
 * field listeners, run in-page JavaScript, send socket acks and packets, send checkout analytics,
 * and drain a coroutine dispatcher's queue. Only the default branch changes the argument field,
 * replacing it with each next queued task; if the objects passed do not match the casts a branch
 * makes, running it throws ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.V0;
import androidx.camera.camera2.internal.F0;
import androidx.recyclerview.widget.a0;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.o;
import androidx.work.r;

import com.google.android.gms.common.api.internal.C;
import com.google.android.gms.common.api.internal.p;
import com.google.android.gms.tasks.Task;
import com.payu.custombrowser.H;
import com.payu.custombrowser.K;
import com.payu.custombrowser.L;
import com.payu.custombrowser.v;
import com.razorpay.CheckoutActivity;
import com.razorpay.I;
import com.razorpay.O;
import com.razorpay.U;
import com.razorpay.v0;
import com.razorpay.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import kotlinx.coroutines.x;

import org.json.JSONArray;
import org.json.JSONObject;

public final class j implements Runnable {
    /**
     * Selects the branch of run and of toString. Values 0 through 23 have their own run branch,
     * and every other value falls to the dispatcher-draining default.
     */
    public final int a_2;
    /**
     * Branch input. It is not final because the default branch replaces it with each task it takes
     * from the dispatcher.
     */
    public Object b_2;
    /**
     * The object the branch acts on or reports to, such as a callback, item animator, transport or
     * listener holder.
     */
    public final Object c_2;

    /**
     * Stores kind, argument and owner in that order. The four-argument constructor at the end
     * takes the owner before the argument.
     */
    public j(int kind, Object arg, Object owner) {
        this.a_2 = kind;
        this.b_2 = arg;
        this.c_2 = owner;
    }

    @Override
    public final void run() {
        // The kind selects which of the bundled tasks this runnable performs.
        switch (this.a_2) {
            // Reads the future's outcome through k.c and reports it exactly once: onSuccess when
            // nothing was caught, c with the failure otherwise.
            case 0: {
                c callback = (c) this.c_2;
                Object result = null;
                boolean succeeded = false;
                try {
                    result = k.c((com.google.common.util.concurrent.d) this.b_2);
                    succeeded = true;
                } catch (Error e) {
                    callback.c(e);
                } catch (RuntimeException e) {
                    callback.c(e);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        callback.c(cause);
                    } else {
                        callback.c(e);
                    }
                }
                // onSuccess is called after the try block, so an exception thrown by the callback
                // propagates instead of being reported back through c as a failure.
                if (succeeded) {
                    callback.onSuccess(result);
                    return;
                }
                return;
            }
            // Unregisters the lifecycle callbacks held as owner from the Application passed as
            // argument.
            case 1:
                ((Application) this.b_2).unregisterActivityLifecycleCallbacks((androidx.core.app.c) this.c_2);
                return;
            // Passes the owner object to the argument's accept.
            case 2:
                ((androidx.camera.core.processing.f) this.b_2).accept(this.c_2);
                return;
            // Starts a batch of queued change animations with the animator's duration f, adding
            // each animated holder to r first. The old view slides by the recorded offsets and
            // fades to alpha 0. For example, with c = 100 and e = 40 it moves by translationX -60.
            // The new view returns to zero translation and full alpha.
            case 3: {
                ArrayList batch = (ArrayList) this.b_2;
                androidx.recyclerview.widget.g itemAnimator = (androidx.recyclerview.widget.g) this.c_2;
                Iterator it = batch.iterator();
                while (it.hasNext()) {
                    androidx.recyclerview.widget.e item = (androidx.recyclerview.widget.e) it.next();
                    a0 oldHolder = item.a;
                    // Either holder may be null, and then that half of the change is not animated.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    a0 newHolder = item.b;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    long duration = itemAnimator.f;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        itemAnimator.r.add(item.a);
                        oldAnimation.translationX(item.e - item.c);
                        oldAnimation.translationY(item.f - item.d);
                        oldAnimation.alpha(0.0f).setListener(new androidx.recyclerview.widget.d(itemAnimator, item, oldAnimation, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        itemAnimator.r.add(item.b);
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new androidx.recyclerview.widget.d(itemAnimator, item, newAnimation, newView, 1)).start();
                    }
                }
                // The batch is emptied before it is removed from the animator's list n.
                batch.clear();
                itemAnimator.n.remove(batch);
                return;
            }
            // Copies the tracker's current value e_2 into each controller's b, then calls d with
            // the controller's d_2 and that value.
            case 4: {
                Iterator it = ((ArrayList) this.b_2).iterator();
                while (it.hasNext()) {
                    androidx.work.impl.constraints.controllers.b controller = (androidx.work.impl.constraints.controllers.b) it.next();
                    controller.b = ((androidx.work.impl.constraints.trackers.d) this.c_2).e_2;
                    controller.d(controller.d_2, controller.b);
                }
                return;
            }
            // Gets the ForegroundInfo from the argument future, then asks the processor to update
            // the notification for this worker's id. The updater's result future a_2 follows the
            // new notification future through l, and any throwable, including the null-info case,
            // fails a_2 through k instead.
            case 5: {
                androidx.work.impl.utils.m foregroundUpdater = (androidx.work.impl.utils.m) this.c_2;
                androidx.work.impl.utils.futures.j resultFuture = foregroundUpdater.a_2;
                try {
                    androidx.work.k foregroundInfo = (androidx.work.k) ((androidx.work.impl.utils.futures.j) this.b_2).get();
                    androidx.work.impl.model.i workSpec = foregroundUpdater.c;
                    // A null ForegroundInfo becomes an IllegalStateException naming the work
                    // spec's c, so the catch below fails the result future with that message.
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + workSpec.c + ") but " + "did not provide ForegroundInfo");
                    }
                    r.e().c(androidx.work.impl.utils.m.g, "Updating notification for " + workSpec.c);
                    ListenableWorker worker = foregroundUpdater.d;
                    worker.e_2 = true;
                    o foregroundProcessor = foregroundUpdater.e;
                    Context context = foregroundUpdater.b;
                    UUID id = worker.b_2.a;
                    androidx.work.impl.utils.futures.j notificationFuture = new androidx.work.impl.utils.futures.j();
                    // The update runs as an n task submitted through the processor's a.s, with
                    // notificationFuture passed to it and then handed to resultFuture.l.
                    foregroundProcessor.a.s(new androidx.work.impl.utils.n(foregroundProcessor, notificationFuture, id, foregroundInfo, context));
                    resultFuture.l(notificationFuture);
                    return;
                } catch (Throwable th) {
                    resultFuture.k(th);
                    return;
                }
            }
            // Reports a page load failure. When a page error listener is registered, the page
            // number and the cause's text go out as an onPageError call with a map of arguments;
            // otherwise the failure is only logged.
            case 6: {
                androidx.camera.core.imagecapture.j listeners = ((com.github.barteksc.pdfviewer.m) this.c_2).a.r;
                com.github.barteksc.pdfviewer.exception.a pageError = (com.github.barteksc.pdfviewer.exception.a) this.b_2;
                int page = pageError.a;
                Throwable cause = pageError.getCause();
                com.google.firebase.platforminfo.d pageErrorListener = (com.google.firebase.platforminfo.d) listeners.b_2;
                if (pageErrorListener != null) {
                    // The map holds two keys, for example page 3 and error with the cause's
                    // toString text.
                    HashMap arguments = new HashMap();
                    arguments.put("page", Integer.valueOf(page));
                    arguments.put("error", cause.toString());
                    ((io.endigo.plugins.pdfviewflutter.a) pageErrorListener.b_2).b.a("onPageError", arguments, null);
                    return;
                }
                Log.e("h", "Cannot open page " + pageError.a, pageError.getCause());
                return;
            }
            // Handles a connection result for the API whose listener is looked up in j_2 under key
            // d. If no listener is found, the result is dropped.
            case 7: {
                F0 connectionCallback = (F0) this.c_2;
                p apiListener = (p) ((com.google.android.gms.common.api.internal.e) connectionCallback.f).j_2.get((com.google.android.gms.common.api.internal.a) connectionCallback.d);
                if (apiListener == null) {
                    return;
                }
                com.google.android.gms.common.b connectionResult = (com.google.android.gms.common.b) this.b_2;
                // Status code 0 is the success path. Any other result is handed to the listener
                // unchanged.
                if (connectionResult.b == 0) {
                    connectionCallback.c = true;
                    com.google.android.gms.common.api.c client = (com.google.android.gms.common.api.c) connectionCallback.a_2;
                    // When m() is true, the client gets the accessor b and the set e_2, but only
                    // if b is present. Otherwise c is called with null and the set from the
                    // client's own b().
                    if (client.m()) {
                        if (connectionCallback.c) {
                            com.google.android.gms.common.internal.f accountAccessor = (com.google.android.gms.common.internal.f) connectionCallback.b;
                            if (accountAccessor != null) {
                                client.c(accountAccessor, (Set) connectionCallback.e_2);
                            }
                        }
                    } else {
                        try {
                            client.c(null, client.b());
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            client.d("Failed to get service from broker.");
                            apiListener.o(new com.google.android.gms.common.b(10), null);
                        }
                    }
                } else {
                    apiListener.o(connectionResult, null);
                }
                return;
            }
            // Brings the callback up to the helper's state b, calling each step in order. Above 0
            // it gets c with the saved helper bundle; from 2 it also gets f, from 3 d, and from 4
            // g. For example, state 3 calls c, f and d but not g.
            case 8: {
                C lifecycleHelper = (C) this.c_2;
                int state = lifecycleHelper.b;
                com.google.android.gms.common.api.internal.n callback = (com.google.android.gms.common.api.internal.n) this.b_2;
                if (state > 0) {
                    // helperState stays null when there is no saved bundle, and c is still called
                    // with null.
                    Bundle helperState = null;
                    Bundle savedState = lifecycleHelper.c;
                    if (savedState != null) {
                        helperState = savedState.getBundle("ConnectionlessLifecycleHelper");
                    }
                    callback.c(helperState);
                }
                if (lifecycleHelper.b >= 2) {
                    callback.f();
                }
                if (lifecycleHelper.b >= 3) {
                    callback.d();
                }
                if (lifecycleHelper.b >= 4) {
                    callback.g();
                    return;
                }
                return;
            }
            // Runs the continuation's function c.h on the argument task. A thrown exception fails
            // the continuation's result d; an f exception is first unwrapped to its cause when
            // that cause is an Exception.
            case 9: {
                com.google.android.gms.tasks.j continuation = (com.google.android.gms.tasks.j) this.c_2;
                Task task;
                try {
                    task = (Task) continuation.c.h((Task) this.b_2);
                } catch (com.google.android.gms.tasks.f e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.d.l((Exception) e.getCause());
                        return;
                    } else {
                        continuation.d.l(e);
                        return;
                    }
                } catch (Exception e) {
                    continuation.d.l(e);
                    return;
                }
                // A null returned task fails through w with a NullPointerException instead of
                // throwing from run.
                if (task == null) {
                    continuation.w(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The continuation is attached to the returned task through c, b and a k listener,
                // all on executor i.b, and p is called afterwards.
                androidx.camera.core.impl.utils.executor.b executor = com.google.android.gms.tasks.i.b;
                task.c(executor, continuation);
                task.b(executor, continuation);
                com.google.android.gms.tasks.m taskImpl = (com.google.android.gms.tasks.m) task;
                taskImpl.b.h(new com.google.android.gms.tasks.k(executor, (com.google.android.gms.tasks.b) continuation));
                taskImpl.p();
                return;
            }
            // Passes the task's result e() to the success listener, reading and calling it while
            // holding the listener's lock b. A null listener is skipped.
            case 10: {
                com.google.android.gms.tasks.k listener = (com.google.android.gms.tasks.k) this.c_2;
                synchronized (listener.b) {
                    com.google.android.gms.tasks.e successListener = (com.google.android.gms.tasks.e) listener.d;
                    if (successListener != null) {
                        successListener.onSuccess(((Task) this.b_2).e());
                    }
                }
                return;
            }
            // Detaches the delegate's watcher from the edit text, then calls e(true) on the
            // delegate.
            case 11: {
                com.google.android.material.textfield.b endIconDelegate = (com.google.android.material.textfield.b) this.c_2;
                V0 textWatcher = ((com.google.android.material.textfield.e) endIconDelegate.b).e;
                ((EditText) this.b_2).removeTextChangedListener(textWatcher);
                ((com.google.android.material.textfield.e) endIconDelegate.b).e(true);
                return;
            }
            // Same watcher removal for the r delegate type, without a follow-up call.
            case 12: {
                com.google.android.material.textfield.i textWatcher = ((com.google.android.material.textfield.r) ((com.google.android.material.textfield.b) this.c_2).b).e;
                ((EditText) this.b_2).removeTextChangedListener(textWatcher);
                return;
            }
            // Runs the argument as JavaScript in the browser's web view I, but only while its
            // activity is set and not finishing.
            case 13: {
                H holder = (H) this.c_2;
                K browser = (K) holder.d_2;
                Activity activity = browser.t;
                if (activity != null && !activity.isFinishing()) {
                    // The javascript: prefix makes loadUrl evaluate the string in the current page
                    // rather than navigate away.
                    browser.I.loadUrl("javascript:" + (String) this.b_2);
                }
                return;
            }
            // Same script call as the previous branch, but with no activity check.
            case 14: {
                L holder = (L) this.c_2;
                holder.b_2.I.loadUrl("javascript:" + (String) this.b_2);
                return;
            }
            // Sends an ack at most once. The shared flag a[0] is checked and set first, so any
            // later run holding the same flag array returns early.
            case 15: {
                com.payu.socketverification.socketclient.client.l ack = (com.payu.socketverification.socketclient.client.l) this.c_2;
                boolean[] sent = ack.a;
                if (sent[0]) {
                    return;
                }
                sent[0] = true;
                Logger logger = com.payu.socketverification.socketclient.client.m.j;
                Object[] args = (Object[]) this.b_2;
                // An empty argument array is logged as null.
                logger.fine(String.format("sending ack %s", args.length != 0 ? args : null));
                JSONArray jsonArgs = new JSONArray();
                for (Object value : args) {
                    jsonArgs.put(value);
                }
                // Binary acks are used when the payload carries binary data.
                com.payu.socketverification.socketclient.parser.b packet;
                // Packet type 6 is chosen for binary content and 3 otherwise.
                if (com.payu.socketverification.socketclient.hasbinary.a.a(jsonArgs)) {
                    packet = new com.payu.socketverification.socketclient.parser.b(6, jsonArgs);
                } else {
                    packet = new com.payu.socketverification.socketclient.parser.b(3, jsonArgs);
                }
                // The packet takes the ack's b and the socket's d before the socket's e sends it
                // through u.
                packet.b = ack.b;
                com.payu.socketverification.socketclient.client.m socket = ack.c;
                packet.c = socket.d;
                socket.e.u(packet);
                return;
            }
            // Wraps the string argument in a message packet and writes it through the socket's x
            // with no callback.
            case 16: {
                com.payu.socketverification.socketclient.client.p socket = (com.payu.socketverification.socketclient.client.p) this.c_2;
                com.payu.socketverification.socketclient.engineio.parser.a message = new com.payu.socketverification.socketclient.engineio.parser.a("message", (String) this.b_2);
                socket.x(message, null);
                return;
            }
            // Decodes a binary frame. The first byte indexes the packet type name in table c.c,
            // and the remaining bytes become the payload, emitted as a packet event. For a 5-byte
            // frame, 4 payload bytes are copied, and an empty frame throws at data[0].
            case 17: {
                com.payu.payuanalytics.analytics.network.KindAwareWrapper callback = (com.payu.payuanalytics.analytics.network.KindAwareWrapper) this.c_2;
                byte[] data = ((okio.ByteString) this.b_2).toByteArray();
                com.payu.socketverification.socketclient.engineio.client.transports.b transport = (com.payu.socketverification.socketclient.engineio.client.transports.b) callback.getTarget();
                byte packetType = data[0];
                byte[] payload = new byte[data.length - 1];
                System.arraycopy(data, 1, payload, 0, payload.length);
                String type = (String) com.payu.socketverification.socketclient.engineio.parser.c.c.get((int) packetType);
                transport.n("packet", new com.payu.socketverification.socketclient.engineio.parser.a(type, payload));
                return;
            }
            // Pauses the transport. The state becomes PAUSED at once, and the pause step runs
            // right away unless the transport is polling (l) or mid-write (b false). Otherwise the
            // pause step waits for the pollComplete and drain events.
            case 18: {
                com.payu.socketverification.socketclient.engineio.client.transports.c transport = (com.payu.socketverification.socketclient.engineio.client.transports.c) this.c_2;
                transport.k = com.payu.socketverification.socketclient.engineio.client.o.PAUSED;
                com.google.common.util.concurrent.c pause = new com.google.common.util.concurrent.c(19, this, transport, false);
                if (transport.l || !transport.b) {
                    // Pause once every pending poll and write has completed.
                    int[] pending = {0};
                    // pending counts how many of the two events are awaited, 1 or 2, and is shared
                    // with each listener along with the pause step.
                    if (transport.l) {
                        com.payu.socketverification.socketclient.engineio.client.transports.c.m.fine("we are currently polling - waiting to pause");
                        pending[0] = pending[0] + 1;
                        transport.p("pollComplete", new com.payu.socketverification.socketclient.engineio.client.transports.a(pending, pause, 0));
                    }
                    if (!transport.b) {
                        com.payu.socketverification.socketclient.engineio.client.transports.c.m.fine("we are currently writing - waiting to pause");
                        pending[0] = pending[0] + 1;
                        transport.p("drain", new com.payu.socketverification.socketclient.engineio.client.transports.a(pending, pause, 1));
                        return;
                    }
                    return;
                }
                pause.run();
                return;
            }
            // Routes the first event argument to the transport's b.w by type, either String or
            // byte[]. Any other value, or an empty array, is dropped.
            case 19: {
                Object[] args = (Object[]) this.b_2;
                Object first = args.length > 0 ? args[0] : null;
                com.payu.socketverification.socketclient.engineio.client.transports.d transport = (com.payu.socketverification.socketclient.engineio.client.transports.d) this.c_2;
                if (first instanceof String) {
                    transport.b.w((String) first);
                    return;
                } else if (first instanceof byte[]) {
                    transport.b.w((byte[]) first);
                    return;
                }
                return;
            }
            // Emits the response headers first, then sets the state to OPEN and b to true before
            // emitting open, so open listeners see the updated state.
            case 20: {
                com.payu.payuanalytics.analytics.network.KindAwareWrapper callback = (com.payu.payuanalytics.analytics.network.KindAwareWrapper) this.c_2;
                ((com.payu.socketverification.socketclient.engineio.client.transports.b) callback.getTarget()).n("responseHeaders", (TreeMap) this.b_2);
                com.payu.socketverification.socketclient.engineio.client.transports.b transport = (com.payu.socketverification.socketclient.engineio.client.transports.b) callback.getTarget();
                transport.k = com.payu.socketverification.socketclient.engineio.client.o.OPEN;
                transport.b = true;
                transport.n("open", new Object[0]);
                return;
            }
            case 21: {
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.c_2;
                if (!y.r) {
                    WebView webView = (WebView) this.b_2;
                    if (webView != null) {
                        try {
                            webView.evaluateJavascript("(function() {   try {     var canvas = document.createElement('canvas');     var gl = canvas.getContext('webgl') || canvas.getContext('experimental-webgl');     if (gl) {       var debugInfo = gl.getExtension('WEBGL_debug_renderer_info');       if (debugInfo) {         return gl.getParameter(debugInfo.UNMASKED_RENDERER_WEBGL);       }     }   } catch(e) { }   return 'unknown'; })()", new v(1));
                            webView.evaluateJavascript("(function() {   try {     var canvas = document.createElement('canvas');     var gl = canvas.getContext('webgl') || canvas.getContext('experimental-webgl');     if (gl) {       var debugInfo = gl.getExtension('WEBGL_debug_renderer_info');       if (debugInfo) {         return gl.getParameter(debugInfo.UNMASKED_VENDOR_WEBGL);       }     }   } catch(e) { }   return 'unknown'; })()", new I(checkoutActivity));
                        } catch (Exception e) {
                            y.E(e.getMessage(), "error:exception", "Error extracting GPU info");
                        }
                    }
                }
                return;
            }
            // Calls CheckoutBridge.sendExtraAnalyticsData in the page with the JSON text as its
            // argument, through b_2.f with code 1. Any exception is reported to y.E and not
            // rethrown.
            case 22:
                try {
                    ((U) this.c_2).b_2.f(1, "javascript: CheckoutBridge.sendExtraAnalyticsData(" + ((JSONObject) this.b_2).toString() + ")");
                    return;
                } catch (Exception e) {
                    y.E("CxPsntrImpl", "S2", e.getLocalizedMessage());
                    return;
                }
            // Parses an OTP message with otp, sender and bank fields. Bad JSON or a missing field
            // ends the branch with no event sent.
            case 23: {
                HashMap eventProperties;
                boolean fromRazorpay;
                try {
                    JSONObject payload = new JSONObject((String) this.b_2);
                    String otp = payload.getString("otp");
                    payload.getString("sender");
                    String bank = payload.getString("bank");
                    // A leading non-digit is removed; for example, "#123456" becomes "123456".
                    if (!Pattern.compile("^\\d").matcher(otp).find()) {
                        otp = otp.substring(1);
                    }
                    if (!Pattern.compile("\\d$").matcher(otp).find()) {
                        otp.substring(0, otp.length() - 1);
                    }
                    eventProperties = new HashMap();
                    eventProperties.put("sender", bank);
                    // Whether the bank text contains RZRPAY decides which flags and event values
                    // are set below.
                    fromRazorpay = bank.contains("RZRPAY");
                } catch (Exception e) {
                    // A malformed OTP payload is ignored.
                    return;
                }
                v0 otpListener = (v0) this.c_2;
                try {
                    // Matching senders set e_2 and razorpay_otp true. Others set m, set
                    // razorpay_otp false and record payment_otp_received through O.c. Either way
                    // an OTP_RECEIVED event with the sender is sent.
                    if (fromRazorpay) {
                        otpListener.e_2 = true;
                        eventProperties.put("razorpay_otp", Boolean.TRUE);
                    } else {
                        eventProperties.put("razorpay_otp", Boolean.FALSE);
                        otpListener.m = true;
                        O.c(Boolean.TRUE, "payment_otp_received");
                    }
                    y.R(com.razorpay.a.OTP_RECEIVED, y.o(eventProperties));
                } catch (Exception e) {
                    // Analytics failures are ignored.
                }
                return;
            }
            // Drains the dispatcher's queue on this thread. Each task runs with any throwable
            // passed to x.f instead of escaping, and the next task comes from x(); the branch
            // returns when x() gives null.
            default: {
                int runs = 0;
                while (true) {
                    try {
                        ((Runnable) this.b_2).run();
                    } catch (Throwable th) {
                        x.f(th, kotlin.coroutines.l.a);
                    }
                    kotlinx.coroutines.internal.g dispatched = (kotlinx.coroutines.internal.g) this.c_2;
                    Runnable next = dispatched.x();
                    if (next == null) {
                        return;
                    }
                    this.b_2 = next;
                    runs++;
                    // After a batch of tasks, hand back to the dispatcher when it asks for it.
                    if (runs >= 16) {
                        kotlinx.coroutines.r dispatcher = dispatched.b;
                        if (dispatcher.isDispatchNeeded(dispatched)) {
                            dispatcher.dispatch(dispatched, this);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 prints the class name and its callback, as in "j," followed by the callback's text.
     * Every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.a_2) {
            case 0:
                return j.class.getSimpleName() + "," + (c) this.c_2;
            default:
                return super.toString();
        }
    }

    // Variant taking the owner before the argument; the flag only selects this overload.
    public j(int kind, Object owner, Object arg, boolean ownerFirst) {
        this.a_2 = kind;
        this.c_2 = owner;
        this.b_2 = arg;
    }
}
