/*
 * Concrete binding for activity_dashboard: it maps the layout's tagged views into an array, hands
 * them to ActivityDashboardBinding's constructor, and runs the dirty-flag cycle of
 * ViewDataBinding. A single dirty bit under a lock drives the cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The layout binds
 * no variables or observable fields, so executeBindings writes nothing to the views.
 */
package com.lorvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvolin.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.walletBalance, 4);
        sViewsWithIds.put(R.id.viewPagerSlider, 5);
        sViewsWithIds.put(R.id.whatsapp, 6);
        sViewsWithIds.put(R.id.withdrawFund, 7);
        sViewsWithIds.put(R.id.addFund, 8);
        sViewsWithIds.put(R.id.starLine, 9);
        sViewsWithIds.put(R.id.gameRV, 10);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root in slot 0 plus the ten ids at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes 0 for the local field count because the layout observes nothing.
        // The casts follow the parent's parameter order, not slot order, which is why the indices
        // jump around.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings finds views by their layout tags, so this clears the root's tag once it has
        // been read.
        this.dashboardDrawer.setTag(null);
        // This stores the binding on root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces the initial all-ones value with the single bit, which still
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so this returns true until the first executeBindings
            // has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a concurrent invalidateAll either lands before the
            // copy or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
