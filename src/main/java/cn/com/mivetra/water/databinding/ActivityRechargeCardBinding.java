/*
 * Gives typed references to the views of the recharge-card layout. Both inflate overloads inflate
 * R.layout.activity_recharge_card and pass the root to bind. bind looks up the eight required ids
 * in a fixed order, then either builds the binding through the private constructor or throws,
 * naming the first absent id. The object holds only final view references, set once, and adds no
 * behaviour of its own.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import cn.com.mivetra.water.R;

/**
 * Binds R.layout.activity_recharge_card: search bar, card count and card list.
 */
public final class ActivityRechargeCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows ViewBinding's
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way in and every field has already passed a null check.
   */
  private ActivityRechargeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull TextView cardCount, @NonNull EditText deviceName,
      @NonNull XUIAlphaImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scan, @NonNull ImageView searchIcon,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardCount = cardCount;
    this.deviceName = deviceName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.scan = scan;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, which bind needs.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_recharge_card, parent, false);
    // Attaching happens before bind, so a missing id throws with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException.
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardCount;
      TextView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The id is iv_back; the field takes its camel-case form, ivBack.
      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eight views were found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityRechargeCardBinding((LinearLayout) rootView, cancelButton, cardCount,
          deviceName, ivBack, recyclerView, scan, searchIcon, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the absent view. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
