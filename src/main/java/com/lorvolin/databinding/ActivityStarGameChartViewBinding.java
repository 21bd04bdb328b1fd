/*
 * Binds the activity_star_game_chart_view layout to two typed fields, the app bar and a
 * RecyclerView, so the screen can reach the list without a lookup by id. Inflation and binding go
 * through the static methods, which forward to ViewDataBinding with this layout's id. The
 * overloads without a component supply DataBindingUtil's default component first.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityStarGameChartViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityStarGameChartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityStarGameChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument overload, but uses the default component, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGameChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStarGameChartViewBinding>inflateInternal(inflater, R.layout.activity_star_game_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarGameChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGameChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStarGameChartViewBinding>inflateInternal(inflater, R.layout.activity_star_game_chart_view, null, false, component);
  }

  public static ActivityStarGameChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarGameChartViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type; the returned object is the concrete subclass the binding
    // library creates for the layout.
    return (ActivityStarGameChartViewBinding)bind(component, view, R.layout.activity_star_game_chart_view);
  }
}
