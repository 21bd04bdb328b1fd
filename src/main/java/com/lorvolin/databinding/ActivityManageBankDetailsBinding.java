/*
 * Wraps the views of activity_manage_bank_details so the bank details form can be reached as typed
 * fields: six EditText inputs, the app bar and the submit TextView. The class is abstract with a
 * protected constructor, so instances come from the static inflate and bind methods. These hand
 * the layout to ViewDataBinding and return the subclass it creates. The fields reference the live
 * views, so reading their text gives what the user has typed at that moment.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class ActivityManageBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final View appBar;

  @NonNull
  public final EditText bankAddress;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText confirmAccountNumber;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submit;

  /**
   * Six parameters share the EditText type, so passing them out of order still compiles but leaves
   * a field, say ifsc, pointing at the wrong box. The argument order must match the field list.
   */
  protected ActivityManageBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountNumber, View appBar, EditText bankAddress,
      EditText bankName, EditText confirmAccountNumber, EditText ifsc, EditText name,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.appBar = appBar;
    this.bankAddress = bankAddress;
    this.bankName = bankName;
    this.confirmAccountNumber = confirmAccountNumber;
    this.ifsc = ifsc;
    this.name = name;
    this.submit = submit;
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the generic argument, decides which binding ViewDataBinding builds; the
    // generic argument only types the result.
    return ViewDataBinding.<ActivityManageBankDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageBankDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_bank_details, null, false, component);
  }

  public static ActivityManageBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding casts component to a DataBindingComponent before binding, so only null or
    // such a component is accepted.
    return (ActivityManageBankDetailsBinding)bind(component, view, R.layout.activity_manage_bank_details);
  }
}
