/*
 * Binds a selectable recharge option card holding a check image, two texts and an inner row. Both
 * inflate overloads end in bind, which looks up the four children in order and throws
 * NullPointerException naming the first missing one. The root card is exposed twice: through
 * getRoot and through the public root field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class InflateRechargeChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView name;

  /**
   * Holds the same CardView object that getRoot returns, so changes made through either reference
   * apply to one view.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Private, so instances come only from bind, where root and rootView are the same object.
   */
  private InflateRechargeChooseBinding(@NonNull CardView rootView, @NonNull ImageView check,
      @NonNull TextView give, @NonNull TextView name, @NonNull CardView root,
      @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.check = check;
    this.give = give;
    this.name = name;
    this.root = root;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRechargeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRechargeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the option card that bind casts; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.inflate_recharge_choose, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRechargeChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run check, give, name, then wrap, so the earliest missing one is the one reported.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      // The root is taken by casting rootView rather than by a lookup, so this step cannot break
      // out and leaves id unchanged. A non-CardView root throws ClassCastException here, before
      // wrap is searched.
      CardView root = (CardView) rootView;

      id = R.id.wrap;
      LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so both constructor arguments
      // are identical.
      return new InflateRechargeChooseBinding((CardView) rootView, check, give, name, root, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
