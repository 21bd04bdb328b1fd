/*
 * Holds the views of activity_star_bid_history as typed fields: the app bar, the startDate and
 * endDate text views, the historyList RecyclerView and a submit Button. The static inflate methods
 * create the tree, and the bind methods wrap one that already exists. Both forward to
 * ViewDataBinding with R.layout.activity_star_bid_history. The protected constructor sets the
 * fields once, so they point at the same views for the binding's whole life.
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

public abstract class ActivityStarBidHistoryBinding extends ViewDataBinding {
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
   * startDate and endDate are both TextView parameters, so passing them in the wrong order
   * compiles but swaps the two fields.
   */
  protected ActivityStarBidHistoryBinding(Object _bindingComponent, View _root,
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
  public static ActivityStarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root right away; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityStarBidHistoryBinding>inflateInternal(inflater, R.layout.activity_star_bid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left without a parent, so the caller must attach getRoot() before it appears on
    // screen.
    return ViewDataBinding.<ActivityStarBidHistoryBinding>inflateInternal(inflater, R.layout.activity_star_bid_history, null, false, component);
  }

  public static ActivityStarBidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_star_bid_history. The id tells
    // DataBindingUtil which binding to build for it.
    return (ActivityStarBidHistoryBinding)bind(component, view, R.layout.activity_star_bid_history);
  }
}
