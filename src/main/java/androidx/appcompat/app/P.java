/*
 * Holds one object used according to kind: kind 6 stores the JPEG metadata quirk looked up in a
 * quirk collection, and other kinds keep the target as given. e casts it to IsoDep and
 * onBackPressed to FragmentModel, so each suits only holders of that type.
 */
package androidx.appcompat.app;

import android.net.NetworkCapabilities;
import android.nfc.tech.IsoDep;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.HandleBackPress;
import com.payu.ui.model.models.FragmentModel;
import java.io.IOException;
import java.util.ArrayList;

/* Holder of one object, the kind tells which: 6 the JPEG quirk, 14 the context provider, 22 a FragmentModel; also a ConnectivityManager or an NFC IsoDep channel. */
public final class P implements HandleBackPress {
    public final int a;
    public final Object b;

    public P(Object target, int kind) {
        a = kind;
        b = kind == 6 ? ((androidx.work.impl.utils.g) target).findByExactClass(IncorrectJpegMetadataQuirk.class) : target;
    }

    public static ArrayList i(NetworkCapabilities caps) {
        ArrayList types = new ArrayList();
        if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) types.add("wifi");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) types.add("ethernet");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) types.add("vpn");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) types.add("mobile");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) types.add("bluetooth");
            // An internet-capable network on none of the listed transports is reported as other.
            if (types.isEmpty()) types.add("other");
        }
        // Null caps or no internet capability gives a single none entry; Wi-Fi plus VPN gives
        // wifi, vpn.
        if (types.isEmpty()) types.add("none");
        return types;
    }

    public byte[] e(byte[] command) {
        try {
            return ((IsoDep) b).transceive(command);
        } catch (IOException ex) {
            // The I/O failure is rethrown unchecked, keeping its cause.
            throw new IllegalStateException("transceive failed", ex);
        }
    }

    @Override
    public void onBackPressed() {
        androidx.fragment.app.G fragment = ((FragmentModel) b).getFragment();
        // The back press is forwarded only when a fragment and an API layer both exist.
        if (fragment != null) {
            com.payu.base.models.BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.onBackPressed(fragment);
            }
        }
    }
}
