/*
 * Binds the activity_warn_setting layout, exposing an included header binding and sixteen Switch
 * views as final fields. The inflate overloads inflate the layout without attaching it through the
 * inflater and pass its root to bind. bind looks up every required child in turn, wraps the header
 * in IncludeHeaderBinding and calls the private constructor. The first child that cannot be found
 * stops bind with a NullPointerException carrying its resource name, so a returned instance has
 * all seventeen fields set.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class ActivityWarnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  /**
   * Switch fields, constructor parameters and lookups follow the string order of the names
   * (switch1, switch10 to switch16, then switch2 to switch9), not numeric order. When mapping a
   * switch to a setting, go by its name, not its position.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch10;

  @NonNull
  public final Switch switch11;

  @NonNull
  public final Switch switch12;

  @NonNull
  public final Switch switch13;

  @NonNull
  public final Switch switch14;

  @NonNull
  public final Switch switch15;

  @NonNull
  public final Switch switch16;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final Switch switch5;

  @NonNull
  public final Switch switch6;

  @NonNull
  public final Switch switch7;

  @NonNull
  public final Switch switch8;

  @NonNull
  public final Switch switch9;

  /**
   * All sixteen Switch parameters share one type, so the compiler cannot catch a reordered
   * argument; a call with switch2 and switch10 swapped would still build and bind the two views
   * crosswise.
   */
  private ActivityWarnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull Switch switch1, @NonNull Switch switch10,
      @NonNull Switch switch11, @NonNull Switch switch12, @NonNull Switch switch13,
      @NonNull Switch switch14, @NonNull Switch switch15, @NonNull Switch switch16,
      @NonNull Switch switch2, @NonNull Switch switch3, @NonNull Switch switch4,
      @NonNull Switch switch5, @NonNull Switch switch6, @NonNull Switch switch7,
      @NonNull Switch switch8, @NonNull Switch switch9) {
    this.rootView = rootView;
    this.header = header;
    this.switch1 = switch1;
    this.switch10 = switch10;
    this.switch11 = switch11;
    this.switch12 = switch12;
    this.switch13 = switch13;
    this.switch14 = switch14;
    this.switch15 = switch15;
    this.switch16 = switch16;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.switch9 = switch9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params; the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view, which bind expects; the parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_warn_setting, parent, false);
    // Attaching with a null parent fails at addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before any switch is checked, so its lookups run even when a
      // later switch turns out to be missing.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // Because lookups follow string order, if both switch2 and switch10 are absent the exception
      // names switch10, the one checked first.
      id = R.id.switch10;
      Switch switch10 = ViewBindings.findChildViewById(rootView, id);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.switch11;
      Switch switch11 = ViewBindings.findChildViewById(rootView, id);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.switch12;
      Switch switch12 = ViewBindings.findChildViewById(rootView, id);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.switch13;
      Switch switch13 = ViewBindings.findChildViewById(rootView, id);
      if (switch13 == null) {
        break missingId;
      }

      id = R.id.switch14;
      Switch switch14 = ViewBindings.findChildViewById(rootView, id);
      if (switch14 == null) {
        break missingId;
      }

      id = R.id.switch15;
      Switch switch15 = ViewBindings.findChildViewById(rootView, id);
      if (switch15 == null) {
        break missingId;
      }

      id = R.id.switch16;
      Switch switch16 = ViewBindings.findChildViewById(rootView, id);
      if (switch16 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      Switch switch4 = ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.switch5;
      Switch switch5 = ViewBindings.findChildViewById(rootView, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch6;
      Switch switch6 = ViewBindings.findChildViewById(rootView, id);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.switch7;
      Switch switch7 = ViewBindings.findChildViewById(rootView, id);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.switch8;
      Switch switch8 = ViewBindings.findChildViewById(rootView, id);
      if (switch8 == null) {
        break missingId;
      }

      id = R.id.switch9;
      Switch switch9 = ViewBindings.findChildViewById(rootView, id);
      if (switch9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed, so a different
      // top element yields a ClassCastException here rather than the missing-view message.
      // Arguments repeat the constructor's string order.
      return new ActivityWarnSettingBinding((LinearLayout) rootView, headerBinding, switch1,
          switch10, switch11, switch12, switch13, switch14, switch15, switch16, switch2, switch3,
          switch4, switch5, switch6, switch7, switch8, switch9);
    }
    // id still holds the failed lookup's id because each id is assigned just before its lookup;
    // the resulting name ends in, for example, id/switch7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
