/*
 * Binds a layout with a LinearLayout root, giving typed access to a SuperButton, an included
 * header and a RecyclerView. inflate creates the tree without attaching it, optionally adds it to
 * the parent, then calls bind. bind fails with the name of the first missing view rather than
 * returning a partial binding.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityGroupRechargeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton alertBalance;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every argument has been found, so none of the fields is ever null.
   */
  private ActivityGroupRechargeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton alertBalance, @NonNull IncludeHeaderBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.alertBalance = alertBalance;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRechargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupRechargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below. Calling it with true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_group_recharge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupRechargeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of this block skips the return and falls through to the error, with id holding
    // the view that was not found. For example, if only recyclerView is absent, id equals
    // R.id.recyclerView.
    missingId: {
      id = R.id.alertBalance;
      SuperButton alertBalance = ViewBindings.findChildViewById(rootView, id);
      if (alertBalance == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header gets its own binding, so its inner views are reached through header
      // rather than through fields of this class.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityGroupRechargeSettingBinding((LinearLayout) rootView, alertBalance,
          headerBinding, recyclerView);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
