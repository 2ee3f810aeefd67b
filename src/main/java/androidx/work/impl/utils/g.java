/*
 * Holds one untyped target object and a kind number, and implements many unrelated callback
 * interfaces over them. Each method casts target to the type it needs, so only the methods that
 * match the object or kind chosen at construction may be called on a given instance. Constructors
 * either take the target directly or build it from the kind, a camera device, a quirk list,
 * request header values or an EditText. The methods cover several jobs: querying a quirk list,
 * building a multi-valued header map, logging profile-installer results, snackbar insets,
 * swipe-to-dismiss, payment UI callbacks, a Flutter connectivity channel, allocating JobScheduler
 * ids from a WorkDatabase, and exchanging smart-card commands.
 */
package androidx.work.impl.utils;

import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.P;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.Z;
import androidx.camera.core.impl.E0;
import androidx.core.view.m0;
import androidx.media3.common.util.B;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.collect.E;
import com.google.common.collect.G;
import com.google.common.collect.H;
import com.google.common.collect.K;
import com.google.common.collect.x;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.listeners.OnGVQuickPayListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.ImageDetails;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.HandleBackPress;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.utils.ImageViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class g implements androidx.camera.core.impl.utils.futures.c, androidx.profileinstaller.b, androidx.core.view.accessibility.p, androidx.core.view.t, com.google.android.play.core.appupdate.internal.c, PayUHashGenerationListener, HandleBackPress, OnFetchImageListener, OnGVQuickPayListener, io.flutter.plugin.common.n {
    /**
     * Chooses the behaviour in the int constructor, onImageGenerated and onSuccess; other methods
     * ignore it and rely on target's runtime type.
     */
    public int kind;

    public static g instance = null;

    /**
     * Its runtime type depends on the constructor and kind, and a method called on the wrong type
     * fails with ClassCastException.
     */
    public Object target;

    public g(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills target by kind. For kind 23 it stays null, and any kind not listed gets the
     * ExtraCroppingQuirk found by exact class in a shared quirk list, or null if there is none.
     */
    public g(int i) {
        kind = i;
        switch (kind) {
            case 7:
                // The third argument true makes the map access-ordered, so iteration runs from
                // least to most recently accessed entry.
                target = new LinkedHashMap<>(0, 0.75F, true);

                break;
            case 8:
                target = new AtomicInteger(0);

                break;
            case 12:
                target = new com.payu.india.Payu.b(19, false);

                break;
            case 15:
                Looper mainLooper = Looper.getMainLooper();
                // Built from the main looper, so its work is tied to the UI thread's looper
                // whatever thread calls this constructor.
                target = android.support.v4.media.session.a.f(mainLooper);

                break;
            case 23:

                break;
            case 29:
                target = new HashMap();

                break;
            default:
                target = (ExtraCroppingQuirk) androidx.camera.camera2.internal.compat.quirk.b.a_2.findByExactClass(ExtraCroppingQuirk.class);
        }
    }

    public g(CameraDevice device, Handler handler) {
        this.kind = 3;
        // On API 28 and above the device goes through requireNonNull, so a null device throws at
        // once; below that the handler is wrapped and passed along with the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            target = new androidx.camera.camera2.internal.compat.m(Objects.requireNonNull(device), null);
        } else {
            target = new androidx.camera.camera2.internal.compat.l(device, new com.google.android.gms.auth.api.signin.internal.i(handler, 4));
        }
    }

    public g(List quirks) {
        this.kind = 6;
        // Copies the list, so later changes to the caller's list do not show up in the queries
        // below.
        target = new ArrayList(quirks);
    }

    public g(String userAgent, String session, int cSeq) {
        // Kind 12 builds the header builder that addHeader expects; the headers are then added in
        // order, with Session only when it is non-null.
        this(12);
        // addHeader trims the value, so a null userAgent throws NullPointerException here.
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    public g(EditText editText) {
        this.kind = 9;
        target = new androidx.core.content.res.h(editText);
    }

    /**
     * Joins the simple class names of the entries with " | ", e.g. "A | B"; an empty list gives
     * "". quirks.target must be an ArrayList of E0.
     */
    public static String describeClasses(g quirks) {
        StringBuilder sb = new StringBuilder();
        ArrayList names = new ArrayList();
        Iterator it = ((ArrayList) quirks.target).iterator();
        while (it.hasNext()) {
            E0 quirk = (E0) it.next();
            names.add(quirk.getClass().getSimpleName());
        }
        Iterator it2 = names.iterator();
        if (it2.hasNext()) {
            while (true) {
                Object next = it2.next();
                sb.append((CharSequence) next);
                // Breaking before the separator keeps " | " between names only, never after the
                // last one.
                if (!it2.hasNext()) {
                    break;
                }
                sb.append(" | ");
            }
        }
        return sb.toString();
    }

    @Override
    public void c(Throwable throwable) {
        ((Z) target).close();
    }

    @Override
    public m0 d(View view, m0 insets) {
        // Copies three values from insets into the snackbar's fields and calls e() after all three
        // are set; the same insets are returned, so they are not consumed.
        int bottom = insets.a();
        com.google.android.material.snackbar.g bar = (com.google.android.material.snackbar.g) target;
        bar.g_2 = bottom;
        bar.h = insets.b();
        bar.i = insets.c();
        bar.e();
        return insets;
    }

    @Override
    public boolean e(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        // The view moves only when behavior.s(view) allows it; otherwise false is returned and
        // nothing changes.
        boolean canDismiss = behavior.s(view);
        if (canDismiss) {
            WeakHashMap weakHashMap = androidx.core.view.P.a;
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = behavior.d;
            int offset = view.getWidth();
            // Slide the view out towards the side it is dismissed to
            if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) {
                offset = -offset;
            }
            view.offsetLeftAndRight(offset);
            // After the offset the view is made fully transparent and the listener, if one is set,
            // is told it was dismissed.
            view.setAlpha(0.0f);
            com.google.android.gms.auth.api.signin.internal.i listener = behavior.b;
            if (listener != null) {
                listener.v(view);
            }
        } else {
            canDismiss = false;
        }
        return canDismiss;
    }

    @Override
    public void f(int code, Serializable data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes
        // data must be a Throwable or null. Unknown codes, including 9, log an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public Object g() {
        return ((androidx.media3.exoplayer.mediacodec.g) target).a_2;
    }

    /**
     * Headers are stored as name to list of values; repeating a name appends another value instead
     * of replacing the first, so order and duplicates are kept.
     */
    public void addHeader(String name, String value) {
        // The name is trimmed and normalised through the rtsp helper before use as the key, so
        // differently spaced spellings can map to one entry.
        String headerName = androidx.media3.exoplayer.rtsp.n.a(name.trim());
        String headerValue = value.trim();
        com.payu.india.Payu.b builder = (com.payu.india.Payu.b) target;
        com.google.common.collect.t.c(headerName, headerValue);
        x headers = (x) builder.b_2;
        // The map on the builder is created lazily on the first header.
        if (headers == null) {
            headers = x.a();
            builder.b_2 = headers;
        }
        E values = (E) headers.get(headerName);
        if (values == null) {
            H empty = K.b;
            com.google.common.collect.t.d(4, "expectedSize");
            // A new per-name value list starts with room for four values.
            values = new G(4);
            x headerMap = (x) builder.b_2;
            if (headerMap == null) {
                headerMap = x.a();
                builder.b_2 = headerMap;
            }
            headerMap.put(headerName, values);
        }
        values.b(headerValue);
    }

    public void addHeaderLines(List lines) {
        for (int index = 0; index < lines.size(); index++) {
            String line = (String) lines.get(index);
            String unusedConstant = B.a_2;
            // Split "Name: value" into name and value
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public void k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Matches the exact runtime class only, so subclasses of type are not found, unlike
     * filterByClass and hasInstanceOf. Returns the first match, or null.
     */
    public E0 findByExactClass(Class type) {
        E0 found = null;
        Iterator it = ((ArrayList) target).iterator();
        while (it.hasNext()) {
            E0 quirk = (E0) it.next();
            if (quirk.getClass() == type) {
                found = quirk;
                break;
            }
        }
        return found;
    }

    /**
     * Keeps every quirk whose class is type or a subtype, in list order; an empty list gives an
     * empty result.
     */
    public ArrayList filterByClass(Class type) {
        ArrayList result = new ArrayList();
        Iterator it = ((ArrayList) target).iterator();
        while (it.hasNext()) {
            E0 quirk = (E0) it.next();
            Class quirkClass = quirk.getClass();
            boolean matches = type.isAssignableFrom(quirkClass);
            if (matches) {
                result.add(quirk);
            }
        }
        return result;
    }

    public androidx.media3.decoder.a getDecoder() {
        return null;
    }

    public androidx.media3.exoplayer.drm.c getDrmSessionManager() {
        return (androidx.media3.exoplayer.drm.c) target;
    }

    public UUID getCommonPsshUuid() {
        return androidx.media3.common.e.a;
    }

    public int getType() {
        return 1;
    }

    /**
     * Stops at the first assignable quirk; an empty list returns false.
     */
    public boolean hasInstanceOf(Class type) {
        ArrayList quirks = (ArrayList) target;
        Iterator it = quirks.iterator();
        boolean matches = false;
        while (it.hasNext()) {
            Class quirkClass = ((E0) it.next()).getClass();
            matches = type.isAssignableFrom(quirkClass);
            if (matches) {
                break;
            }
        }
        return matches;
    }

    public boolean isSupported(String str) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The back press is forwarded only when both the fragment and the SDK's API layer are
        // present; otherwise it is dropped.
        androidx.fragment.app.G fragment = ((FragmentModel) target).getFragment();
        if (fragment != null) {
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.onBackPressed(fragment);
            }
        }
    }

    public void onDrmSessionAcquired(androidx.media3.exoplayer.drm.e session) {
    }

    public void onDrmSessionReleased(androidx.media3.exoplayer.drm.e session) {
    }

    @Override
    public void onError(ErrorResponse response) {
        // Only a non-null message with code 103 posts the resend-limit text. A null message, a
        // null code or any other code posts the generic fetch-failure text.
        String errorMessage = response.getErrorMessage();
        if (errorMessage != null) {
            Integer errorCode = response.getErrorCode();
            int resendLimitCode = 103;

            if (errorCode != null) {
                boolean limitExceeded = resendLimitCode == errorCode.intValue();
                if (limitExceeded) {
                    com.payu.ui.viewmodel.s viewModel = (com.payu.ui.viewmodel.s) target;
                    String message = viewModel.q0.getResources().getString(com.payu.ui.g.payu_resend_otp_exceed);
                    viewModel.P0.postValue(message);

                    return;
                }
            }
            com.payu.ui.viewmodel.s viewModel = (com.payu.ui.viewmodel.s) target;
            String message = viewModel.q0.getResources().getString(com.payu.ui.g.payu_couldnt_fetch_details);
            viewModel.P0.postValue(message);

            return;
        }
        com.payu.ui.viewmodel.s viewModel = (com.payu.ui.viewmodel.s) target;
        String message = viewModel.q0.getResources().getString(com.payu.ui.g.payu_couldnt_fetch_details);
        viewModel.P0.postValue(message);

    }

    @Override
    public void onHashGenerated(HashMap map) {
        ((com.payu.otpassist.listeners.PayUHashGenerationListener) target).onHashGenerated(map);
    }

    @Override
    public void onImageGenerated(ImageDetails details) {
        // Kind 25 holds the card details fragment and sets its card image; any other kind expects
        // target to be the ImageView itself.
        switch (kind) {
            case 25:
                ImageViewUtils.INSTANCE.setImage(((com.payu.ui.view.fragments.CardDetailsFragment) target).cardImageView, details);
                return;
            default:
                ImageView imageView = (ImageView) target;
                ImageViewUtils.INSTANCE.setImage(imageView, details);
                return;
        }
    }

    @Override
    public void onMethodCall(io.flutter.plugin.common.m call, io.flutter.plugin.common.o result) {
        String method = call.a;
        // Only "check" is answered, with the list built from the active network's capabilities;
        // every other method name gets notImplemented.
        boolean isCheck = "check".equals(method);
        if (isCheck) {
            P connectivity = (P) target;
            ConnectivityManager manager = (ConnectivityManager) connectivity.b;
            ArrayList types = P.i(manager.getNetworkCapabilities(manager.getActiveNetwork()));
            ((io.flutter.embedding.engine.systemchannels.s) result).success(types);
        } else {
            ((io.flutter.embedding.engine.systemchannels.s) result).notImplemented();
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            // Kind 5 ignores the result.
            case 5:
                return;
            default:
                com.payu.ui.viewmodel.s viewModel = (com.payu.ui.viewmodel.s) target;
                Log.d(viewModel.C, "GV_RESEND_OTP_SUCCESS");
                Integer zero = Integer.valueOf(0);
                viewModel.N0.setValue(zero);
                // Any running timer is cancelled before a new one starts, so repeated resends
                // never leave two countdowns running.
                CountDownTimer timer = viewModel.Z0;
                if (timer != null) {
                    timer.cancel();
                }
                Log.d(viewModel.C, "showGlobalVaultResendOTPTimer");
                viewModel.Z0 = new com.payu.ui.viewmodel.q(viewModel, 0).start();
                return;
        }
    }

    public int nextJobSchedulerId(int maxId) {
        int id;
        // Locking on the class object serialises callers across all instances in this process, so
        // two callers never read the same stored id.
        synchronized (g.class) {
            WorkDatabase workDatabase = (WorkDatabase) target;
            // The read and the write sit between c() and f(), with h() called only after the
            // write; f() runs in finally, so it runs even if the read or write throws.
            workDatabase.c();
            int intValue;
            try {
                Long storedId = workDatabase.j().i("next_job_scheduler_id");
                id = 0;
                // A missing value counts as 0, and a stored long is narrowed to int by intValue().
                intValue = storedId != null ? storedId.intValue() : 0;
                // Worked example: stored 5 writes 6; stored Integer.MAX_VALUE writes 0 instead of
                // overflowing.
                int nextId = intValue == Integer.MAX_VALUE ? 0 : intValue + 1;
                workDatabase.j().m(new androidx.work.impl.model.c("next_job_scheduler_id", nextId));
                workDatabase.h();
            } finally {
                workDatabase.f();
            }
            // Out of range: restart the sequence
            if (intValue >= 0 && intValue <= maxId) {
                id = intValue;
            } else {
                ((WorkDatabase) target).j().m(new androidx.work.impl.model.c("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    public byte[] transceive(byte[] command) throws androidx.media3.exoplayer.dash.a {
        P channel = (P) target;
        byte[] response = channel.e(command);
        // When e.b matches the response against SW_6C, the command is sent once more. That second
        // response is returned as is, without checking it again.
        boolean wrongLength = com.payu.nfc.utils.e.b(response, com.payu.nfc.enums.c.SW_6C);
        if (wrongLength) {
            // Resend with the length reported in the status word
            command[command.length - 1] = response[response.length - 1];
            return channel.e(command);
        } else {
            boolean moreData = com.payu.nfc.utils.e.b(response, com.payu.nfc.enums.c.SW_61);
            if (moreData) {
                // The last byte of the response gives the length, which becomes the last byte of a
                // new five-byte command with 0xC0 in its second byte.
                byte remaining = response[response.length - 1];
                byte[] request = new byte[5];
                byte zero = 0;
                request[0] = zero;
                request[1] = (byte) 0xC0;
                request[2] = zero;
                request[3] = zero;
                // request[4] starts at zero, so adding the byte just sets it to remaining.
                request[4] += remaining;
                response = channel.e(request);
            }
        }
        return response;
    }
}
