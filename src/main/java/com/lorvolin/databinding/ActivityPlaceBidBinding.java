/*
 * Collects the views of activity_place_bid into one typed object. These are the app bar, the date
 * and sessionText labels, a RadioGroup holding the open and close RadioButtons, two
 * AutoCompleteTextView inputs dijit1 and dijit2 with their TextView labels, the point EditText,
 * the pointRV list and a submit Button. ActivityPlaceBidBindingImpl is the concrete subclass: its
 * constructor pulls each view from a slot array filled by mapBindings and passes it here. The
 * fields are final, so they stay fixed for the life of the binding.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityPlaceBidBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RadioButton close;

  @NonNull
  public final TextView date;

  @NonNull
  public final AutoCompleteTextView dijit1;

  @NonNull
  public final TextView dijit1TV;

  @NonNull
  public final AutoCompleteTextView dijit2;

  @NonNull
  public final TextView dijit2TV;

  @NonNull
  public final RadioButton open;

  @NonNull
  public final EditText point;

  @NonNull
  public final RecyclerView pointRV;

  @NonNull
  public final RadioGroup sessionGroup;

  @NonNull
  public final TextView sessionText;

  @NonNull
  public final Button submit;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. For example, the subclass passes slot 6 as close before slot 5 as open. Any change to
   * this list must be mirrored in that subclass's super call.
   */
  protected ActivityPlaceBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RadioButton close, TextView date, AutoCompleteTextView dijit1, TextView dijit1TV,
      AutoCompleteTextView dijit2, TextView dijit2TV, RadioButton open, EditText point,
      RecyclerView pointRV, RadioGroup sessionGroup, TextView sessionText, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.date = date;
    this.dijit1 = dijit1;
    this.dijit1TV = dijit1TV;
    this.dijit2 = dijit2;
    this.dijit2TV = dijit2TV;
    this.open = open;
    this.point = point;
    this.pointRV = pointRV;
    this.sessionGroup = sessionGroup;
    this.sessionText = sessionText;
    this.submit = submit;
  }

  @NonNull
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPlaceBidBinding>inflateInternal(inflater, R.layout.activity_place_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so no container layout parameters apply until getRoot() is
    // attached.
    return ViewDataBinding.<ActivityPlaceBidBinding>inflateInternal(inflater, R.layout.activity_place_bid, null, false, component);
  }

  public static ActivityPlaceBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceBidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaceBidBinding)bind(component, view, R.layout.activity_place_bid);
  }
}
