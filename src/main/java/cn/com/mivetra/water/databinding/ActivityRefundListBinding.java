/*
 * Gives typed references to the views of the refund-list layout, whose root is a DrawerLayout.
 * inflate passes the new root to bind. bind casts the root, then checks seven ids in order,
 * building the included header's own binding along the way. It returns a binding built through the
 * private constructor, or throws naming the first absent id. Each field is final and set once.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

/**
 * Binds R.layout.activity_refund_list. The root is a DrawerLayout (the filter drawer) and is
 * exposed a second time as drawerLayout.
 */
public final class ActivityRefundListBinding implements ViewBinding {
  /**
   * rootView and drawerLayout hold the same object; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityRefundListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView endTime,
      @NonNull IncludeHeaderBinding header, @NonNull RecyclerView recyclerView,
      @NonNull TextView startTime, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMoney, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.header = header;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMoney = tvMoney;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, which bind needs.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_refund_list, parent, false);
    // The root joins parent before bind runs, so a failing lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // drawerLayout is the root itself, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The cast above has already run, so a root that is not a DrawerLayout fails with
      // ClassCastException before any lookup.
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View, since only its presence is checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to IncludeHeaderBinding.bind, not to this
      // method's labeled block.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      // A second RecyclerView, told apart from recyclerView only by its id.
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a DrawerLayout.
      return new ActivityRefundListBinding((DrawerLayout) rootView, drawerLayout, endTime,
          binding_header, recyclerView, startTime, swipeRefreshLayout, tvMoney, typeRecyclerView);
    }
    // id still holds the lookup that broke out; getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding with a null field is never returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
