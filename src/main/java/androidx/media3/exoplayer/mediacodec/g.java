package androidx.media3.exoplayer.mediacodec;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class g {
    public final Context a_2;

    public g(Context context) {
        this.a_2 = context;
    }

    // Shows the offer image in a dialog, fetched off the main thread; no url shows nothing
    public void a(String imageUrl) {
        if (imageUrl == null) {
            return;
        }
        ImageView view = new ImageView(a_2);
        Dialog dialog = new Dialog(a_2);
        dialog.setContentView(view);
        dialog.show();
        new Thread(() -> {
            try (InputStream in = new URL(imageUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception ignored) {
                dialog.dismiss();
            }
        }).start();
    }
}
