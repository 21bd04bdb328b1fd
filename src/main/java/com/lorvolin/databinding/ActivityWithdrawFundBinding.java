/*
 * Exposes the ten views of activity_withdraw_fund: an app bar, a RadioGroup named radio with the
 * googlePay, paytm and phonePay RadioButtons, a notice TextView, the point and remark EditTexts, a
 * RecyclerView and a submit button. ActivityWithdrawFundBindingImpl supplies these views through
 * the protected constructor. Other code gets an instance through the inflate methods, which
 * inflate that layout, or through bind on an existing root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityWithdrawFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RadioButton googlePay;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RadioButton paytm;

  @NonNull
  public final RadioButton phonePay;

  @NonNull
  public final EditText point;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  /**
   * Arguments must follow this exact order; the three RadioButtons and the two EditTexts each
   * share a type, so a misordered call compiles and wires the wrong view to a field.
   */
  protected ActivityWithdrawFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RadioButton googlePay, TextView notice, RadioButton paytm,
      RadioButton phonePay, EditText point, RadioGroup radio, RecyclerView recyclerView,
      EditText remark, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.googlePay = googlePay;
    this.notice = notice;
    this.paytm = paytm;
    this.phonePay = phonePay;
    this.point = point;
    this.radio = radio;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.submit = submit;
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the returned root view.
    return ViewDataBinding.<ActivityWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_withdraw_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_withdraw_fund, null, false, component);
  }

  public static ActivityWithdrawFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawFundBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_withdraw_fund for this cast to succeed.
    return (ActivityWithdrawFundBinding)bind(component, view, R.layout.activity_withdraw_fund);
  }
}
