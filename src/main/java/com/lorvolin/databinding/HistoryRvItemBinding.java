/*
 * Holds the views of one history_rv_item: a CardView named mainLay and the dateTime, dijit,
 * gameNameType, points and session TextViews, all as final fields. A binding is made by inflating
 * history_rv_item through the inflate methods or by wrapping an already inflated root with bind.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which are the ones that reach ViewDataBinding.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class HistoryRvItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView dijit;

  @NonNull
  public final TextView gameNameType;

  @NonNull
  public final CardView mainLay;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView session;

  /**
   * Five of the six views are TextViews, so only mainLay's position is checked by the compiler; a
   * misordered call would put one TextView's text into another's field.
   */
  protected HistoryRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, TextView dijit, TextView gameNameType, CardView mainLay, TextView points,
      TextView session) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.dijit = dijit;
    this.gameNameType = gameNameType;
    this.mainLay = mainLay;
    this.points = points;
    this.session = session;
  }

  @NonNull
  public static HistoryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent supplies layout params for the returned root without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryRvItemBinding>inflateInternal(inflater, R.layout.history_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached and without parent layout params.
    return ViewDataBinding.<HistoryRvItemBinding>inflateInternal(inflater, R.layout.history_rv_item, null, false, component);
  }

  public static HistoryRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of history_rv_item.
    return (HistoryRvItemBinding)bind(component, view, R.layout.history_rv_item);
  }
}
