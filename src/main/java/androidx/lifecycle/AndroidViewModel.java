/*
 * View model holding the application passed at construction, returned by getApplication.
 */
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    final Application a;

    public AndroidViewModel(Application application) {
        this.a = application;
    }

    public Application getApplication() {
        return a;
    }
}
