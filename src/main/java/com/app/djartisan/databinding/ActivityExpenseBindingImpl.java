/*
 * Concrete binding for activity_expense. The public constructor lets mapBindings collect the root
 * and the views listed in sViewsWithIds into an array, and the private one hands those entries to
 * ActivityExpenseBinding. The layout declares no variables, so the dirty flags only record whether
 * a rebind is pending, and executeBindings merely clears them.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;

public class ActivityExpenseBindingImpl extends ActivityExpenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so two ids plus
        // the root explain the 3 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.drake.statelayout.StateLayout) bindings[1]
                , (com.zhy.autolayout.AutoRecyclerView) bindings[2]
        );
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // ties the root view to this binding.
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to the single bit in use, 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
