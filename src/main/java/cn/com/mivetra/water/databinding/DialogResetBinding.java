/*
 * Binds the small dialog_reset layout: a LinearLayout root with two text-view buttons, a card
 * TextView and an EditText for an amount. The static inflate methods produce the tree and pass its
 * root to bind. bind either returns a binding whose four public fields are all set or throws
 * naming the first absent view. Callers use the returned fields and getRoot directly; no further
 * lookups happen after construction.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogResetBinding implements ViewBinding {

    /**
     * Private so that the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final EditText tvMoney;

    private DialogResetBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView cancelBtn,
                               @NonNull TextView sureBtn,
                               @NonNull TextView tvCard,
                               @NonNull EditText tvMoney) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
        this.tvCard = tvCard;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent here leaves the root's XML layout parameters unresolved until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns this layout's root and not parent; that
        // root is what bind receives.
        View root = inflater.inflate(R.layout.dialog_reset, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error names the first missing view.
        int id;
        // The label gives each failed check a single exit: break jumps to the error path just
        // after this block.
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.tvCard;
            TextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            // Declared as EditText, so the tvMoney view in the layout must be an EditText or
            // subclass, or this assignment throws ClassCastException.
            EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException is
            // thrown here.
            return new DialogResetBinding((LinearLayout) rootView, cancelBtn, sureBtn, tvCard,
                    tvMoney);
        }
        // If tvCard were missing, id would be R.id.tvCard at this point, and the message would end
        // with id/tvCard while tvMoney was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
