/*
 * Declares typed handles for the activity_dashboard layout: a DrawerLayout, a SwipeRefreshLayout,
 * a ViewPager2 slider, a RecyclerView, a menu ImageView and several TextViews.
 * ActivityDashboardBindingImpl extends this class and supplies the views by index from its mapped
 * bindings array. Callers obtain an instance through inflate or bind; every short overload
 * forwards with DataBindingUtil's default component.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvolin.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFund;

  /**
   * ActivityDashboardBindingImpl fills this from bindings[0], the layout's root view, so it is the
   * view to pass to setContentView or to open and close the drawer on.
   */
  @NonNull
  public final DrawerLayout dashboardDrawer;

  /**
   * Typed only as View, so any code that needs more than View methods must cast it.
   */
  @NonNull
  public final View drawer;

  @NonNull
  public final RecyclerView gameRV;

  @NonNull
  public final ImageView menu;

  /**
   * In ActivityDashboardBindingImpl this is bindings[2], the view the wallet and game content sit
   * under for pull-to-refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView starLine;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final TextView withdrawFund;

  /**
   * The argument order must match the order in which ActivityDashboardBindingImpl passes its
   * casts; two TextViews swapped there would compile but point fields at the wrong views.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFund, DrawerLayout dashboardDrawer, View drawer, RecyclerView gameRV,
      ImageView menu, SwipeRefreshLayout refreshLayout, TextView starLine,
      ViewPager2 viewPagerSlider, TextView walletBalance, TextView whatsapp,
      TextView withdrawFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFund = addFund;
    this.dashboardDrawer = dashboardDrawer;
    this.drawer = drawer;
    this.gameRV = gameRV;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
    this.starLine = starLine;
    this.viewPagerSlider = viewPagerSlider;
    this.walletBalance = walletBalance;
    this.whatsapp = whatsapp;
    this.withdrawFund = withdrawFund;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dashboard; the resulting binding is an ActivityDashboardBindingImpl, whose
    // constructor marks every binding dirty so a rebind is scheduled.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the drawer root's layout parameters are dropped, which a full-screen
    // activity using setContentView does not need.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed here should be the DrawerLayout root of an activity_dashboard tree.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
