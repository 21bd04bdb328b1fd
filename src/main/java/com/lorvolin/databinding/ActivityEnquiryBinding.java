/*
 * Binds the activity_enquiry layout and exposes its app bar, four EditText inputs and submit
 * Button as final fields. Inflate creates the views from the layout, and bind wraps a tree that
 * already exists. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated forms, which call ViewDataBinding directly.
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

public abstract class ActivityEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button submit;

  /**
   * Each field is final and set once, so the handles always refer to the views given here. The
   * EditTexts hold user input, and their text is read from them rather than through any bound
   * variable.
   */
  protected ActivityEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText email, EditText message, EditText mobile, EditText name,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.email = email;
    this.message = message;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and applies to every binding created
    // without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated tree
    // without becoming its parent.
    return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This produces an unattached tree; the caller adds binding.getRoot() wherever it is needed.
    return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, null, false, component);
  }

  public static ActivityEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns a binding for a view that was inflated from activity_enquiry, then
    // narrows it to this type.
    return (ActivityEnquiryBinding)bind(component, view, R.layout.activity_enquiry);
  }
}
