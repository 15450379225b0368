/*
 * Binds R.layout.activity_card_detail, whose root is a LinearLayout, to seventeen typed children:
 * eight TextViews, three EditTexts, three LinearLayout containers, a CheckBox, a SuperButton and
 * an included header. inflate builds the tree and passes the root to bind. bind looks the ids up
 * in alphabetical order, from dateChoose to unMoneyWrap, and stops with a NullPointerException at
 * the first one absent. Only bind calls the private constructor, so every instance holds all
 * seventeen references, with the header held as an IncludeHeaderBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateChoose;

  @NonNull
  public final CheckBox expireCheckbox;

  /**
   * Typed as the nested binding, not as a View. bind creates it from the view found under
   * R.id.header.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final LinearLayout resetMoneyWrap;

  @NonNull
  public final SuperButton sureModify;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGroup;

  /**
   * Despite the tv prefix, this field and tvName and tvRemark are EditTexts, so they are editable
   * fields and not plain labels.
   */
  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvResetMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnMoney;

  @NonNull
  public final LinearLayout unMoneyWrap;

  /**
   * There are seventeen positional parameters, eight of them TextViews, so the call in bind must
   * keep this exact order. Swapping two TextView arguments would compile and bind the wrong views.
   */
  private ActivityCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateChoose, @NonNull CheckBox expireCheckbox,
      @NonNull IncludeHeaderBinding header, @NonNull LinearLayout resetMoneyWrap,
      @NonNull SuperButton sureModify, @NonNull TextView tvBalance, @NonNull TextView tvCardNo,
      @NonNull TextView tvExpire, @NonNull TextView tvGroup, @NonNull EditText tvMobile,
      @NonNull EditText tvName, @NonNull EditText tvRemark, @NonNull TextView tvResetMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUnMoney,
      @NonNull LinearLayout unMoneyWrap) {
    this.rootView = rootView;
    this.dateChoose = dateChoose;
    this.expireCheckbox = expireCheckbox;
    this.header = header;
    this.resetMoneyWrap = resetMoneyWrap;
    this.sureModify = sureModify;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvExpire = tvExpire;
    this.tvGroup = tvGroup;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvResetMoney = tvResetMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnMoney = tvUnMoney;
    this.unMoneyWrap = unMoneyWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. Attaching is done by the addView below
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dateChoose;
      LinearLayout dateChoose = ViewBindings.findChildViewById(rootView, id);
      if (dateChoose == null) {
        break missingId;
      }

      id = R.id.expireCheckbox;
      // The generic lookup casts to the variable's type. A view with this id but of another class
      // fails here with ClassCastException; it is not reported as missing.
      CheckBox expireCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (expireCheckbox == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because the next step converts it into its nested
      // binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before resetMoneyWrap and the later ids are checked.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.resetMoneyWrap;
      LinearLayout resetMoneyWrap = ViewBindings.findChildViewById(rootView, id);
      if (resetMoneyWrap == null) {
        break missingId;
      }

      id = R.id.sureModify;
      SuperButton sureModify = ViewBindings.findChildViewById(rootView, id);
      if (sureModify == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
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

      id = R.id.tvMobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvResetMoney;
      TextView tvResetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvResetMoney == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnMoney;
      TextView tvUnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMoney == null) {
        break missingId;
      }

      id = R.id.unMoneyWrap;
      LinearLayout unMoneyWrap = ViewBindings.findChildViewById(rootView, id);
      if (unMoneyWrap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityCardDetailBinding((LinearLayout) rootView, dateChoose, expireCheckbox,
          binding_header, resetMoneyWrap, sureModify, tvBalance, tvCardNo, tvExpire, tvGroup,
          tvMobile, tvName, tvRemark, tvResetMoney, tvStatus, tvTime, tvUnMoney, unMoneyWrap);
    }
    // Only the first absent id in lookup order is reported. For example, with both tvName and
    // tvStatus missing, the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
