/*
 * Holds typed references to every view of the activity_new_card layout, including the included
 * header, so a screen can read and fill its form fields directly. Callers get an instance from
 * inflate, which inflates R.layout.activity_new_card and then calls bind, or by calling bind on a
 * root they inflated themselves. bind looks up each id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. If every view is found, it passes them all to
 * the private constructor, and the resulting fields stay tied to that single root view.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateChoose;

  @NonNull
  public final CheckBox expireCheckbox;

  @NonNull
  public final CheckBox hasRecharge;

  /**
   * Nested binding produced from the view at R.id.header; reach header views through it rather
   * than through findViewById on the root.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replaceCard;

  @NonNull
  public final TextView replaceCardBalance;

  @NonNull
  public final TextView replaceCardUnSyncBalance;

  @NonNull
  public final LinearLayout replaceWrap;

  /**
   * Declared as SuperButton. findChildViewById is generic, so if the layout puts a different view
   * type at R.id.sureCard, the assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final SuperButton sureCard;

  /**
   * tvCardNo, tvMobile, tvMoney, tvName, tvRecharge and tvRemark are EditText, while tvExpire,
   * tvGive and tvGroup are plain TextView despite the shared prefix. Go by the declared type to
   * know which fields accept input.
   */
  @NonNull
  public final EditText tvCardNo;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvRecharge;

  @NonNull
  public final EditText tvRemark;

  /**
   * Private, so every instance passes through bind's null checks first. Each parameter is stored
   * unchanged in the field of the same name.
   */
  private ActivityNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateChoose, @NonNull CheckBox expireCheckbox,
      @NonNull CheckBox hasRecharge, @NonNull IncludeHeaderBinding header,
      @NonNull RecyclerView recyclerView, @NonNull TextView replaceCard,
      @NonNull TextView replaceCardBalance, @NonNull TextView replaceCardUnSyncBalance,
      @NonNull LinearLayout replaceWrap, @NonNull SuperButton sureCard, @NonNull EditText tvCardNo,
      @NonNull TextView tvExpire, @NonNull TextView tvGive, @NonNull TextView tvGroup,
      @NonNull EditText tvMobile, @NonNull EditText tvMoney, @NonNull EditText tvName,
      @NonNull EditText tvRecharge, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.dateChoose = dateChoose;
    this.expireCheckbox = expireCheckbox;
    this.hasRecharge = hasRecharge;
    this.header = header;
    this.recyclerView = recyclerView;
    this.replaceCard = replaceCard;
    this.replaceCardBalance = replaceCardBalance;
    this.replaceCardUnSyncBalance = replaceCardUnSyncBalance;
    this.replaceWrap = replaceWrap;
    this.sureCard = sureCard;
    this.tvCardNo = tvCardNo;
    this.tvExpire = tvExpire;
    this.tvGive = tvGive;
    this.tvGroup = tvGroup;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a container;
    // use the three-argument form when it will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the same root in both cases. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. Because id is
    // updated before each lookup, it then holds the first id that was not found.
    missingId: {
      id = R.id.dateChoose;
      LinearLayout dateChoose = ViewBindings.findChildViewById(rootView, id);
      if (dateChoose == null) {
        break missingId;
      }

      id = R.id.expireCheckbox;
      CheckBox expireCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (expireCheckbox == null) {
        break missingId;
      }

      id = R.id.hasRecharge;
      CheckBox hasRecharge = ViewBindings.findChildViewById(rootView, id);
      if (hasRecharge == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed only as View because it is handed to IncludeHeaderBinding.bind rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after header is known to be non-null. A failure here comes from
      // IncludeHeaderBinding, not from this block's labeled break.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      // Only located here; no adapter or layout manager is set, so that setup is left to the
      // caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replaceCard;
      TextView replaceCard = ViewBindings.findChildViewById(rootView, id);
      if (replaceCard == null) {
        break missingId;
      }

      id = R.id.replaceCardBalance;
      TextView replaceCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardBalance == null) {
        break missingId;
      }

      id = R.id.replaceCardUnSyncBalance;
      TextView replaceCardUnSyncBalance = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardUnSyncBalance == null) {
        break missingId;
      }

      id = R.id.replaceWrap;
      LinearLayout replaceWrap = ViewBindings.findChildViewById(rootView, id);
      if (replaceWrap == null) {
        break missingId;
      }

      id = R.id.sureCard;
      SuperButton sureCard = ViewBindings.findChildViewById(rootView, id);
      if (sureCard == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      EditText tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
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

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Arguments follow the constructor's parameter order, which is alphabetical by id after
      // rootView. Several neighbours share a type, such as the six EditTexts, so a swapped pair
      // would still compile but bind the wrong views. Keep fields, constructor and this call in
      // the same order.
      return new ActivityNewCardBinding((LinearLayout) rootView, dateChoose, expireCheckbox,
          hasRecharge, binding_header, recyclerView, replaceCard, replaceCardBalance,
          replaceCardUnSyncBalance, replaceWrap, sureCard, tvCardNo, tvExpire, tvGive, tvGroup,
          tvMobile, tvMoney, tvName, tvRecharge, tvRemark);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing tvRemark is reported by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
