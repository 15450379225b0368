/*
 * Binds the activity_electronic_card layout: a header include and three LinearLayout containers,
 * looked up once by id. inflate passes the inflated root to bind, which resolves header first and
 * then the three containers, and constructs the binding only if all are found. A missing id ends
 * bind with a NullPointerException naming it.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

/**
 * Every field is final and non-null once construction finishes, because bind refuses to construct
 * with any lookup missing.
 */
public final class ActivityElectronicCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included header rather than a view.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    /**
     * Typed LinearLayout, so the elements at manager, rechargeList and waterList must all be
     * LinearLayouts for bind to succeed.
     */
    @NonNull
    public final LinearLayout manager;

    @NonNull
    public final LinearLayout rechargeList;

    @NonNull
    public final LinearLayout waterList;

    /**
     * Private so that only bind, after its null checks, can supply the arguments.
     */
    private ActivityElectronicCardBinding(@NonNull LinearLayout rootView, @NonNull IncludeHeaderBinding header,
            @NonNull LinearLayout manager, @NonNull LinearLayout rechargeList, @NonNull LinearLayout waterList) {
        this.rootView = rootView;
        this.header = header;
        this.manager = manager;
        this.rechargeList = rechargeList;
        this.waterList = waterList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets LayoutParams derived from parent but is attached only by the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_electronic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root with all four ids; any other root class fails at the final cast.
     */
    @NonNull
    public static ActivityElectronicCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            // Header is checked first, so when it and a container are both missing only header is
            // named.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.manager;
            LinearLayout manager = ViewBindings.findChildViewById(rootView, id);
            if (manager == null) {
                break missingId;
            }

            id = R.id.rechargeList;
            LinearLayout rechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rechargeList == null) {
                break missingId;
            }

            id = R.id.waterList;
            LinearLayout waterList = ViewBindings.findChildViewById(rootView, id);
            if (waterList == null) {
                break missingId;
            }

            // All four lookups succeeded to reach this line.
            return new ActivityElectronicCardBinding((LinearLayout) rootView, binding_header, manager, rechargeList,
                    waterList);
        }
        // id still holds the lookup that failed; for a missing rechargeList the message ends in
        // :id/rechargeList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
