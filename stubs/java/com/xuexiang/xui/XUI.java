// Small stand-in for XUI's XUI entry class, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui;

import android.app.Activity;

/** Entry point of the UI library. */
public final class XUI {
    private XUI() {
    }

    /**
     * Prepares an activity for the library's widgets. The stand-in widgets draw themselves in code
     * and need no theme attributes, so the activity keeps the theme from its manifest entry.
     */
    public static void initTheme(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity == null");
        }
    }
}
