/*
 * Holds the inflated dialog_recharge tree together with eleven typed references into it. These are
 * text views, a CheckBox, EditTexts, two LinearLayouts and a RecyclerView, for code that fills in
 * and reads this dialog. The inflate overloads only create the views. bind checks each required
 * child in a fixed order and either returns a complete binding or throws on the first missing one.
 * The fields are final and set once in the constructor, so a binding always refers to the same
 * views as the tree it was built from.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogRechargeBinding implements ViewBinding {

    /**
     * Returned by getRoot; the other fields all lie somewhere inside this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;
    /**
     * Declared as CheckBox, so the view bound to hasRecharge must be a CheckBox or one of its
     * subclasses.
     */
    @NonNull
    public final CheckBox hasRecharge;
    @NonNull
    public final LinearLayout rechargeWrap;
    /**
     * Only a reference to the RecyclerView is held here; its adapter and layout manager, if any,
     * are set by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout remarkShow;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvGive;
    @NonNull
    public final EditText tvMoney;
    @NonNull
    public final EditText tvRecharge;
    @NonNull
    public final EditText tvRemark;

    private DialogRechargeBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView cancelBtn,
                                  @NonNull CheckBox hasRecharge,
                                  @NonNull LinearLayout rechargeWrap,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull LinearLayout remarkShow,
                                  @NonNull TextView sureBtn,
                                  @NonNull TextView tvCard,
                                  @NonNull TextView tvGive,
                                  @NonNull EditText tvMoney,
                                  @NonNull EditText tvRecharge,
                                  @NonNull EditText tvRemark) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.hasRecharge = hasRecharge;
        this.rechargeWrap = rechargeWrap;
        this.recyclerView = recyclerView;
        this.remarkShow = remarkShow;
        this.sureBtn = sureBtn;
        this.tvCard = tvCard;
        this.tvGive = tvGive;
        this.tvMoney = tvMoney;
        this.tvRecharge = tvRecharge;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is the same as calling the three-argument form with no parent and
        // attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attachToRoot false lets the parent shape the root's layout
        // parameters without adding the root yet. Inflate then returns the root itself, which is
        // the view bind expects.
        View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
        if (attachToParent) {
            // This step is reached only when attachToParent is true, and parent must then be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error names the first missing view.
        int id;
        // The label lets any null lookup jump past the constructor call straight to the error path
        // after the block.
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.hasRecharge;
            // The result of the lookup is assigned to the declared widget type. A view with this
            // id but of an unrelated class would throw ClassCastException here, not the
            // missing-view error.
            CheckBox hasRecharge = ViewBindings.findChildViewById(rootView, id);
            if (hasRecharge == null) {
                break missingId;
            }

            id = R.id.rechargeWrap;
            LinearLayout rechargeWrap = ViewBindings.findChildViewById(rootView, id);
            if (rechargeWrap == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remarkShow;
            LinearLayout remarkShow = ViewBindings.findChildViewById(rootView, id);
            if (remarkShow == null) {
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

            id = R.id.tvGive;
            TextView tvGive = ViewBindings.findChildViewById(rootView, id);
            if (tvGive == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            EditText tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // This point is reached only after all eleven lookups succeeded. The root must also be
            // a LinearLayout for this cast to succeed.
            return new DialogRechargeBinding((LinearLayout) rootView, cancelBtn, hasRecharge,
                    rechargeWrap, recyclerView, remarkShow, sureBtn, tvCard, tvGive, tvMoney,
                    tvRecharge, tvRemark);
        }
        // Only the first gap in lookup order is reported. If both tvGive and tvRemark were absent,
        // id would hold R.id.tvGive because its check comes first, and the message would name
        // tvGive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
