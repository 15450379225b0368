/*
 * Binds a layout whose root is a DrawerLayout. It exposes two LinearLayout groups, text views, two
 * EditText fields, three RecyclerViews, a SwipeRefreshLayout and an included header. bind walks
 * the ids in a fixed order and builds the object only when every child is present. The root is
 * exposed twice, through getRoot and through the drawerLayout field, and both refer to the same
 * object. inflate only creates the tree and delegates to bind, so the two paths produce the same
 * checks.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class ActivityIncomeListBinding implements ViewBinding {
  /**
   * The layout's root view, typed as a DrawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout dateFilterWrap;

  /**
   * Set from the root itself rather than from a child lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  /**
   * Binding for the included header layout, made from the view found under R.id.header.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final EditText maxMoney;

  @NonNull
  public final EditText minMoney;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout transactionTypeWrap;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private ActivityIncomeListBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout dateFilterWrap, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView endTime, @NonNull IncludeHeaderBinding header, @NonNull EditText maxMoney,
      @NonNull EditText minMoney, @NonNull RecyclerView payRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView startTime,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout transactionTypeWrap,
      @NonNull TextView tvMoney, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.dateFilterWrap = dateFilterWrap;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.header = header;
    this.maxMoney = maxMoney;
    this.minMoney = minMoney;
    this.payRecyclerView = payRecyclerView;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionTypeWrap = transactionTypeWrap;
    this.tvMoney = tvMoney;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The tree is attached by addView below, and
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If a lookup comes back null, control jumps past the return. The id of that view, still held
    // in id, is then reported.
    missingId: {
      id = R.id.dateFilterWrap;
      LinearLayout dateFilterWrap = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterWrap == null) {
        break missingId;
      }

      // The drawer is the root, so no lookup is done and nothing can be missing here. A root that
      // is not a DrawerLayout throws ClassCastException at this cast, and only once dateFilterWrap
      // has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding. Any further checks of its contents belong
      // to IncludeHeaderBinding.bind.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      id = R.id.maxMoney;
      EditText maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.minMoney;
      EditText minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
        break missingId;
      }

      // Three separate RecyclerViews are looked up under distinct ids, payRecyclerView,
      // recyclerView and typeRecyclerView, so swapping ids in the layout would silently bind the
      // wrong list.
      id = R.id.payRecyclerView;
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionTypeWrap;
      LinearLayout transactionTypeWrap = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeWrap == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this is the same object already passed as
      // drawerLayout.
      return new ActivityIncomeListBinding((DrawerLayout) rootView, dateFilterWrap, drawerLayout,
          endTime, headerBinding, maxMoney, minMoney, payRecyclerView, recyclerView, startTime,
          swipeRefreshLayout, transactionTypeWrap, tvMoney, typeRecyclerView);
    }
    // Reached only through a break, so id is always the view that was looked up last and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
