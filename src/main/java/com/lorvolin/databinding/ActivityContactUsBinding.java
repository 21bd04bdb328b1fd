/*
 * Provides typed access to the activity_contact_us layout's app bar and three contact TextViews.
 * Instances come from inflate, which creates the views from the layout, or from bind, which wraps
 * existing ones. The short overloads differ from the deprecated ones only in using
 * DataBindingUtil's default component.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView whatsapp;

  /**
   * Parameters arrive in the same order as the fields, and each is assigned exactly once, which
   * Java requires for these final fields.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView call, TextView email, TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.call = call;
    this.email = email;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the new binding; when attachToRoot is true, the inflated views are
    // also already children of root.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form always passes attachToRoot as false, since there is nothing to attach to.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was inflated elsewhere and only the typed references are
    // wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBinding which binding class to create for view, and the cast
    // recovers the concrete type from the ViewDataBinding result.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
