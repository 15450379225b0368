/*
 * Wraps one inflated income-record card and exposes its thirteen child text and row views as typed
 * final fields. Both inflate overloads end in bind, which looks up each required id in a fixed
 * order. It throws NullPointerException naming the first id it cannot find, and otherwise builds
 * the instance through the private constructor. Fields are assigned once and point into the view
 * tree that bind was given.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class InflateIncomeItemBinding implements ViewBinding {
  /**
   * Private and only exposed through getRoot, typed as CardView so callers get card-specific
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actual;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout payTypeWrap;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final LinearLayout rechargeWrap;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final LinearLayout waterWrap;

  /**
   * Private, so instances come only from bind, after each of its thirteen lookups has returned a
   * non-null view.
   */
  private InflateIncomeItemBinding(@NonNull CardView rootView, @NonNull TextView actual,
      @NonNull TextView card, @NonNull TextView cardInfo, @NonNull TextView device,
      @NonNull TextView money, @NonNull TextView payType, @NonNull LinearLayout payTypeWrap,
      @NonNull TextView recharge, @NonNull LinearLayout rechargeWrap, @NonNull TextView remark,
      @NonNull TextView time, @NonNull TextView transactionType, @NonNull LinearLayout waterWrap) {
    this.rootView = rootView;
    this.actual = actual;
    this.card = card;
    this.cardInfo = cardInfo;
    this.device = device;
    this.money = money;
    this.payType = payType;
    this.payTypeWrap = payTypeWrap;
    this.recharge = recharge;
    this.rechargeWrap = rechargeWrap;
    this.remark = remark;
    this.time = time;
    this.transactionType = transactionType;
    this.waterWrap = waterWrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the card detached and without parent-derived layout params; the caller must add it to a
   * container to show it.
   */
  @NonNull
  public static InflateIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the card itself; a parent,
    // when given, only supplies its layout params.
    View root = inflater.inflate(R.layout.inflate_income_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a CardView root holding all thirteen ids; a root of another type clears every lookup and
   * then fails with ClassCastException at the cast.
   */
  @NonNull
  public static InflateIncomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Each step records its id before searching, so after a break id still holds the id that
    // failed. For example, a missing money view leaves id equal to R.id.money.
    missingId: {
      id = R.id.actual;
      TextView actual = ViewBindings.findChildViewById(rootView, id);
      if (actual == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payTypeWrap;
      LinearLayout payTypeWrap = ViewBindings.findChildViewById(rootView, id);
      if (payTypeWrap == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rechargeWrap;
      LinearLayout rechargeWrap = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWrap == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.waterWrap;
      LinearLayout waterWrap = ViewBindings.findChildViewById(rootView, id);
      if (waterWrap == null) {
        break missingId;
      }

      // Runs only when none of the thirteen lookups broke out of the block.
      return new InflateIncomeItemBinding((CardView) rootView, actual, card, cardInfo, device,
          money, payType, payTypeWrap, recharge, rechargeWrap, remark, time, transactionType,
          waterWrap);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception is
    // readable; an id unknown to the resources makes this throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
