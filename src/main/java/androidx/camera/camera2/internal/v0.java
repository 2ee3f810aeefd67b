/*
 * Static helpers over ContentInfo.Builder: k makes one from a clip and source, typed Object, so
 * callers cast it before w, x and y set flags, link URI and extras.
 */
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class v0 {
    public static Object k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void w(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void x(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void y(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
