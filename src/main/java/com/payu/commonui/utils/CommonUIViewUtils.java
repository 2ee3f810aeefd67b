package com.payu.commonui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class CommonUIViewUtils {
    // true: screenshots and recents previews are blocked (FLAG_SECURE); false: allowed again.
    public static void updateLayoutSecurity(Activity activity, boolean enable) {
        if (enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
