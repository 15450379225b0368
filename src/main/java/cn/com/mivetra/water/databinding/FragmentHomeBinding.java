/*
 * Binds the views of the fragment_home layout to typed fields so callers can reach them without
 * their own lookups. A caller gets an instance from an inflate overload, which builds the tree
 * from R.layout.fragment_home and passes it to bind, or calls bind on a tree it already has. bind
 * looks up each required child by id, throws at the first one that is absent, and otherwise passes
 * every view to the private constructor. The instance holds no other state, and getRoot returns
 * the LinearLayout at the top of the tree.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

/**
 * Every field is final and set once in the private constructor, and bind is that constructor's
 * only caller, so a caller holding an instance can read any view without a null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field must match the view type in the layout, because the generic
   * lookup result is cast when bind assigns it, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout allCard;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final LinearLayout cardBalanceWrap;

  @NonNull
  public final LinearLayout errorDevice;

  @NonNull
  public final LinearLayout offlineDevice;

  @NonNull
  public final LinearLayout onlineDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayCard;

  @NonNull
  public final LinearLayout todayCardWrap;

  @NonNull
  public final LinearLayout todayInCome;

  @NonNull
  public final LinearLayout todayRecharge;

  @NonNull
  public final TextView todayScan;

  @NonNull
  public final LinearLayout todayScanWrap;

  @NonNull
  public final LinearLayout todayWaterWrap;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView userName;

  /**
   * Reached only after bind has found all twenty-four children, so no argument is null here.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allCard,
      @NonNull TextView cardBalance, @NonNull LinearLayout cardBalanceWrap,
      @NonNull LinearLayout errorDevice, @NonNull LinearLayout offlineDevice,
      @NonNull LinearLayout onlineDevice, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView todayCard,
      @NonNull LinearLayout todayCardWrap, @NonNull LinearLayout todayInCome,
      @NonNull LinearLayout todayRecharge, @NonNull TextView todayScan,
      @NonNull LinearLayout todayScanWrap, @NonNull LinearLayout todayWaterWrap,
      @NonNull TextView tvCard, @NonNull TextView tvException, @NonNull TextView tvIncome,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline, @NonNull TextView tvRecharge,
      @NonNull TextView tvTitle, @NonNull TextView tvWater, @NonNull TextView userName) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.cardBalance = cardBalance;
    this.cardBalanceWrap = cardBalanceWrap;
    this.errorDevice = errorDevice;
    this.offlineDevice = offlineDevice;
    this.onlineDevice = onlineDevice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayCard = todayCard;
    this.todayCardWrap = todayCardWrap;
    this.todayInCome = todayInCome;
    this.todayRecharge = todayRecharge;
    this.todayScan = todayScan;
    this.todayScanWrap = todayScanWrap;
    this.todayWaterWrap = todayWaterWrap;
    this.tvCard = tvCard;
    this.tvException = tvException;
    this.tvIncome = tvIncome;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvWater = tvWater;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets LayoutInflater build layout params
   * for the root from parent without attaching it, and the attaching is then done explicitly. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind, so the root is already in parent if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the throw below with id still holding the lookup that failed. Example: if
    // allCard and cardBalance are found but cardBalanceWrap is not, id equals R.id.cardBalanceWrap
    // after the break, and the later ids are never searched.
    missingId: {
      id = R.id.allCard;
      LinearLayout allCard = ViewBindings.findChildViewById(rootView, id);
      if (allCard == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardBalanceWrap;
      LinearLayout cardBalanceWrap = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceWrap == null) {
        break missingId;
      }

      id = R.id.errorDevice;
      LinearLayout errorDevice = ViewBindings.findChildViewById(rootView, id);
      if (errorDevice == null) {
        break missingId;
      }

      id = R.id.offlineDevice;
      LinearLayout offlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (offlineDevice == null) {
        break missingId;
      }

      id = R.id.onlineDevice;
      LinearLayout onlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (onlineDevice == null) {
        break missingId;
      }

      // The RecyclerView and the SwipeRefreshLayout are checked like the plain widgets, so a
      // layout without either one fails binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.todayCard;
      TextView todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }

      id = R.id.todayCardWrap;
      LinearLayout todayCardWrap = ViewBindings.findChildViewById(rootView, id);
      if (todayCardWrap == null) {
        break missingId;
      }

      id = R.id.todayInCome;
      LinearLayout todayInCome = ViewBindings.findChildViewById(rootView, id);
      if (todayInCome == null) {
        break missingId;
      }

      id = R.id.todayRecharge;
      LinearLayout todayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (todayRecharge == null) {
        break missingId;
      }

      id = R.id.todayScan;
      TextView todayScan = ViewBindings.findChildViewById(rootView, id);
      if (todayScan == null) {
        break missingId;
      }

      id = R.id.todayScanWrap;
      LinearLayout todayScanWrap = ViewBindings.findChildViewById(rootView, id);
      if (todayScanWrap == null) {
        break missingId;
      }

      id = R.id.todayWaterWrap;
      LinearLayout todayWaterWrap = ViewBindings.findChildViewById(rootView, id);
      if (todayWaterWrap == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvException;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWater;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast of rootView is the last check, so a root that is not a LinearLayout passes every
      // lookup and then throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, allCard, cardBalance, cardBalanceWrap,
          errorDevice, offlineDevice, onlineDevice, recyclerView, swipeRefreshLayout, todayCard,
          todayCardWrap, todayInCome, todayRecharge, todayScan, todayScanWrap, todayWaterWrap,
          tvCard, tvException, tvIncome, tvOffline, tvOnline, tvRecharge, tvTitle, tvWater,
          userName);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // view the layout lacks, for example one ending in id/cardBalanceWrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
