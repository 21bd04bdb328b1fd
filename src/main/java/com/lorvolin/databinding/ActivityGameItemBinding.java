/*
 * Wraps the activity_game_item layout, which exposes only an app bar view and a RecyclerView. An
 * instance comes from inflate, which builds the views, or from bind, which adopts an existing
 * tree. Every overload without a component argument uses DataBindingUtil's default component and
 * ends in ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityGameItemBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two final view fields are filled here; the RecyclerView still needs an adapter and layout
   * manager set by its caller before it shows rows.
   */
  protected ActivityGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_game_item; root supplies layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGameItemBinding>inflateInternal(inflater, R.layout.activity_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for adding the returned root view to the screen.
    return ViewDataBinding.<ActivityGameItemBinding>inflateInternal(inflater, R.layout.activity_game_item, null, false, component);
  }

  public static ActivityGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned for the activity_game_item layout id to this type.
    return (ActivityGameItemBinding)bind(component, view, R.layout.activity_game_item);
  }
}
