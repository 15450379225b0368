/*
 * Binds the activity_systerm_setting layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * finds seven required children by id, wraps the included header in its own binding and builds the
 * object through the private constructor. bind can also be called on a root inflated elsewhere. A
 * missing child ends bind with a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivitySystermSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton alertBalance;

  @NonNull
  public final SuperButton alertCoin;

  @NonNull
  public final RecyclerView capacityRecyclerView;

  /**
   * Holds a binding for the included header rather than the header view itself; bind builds it
   * from the found header view.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final TextView tvAlertBalance;

  @NonNull
  public final TextView tvAlertCoin;

  private ActivitySystermSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton alertBalance, @NonNull SuperButton alertCoin,
      @NonNull RecyclerView capacityRecyclerView, @NonNull IncludeHeaderBinding header,
      @NonNull RecyclerView rechargeRecyclerView, @NonNull TextView tvAlertBalance,
      @NonNull TextView tvAlertCoin) {
    this.rootView = rootView;
    this.alertBalance = alertBalance;
    this.alertCoin = alertCoin;
    this.capacityRecyclerView = capacityRecyclerView;
    this.header = header;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.tvAlertBalance = tvAlertBalance;
    this.tvAlertCoin = tvAlertCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystermSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and is not attached
    // anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystermSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own top view, which
    // bind needs. The parent, when given, still supplies the layout params for that view.
    View root = inflater.inflate(R.layout.activity_systerm_setting, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystermSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If alertBalance exists but
      // alertCoin does not, id still holds R.id.alertCoin at the break, the message names it, and
      // later views go unchecked.
      id = R.id.alertBalance;
      SuperButton alertBalance = ViewBindings.findChildViewById(rootView, id);
      if (alertBalance == null) {
        break missingId;
      }

      id = R.id.alertCoin;
      SuperButton alertCoin = ViewBindings.findChildViewById(rootView, id);
      if (alertCoin == null) {
        break missingId;
      }

      id = R.id.capacityRecyclerView;
      RecyclerView capacityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (capacityRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view was found, so IncludeHeaderBinding.bind is never given
      // null.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.rechargeRecyclerView;
      RecyclerView rechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlertBalance;
      TextView tvAlertBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBalance == null) {
        break missingId;
      }

      id = R.id.tvAlertCoin;
      TextView tvAlertCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCoin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown here. Arguments are positional, and the two SuperButtons, two RecyclerViews and
      // two TextViews each share a type, so swapping a pair would compile and bind the wrong
      // views.
      return new ActivitySystermSettingBinding((LinearLayout) rootView, alertBalance, alertCoin,
          capacityRecyclerView, headerBinding, rechargeRecyclerView, tvAlertBalance, tvAlertCoin);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
