/*
 * Binds a recharge-setting card made of four text views inside a CardView root. Both inflate
 * overloads end in bind, which looks up del, give, name and remark in that order. It throws
 * NullPointerException naming the first one missing, and otherwise builds the instance through the
 * private constructor.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class InflateRechargeSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  /**
   * Private, so instances come only from bind after all four lookups return views.
   */
  private InflateRechargeSettingBinding(@NonNull CardView rootView, @NonNull TextView del,
      @NonNull TextView give, @NonNull TextView name, @NonNull TextView remark) {
    this.rootView = rootView;
    this.del = del;
    this.give = give;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRechargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRechargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the returned view is the card itself; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.inflate_recharge_setting, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRechargeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Each step sets id before searching, so a missing name view, for instance, leaves id equal to
    // R.id.name for the message below.
    missingId: {
      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new InflateRechargeSettingBinding((CardView) rootView, del, give, name, remark);
    }
    // getResourceName gives the package:type/entry name of the failing id, or throws
    // Resources.NotFoundException if the resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
