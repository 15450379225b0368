/*
 * Binds R.layout.activity_black_card, whose root is a LinearLayout, to seven typed children: an
 * EditText, three ImageViews, an XUIAlphaImageView, an EasyIndicator and a ViewPager. inflate
 * builds the tree and hands the root to bind. bind looks each child up by id in a fixed order and
 * throws as soon as one is absent. The constructor is private and called only from bind after
 * every lookup succeeds, so every instance has all seven fields set. getRoot returns the
 * LinearLayout for callers to show.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public final class ActivityBlackCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBlackCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull EditText deviceName,
      @NonNull EasyIndicator easyIndicator, @NonNull XUIAlphaImageView ivBack,
      @NonNull ImageView scan, @NonNull ImageView searchIcon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deviceName = deviceName;
    this.easyIndicator = easyIndicator;
    this.ivBack = ivBack;
    this.scan = scan;
    this.searchIcon = searchIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step when
    // requested, and that step dereferences parent, so it must not be null then.
    View root = inflater.inflate(R.layout.activity_black_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById is generic, so this assignment casts the result. A view that has this id
      // but another class fails here with ClassCastException; it is not reported as missing.
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The layout mixes snake_case ids (easy_indicator, iv_back, view_pager) with camelCase ones.
      // The fields are camelCase either way, but each lookup must use the layout's own spelling.
      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Three of them are ImageViews,
      // so a swap among cancelButton, scan and searchIcon would still compile.
      return new ActivityBlackCardBinding((LinearLayout) rootView, cancelButton, deviceName,
          easyIndicator, ivBack, scan, searchIcon, viewPager);
    }
    // When several views are missing, only the first in lookup order is named. For example, with
    // both scan and view_pager absent, the message names scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
