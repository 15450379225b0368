/*
 * Binds the activity_device_water layout: three TextViews, a header include, a SuperButton from
 * the XUI library and a LinearLayout container, each resolved once by id. inflate hands the
 * inflated root to bind, which checks the ids in field order and builds the binding only when all
 * six are present; otherwise it throws, naming the first missing id.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * All fields are final and set once by the private constructor, so they refer to the views found
 * during the single bind pass.
 */
public final class ActivityDeviceWaterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityType;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final IncludeHeaderBinding header;

    /**
     * Typed as the XUI SuperButton, so the element at modifyParams must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SuperButton modifyParams;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final LinearLayout wrap;

    /**
     * Reached only from bind; arguments arrive in field order and must keep matching it.
     */
    private ActivityDeviceWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView activityType,
            @NonNull TextView endTime, @NonNull IncludeHeaderBinding header, @NonNull SuperButton modifyParams,
            @NonNull TextView startTime, @NonNull LinearLayout wrap) {
        this.rootView = rootView;
        this.activityType = activityType;
        this.endTime = endTime;
        this.header = header;
        this.modifyParams = modifyParams;
        this.startTime = startTime;
        this.wrap = wrap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive the root's LayoutParams; attaching is done separately
        // below, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root containing all six ids; a root of another class fails at the final
     * cast.
     */
    @NonNull
    public static ActivityDeviceWaterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.activityType;
            TextView activityType = ViewBindings.findChildViewById(rootView, id);
            if (activityType == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because header marks an included layout, which is then
            // handed to its own binding.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the modifyParams, startTime and wrap lookups, so a failure in the header
            // binding surfaces ahead of those checks.
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.modifyParams;
            SuperButton modifyParams = ViewBindings.findChildViewById(rootView, id);
            if (modifyParams == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.wrap;
            LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
            if (wrap == null) {
                break missingId;
            }

            // Every lookup above has returned non-null by this point.
            return new ActivityDeviceWaterBinding((LinearLayout) rootView, activityType, endTime, binding_header,
                    modifyParams, startTime, wrap);
        }
        // The break leaves id at the failed lookup; for example, a missing wrap gives a message
        // ending in :id/wrap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
