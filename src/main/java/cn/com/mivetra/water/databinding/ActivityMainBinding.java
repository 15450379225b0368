/*
 * Binds a layout with a ConstraintLayout root holding a FrameLayout, five RadioButtons and a
 * RadioGroup. bind finds each of these by id and stops at the first one that is absent. It does
 * not check that the buttons sit inside tabsRg, only that each id exists somewhere under the root.
 * inflate creates the tree, can attach it to a parent, and ends in the same bind call, so both
 * paths enforce the same rules.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbStat;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbMy, @NonNull RadioButton rbStat,
      @NonNull RadioButton rbWallet, @NonNull RadioGroup tabsRg) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rbHome = rbHome;
    this.rbMsg = rbMsg;
    this.rbMy = rbMy;
    this.rbStat = rbStat;
    this.rbWallet = rbWallet;
    this.tabsRg = tabsRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to apply to, and the tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. A true attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup records its id first, so a break leaves id naming the missing view. For
    // example, if fragment_content and rbHome are found but rbMsg is not, the error names rbMsg.
    missingId: {
      // Only this id is snake case; the fields all use camel case.
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMsg;
      RadioButton rbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rbMy;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rbStat;
      RadioButton rbStat = ViewBindings.findChildViewById(rootView, id);
      if (rbStat == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.tabsRg;
      // The group is looked up on its own id, like the buttons. Which button is checked is left to
      // the code that uses this binding.
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContent, rbHome, rbMsg,
          rbMy, rbStat, rbWallet, tabsRg);
    }
    // Converts the recorded id into its resource name for the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
