/*
 * Wraps the activity_add_fund layout and exposes typed references to its views, among them a
 * RecyclerView, an EditText and two Buttons. Callers get an instance either from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a tree that
 * already exists. Every short overload forwards to the variant taking an explicit component and
 * passes DataBindingUtil's default component, so one code path does the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityAddFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView fixAmountRV;

  @NonNull
  public final Button outer;

  @NonNull
  public final EditText point;

  @NonNull
  public final Button submit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
   * tracks. Each view argument is stored once in a final field, so these references stay the same
   * for the life of the binding.
   */
  protected ActivityAddFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView fixAmountRV, Button outer, EditText point, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fixAmountRV = fixAmountRV;
    this.outer = outer;
    this.point = point;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_fund, using root for layout parameters and
    // adding the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree comes back detached and the caller must
    // attach it itself, for example through setContentView.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, null, false, component);
  }

  public static ActivityAddFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class for the
    // activity_add_fund layout id.
    return (ActivityAddFundBinding)bind(component, view, R.layout.activity_add_fund);
  }
}
