/*
 * Wraps the activity_device_detail layout so callers reach its views through typed fields instead
 * of repeated id lookups. Creation runs inflate, then bind, then the private constructor: inflate
 * builds the view tree, bind resolves each required child by id in a fixed order, and the
 * constructor only stores what bind found. Lookups happen once, so the fields keep pointing at the
 * same view objects for as long as the binding lives. A layout lacking any of the ids makes bind
 * throw instead of returning a partly filled binding.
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
 * Holds one final reference per bound view plus the root; nothing here changes after construction,
 * so any state change lives in the views themselves.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the element with id closeDevice must be a TextView or a subclass,
     * or the assignment from the generic lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView closeDevice;

    /**
     * Typed LinearLayout rather than View, so a different container type at this id breaks binding
     * at the assignment in bind.
     */
    @NonNull
    public final LinearLayout deviceActivity;

    @NonNull
    public final LinearLayout deviceParams;

    @NonNull
    public final LinearLayout deviceRestore;

    @NonNull
    public final LinearLayout deviceStatus;

    /**
     * A nested binding rather than a view, built from the included header element, so its children
     * are reached as fields of header instead of directly on this class.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final LinearLayout incomeList;

    @NonNull
    public final TextView modifyLocationName;

    @NonNull
    public final TextView moveGroup;

    @NonNull
    public final TextView onOffStatus;

    @NonNull
    public final LinearLayout openCloseRecord;

    @NonNull
    public final TextView openDevice;

    @NonNull
    public final TextView openWater;

    @NonNull
    public final LinearLayout orderList;

    @NonNull
    public final LinearLayout qrCode;

    @NonNull
    public final TextView setAlias;

    @NonNull
    public final TextView todayCapacity;

    @NonNull
    public final TextView todayIncome;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAlias;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvSerial;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView yesterdayCapacity;

    @NonNull
    public final TextView yesterdayIncome;

    /**
     * Private so that instances come only from bind, where every argument has been checked for
     * null; the parameter order follows the field list and has to match the argument order in
     * bind's final call.
     */
    private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView closeDevice,
            @NonNull LinearLayout deviceActivity, @NonNull LinearLayout deviceParams,
            @NonNull LinearLayout deviceRestore, @NonNull LinearLayout deviceStatus,
            @NonNull IncludeHeaderBinding header, @NonNull LinearLayout incomeList,
            @NonNull TextView modifyLocationName, @NonNull TextView moveGroup, @NonNull TextView onOffStatus,
            @NonNull LinearLayout openCloseRecord, @NonNull TextView openDevice, @NonNull TextView openWater,
            @NonNull LinearLayout orderList, @NonNull LinearLayout qrCode, @NonNull TextView setAlias,
            @NonNull TextView todayCapacity, @NonNull TextView todayIncome, @NonNull TextView tvAddress,
            @NonNull TextView tvAlias, @NonNull TextView tvExpire, @NonNull TextView tvGroup,
            @NonNull TextView tvSerial, @NonNull TextView tvStatus, @NonNull TextView yesterdayCapacity,
            @NonNull TextView yesterdayIncome) {
        // Plain assignments with no null checks; the non-null guarantee comes from bind breaking
        // out before construction whenever a lookup returns null.
        this.rootView = rootView;
        this.closeDevice = closeDevice;
        this.deviceActivity = deviceActivity;
        this.deviceParams = deviceParams;
        this.deviceRestore = deviceRestore;
        this.deviceStatus = deviceStatus;
        this.header = header;
        this.incomeList = incomeList;
        this.modifyLocationName = modifyLocationName;
        this.moveGroup = moveGroup;
        this.onOffStatus = onOffStatus;
        this.openCloseRecord = openCloseRecord;
        this.openDevice = openDevice;
        this.openWater = openWater;
        this.orderList = orderList;
        this.qrCode = qrCode;
        this.setAlias = setAlias;
        this.todayCapacity = todayCapacity;
        this.todayIncome = todayIncome;
        this.tvAddress = tvAddress;
        this.tvAlias = tvAlias;
        this.tvExpire = tvExpire;
        this.tvGroup = tvGroup;
        this.tvSerial = tvSerial;
        this.tvStatus = tvStatus;
        this.yesterdayCapacity = yesterdayCapacity;
        this.yesterdayIncome = yesterdayIncome;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowed from ViewBinding's View return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the tree is inflated detached, so the root element's layout_ attributes are
     * not turned into LayoutParams until the caller adds the root to a container.
     */
    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the attach step calls parent.addView
     * on it directly.
     */
    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams for the
        // root from the parent's type, while the actual attachment is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
        // Attachment happens before bind, so if bind then throws for a missing id the root stays
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts from the inflated root, not from parent, so lookups stay inside this
        // layout even when parent holds other children.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a LinearLayout holding all 26 ids; a root
     * of another class passes every lookup but fails at the final cast with ClassCastException.
     */
    @NonNull
    public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // The labeled block gives every failed lookup a single exit: each break skips the return
        // and lands on the code that turns the last id tried into a message, so only the first
        // missing view is reported even if several are absent.
        missingId: {
            id = R.id.closeDevice;
            TextView closeDevice = ViewBindings.findChildViewById(rootView, id);
            if (closeDevice == null) {
                break missingId;
            }

            // Example: if closeDevice is found but deviceActivity is not, id holds
            // R.id.deviceActivity when the break fires, and the message ends in
            // :id/deviceActivity.
            id = R.id.deviceActivity;
            LinearLayout deviceActivity = ViewBindings.findChildViewById(rootView, id);
            if (deviceActivity == null) {
                break missingId;
            }

            id = R.id.deviceParams;
            LinearLayout deviceParams = ViewBindings.findChildViewById(rootView, id);
            if (deviceParams == null) {
                break missingId;
            }

            id = R.id.deviceRestore;
            LinearLayout deviceRestore = ViewBindings.findChildViewById(rootView, id);
            if (deviceRestore == null) {
                break missingId;
            }

            id = R.id.deviceStatus;
            LinearLayout deviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatus == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because this id marks the included header, whose own
            // children are bound separately below.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Delegates to the header's binding before the remaining lookups, so a failure inside
            // it leaves this method ahead of any later missing-id check.
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.incomeList;
            LinearLayout incomeList = ViewBindings.findChildViewById(rootView, id);
            if (incomeList == null) {
                break missingId;
            }

            id = R.id.modifyLocationName;
            TextView modifyLocationName = ViewBindings.findChildViewById(rootView, id);
            if (modifyLocationName == null) {
                break missingId;
            }

            id = R.id.moveGroup;
            TextView moveGroup = ViewBindings.findChildViewById(rootView, id);
            if (moveGroup == null) {
                break missingId;
            }

            id = R.id.onOffStatus;
            TextView onOffStatus = ViewBindings.findChildViewById(rootView, id);
            if (onOffStatus == null) {
                break missingId;
            }

            id = R.id.openCloseRecord;
            LinearLayout openCloseRecord = ViewBindings.findChildViewById(rootView, id);
            if (openCloseRecord == null) {
                break missingId;
            }

            id = R.id.openDevice;
            TextView openDevice = ViewBindings.findChildViewById(rootView, id);
            if (openDevice == null) {
                break missingId;
            }

            id = R.id.openWater;
            TextView openWater = ViewBindings.findChildViewById(rootView, id);
            if (openWater == null) {
                break missingId;
            }

            id = R.id.orderList;
            LinearLayout orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) {
                break missingId;
            }

            id = R.id.qrCode;
            LinearLayout qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.setAlias;
            TextView setAlias = ViewBindings.findChildViewById(rootView, id);
            if (setAlias == null) {
                break missingId;
            }

            id = R.id.todayCapacity;
            TextView todayCapacity = ViewBindings.findChildViewById(rootView, id);
            if (todayCapacity == null) {
                break missingId;
            }

            id = R.id.todayIncome;
            TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
            if (todayIncome == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAlias;
            TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvAlias == null) {
                break missingId;
            }

            id = R.id.tvExpire;
            TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tvSerial;
            TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvSerial == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.yesterdayCapacity;
            TextView yesterdayCapacity = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayCapacity == null) {
                break missingId;
            }

            id = R.id.yesterdayIncome;
            TextView yesterdayIncome = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayIncome == null) {
                break missingId;
            }

            // Arguments are positional and many share the TextView type, so swapping two of them
            // here or in the constructor still compiles yet wires views to the wrong fields.
            return new ActivityDeviceDetailBinding((LinearLayout) rootView, closeDevice, deviceActivity, deviceParams,
                    deviceRestore, deviceStatus, binding_header, incomeList, modifyLocationName, moveGroup,
                    onOffStatus, openCloseRecord, openDevice, openWater, orderList, qrCode, setAlias, todayCapacity,
                    todayIncome, tvAddress, tvAlias, tvExpire, tvGroup, tvSerial, tvStatus, yesterdayCapacity,
                    yesterdayIncome);
        }
        // Reached only through a break, so id is the lookup that returned null; getResourceName
        // turns that integer into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to survive a mismatched layout
        // has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
