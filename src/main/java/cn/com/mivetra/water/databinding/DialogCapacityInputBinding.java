/*
 * Binds the dialog_capacity_input layout: a LinearLayout root holding an EditText between two
 * TextViews, exposed as edit, cancelBtn and sureBtn. inflate passes the inflated root to bind,
 * which looks up cancel_btn, edit and sure_btn in that order. The first one missing makes bind
 * throw a NullPointerException carrying its resource name, so a returned binding has all three
 * views.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class DialogCapacityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView sureBtn;

  private DialogCapacityInputBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull EditText edit, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.edit = edit;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapacityInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapacityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own top view, which bind needs as its root.
    View root = inflater.inflate(R.layout.dialog_capacity_input, parent, false);
    // Attaching with a null parent fails at addView, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapacityInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is cancel_btn, edit, sure_btn; if edit and sure_btn are both absent, only
      // edit is named.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so their order must match the constructor or the
      // fields swap silently; a non-LinearLayout root throws ClassCastException here.
      return new DialogCapacityInputBinding((LinearLayout) rootView, cancelBtn, edit, sureBtn);
    }
    // id holds the failed lookup's id, since each is set right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
