/*
 * Exposes the activity_game_result_view layout's app bar and RecyclerView as typed final fields.
 * Its field set matches ActivityGameItemBinding, but it is bound to a different layout id, so the
 * two classes are not interchangeable. Callers use inflate to build the tree or bind to wrap an
 * existing one; the short forms pass DataBindingUtil's default component.
 */
package com.lorvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolin.R;

public abstract class ActivityGameResultViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The super call stores the component and root, and the two view arguments then fill the final
   * fields once.
   */
  protected ActivityGameResultViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding to the four-argument form keeps a single inflate path per layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal reads R.layout.activity_game_result_view, so a binding made for another
    // layout cannot come out of this call.
    return ViewDataBinding.<ActivityGameResultViewBinding>inflateInternal(inflater, R.layout.activity_game_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false produces an unattached hierarchy for the caller to place.
    return ViewDataBinding.<ActivityGameResultViewBinding>inflateInternal(inflater, R.layout.activity_game_result_view, null, false, component);
  }

  public static ActivityGameResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_game_result_view, because that id selects the binding class
    // that is created.
    return (ActivityGameResultViewBinding)bind(component, view, R.layout.activity_game_result_view);
  }
}
