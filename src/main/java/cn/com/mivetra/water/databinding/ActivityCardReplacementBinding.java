/*
 * Binds R.layout.activity_card_replacement, whose root is a LinearLayout, to the same eight typed
 * children as ActivityCardManagerBinding: a count TextView, an EditText, three ImageViews, an
 * XUIAlphaImageView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree, and bind
 * resolves the ids one by one and throws a NullPointerException naming the first absent one. The
 * private constructor is reached only after all eight are found, so no instance has a missing
 * field. getRoot hands the LinearLayout to the caller.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityCardReplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The arguments are positional, and three are ImageViews, so the order in bind must mirror this
   * list exactly or views get bound to the wrong fields.
   */
  private ActivityCardReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull TextView cardCount, @NonNull EditText deviceName,
      @NonNull XUIAlphaImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull ImageView scan,
      @NonNull ImageView searchIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardCount = cardCount;
    this.deviceName = deviceName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.scan = scan;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving that to the addView below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardReplacementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardCount;
      // The assignment casts the generic result to TextView. A view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      TextView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // iv_back is snake_case in the layout while the field is ivBack, so the lookup must keep the
      // layout's spelling.
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityCardReplacementBinding((LinearLayout) rootView, cancelButton, cardCount,
          deviceName, ivBack, recyclerView, scan, searchIcon, swipeRefreshLayout);
    }
    // Only the first missing id in lookup order appears in the message. For example, if
    // cancelButton and searchIcon are both absent, the message names cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
