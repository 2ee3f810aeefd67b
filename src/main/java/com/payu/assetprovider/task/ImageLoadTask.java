/*
 * Downloads and decodes one image on a shared thread pool. The result is returned through future
 * and is also posted to the main thread as a DispatchRunnable of kind 10 built from this task. The
 * status field a starts as PENDING.
 */
package com.payu.assetprovider.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.concurrent.DispatchRunnable;
import com.payu.assetprovider.enums.DrawableType;
import com.payu.assetprovider.model.ImageDetails;
import com.payu.assetprovider.task.base.b;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

// Loads an image url in the background; the status becomes FINISHED on the main thread.
public final class ImageLoadTask {
    /**
     * Shared by all tasks; a cached pool creates threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public b a = b.PENDING;
    public Future<ImageDetails> future;

    public void execute(String... urls) {
        // Only urls[0] is used; an empty argument list throws inside the task, which surfaces
        // through the Future and skips the main-thread post.
        future = EXECUTOR.submit(() -> {
            ImageDetails result = load(urls[0]);
            // A new main-looper Handler is made for each load, and the post happens before the
            // Future completes, so the main-thread step can run before or after get() returns.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(10, this, result));
            return result;
        });
    }

    private static ImageDetails load(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data it cannot decode, which becomes a null result;
                // updatedOn stays 0 and no defaultDrawableId is set.
                return bitmap == null ? null : new ImageDetails(url, null, 0L, bitmap, DrawableType.Bitmap);
            } finally {
                // Runs after try-with-resources has closed the stream.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as a bad url, a network error or an error status that makes
            // getInputStream throw, becomes null, the same as an undecodable image.
            return null;
        }
    }
}
