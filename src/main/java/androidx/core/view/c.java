package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/* Builder of a content info. */
public interface c {
    void b(Bundle extras);

    f build();

    void f(Uri uri);

    void h(int flags);
}
