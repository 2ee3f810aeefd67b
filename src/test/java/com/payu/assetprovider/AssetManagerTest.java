/*
 * Checks AssetManager's image delivery: repeated getInstance calls give the same object, bank
 * logos are looked up by code with a placeholder for unknown codes, and URL images come from a
 * local HttpServer, either straight through or cached with a drawable fallback. Every callback
 * lands in got under its request key, so tests read results by key and check insertion order.
 * serve counts hits and runs duringLoad in the middle of a request, which lets a test issue a
 * second request while the first is still loading; stop clears the static ImageCache so no entry
 * outlives its test.
 */
package com.payu.assetprovider;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import com.payu.assetprovider.completionmanager.PendingCallbacks;
import com.payu.assetprovider.enums.DrawableType;
import com.payu.assetprovider.imagecache.ImageCache;
import com.payu.assetprovider.model.ImageDetails;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetManagerTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final AssetManager am = AssetManager.Companion.getInstance(ctx);
    final Map<String, ImageDetails> got = new LinkedHashMap<>();
    final BitmapCallback cb = got::put;
    HttpServer server;
    int hits;
    Runnable duringLoad = () -> {};

    String serve(int w) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Tests read the width of the returned bitmap back to tell which response arrived.
        Bitmap.createBitmap(w, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            hits++;
            duringLoad.run();
            // Only /logo.png answers 200 with the image; any other path answers 404, and the -1
            // length tells HttpServer to send no body.
            boolean ok = x.getRequestURI().getPath().equals("/logo.png");
            x.sendResponseHeaders(ok ? 200 : 404, ok ? png.size() : -1);
            if (ok) x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ImageCache.cache.clear();
    }

    Bitmap res(int id) {
        android.graphics.drawable.Drawable d = ctx.getDrawable(id);
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // before converting.
        return androidx.core.graphics.drawable.DrawablesKt.toBitmap(d, Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), null);
    }

    @Test
    public void oneInstanceIsShared() {
        assertSame(am, AssetManager.Companion.getInstance(ctx));
    }

    @Test
    public void logoByCode() {
        am.get("HDFC", cb);
        am.get("162b", cb);
        am.get("nope", cb);
        // The keys appear in call order as soon as the calls return, so each callback runs before
        // get returns, including the one for the unknown code.
        assertEquals(Arrays.asList("HDFC", "162b", "nope"), new ArrayList<>(got.keySet()));
        assertEquals(DrawableType.Bitmap, got.get("HDFC").getDrawableType());
        assertTrue(res(R.drawable.payu_hdfc_bank).sameAs((Bitmap) got.get("HDFC").getImage()));
        assertTrue(res(R.drawable.payu_placeholder).sameAs((Bitmap) got.get("nope").getImage()));
        assertFalse(res(R.drawable.payu_placeholder).sameAs((Bitmap) got.get("HDFC").getImage()));
    }

    @Test
    public void imageByUrlUncached() throws Exception {
        String base = serve(5);
        am.getBitmapFromURL(base + "/logo.png", cb);
        am.getBitmapFromURL(base + "/missing", cb);
        assertEquals(5, ((Bitmap) got.get(base + "/logo.png").getImage()).getWidth());
        assertNull(got.get(base + "/missing"));
        // A missing image is reported under its key with a null image, and this overload stores
        // nothing in ImageCache.
        assertTrue(got.containsKey(base + "/missing"));
        assertTrue(ImageCache.cache.isEmpty());
    }

    @Test
    public void imageByUrlCachedWithFallback() throws Exception {
        String url = serve(4) + "/logo.png";
        am.getBitmapFromURL(null, 0, 0, cb);
        // A null URL is answered at once under the empty key with a null image.
        assertNull(got.get("").getImage());
        am.getBitmapFromURL(url, 100, R.drawable.payu_placeholder, cb);
        am.getBitmapFromURL(url, 100, R.drawable.payu_placeholder, cb);
        // The same URL with 100 is served from the cache after one request; changing 100 to 101
        // triggers a second fetch.
        assertEquals(1, hits);
        am.getBitmapFromURL(url, 101, R.drawable.payu_placeholder, cb);
        assertEquals(2, hits);
        assertEquals(4, ((Bitmap) got.get(url).getImage()).getWidth());
        String bad = url + "x";
        am.getBitmapFromURL(bad, 1, R.drawable.payu_placeholder, cb);
        // A failed fetch falls back to the given drawable and leaves nothing cached under that
        // URL.
        assertTrue(res(R.drawable.payu_placeholder).sameAs((Bitmap) got.get(bad).getImage()));
        assertFalse(ImageCache.cache.containsKey(bad));
    }

    @Test
    public void secondRequestJoinsPendingLoad() throws Exception {
        String url = serve(3) + "/logo.png";
        List<String> order = new ArrayList<>();
        // duringLoad runs inside the server handler while the first load is still open: the second
        // request joins the pending entry and returns at once, so joined is recorded first, and
        // when the load ends the first callback and then the joiner are called.
        duringLoad = () -> { am.getBitmapFromURL(url, 0, 0, (k, d) -> order.add("joiner")); order.add("joined"); };
        am.getBitmapFromURL(url, 0, 0, (k, d) -> order.add("first"));
        assertEquals(Arrays.asList("joined", "first", "joiner"), order);
        assertEquals(1, hits);
        // One request served both callbacks, and the pending entry for the URL is gone afterwards.
        assertFalse(PendingCallbacks.callbacks.containsKey(url));
    }
}
