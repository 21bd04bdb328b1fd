/*
 * Binds the activity_manage_payment_number layout to three typed fields: an app bar, the number
 * EditText and a submit Button. Screen code can then read the entered number and attach a click
 * handler without looking views up by id. The one-argument inflate and the one-argument bind fetch
 * DataBindingUtil's default component and pass it on. The deprecated overloads let a caller supply
 * its own component.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class ActivityManagePaymentNumberBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText number;

  @NonNull
  public final Button submit;

  protected ActivityManagePaymentNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, EditText number, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.number = number;
    this.submit = submit;
  }

  @NonNull
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePaymentNumberBinding>inflateInternal(inflater, R.layout.activity_manage_payment_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container until the caller
    // attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePaymentNumberBinding>inflateInternal(inflater, R.layout.activity_manage_payment_number, null, false, component);
  }

  public static ActivityManagePaymentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePaymentNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_manage_payment_number. The id
    // tells DataBindingUtil which layout's views to map.
    return (ActivityManagePaymentNumberBinding)bind(component, view, R.layout.activity_manage_payment_number);
  }
}
