/*
 * Holds the seven views of the activity_star_place_bid layout as final public fields: an app bar,
 * a date TextView, an AutoCompleteTextView with its TextView, a point EditText, a RecyclerView and
 * a submit button. Instances come from the static inflate overloads, which inflate
 * R.layout.activity_star_place_bid, or from bind, which wraps a view already inflated from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityStarPlaceBidBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final AutoCompleteTextView dijit;

  @NonNull
  public final TextView dijitTV;

  @NonNull
  public final EditText point;

  @NonNull
  public final RecyclerView pointRV;

  @NonNull
  public final Button submit;

  /**
   * Views must be passed in the order appBar, date, dijit, dijitTV, point, pointRV, submit; date
   * and dijitTV are both TextViews, so swapping them would compile yet wire each field to the
   * other view.
   */
  protected ActivityStarPlaceBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView date, AutoCompleteTextView dijit, TextView dijitTV, EditText point,
      RecyclerView pointRV, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.date = date;
    this.dijit = dijit;
    this.dijitTV = dijitTV;
    this.point = point;
    this.pointRV = pointRV;
    this.submit = submit;
  }

  @NonNull
  public static ActivityStarPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params for the returned root view.
    return ViewDataBinding.<ActivityStarPlaceBidBinding>inflateInternal(inflater, R.layout.activity_star_place_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarPlaceBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ActivityStarPlaceBidBinding>inflateInternal(inflater, R.layout.activity_star_place_bid, null, false, component);
  }

  public static ActivityStarPlaceBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarPlaceBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view has to be the root of
    // activity_star_place_bid.
    return (ActivityStarPlaceBidBinding)bind(component, view, R.layout.activity_star_place_bid);
  }
}
