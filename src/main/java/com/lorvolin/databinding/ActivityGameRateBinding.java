/*
 * Supplies typed handles to the activity_game_rate layout's app bar and its gameRateList
 * RecyclerView. Callers create the views with an inflate overload or wrap existing ones with bind.
 * The overloads that omit the component use DataBindingUtil's default and delegate to the
 * deprecated forms, which hand the layout id to ViewDataBinding.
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

public abstract class ActivityGameRateBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView gameRateList;

  /**
   * The list field is final, so swapping the RecyclerView's contents means changing its adapter,
   * not the field.
   */
  protected ActivityGameRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView gameRateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.gameRateList = gameRateList;
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is already added to root when this returns, so the
    // caller must not add it again.
    return ViewDataBinding.<ActivityGameRateBinding>inflateInternal(inflater, R.layout.activity_game_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so it is ready to be passed to setContentView.
    return ViewDataBinding.<ActivityGameRateBinding>inflateInternal(inflater, R.layout.activity_game_rate, null, false, component);
  }

  public static ActivityGameRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_game_rate and casts it to this class.
    return (ActivityGameRateBinding)bind(component, view, R.layout.activity_game_rate);
  }
}
