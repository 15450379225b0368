/*
 * Binds the dialog_ask_delete_msg layout: a LinearLayout root with two TextViews found by the ids
 * cancel_btn and sure_btn and exposed as cancelBtn and sureBtn. inflate passes the inflated root
 * to bind. If either id is absent, bind throws a NullPointerException naming it, so a returned
 * binding holds both views.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogAskDeleteMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  private DialogAskDeleteMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskDeleteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout params are applied; the caller
    // places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskDeleteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.dialog_ask_delete_msg, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskDeleteMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The snake_case ids map to camelCase fields; cancel_btn is checked first, so if both are
      // missing the message names cancel_btn.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile and attach each field to the
      // other button.
      return new DialogAskDeleteMsgBinding((LinearLayout) rootView, cancelBtn, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
