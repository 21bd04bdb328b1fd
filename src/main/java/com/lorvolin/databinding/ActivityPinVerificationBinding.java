/*
 * Gives typed handles to the activity_pin_verification views: a title TextView, a LinearLayout and
 * four EditText fields named no1 to no4. Screens get an instance by inflating the layout through a
 * static inflate method or by wrapping an existing tree with bind. Both routes end in
 * ViewDataBinding, which picks the concrete subclass from the layout id. That subclass fills these
 * final fields once, in the constructor.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.R;

public abstract class ActivityPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText no1;

  @NonNull
  public final EditText no2;

  @NonNull
  public final EditText no3;

  @NonNull
  public final EditText no4;

  @NonNull
  public final TextView title;

  /**
   * no1 to no4 arrive as four parameters of one type, so only their position in the call decides
   * which view each field holds. Swapping two would compile and quietly reorder the boxes.
   */
  protected ActivityPinVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, EditText no1, EditText no2, EditText no3,
      EditText no4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.title = title;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinVerificationBinding>inflateInternal(inflater, R.layout.activity_pin_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinVerificationBinding>inflateInternal(inflater, R.layout.activity_pin_verification, null, false, component);
  }

  public static ActivityPinVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, while the object itself is the subclass the
    // binding library builds for the layout.
    return (ActivityPinVerificationBinding)bind(component, view, R.layout.activity_pin_verification);
  }
}
