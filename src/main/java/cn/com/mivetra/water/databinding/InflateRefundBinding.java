/*
 * Binds a refund card holding a SuperButton, name and info texts, and two text-plus-row pairs,
 * with a CardView root. Both inflate overloads end in bind, which looks up the seven children in a
 * fixed order. It throws NullPointerException naming the first id that is missing, and otherwise
 * builds the instance through the private constructor.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class InflateRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noSync;

  @NonNull
  public final LinearLayout noSyncWrap;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout resetWrap;

  /**
   * Private, so the only source of instances is bind, after all seven lookups have succeeded.
   */
  private InflateRefundBinding(@NonNull CardView rootView, @NonNull SuperButton btn,
      @NonNull TextView info, @NonNull TextView name, @NonNull TextView noSync,
      @NonNull LinearLayout noSyncWrap, @NonNull TextView reset, @NonNull LinearLayout resetWrap) {
    this.rootView = rootView;
    this.btn = btn;
    this.info = info;
    this.name = name;
    this.noSync = noSync;
    this.noSyncWrap = noSyncWrap;
    this.reset = reset;
    this.resetWrap = resetWrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card that bind casts, not the parent.
    View root = inflater.inflate(R.layout.inflate_refund, parent, false);
    // When true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a CardView root with all seven ids beneath it; another root type passes the lookups
   * and then fails with ClassCastException at the cast.
   */
  @NonNull
  public static InflateRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      // The generic lookup is cast to SuperButton at this assignment, so a different view type
      // under this id throws ClassCastException rather than breaking out.
      SuperButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The text and its row are looked up separately, so a layout that keeps the row but drops
      // the text fails here, naming noSync.
      id = R.id.noSync;
      TextView noSync = ViewBindings.findChildViewById(rootView, id);
      if (noSync == null) {
        break missingId;
      }

      id = R.id.noSyncWrap;
      LinearLayout noSyncWrap = ViewBindings.findChildViewById(rootView, id);
      if (noSyncWrap == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetWrap;
      LinearLayout resetWrap = ViewBindings.findChildViewById(rootView, id);
      if (resetWrap == null) {
        break missingId;
      }

      return new InflateRefundBinding((CardView) rootView, btn, info, name, noSync, noSyncWrap,
          reset, resetWrap);
    }
    // The numeric id becomes its package:type/entry name for the message; an id the resources do
    // not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
