/*
 * Implements many unrelated callback and builder interfaces in one class. The int tag in a_2 picks
 * the behaviour wherever a method switches on it, and b_2 holds the single delegate or state
 * object that the tag works on. Each method casts b_2 to the type it expects, so a method called
 * on an object built for another tag fails with ClassCastException. The constructors set both
 * fields. The tag-only constructor creates the HashSet that c locks and reads, a separate
 * constructor stores a joining separator, and others store a quirk, a content-info builder or any
 * given delegate.
 */
package com.google.firebase.platforminfo;

import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.E;
import androidx.appcompat.app.O;
import androidx.appcompat.app.P;
import androidx.appcompat.view.menu.G;
import androidx.appcompat.view.menu.n;
import androidx.appcompat.view.menu.z;
import androidx.camera.camera2.internal.A0;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.m0;
import androidx.camera.camera2.internal.v0;
import androidx.camera.core.impl.J;
import androidx.camera.core.impl.utils.futures.k;
import androidx.camera.video.U;
import androidx.core.view.f;
import androidx.media3.common.S;
import androidx.media3.exoplayer.hls.q;
import androidx.media3.exoplayer.source.b0;
import androidx.media3.exoplayer.source.c0;
import androidx.media3.exoplayer.source.h0;

import com.google.android.datatransport.runtime.l;
import com.google.android.gms.common.api.internal.j;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.socketverification.socketclient.client.p;
import com.payu.socketverification.socketclient.client.r;
import com.payu.ui.model.utils.ImageViewUtils;

import io.flutter.embedding.engine.dart.e;
import io.flutter.plugin.common.g;
import io.flutter.plugin.common.h;
import io.flutter.plugin.common.x;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

