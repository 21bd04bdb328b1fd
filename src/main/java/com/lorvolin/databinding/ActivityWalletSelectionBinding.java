/*
 * Holds the app bar and RecyclerView of the activity_wallet_selection layout as final fields. A
 * binding is made either by inflating that layout through one of the inflate methods or by
 * wrapping an already inflated root with bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and only those deprecated
 * ones call into ViewDataBinding with the layout id.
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

public abstract class ActivityWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once here and never replaced, so a binding stays tied to the views it was
   * built with; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityWalletSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for the layout params of the returned root
    // view.
    return ViewDataBinding.<ActivityWalletSelectionBinding>inflateInternal(inflater, R.layout.activity_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityWalletSelectionBinding>inflateInternal(inflater, R.layout.activity_wallet_selection, null, false, component);
  }

  public static ActivityWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only succeeds when view is the root of activity_wallet_selection.
    return (ActivityWalletSelectionBinding)bind(component, view, R.layout.activity_wallet_selection);
  }
}
