/*
 * Binds the four required child views of the fragment_wallet layout, two TextViews and two
 * ImageViews, to typed fields. The inflate overloads create the tree from R.layout.fragment_wallet
 * and call bind. bind finds each child by id, throws on the first absent one, and otherwise builds
 * the instance; getRoot returns the LinearLayout root.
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allIncome;

  /**
   * Filled from resource id tmp_name rather than tmpName, so error messages for this view show
   * tmp_name.
   */
  @NonNull
  public final ImageView tmpName;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final ImageView wallet1;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView allIncome,
      @NonNull ImageView tmpName, @NonNull TextView tvIncome, @NonNull ImageView wallet1) {
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.tmpName = tmpName;
    this.tvIncome = tvIncome;
    this.wallet1 = wallet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without being attached; if attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks here with id set to that view's id. For example, a missing wallet1
    // after the other three have passed leaves id at R.id.wallet1.
    missingId: {
      id = R.id.allIncome;
      TextView allIncome = ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.tmp_name;
      ImageView tmpName = ViewBindings.findChildViewById(rootView, id);
      if (tmpName == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.wallet1;
      ImageView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentWalletBinding((LinearLayout) rootView, allIncome, tmpName, tvIncome,
          wallet1);
    }
    // Converts id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
