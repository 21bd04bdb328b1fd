/*
 * Provides typed access to the activity_star_dash views: the app bar, a SwipeRefreshLayout, two
 * RecyclerViews (starGameRV and starRateRV) and two Buttons, bidHistory and winningHistory.
 * Callers get an instance from the static inflate or bind methods. The overloads without a
 * component fetch DataBindingUtil's default component and hand off to their deprecated twins.
 * Those twins pass R.layout.activity_star_dash to ViewDataBinding.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvolin.R;

public abstract class ActivityStarDashBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final Button bidHistory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView starGameRV;

  @NonNull
  public final RecyclerView starRateRV;

  @NonNull
  public final Button winningHistory;

  /**
   * Two RecyclerView and two Button parameters share types, so only their order keeps starGameRV
   * apart from starRateRV and bidHistory apart from winningHistory.
   */
  protected ActivityStarDashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, Button bidHistory, SwipeRefreshLayout refreshLayout, RecyclerView starGameRV,
      RecyclerView starRateRV, Button winningHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bidHistory = bidHistory;
    this.refreshLayout = refreshLayout;
    this.starGameRV = starGameRV;
    this.starRateRV = starRateRV;
    this.winningHistory = winningHistory;
  }

  @NonNull
  public static ActivityStarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only types the result; the layout id decides which binding
    // ViewDataBinding actually builds.
    return ViewDataBinding.<ActivityStarDashBinding>inflateInternal(inflater, R.layout.activity_star_dash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a window or
    // container.
    return ViewDataBinding.<ActivityStarDashBinding>inflateInternal(inflater, R.layout.activity_star_dash, null, false, component);
  }

  public static ActivityStarDashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarDashBinding bind(@NonNull View view, @Nullable Object component) {
    // The id names the layout whose views are mapped, so the view passed in should come from
    // activity_star_dash.
    return (ActivityStarDashBinding)bind(component, view, R.layout.activity_star_dash);
  }
}
