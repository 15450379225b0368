/*
 * Binds the activity_device_status layout: a header include plus eleven TextViews, resolved once
 * by id and kept in final fields. inflate builds the tree and hands its root to bind; bind looks
 * up each id in alphabetical field order, binds the header through its own binding class, and only
 * then calls the private constructor. The first id that cannot be found ends bind with an
 * exception naming it, so no instance exists with a null field.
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

/**
 * Every field except header is a TextView, so the layout's elements at these ids must be TextViews
 * or subclasses for bind to succeed.
 */
public final class ActivityDeviceStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView csq;

    @NonNull
    public final TextView flowmeter;

    /**
     * A nested binding built from the included header, not a view; its children are reached
     * through it.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView offlineData;

    @NonNull
    public final TextView pressure;

    @NonNull
    public final TextView purifiedTDS;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvRawTDS;

    /**
     * Only bind calls this, after confirming each lookup found a view; the argument list in bind
     * must follow this parameter order exactly, since most parameters share the TextView type and
     * a swap would still compile.
     */
    private ActivityDeviceStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView csq,
            @NonNull TextView flowmeter, @NonNull IncludeHeaderBinding header, @NonNull TextView level,
            @NonNull TextView offlineData, @NonNull TextView pressure, @NonNull TextView purifiedTDS,
            @NonNull TextView status, @NonNull TextView temperature, @NonNull TextView time, @NonNull TextView tvCode,
            @NonNull TextView tvRawTDS) {
        this.rootView = rootView;
        this.csq = csq;
        this.flowmeter = flowmeter;
        this.header = header;
        this.level = level;
        this.offlineData = offlineData;
        this.pressure = pressure;
        this.purifiedTDS = purifiedTDS;
        this.status = status;
        this.temperature = temperature;
        this.time = time;
        this.tvCode = tvCode;
        this.tvRawTDS = tvRawTDS;
    }

    /**
     * Returns the LinearLayout that bind cast from the view it was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams suited to parent,
        // while the attach decision stays with attachToParent; with a null parent those attributes
        // are ignored until the root is added somewhere.
        View root = inflater.inflate(R.layout.activity_device_status, parent, false);
        // When true, parent must be non-null because addView is called on it, and the root remains
        // attached even if bind below throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all twelve ids; the cast in the final call throws
     * ClassCastException for any other root class even after every lookup succeeds.
     */
    @NonNull
    public static ActivityDeviceStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // Each break jumps past the return to the error path, leaving id set to the lookup that
        // failed, so with several views missing only the first in this order is named.
        missingId: {
            id = R.id.csq;
            TextView csq = ViewBindings.findChildViewById(rootView, id);
            if (csq == null) {
                break missingId;
            }

            id = R.id.flowmeter;
            TextView flowmeter = ViewBindings.findChildViewById(rootView, id);
            if (flowmeter == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because the header id marks an included layout rather than
            // one widget.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Binding the header happens between lookups, so a failure inside it propagates before
            // level and the later ids are checked.
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.offlineData;
            TextView offlineData = ViewBindings.findChildViewById(rootView, id);
            if (offlineData == null) {
                break missingId;
            }

            id = R.id.pressure;
            TextView pressure = ViewBindings.findChildViewById(rootView, id);
            if (pressure == null) {
                break missingId;
            }

            id = R.id.purifiedTDS;
            TextView purifiedTDS = ViewBindings.findChildViewById(rootView, id);
            if (purifiedTDS == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(rootView, id);
            if (temperature == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvRawTDS;
            TextView tvRawTDS = ViewBindings.findChildViewById(rootView, id);
            if (tvRawTDS == null) {
                break missingId;
            }

            // Reached only when every local above is non-null.
            return new ActivityDeviceStatusBinding((LinearLayout) rootView, csq, flowmeter, binding_header, level,
                    offlineData, pressure, purifiedTDS, status, temperature, time, tvCode, tvRawTDS);
        }
        // Example: if tvCode is absent, id holds R.id.tvCode at this point and the message ends in
        // :id/tvCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