/* Shared implementation of several callbacks; the tag in a_2 selects which behaviour applies. */
public final class d implements z, androidx.camera.core.impl.utils.futures.c, androidx.camera.core.impl.utils.futures.a,
        androidx.core.view.c, androidx.datastore.core.c, b0, j, h, OnFetchImageListener, io.flutter.plugin.common.d {
    /**
     * Set once by a constructor. Switches treat any value they don't list as their default branch.
     */
    public final int a_2;
    /**
     * Its runtime type depends on the tag and must match the cast in whichever method is called.
     */
    public Object b_2;
    public static volatile d c;

    /**
     * Tag 11 gets a new O, tag 17 leaves b_2 null, and every other tag gets an empty HashSet.
     */
    public d(int tag) {
        this.a_2 = tag;
        switch (tag) {
            case 11:
                this.b_2 = new O();
                return;
            case 17:
                return;
            default:
                this.b_2 = new HashSet();
                return;
        }
    }

    /**
     * Returns a d with tag 4 wrapping the camera's dynamic range profiles when the device is on
     * API 33 or higher and the characteristic is present. In every other case it returns the
     * shared default d.a.
     */
    public static d p(androidx.camera.camera2.internal.compat.j characteristics) {
        d ranges = null;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                // This repeats the SDK test already passed above, so the check holds on this path.
                androidx.camera.core.d.h("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= Build.VERSION_CODES.TIRAMISU);
                ranges = new d(new androidx.camera.camera2.internal.compat.params.c(profiles), 4);
            }
        }
        if (ranges == null) {
            // Covers both older API levels and cameras that report no profiles.
            ranges = androidx.camera.camera2.internal.compat.params.d.a;
        }
        return ranges;
    }

    /**
     * Reads the quirk stored by the quirk-list constructor (tag 5). When that lookup found
     * nothing, this returns false.
     */
    public boolean v() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) this.b_2;
        // Torch is used unless the quirk is absent or the flash mode query reports 5.
        boolean useTorch = quirk != null
                && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && androidx.camera.camera2.internal.r.v(quirk.a, 5) == 5);
        // Logs the decision before returning it.
        com.payu.upisdk.util.a.l("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
        return useTorch;
    }

    @Override
    public void a(n menu, boolean allMenusAreClosing) {
        // Tag 1 passes the closed menu to the E delegate's s. Other tags handle a G menu with an
        // extra call through its A field, then notify the presenter's callback e if one is set.
        switch (this.a_2) {
            case 1:
                ((E) this.b_2).s(menu);
                return;
            default:
                G subMenu = menu instanceof G ? (G) menu : null;
                if (subMenu != null) {
                    subMenu.A.k().c(false);
                }
                z callback = ((androidx.appcompat.widget.j) this.b_2).e;
                if (callback != null) {
                    callback.a(menu, allMenusAreClosing);
                }
                return;
        }
    }

    @Override
    public com.google.common.util.concurrent.d apply(Object input) {
        // Applies the stored function to input synchronously and hands its value to k.e, which
        // produces the returned future.
        return k.e(((androidx.arch.core.util.a) this.b_2).apply_2(input));
    }

    /**
     * This method, f, h and build all act on the content-info builder that the ClipData
     * constructor (tag 9) stores. The first three forward to v0 helpers, and build wraps the
     * finished ContentInfo.
     */
    @Override
    public void b(Bundle bundle) {
        v0.y((ContentInfo.Builder) this.b_2, bundle);
    }

    @Override
    public void c(Throwable error) {
        // Tag 3 handles a failed capture-session open under the A0 lock. Other tags log the
        // encoder configuration failure and call b() on the stored U.
        switch (this.a_2) {
            case 3:
                synchronized (((A0) this.b_2).a_2) {
                    ((A0) this.b_2).d_2.p();
                    // Only state ordinals 4, 5 and 6 react. A CancellationException is ignored,
                    // while any other error is logged and followed by e().
                    switch (((A0) this.b_2).j.ordinal()) {
                        case 4:
                        case 5:
                        case 6:
                            if (!(error instanceof CancellationException)) {
                                com.payu.upisdk.util.a.E("CaptureSession", "Opening session with fail " + ((A0) this.b_2).j, error);
                                ((A0) this.b_2).e();
                            }
                            break;
                    }
                }
                return;
            default:
                com.payu.upisdk.util.a.E("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                U session = (U) this.b_2;
                session.b();
                return;
        }
    }

    @Override
    public Object d(androidx.datastore.core.b exception) {
        // Forwards the exception to the stored delegate's invoke and returns whatever it returns.
        return ((com.google.firebase.datastorage.a) this.b_2).invoke(exception);
    }

    @Override
    public f build() {
        return new f(new com.payu.india.Payu.b(((ContentInfo.Builder) this.b_2).build()));
    }

    @Override
    public void f(Uri uri) {
        v0.x((ContentInfo.Builder) this.b_2, uri);
    }

    @Override
    public void g(c0 source) {
        // The source is only cast. The period passes itself to its q_2 listener through g.
        q wrapper = (q) source;
        androidx.media3.exoplayer.hls.k period = (androidx.media3.exoplayer.hls.k) this.b_2;
        period.q_2.g(period);
    }

    @Override
    public void h(int flags) {
        v0.w((ContentInfo.Builder) this.b_2, flags);
    }

    /**
     * Each String or byte[] packet is queued as its own task through the thread helper, and other
     * types are skipped. Afterwards the client's f flag is cleared and the next pending message is
     * sent.
     */
    public void i(Object[] packets) {
        for (Object packet : packets) {
            r client = (r) this.b_2;
            if (packet instanceof String) {
                p transport = client.p;
                com.payu.socketverification.socketclient.thread.a.a(new androidx.camera.core.impl.utils.futures.j(16, transport, (String) packet, false));
            } else if (packet instanceof byte[]) {
                p transport = client.p;
                com.payu.socketverification.socketclient.thread.a.a(new com.google.common.util.concurrent.c(18, transport, (byte[]) packet, false));
            }
        }
        r client = (r) this.b_2;
        client.f = false;
        // f was just set to false, so the queue alone decides whether u runs. remove(0) sends the
        // oldest queued message first.
        if (!client.m.isEmpty() && !client.f) {
            client.u((com.payu.socketverification.socketclient.parser.b) client.m.remove(0));
        }
    }

    /**
     * Only enabled ids reach O.b. For a disabled id, getClass merely forces a NullPointerException
     * when the state is null.
     */
    public void j(int id, boolean enabled) {
        O state = (O) this.b_2;
        if (enabled) {
            state.b(id);
        } else {
            state.getClass();
        }
    }

    // Appends the items to the builder, separated by the string held in b_2.
    public void k(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                // A null item throws NullPointerException. CharSequence items are appended as they
                // are, and anything else is appended through toString.
                Objects.requireNonNull(first);
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                // The separator goes before every item after the first, so [a, b, c] with
                // separator ", " gives a, b, c. An empty iterator appends nothing.
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) (String) this.b_2);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException ex) {
            // StringBuilder's append does not throw IOException, so this catch only satisfies the
            // Appendable signature.
            throw new AssertionError(ex);
        }
    }

    /**
     * Clears the sink that o stored on the b delegate.
     */
    @Override
    public void l() {
        ((com.mr.flutter.plugin.filepicker.b) this.b_2).h = null;
    }

    /**
     * Wires the component's providers by hand from the Context held in b_2. The fields are filled
     * in dependency order because later providers read earlier ones. b comes before c and d, d and
     * the scoped provider come before e, and all of them come before f.
     */
    public com.google.android.datatransport.runtime.j m() {
        Context context = (Context) this.b_2;
        if (context == null) {
            // A missing Context fails here, before any field is assigned.
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        com.google.android.datatransport.runtime.j component = new com.google.android.datatransport.runtime.j();
        component.a = com.google.android.datatransport.runtime.dagger.internal.a.a(l.a);
        com.payu.payuanalytics.analytics.network.KindAwareWrapper contextProvider = new com.payu.payuanalytics.analytics.network.KindAwareWrapper(context, 17);
        component.b = contextProvider;
        com.payu.india.Payu.b contextFactory = new com.payu.india.Payu.b(contextProvider, 16);
        component.c = com.google.android.datatransport.runtime.dagger.internal.a.a(new androidx.window.java.layout.a(11, contextProvider,
                contextFactory));
        com.payu.payuanalytics.analytics.network.KindAwareWrapper storedContext = component.b;
        component.d = new P(storedContext, 14);
        javax.inject.Provider scopedProvider = com.google.android.datatransport.runtime.dagger.internal.a.a(new io.flutter.embedding.engine.f(storedContext,
                17));
        P storedFactory = component.d;
        javax.inject.Provider storeProvider = com.google.android.datatransport.runtime.dagger.internal.a.a(new androidx.window.java.layout.a(12,
                storedFactory, scopedProvider));
        // The same store provider is passed into several of the task objects built below.
        component.e = storeProvider;
        com.payu.custombrowser.widgets.c config = new com.payu.custombrowser.widgets.c();
        com.payu.payuanalytics.analytics.network.KindAwareWrapper componentContext = component.b;
        androidx.work.impl.model.f workModel = new androidx.work.impl.model.f(componentContext, storeProvider, config, 7);
        javax.inject.Provider baseProvider = component.a;
        javax.inject.Provider secondaryProvider = component.c;
        androidx.camera.core.imagecapture.j captureTask = new androidx.camera.core.imagecapture.j(baseProvider, secondaryProvider,
                workModel, storeProvider, storeProvider);
        com.payu.custombrowser.wrapper.b wrapperTask = new com.payu.custombrowser.wrapper.b(componentContext, secondaryProvider,
                storeProvider, workModel, baseProvider, storeProvider, storeProvider);
        androidx.work.impl.constraints.trackers.h trackerTask = new androidx.work.impl.constraints.trackers.h(baseProvider,
                storeProvider, workModel, storeProvider);
        // f combines the three task objects built just above, under type tag 6.
        component.f = com.google.android.datatransport.runtime.dagger.internal.a.a(new androidx.work.impl.model.f(captureTask,
                wrapperTask, trackerTask, 6));
        return component;
    }

    @Override
    public void n(ByteBuffer byteBuffer, e reply) {
        // Decodes the message bytes with the shared codec x.b. The decoded value is not kept,
        // reply is not invoked, and the getClass call only forces a null check on the delegate.
        x codec = x.b;
        codec.getClass();
        codec.c(byteBuffer);
        ((androidx.appcompat.view.l) this.b_2).getClass();
    }

    @Override
    public void o(g sink) {
        ((com.mr.flutter.plugin.filepicker.b) this.b_2).h = sink;
    }

    @Override
    public void onImageGenerated(ImageDetails imageDetails) {
        // Tag 24 sets the image on the ivPaymentOptionIcon view found inside the stored View, and
        // passes null to setImage when that View is null. Other tags post the details with
        // LiveData.setValue, which must run on the main thread.
        switch (this.a_2) {
            case 24:
                View view = (View) this.b_2;
                ImageViewUtils.INSTANCE.setImage(view != null ? (ImageView) view.findViewById(com.payu.ui.e.ivPaymentOptionIcon) : null, imageDetails);
                return;
            default:
                com.payu.ui.viewmodel.ImageViewModel viewModel = (com.payu.ui.viewmodel.ImageViewModel) this.b_2;
                viewModel.imageDetailsLiveData.setValue(imageDetails);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Neither branch has an effect. The default branch only casts the result, which throws if
        // the result is not an encoder.
        switch (this.a_2) {
            case 3:
                return;
            default:
                androidx.camera.video.internal.encoder.k encoder = (androidx.camera.video.internal.encoder.k) result;
                return;
        }
    }

    @Override
    public boolean q(n menu) {
        // Tag 1 forwards to the window callback with id 108 and returns true whether or not a
        // callback exists. Other tags return false for the presenter's own menu c, and otherwise
        // return the answer of the presenter's callback, or false when there is none.
        switch (this.a_2) {
            case 1:
                Window.Callback callback = ((E) this.b_2).l.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                    return true;
                }
                return true;
            default:
                androidx.appcompat.widget.j presenter = (androidx.appcompat.widget.j) this.b_2;
                if (menu == presenter.c) {
                    return false;
                }
                ((G) menu).B.getClass();
                presenter.getClass();
                z presenterCallback = presenter.e;
                if (presenterCallback != null) {
                    return presenterCallback.q(menu);
                }
                return false;
        }
    }

    // Tries feature combinations in priority order, first with the feature at the index and then without it.
    public androidx.camera.core.featuregroup.impl.resolver.e r(m0 useCaseInfo, ArrayList features, int index, List selected) {
        // Base case: the chosen features are joined with the use case's required set d_2. Each
        // feature's b is checked against the camera info, then the whole group is checked. An
        // unsupported feature or a caught exception gives the shared failure b.a, and full support
        // gives a new resolver.a.
        if (index >= features.size()) {
            Set set = CollectionsKt.union((Iterable) selected, (Set) useCaseInfo.d_2);
            com.payu.upisdk.util.a.l("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + set + ", useCases = " + (List) useCaseInfo.f);
            androidx.camera.core.featuregroup.impl.c group = new androidx.camera.core.featuregroup.impl.c(set);
            J cameraInfo = (J) this.b_2;
            Iterator iterator = set.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    try {
                        android.support.v4.media.session.a.m(cameraInfo, useCaseInfo, group);
                    } catch (IllegalArgumentException | androidx.camera.core.internal.e ex) {
                        com.payu.upisdk.util.a.m("CameraInfoInternal",
                                "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex);
                        break;
                    }
                    // Builds a fresh group from the same set for the success result.
                    return new androidx.camera.core.featuregroup.impl.resolver.a(new androidx.camera.core.featuregroup.impl.c(set));
                }
                androidx.camera.core.featuregroup.a feature = (androidx.camera.core.featuregroup.a) iterator.next();
                if (!feature.b(useCaseInfo, cameraInfo)) {
                    com.payu.upisdk.util.a.l("CameraInfoInternal", feature + " is not supported.");
                    break;
                }
            }
            return androidx.camera.core.featuregroup.impl.resolver.b.a;
        }
        // With features [X, Y] this tries {X, Y}, then {X}, then {Y}, then {}, each joined with
        // d_2, and returns the first that is supported. n features can take up to 2^n checks.
        int nextIndex = index + 1;
        androidx.camera.core.featuregroup.impl.resolver.e result = r(useCaseInfo, features, nextIndex,
                CollectionsKt.plus((Collection) selected, features.get(index)));
        // Only a resolver.a result counts as success. Anything else falls back to the branch
        // without this feature.
        if (result instanceof androidx.camera.core.featuregroup.impl.resolver.a) {
            return result;
        }
        return r(useCaseInfo, features, nextIndex, selected);
    }

    @Override
    public void s(Object client, Object completion) {
        // Writes the interface token, then a presence flag of 0 or 1, followed by the stored
        // parcelable when it is present. It sends these as call code 1 and then completes the task
        // with null.
        try {
            com.google.android.gms.common.internal.e serviceClient = (com.google.android.gms.common.internal.service.c) client;
            com.google.android.gms.tasks.h taskSource = (com.google.android.gms.tasks.h) completion;
            com.google.android.gms.internal.auth_api.a service = (com.google.android.gms.common.internal.service.a) serviceClient.q();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.h);
            int baseFlag = com.google.android.gms.internal.base.a.a;
            com.google.android.gms.common.internal.j payload = (com.google.android.gms.common.internal.j) this.b_2;
            if (payload == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                payload.writeToParcel(data, 0);
            }
            try {
                // One-way binder transaction.
                service.g.transact(1, data, null, 1);
            } finally {
                // Runs in finally, so the pooled Parcel is returned even when transact throws.
                data.recycle();
            }
            taskSource.b(null);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the list with the separator held in b_2; for example, [a, b] with "-" gives a-b.
     */
    public String t(List parts) {
        Iterator iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        k(builder, iterator);
        return builder.toString();
    }

    /**
     * Decrements the period's counter r and returns while it is still above zero. Only the call
     * that brings it to zero or below goes on to gather the track groups.
     */
    public void u() {
        androidx.media3.exoplayer.hls.k period = (androidx.media3.exoplayer.hls.k) this.b_2;
        if (--period.r > 0) {
            return;
        }
        // The first pass sizes the array by summing each wrapper's I.a_2 count. The second pass
        // copies the groups in wrapper order, so counts of 2 and 1 give [w0 group 0, w0 group 1,
        // w1 group 0].
        int total = 0;
        for (q wrapper : period.t_2) {
            wrapper.g();
            total += wrapper.I.a_2;
        }
        S[] groups = new S[total];
        int groupIndex = 0;
        for (q wrapper : period.t_2) {
            wrapper.g();
            int count = wrapper.I.a_2;
            int trackIndex = 0;
            while (trackIndex < count) {
                wrapper.g();
                groups[groupIndex] = wrapper.I.a(trackIndex);
                trackIndex++;
                groupIndex++;
            }
        }
        // The combined groups are stored in s before e notifies q_2, so the listener already sees
        // them.
        period.s = new h0(groups);
        period.q_2.e(period);
    }

    /**
     * Stores any delegate under the given tag, which the caller must match to the methods it will
     * call.
     */
    public d(Object delegate, int tag) {
        this.a_2 = tag;
        this.b_2 = delegate;
    }

    /**
     * Tag 5. The quirk is null when quirks holds no exact TorchFlashRequiredFor3aUpdateQuirk.
     */
    public d(androidx.work.impl.utils.g quirks) {
        this.a_2 = 5;
        this.b_2 = (TorchFlashRequiredFor3aUpdateQuirk) quirks.findByExactClass(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * Tag 21. A null separator throws NullPointerException here instead of later during joining.
     */
    public d(String separator) {
        this.a_2 = 21;
        Objects.requireNonNull(separator);
        this.b_2 = separator;
    }

    /**
     * Tag 9. Stores the builder that v0.k creates from the clip and source.
     */
    public d(ClipData clipData, int source) {
        this.a_2 = 9;
        this.b_2 = v0.k(clipData, source);
    }

    /**
     * Type erasure makes the cast unchecked, so the throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
