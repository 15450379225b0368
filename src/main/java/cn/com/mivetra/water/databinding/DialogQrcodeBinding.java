/*
 * Wraps the view tree inflated from the dialog_qrcode layout and keeps direct references to its
 * five named child views, so callers reach them without repeated lookups. Both inflate overloads
 * build the tree and pass it to bind. bind resolves every child by id and only then calls the
 * private constructor. bind can also be called on a tree inflated elsewhere. No instance exists
 * with a missing child, because bind throws instead, so every public field is non-null once a
 * binding is returned.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogQrcodeBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, which is how the ViewBinding interface exposes
     * the top of the tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout imgWrap;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tvCoupon;

    private DialogQrcodeBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView cancelBtn,
                                @NonNull ImageView img,
                                @NonNull LinearLayout imgWrap,
                                @NonNull TextView sureBtn,
                                @NonNull TextView tvCoupon) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.img = img;
        this.imgWrap = imgWrap;
        this.sureBtn = sureBtn;
        this.tvCoupon = tvCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs. Attaching, when requested, is done separately
        // below.
        View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
        // A true attachToParent requires a non-null parent, since the addView call dereferences
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrcodeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error names the first missing view.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return. Control then
        // reaches the throw below with id still holding the view that was not found.
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgWrap;
            LinearLayout imgWrap = ViewBindings.findChildViewById(rootView, id);
            if (imgWrap == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // raises ClassCastException here instead of the missing-view error.
            return new DialogQrcodeBinding((LinearLayout) rootView, cancelBtn, img, imgWrap,
                    sureBtn, tvCoupon);
        }
        // For example, if cancel_btn and img are found but imgWrap is not, id equals R.id.imgWrap
        // and the message ends with its full name in the form package:id/imgWrap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
