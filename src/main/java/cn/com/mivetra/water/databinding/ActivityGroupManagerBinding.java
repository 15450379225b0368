/*
 * Wraps a layout with a LinearLayout root and exposes nine of its child views as typed fields:
 * text views, image views, an EditText, an XUIAlphaImageView, a RecyclerView and a SuperButton.
 * Instances come only from bind, which inflate calls on the tree it has just created. bind finds
 * each child by id in a fixed order and stops at the first one that is absent, so a successful
 * instance always holds every view. Callers then use getRoot as the content view and the fields to
 * reach the children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final TextView groupCount;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SuperButton sureCard;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
      @NonNull ImageView cancelButton, @NonNull EditText deviceName, @NonNull TextView groupCount,
      @NonNull XUIAlphaImageView ivBack, @NonNull ImageView question,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIcon,
      @NonNull SuperButton sureCard) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.cancelButton = cancelButton;
    this.deviceName = deviceName;
    this.groupCount = groupCount;
    this.ivBack = ivBack;
    this.question = question;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.sureCard = sureCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes from the XML have nothing to resolve
    // against and are ignored. Use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the layout's root and not
    // the parent. Attaching happens only afterwards, through addView.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order below. If several views are missing, only the first one in this
    // order is reported.
    missingId: {
      // Resource ids such as all_button and iv_back are written in snake case, while the matching
      // fields use camel case. A renamed id must change here as well as in the layout.
      id = R.id.all_button;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.groupCount;
      TextView groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.sureCard;
      SuperButton sureCard = ViewBindings.findChildViewById(rootView, id);
      if (sureCard == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A different root type in the layout
      // fails here with ClassCastException.
      return new ActivityGroupManagerBinding((LinearLayout) rootView, allButton, cancelButton,
          deviceName, groupCount, ivBack, question, recyclerView, searchIcon, sureCard);
    }
    // getResourceName turns the numeric id kept from the failed step into its "package:id/name"
    // form. An unknown id would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
