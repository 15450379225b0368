/*
 * Binds R.layout.activity_card_loss, whose root is a LinearLayout, to the same seven typed
 * children as ActivityBlackCardBinding: an EditText, three ImageViews, an XUIAlphaImageView, an
 * EasyIndicator and a ViewPager. inflate creates the tree, and bind resolves each id in a fixed
 * order and throws a NullPointerException on the first one absent. An instance exists only after
 * every lookup succeeds, because bind is the only caller of the private constructor. getRoot then
 * gives the LinearLayout to the caller.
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

public final class ActivityCardLossBinding implements ViewBinding {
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

  /**
   * Parameter order must match the call in bind. The three ImageView parameters can be swapped
   * without a compile error.
   */
  private ActivityCardLossBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
      @NonNull EditText deviceName, @NonNull EasyIndicator easyIndicator,
      @NonNull XUIAlphaImageView ivBack, @NonNull ImageView scan, @NonNull ImageView searchIcon,
      @NonNull ViewPager viewPager) {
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
  public static ActivityCardLossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only on request keeps attaching under this
    // method's control. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLossBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // The generic lookup casts to ImageView. A view with this id but of another type throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The snake_case ids here and at iv_back and view_pager must match the layout, even though
      // the fields are camelCase.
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

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityCardLossBinding((LinearLayout) rootView, cancelButton, deviceName,
          easyIndicator, ivBack, scan, searchIcon, viewPager);
    }
    // The message carries the full resource name, such as package:id/iv_back when that view is the
    // first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
