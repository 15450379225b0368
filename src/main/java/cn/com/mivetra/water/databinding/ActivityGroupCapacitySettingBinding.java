/*
 * Wraps a layout whose root is a LinearLayout and exposes its SuperButton, an included header and
 * a RecyclerView as typed fields. inflate builds the view tree and passes it to bind; bind can
 * also be called on a tree that already exists. bind resolves each view once, so callers read the
 * fields without further lookups.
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

public final class ActivityGroupCapacitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton alertBalance;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGroupCapacitySettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGroupCapacitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCapacitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, while attaching is done
    // separately below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_capacity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCapacitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching. For example, if alertBalance is found but header
    // is not, id still holds R.id.header at the break, so the exception names the header view.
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
      // The header view is the root of an included layout, so it is wrapped in its own binding
      // instead of being kept as a plain View.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityGroupCapacitySettingBinding((LinearLayout) rootView, alertBalance,
          headerBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
