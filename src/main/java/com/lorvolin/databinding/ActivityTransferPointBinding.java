/*
 * Wraps the activity_transfer_point layout, exposing its app bar, the point and userMobile
 * EditTexts, the pointTV TextView and the submit button as final fields. A binding comes from one
 * of the static inflate methods, which inflate that layout, or from bind on a view already
 * inflated from it. Each overload that omits a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class ActivityTransferPointBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText point;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText userMobile;

  /**
   * point and userMobile are both EditTexts, so their order here is not checked by the compiler; a
   * swap would make reads of point return the mobile field's text.
   */
  protected ActivityTransferPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, EditText point, TextView pointTV, Button submit,
      EditText userMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.point = point;
    this.pointTV = pointTV;
    this.submit = submit;
    this.userMobile = userMobile;
  }

  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one name the layout; the others reach it through
    // them.
    return ViewDataBinding.<ActivityTransferPointBinding>inflateInternal(inflater, R.layout.activity_transfer_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing root null and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<ActivityTransferPointBinding>inflateInternal(inflater, R.layout.activity_transfer_point, null, false, component);
  }

  public static ActivityTransferPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_transfer_point.
    return (ActivityTransferPointBinding)bind(component, view, R.layout.activity_transfer_point);
  }
}
