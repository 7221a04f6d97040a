/*
 * Concrete binding for the appeal-record layout. It finds its views by walking the inflated tree
 * once and tracks a single dirty bit. The public constructor asks ViewDataBinding.mapBindings to
 * fill a three-slot array from the id table built in the static block. The private constructor
 * then hands slots 1 and 2 to the abstract parent. The layout has no variables or observed fields,
 * so invalidation and binding only set and clear that flag.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityRectifyAppealRecordBindingImpl extends ActivityRectifyAppealRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so page goes to slot 1 and data_list to slot 2. These
        // indices must match the array casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }
    // views
    @NonNull
    private final AutoLinearLayout rootLayout;

    public ActivityRectifyAppealRecordBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRectifyAppealRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRecyclerView) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            );
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout declares no variables. Setting it makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // Any variable id is accepted and nothing is stored, since the layout has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field starts with every bit set, and the constructor's invalidateAll narrows it to
        // 0x1. With no expressions to evaluate, this pass only resets it to 0 under the same lock
        // the other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
