/*
 * Gives typed access to the dialog_refund view tree: ten children, from the cancel and confirm
 * text views to three EditTexts and a RecyclerView. The inflate methods create the tree,
 * optionally attach it to a parent, and always delegate to bind. bind looks up each child in
 * declaration order and builds the binding only when every lookup succeeds. Since all fields are
 * final and assigned once, a binding stays tied to the tree it came from for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogRefundBinding implements ViewBinding {

    /**
     * Reached by callers only through getRoot; all other fields reference views inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final LinearLayout rechargeWrap;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout remarkShow;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tvCard;
    /**
     * tvMoney is a TextView here, while tvRefund, tvRemark and tvReset are EditTexts; the declared
     * types must match the widgets in the layout for bind to succeed.
     */
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final EditText tvRefund;
    @NonNull
    public final EditText tvRemark;
    @NonNull
    public final EditText tvReset;

    private DialogRefundBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView cancelBtn,
                                @NonNull LinearLayout rechargeWrap,
                                @NonNull RecyclerView recyclerView,
                                @NonNull LinearLayout remarkShow,
                                @NonNull TextView sureBtn,
                                @NonNull TextView tvCard,
                                @NonNull TextView tvMoney,
                                @NonNull EditText tvRefund,
                                @NonNull EditText tvRemark,
                                @NonNull EditText tvReset) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.rechargeWrap = rechargeWrap;
        this.recyclerView = recyclerView;
        this.remarkShow = remarkShow;
        this.sureBtn = sureBtn;
        this.tvCard = tvCard;
        this.tvMoney = tvMoney;
        this.tvRefund = tvRefund;
        this.tvRemark = tvRemark;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The fixed false for attachToRoot keeps the returned view as the layout root, not the
        // parent. Attaching is handled on its own below.
        View root = inflater.inflate(R.layout.dialog_refund, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must be non-null then, otherwise
            // addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefundBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error names the first missing view.
        int id;
        // Any null result below breaks out of this labeled block, so the constructor call is
        // skipped and the throw after the block runs.
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.rechargeWrap;
            LinearLayout rechargeWrap = ViewBindings.findChildViewById(rootView, id);
            if (rechargeWrap == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Assigning to a RecyclerView variable means a view with this id of another class
            // would fail with ClassCastException, not with the missing-view error.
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

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRefund;
            EditText tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvReset;
            EditText tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // All ten lookups have succeeded by now. The cast still requires the layout's top
            // element to be a LinearLayout.
            return new DialogRefundBinding((LinearLayout) rootView, cancelBtn, rechargeWrap,
                    recyclerView, remarkShow, sureBtn, tvCard, tvMoney, tvRefund, tvRemark, tvReset);
        }
        // Worked case: if every view through tvRefund is found but tvRemark is not, id is
        // R.id.tvRemark. The exception message then ends with the name id/tvRemark, and tvReset is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
