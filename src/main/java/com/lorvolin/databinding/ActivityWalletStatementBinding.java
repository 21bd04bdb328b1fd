/*
 * Exposes the views of activity_wallet_statement: an app bar, startDate and endDate TextViews, a
 * RecyclerView and a submit button. The static inflate methods inflate
 * R.layout.activity_wallet_statement, while bind wraps a view already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to their deprecated twins,
 * which are the ones that reach ViewDataBinding.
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

public abstract class ActivityWalletStatementBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final Button submit;

  /**
   * endDate precedes startDate in the parameters and both are TextViews, so the compiler cannot
   * catch a swap of the two.
   */
  protected ActivityWalletStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, TextView endDate, RecyclerView recyclerView,
      TextView startDate, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.endDate = endDate;
    this.recyclerView = recyclerView;
    this.startDate = startDate;
    this.submit = submit;
  }

  @NonNull
  public static ActivityWalletStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the static type of what ViewDataBinding returns for this layout
    // id.
    return ViewDataBinding.<ActivityWalletStatementBinding>inflateInternal(inflater, R.layout.activity_wallet_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWalletStatementBinding>inflateInternal(inflater, R.layout.activity_wallet_statement, null, false, component);
  }

  public static ActivityWalletStatementBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_wallet_statement for this cast to hold.
    return (ActivityWalletStatementBinding)bind(component, view, R.layout.activity_wallet_statement);
  }
}
