/*
 * Binds the activity_bid_history layout, which holds two date TextViews, a history RecyclerView
 * and a submit Button, and hands out typed handles to them. Inflate builds the tree from the
 * layout, while bind attaches to a tree that is already inflated. The two-argument and
 * one-argument forms each delegate to the matching deprecated form, supplying
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ActivityBidHistoryBinding extends ViewDataBinding {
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
   * The super call must come first so that ViewDataBinding records the component and root before
   * the subclass fills the final view fields.
   */
  protected ActivityBidHistoryBinding(Object _bindingComponent, View _root,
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
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil's process-wide default is used. Any binding
    // adapters that need a component therefore resolve against that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root right away; false lets the
    // caller add it later, as with a RecyclerView item or fragment container.
    return ViewDataBinding.<ActivityBidHistoryBinding>inflateInternal(inflater, R.layout.activity_bid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout root's own layout parameters are not applied, following
    // LayoutInflater's rule for a null root.
    return ViewDataBinding.<ActivityBidHistoryBinding>inflateInternal(inflater, R.layout.activity_bid_history, null, false, component);
  }

  public static ActivityBidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of an activity_bid_history tree and resolves the binding
    // through that layout id.
    return (ActivityBidHistoryBinding)bind(component, view, R.layout.activity_bid_history);
  }
}
