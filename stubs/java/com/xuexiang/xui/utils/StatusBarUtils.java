// Small stand-in for XUI's StatusBarUtils, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;
import qiu.niorgai.StatusBarCompat;

/** Window flags for a full-screen or see-through status bar. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Hides the status bar. */
    @SuppressWarnings("deprecation")
    public static void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Lets the content draw under a transparent status bar (Android 5 and later). */
    public static void translucent(Activity activity) {
        StatusBarCompat.translucentStatusBar(activity, true);
    }
}
