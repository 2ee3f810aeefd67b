package androidx.media3.exoplayer.mediacodec;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import com.payu.ui.view.activities.CheckoutActivity;

import java.io.InputStream;
import java.net.URL;

public final class g {
    public final Context a_2;

    public g(Context context) {
        this.a_2 = context;
    }

    // Shows the offer popup, with the offer image fetched off the main thread when there is a url. On the checkout it is the
    // helper's dialog, and a click on it closes it (LiveDataObserver mode 8).
    public void a(String imageUrl) {
        ImageView view = new ImageView(a_2);
        Dialog dialog = new Dialog(a_2);
        dialog.setContentView(view);
        dialog.show();
        if (a_2 instanceof CheckoutActivity) {
            CheckoutActivity checkout = (CheckoutActivity) a_2;
            checkout.getHelper().setBottomSheetDialog(dialog);
            view.setOnClickListener(v -> checkout.getViewModel().getHelperEvents().get(8).setValue(true));
        }
        if (imageUrl == null) {
            return;
        }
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
