// Small stand-in for androidx.databinding's DataBindingUtil, written for this app because the
// databinding-runtime library is not served by the registries here.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Entry points for data-binding layouts. This app has no generated data-binding classes, so both
 * methods inflate the layout and then throw {@link UnsupportedOperationException}.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        throw new UnsupportedOperationException("no generated data-binding class");
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        inflater.inflate(layoutId, parent, attachToParent);
        throw new UnsupportedOperationException("no generated data-binding class");
    }
}
