/*
 * Gives typed access to the app bar and RecyclerView of the activity_star_game_item layout. A
 * binding is made either by inflating that layout or by wrapping a view that already holds it.
 * Each inflate or bind overload without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and only those twins pass the layout id on to
 * ViewDataBinding.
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

public abstract class ActivityStarGameItemBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both view fields are final and set once here, so a binding keeps pointing at the views it was
   * built with; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityStarGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityStarGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStarGameItemBinding>inflateInternal(inflater, R.layout.activity_star_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated unattached and gets no
    // layout params from a container, so the caller must add it to a parent.
    return ViewDataBinding.<ActivityStarGameItemBinding>inflateInternal(inflater, R.layout.activity_star_game_item, null, false, component);
  }

  public static ActivityStarGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of an inflated activity_star_game_item.
    return (ActivityStarGameItemBinding)bind(component, view, R.layout.activity_star_game_item);
  }
}
