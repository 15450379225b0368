/*
 * Wraps one inflated group-item card and exposes its thirteen child views as typed final fields,
 * so callers need no per-view lookups. Both inflate overloads end in bind, which looks up each
 * required id under the root in a fixed order. If any id is missing, bind stops at the first one
 * and throws; otherwise it builds the instance through the private constructor. Fields are set
 * once, so a binding stays tied to the view tree it was built from.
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

public final class InflateGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actual;

  @NonNull
  public final TextView card;

  @NonNull
  public final LinearLayout cardWrap;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView device;

  @NonNull
  public final LinearLayout deviceWrap;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final LinearLayout rechargeWrap;

  @NonNull
  public final TextView scan;

  @NonNull
  public final LinearLayout scanWrap;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Private, so the only route to an instance is bind, which has already checked that no argument
   * is null.
   */
  private InflateGroupItemBinding(@NonNull CardView rootView, @NonNull TextView actual,
      @NonNull TextView card, @NonNull LinearLayout cardWrap, @NonNull TextView del,
      @NonNull TextView device, @NonNull LinearLayout deviceWrap, @NonNull TextView modify,
      @NonNull TextView name, @NonNull TextView recharge, @NonNull LinearLayout rechargeWrap,
      @NonNull TextView scan, @NonNull LinearLayout scanWrap, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.actual = actual;
    this.card = card;
    this.cardWrap = cardWrap;
    this.del = del;
    this.device = device;
    this.deviceWrap = deviceWrap;
    this.modify = modify;
    this.name = name;
    this.recharge = recharge;
    this.rechargeWrap = rechargeWrap;
    this.scan = scan;
    this.scanWrap = scanWrap;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static InflateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below because inflate, when it attaches, returns the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.inflate_group_item, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all thirteen ids and whose root is a CardView. A root of
   * another type passes every lookup and then fails with ClassCastException at the cast below.
   */
  @NonNull
  public static InflateGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run from actual down to wrap, so if both actual and card are absent the message
    // names actual.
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

      id = R.id.cardWrap;
      LinearLayout cardWrap = ViewBindings.findChildViewById(rootView, id);
      if (cardWrap == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.deviceWrap;
      LinearLayout deviceWrap = ViewBindings.findChildViewById(rootView, id);
      if (deviceWrap == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scanWrap;
      LinearLayout scanWrap = ViewBindings.findChildViewById(rootView, id);
      if (scanWrap == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root itself is cast, not
      // looked up.
      return new InflateGroupItemBinding((CardView) rootView, actual, card, cardWrap, del, device,
          deviceWrap, modify, name, recharge, rechargeWrap, scan, scanWrap, wrap);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
