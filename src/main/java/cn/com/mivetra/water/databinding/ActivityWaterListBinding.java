/*
 * Binds the activity_water_list layout, whose top element is a DrawerLayout, to fields for an
 * included header, two RecyclerViews, a SwipeRefreshLayout, four EditTexts, four TextViews and two
 * LinearLayout containers. inflate inflates the layout detached and passes its root to bind. bind
 * checks the children one by one, reuses the root itself as drawerLayout, and throws a
 * NullPointerException naming the first absent id. A returned binding therefore has every field
 * set, with drawerLayout and getRoot referring to the same view.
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

public final class ActivityWaterListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout dateFilterWrap;

  /**
   * Same object as rootView: bind stores the root cast to DrawerLayout here without any lookup, so
   * this field and getRoot return one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final EditText maxMoney;

  @NonNull
  public final EditText maxWater;

  @NonNull
  public final EditText minMoney;

  @NonNull
  public final EditText minWater;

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

  @NonNull
  public final TextView waterCount;

  /**
   * Four EditTexts and four TextViews sit in alphabetical order here; since same-typed parameters
   * can be swapped without a compile error, keep this order and the call in bind in step.
   */
  private ActivityWaterListBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout dateFilterWrap, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView endTime, @NonNull IncludeHeaderBinding header, @NonNull EditText maxMoney,
      @NonNull EditText maxWater, @NonNull EditText minMoney, @NonNull EditText minWater,
      @NonNull RecyclerView recyclerView, @NonNull TextView startTime,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout transactionTypeWrap,
      @NonNull TextView tvMoney, @NonNull RecyclerView typeRecyclerView,
      @NonNull TextView waterCount) {
    this.rootView = rootView;
    this.dateFilterWrap = dateFilterWrap;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.header = header;
    this.maxMoney = maxMoney;
    this.maxWater = maxWater;
    this.minMoney = minMoney;
    this.minWater = minWater;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionTypeWrap = transactionTypeWrap;
    this.tvMoney = tvMoney;
    this.typeRecyclerView = typeRecyclerView;
    this.waterCount = waterCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the DrawerLayout itself, which bind casts; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_water_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // dateFilterWrap is checked before the root is cast, so a layout missing it reports this id
      // even if its root is not a DrawerLayout.
      id = R.id.dateFilterWrap;
      LinearLayout dateFilterWrap = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterWrap == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as drawerLayout, so this id is never
      // reported missing. A root that is not a DrawerLayout throws ClassCastException here, before
      // endTime or any later view is checked.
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
      // Built only once the header view is found; it is created before the remaining lookups,
      // which may still fail.
      IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(header);

      // The four EditText lookups run max before min and money before water; if both minMoney and
      // maxWater are absent, maxWater is named because it is checked first.
      id = R.id.maxMoney;
      EditText maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.maxWater;
      EditText maxWater = ViewBindings.findChildViewById(rootView, id);
      if (maxWater == null) {
        break missingId;
      }

      id = R.id.minMoney;
      EditText minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.minWater;
      EditText minWater = ViewBindings.findChildViewById(rootView, id);
      if (minWater == null) {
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

      id = R.id.waterCount;
      TextView waterCount = ViewBindings.findChildViewById(rootView, id);
      if (waterCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and drawerLayout is passed as a separate
      // argument holding that same object.
      return new ActivityWaterListBinding((DrawerLayout) rootView, dateFilterWrap, drawerLayout,
          endTime, headerBinding, maxMoney, maxWater, minMoney, minWater, recyclerView, startTime,
          swipeRefreshLayout, transactionTypeWrap, tvMoney, typeRecyclerView, waterCount);
    }
    // id holds the first missing child, never drawerLayout, since the root is not looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
