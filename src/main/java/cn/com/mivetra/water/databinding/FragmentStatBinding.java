/*
 * Binds the fragment_stat layout to typed fields: text views, two BarChart views from the
 * MPAndroidChart library, a SwipeRefreshLayout and a LinearLayout. The inflate overloads create
 * the tree from R.layout.fragment_stat and hand it to bind. bind looks up each of the nine
 * children by id, throws on the first one missing, and otherwise builds the instance through the
 * private constructor. Nothing else is stored, and getRoot returns the LinearLayout root.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCapacity;

  @NonNull
  public final TextView allIncome;

  /**
   * The chart fields are typed BarChart, so those ids must be BarChart views in the layout; a
   * different chart class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BarChart day7Income;

  @NonNull
  public final BarChart day7Water;

  @NonNull
  public final TextView monthCapacity;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView monthWater;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up and checked like the other children, so the layout must contain a LinearLayout with
   * id tmp1 for binding to succeed.
   */
  @NonNull
  public final LinearLayout tmp1;

  /**
   * Private, so an instance exists only after bind has found all nine children.
   */
  private FragmentStatBinding(@NonNull LinearLayout rootView, @NonNull TextView allCapacity,
      @NonNull TextView allIncome, @NonNull BarChart day7Income, @NonNull BarChart day7Water,
      @NonNull TextView monthCapacity, @NonNull TextView monthIncome, @NonNull TextView monthWater,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout tmp1) {
    this.rootView = rootView;
    this.allCapacity = allCapacity;
    this.allIncome = allIncome;
    this.day7Income = day7Income;
    this.day7Water = day7Water;
    this.monthCapacity = monthCapacity;
    this.monthIncome = monthIncome;
    this.monthWater = monthWater;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tmp1 = tmp1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView below,
    // while parent still shapes the root's layout params; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out. For example, with day7Income
    // absent, id is R.id.day7Income after the break and the six later ids are not searched.
    missingId: {
      id = R.id.allCapacity;
      TextView allCapacity = ViewBindings.findChildViewById(rootView, id);
      if (allCapacity == null) {
        break missingId;
      }

      id = R.id.allIncome;
      TextView allIncome = ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.day7Income;
      BarChart day7Income = ViewBindings.findChildViewById(rootView, id);
      if (day7Income == null) {
        break missingId;
      }

      id = R.id.day7Water;
      BarChart day7Water = ViewBindings.findChildViewById(rootView, id);
      if (day7Water == null) {
        break missingId;
      }

      id = R.id.monthCapacity;
      TextView monthCapacity = ViewBindings.findChildViewById(rootView, id);
      if (monthCapacity == null) {
        break missingId;
      }

      id = R.id.monthIncome;
      TextView monthIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthIncome == null) {
        break missingId;
      }

      id = R.id.monthWater;
      TextView monthWater = ViewBindings.findChildViewById(rootView, id);
      if (monthWater == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tmp1;
      LinearLayout tmp1 = ViewBindings.findChildViewById(rootView, id);
      if (tmp1 == null) {
        break missingId;
      }

      // Reached only if all nine children exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentStatBinding((LinearLayout) rootView, allCapacity, allIncome, day7Income,
          day7Water, monthCapacity, monthIncome, monthWater, swipeRefreshLayout, tmp1);
    }
    // The id's full resource name goes into the message so the absent view can be located in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
