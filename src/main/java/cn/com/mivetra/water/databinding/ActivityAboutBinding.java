/*
 * Wraps the about layout (R.layout.activity_about) in typed view references. inflate builds the
 * view tree and passes its root to bind, which finds the header, testScan and tvVersion children
 * by id in that order. If any of them is absent, bind throws a NullPointerException naming the
 * first one missing. The header is held as its own IncludeHeaderBinding rather than as a View.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final View testScan;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull IncludeHeaderBinding header,
      @NonNull View testScan, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.header = header;
    this.testScan = testScan;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, and false stops the inflater from attaching the root.
    // The addView below attaches it instead, so passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is wrapped in its own binding as soon as it is found, before testScan and
      // tvVersion are looked up.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.testScan;
      View testScan = ViewBindings.findChildViewById(rootView, id);
      if (testScan == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_header, testScan, tvVersion);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/tvVersion for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
