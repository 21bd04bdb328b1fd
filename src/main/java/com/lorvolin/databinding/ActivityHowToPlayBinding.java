/*
 * Exposes the views of the activity_how_to_play layout through one typed object. Callers either
 * inflate that layout with a static inflate method or wrap a tree already inflated from it with
 * bind, and then read appBar and data instead of calling findViewById. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards it to a deprecated
 * overload. That overload takes the component explicitly and names the layout id.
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

public abstract class ActivityHowToPlayBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView data;

  protected ActivityHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.data = data;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout parameters and attaches the new tree to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToPlayBinding>inflateInternal(inflater, R.layout.activity_how_to_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and left unattached, so getRoot() must still be added
    // somewhere, for example through setContentView, before it is shown.
    return ViewDataBinding.<ActivityHowToPlayBinding>inflateInternal(inflater, R.layout.activity_how_to_play, null, false, component);
  }

  public static ActivityHowToPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHowToPlayBinding)bind(component, view, R.layout.activity_how_to_play);
  }
}
