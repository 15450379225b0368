/*
 * Binds the activity_web_view layout, exposing an included header binding, a ProgressBar and a
 * CustomWebView as fields. inflate inflates the layout without attaching it through the inflater
 * and passes its root to bind. bind requires all three children, wraps the header and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import basic.common.widget.CustomWebView;

import cn.com.mivetra.water.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CustomWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull ProgressBar pb,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view for bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created before pb and webView are checked, so it exists even when
      // one of them is missing.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed and needs a LinearLayout top element, or it throws
      // ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, headerBinding, pb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
