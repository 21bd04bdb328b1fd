/*
 * Holds the views of activity_winning_history as final fields: an app bar, startDate and endDate
 * TextViews, a historyList RecyclerView and a submit button. A binding is made by inflating that
 * layout through the inflate methods or by wrapping an inflated root with bind. Overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

public abstract class ActivityWinningHistoryBinding extends ViewDataBinding {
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
   * Parameters must arrive as endDate, historyList, startDate; the two date TextViews share a
   * type, so a swap would compile and exchange the fields.
   */
  protected ActivityWinningHistoryBinding(Object _bindingComponent, View _root,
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
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params of the
    // returned view.
    return ViewDataBinding.<ActivityWinningHistoryBinding>inflateInternal(inflater, R.layout.activity_winning_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, so the caller has to place it.
    return ViewDataBinding.<ActivityWinningHistoryBinding>inflateInternal(inflater, R.layout.activity_winning_history, null, false, component);
  }

  public static ActivityWinningHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinningHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of activity_winning_history.
    return (ActivityWinningHistoryBinding)bind(component, view, R.layout.activity_winning_history);
  }
}
