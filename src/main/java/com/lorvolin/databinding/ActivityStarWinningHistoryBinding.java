/*
 * Exposes the views of activity_star_winning_history: an app bar, startDate and endDate TextViews,
 * a historyList RecyclerView and a submit button. Callers get an instance by inflating that layout
 * through the static inflate methods or by wrapping an existing root with bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which are
 * the only ones that reach ViewDataBinding.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityStarWinningHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final Button submit;

  /**
   * Parameters run endDate, historyList, startDate; both dates are TextViews, so passing them in
   * the wrong order would compile and silently swap the two fields.
   */
  protected ActivityStarWinningHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, TextView endDate, RecyclerView historyList,
      TextView startDate, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.endDate = endDate;
    this.historyList = historyList;
    this.startDate = startDate;
    this.submit = submit;
  }

  @NonNull
  public static ActivityStarWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the binding for R.layout.activity_star_winning_history; the type
    // argument only fixes the static type of the result.
    return ViewDataBinding.<ActivityStarWinningHistoryBinding>inflateInternal(inflater, R.layout.activity_star_winning_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarWinningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityStarWinningHistoryBinding>inflateInternal(inflater, R.layout.activity_star_winning_history, null, false, component);
  }

  public static ActivityStarWinningHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarWinningHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_star_winning_history for this cast to succeed.
    return (ActivityStarWinningHistoryBinding)bind(component, view, R.layout.activity_star_winning_history);
  }
}
