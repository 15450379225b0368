/*
 * Binds the nine required child views of the fragment_my layout to typed fields. inflate builds
 * the tree from R.layout.fragment_my, adds it to a parent if asked, and passes it to bind. bind
 * finds each child by id in field order, throws a NullPointerException naming the first id it
 * cannot find, and otherwise hands all the views to the private constructor. The instance keeps
 * only these references, and getRoot returns the LinearLayout root.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descInfo;

  /**
   * Three fields are RelativeLayouts, so the layout must declare those ids on RelativeLayout views
   * or subclasses, or bind fails with ClassCastException at the matching assignment.
   */
  @NonNull
  public final RelativeLayout goAbout;

  @NonNull
  public final RelativeLayout loginOut;

  @NonNull
  public final RelativeLayout modifyPassword;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView myInfo;

  @NonNull
  public final LinearLayout serverTel;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so bind's checks are the only path to an instance, and every field is non-null.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView descInfo,
      @NonNull RelativeLayout goAbout, @NonNull RelativeLayout loginOut,
      @NonNull RelativeLayout modifyPassword, @NonNull ImageView myImg, @NonNull TextView myInfo,
      @NonNull LinearLayout serverTel, @NonNull ImageView settingBtn, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.descInfo = descInfo;
    this.goAbout = goAbout;
    this.loginOut = loginOut;
    this.modifyPassword = modifyPassword;
    this.myImg = myImg;
    this.myInfo = myInfo;
    this.serverTel = serverTel;
    this.settingBtn = settingBtn;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.descInfo;
      TextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.goAbout;
      RelativeLayout goAbout = ViewBindings.findChildViewById(rootView, id);
      if (goAbout == null) {
        break missingId;
      }

      id = R.id.loginOut;
      RelativeLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.modifyPassword;
      RelativeLayout modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      // The resource entry is my_img while the field is myImg, so a missing-view message shows
      // my_img; renaming the field does not change the id looked up here.
      id = R.id.my_img;
      ImageView myImg = ViewBindings.findChildViewById(rootView, id);
      if (myImg == null) {
        break missingId;
      }

      // Same split as above: the id my_info fills the field myInfo.
      id = R.id.my_info;
      TextView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.serverTel;
      LinearLayout serverTel = ViewBindings.findChildViewById(rootView, id);
      if (serverTel == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast of rootView is the final check; a root that is not a LinearLayout throws
      // ClassCastException here after all nine lookups have passed.
      return new FragmentMyBinding((LinearLayout) rootView, descInfo, goAbout, loginOut,
          modifyPassword, myImg, myInfo, serverTel, settingBtn, tvTel);
    }
    // id still holds the lookup that failed, for example R.id.loginOut if goAbout was found but
    // loginOut was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
