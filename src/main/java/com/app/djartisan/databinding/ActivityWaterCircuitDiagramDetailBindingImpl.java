/*
 * Concrete binding for the diagram detail layout. The public constructor maps the view tree once
 * with mapBindings into a seven-slot array, where slot 0 is the root and slots 1 to 6 are the
 * id-mapped views, then passes them to the superclass in its parameter order. The layout declares
 * no variables or observable fields, so executeBindings has no expressions to evaluate and only
 * clears the dirty flag set by invalidateAll.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;

public class ActivityWaterCircuitDiagramDetailBindingImpl extends ActivityWaterCircuitDiagramDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. The root takes slot 0, so
        // the array size 7 passed below is one more than the highest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.image_list, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.node_list, 4);
        sViewsWithIds.put(R.id.fl, 5);
        sViewsWithIds.put(R.id.bt_commit, 6);
    }

    public ActivityWaterCircuitDiagramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaterCircuitDiagramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the table above: bt_commit maps to 6, so bindings[6] is the button.
        // The root at bindings[0] becomes the state field, so the StateLayout is this layout's
        // root view.
        super(bindingComponent, root, 0
            , (com.ruking.frame.library.view.animation.RKAnimationButton) bindings[6]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag from the layout before setRootTag stores this binding on the root,
        // which lets DataBindingUtil.getBinding find it from the view.
        this.state.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit and schedules a rebind, so executeBindings runs once for
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; one bit is enough because no variables or
                // fields can change individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that invalidateAll and executeBindings use to
            // write the flag, so a concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass. The field is initialised with all
            // bits set, but the constructor's invalidateAll replaces that with 1 before any rebind
            // runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
