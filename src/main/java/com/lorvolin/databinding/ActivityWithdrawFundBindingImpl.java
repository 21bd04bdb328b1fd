/*
 * Builds an ActivityWithdrawFundBinding for a root view. A static table maps ten view ids to slots
 * 1 to 10, mapBindings fills an 11-slot array from the root's tree, and the private constructor
 * casts each slot into the matching field of the parent class, with the root LinearLayout in slot
 * 0. Dirty flags record whether a rebind is pending, and executeBindings only clears them.
 */
package com.lorvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvolin.R;

public class ActivityWithdrawFundBindingImpl extends ActivityWithdrawFundBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the indexes the private constructor reads; for example
    // R.id.googlePay goes to slot 6, which is cast to RadioButton and passed as googlePay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.point, 2);
    sViewsWithIds.put(R.id.radio, 3);
    sViewsWithIds.put(R.id.phonePay, 4);
    sViewsWithIds.put(R.id.paytm, 5);
    sViewsWithIds.put(R.id.googlePay, 6);
    sViewsWithIds.put(R.id.notice, 7);
    sViewsWithIds.put(R.id.remark, 8);
    sViewsWithIds.put(R.id.submit, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWithdrawFundBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: the root at index 0 plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawFundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which watches no fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.Button) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag records this binding on the root view in
    // place of any tag it had.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones, so bindings already count as pending before this runs;
        // setting 1 keeps one pending rebind, which requestRebind then schedules.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored and any variableId yields true, because this class holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags under the same lock as hasPendingBindings makes it return
    // false afterwards; no view is updated here.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
