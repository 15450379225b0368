/*
 * Holds typed references to the views of the setting screen's layout. Both inflate methods inflate
 * that layout and pass its root to bind. bind looks up the header include and the logOff row by
 * id, wraps the header in its own IncludeHeaderBinding, and builds the binding. If either view is
 * absent, bind throws NullPointerException naming the resource of the id that failed.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

/**
 * Binds R.layout.activity_setting. Every field is set once in bind and is never null afterwards.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final LinearLayout logOff;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull LinearLayout logOff) {
    this.rootView = rootView;
    this.header = header;
    this.logOff = logOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it is added below only when asked. With attachToParent true
    // and a null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header id marks an included layout, so the found view is that layout's root. Its own
      // bind throws in the same way if the title or right button is missing.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.logOff;
      LinearLayout logOff = ViewBindings.findChildViewById(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_header, logOff);
    }
    // Reached only through a break. id still holds the id of the lookup that failed: for example,
    // R.id.logOff when the header was found but logOff was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
