/*
 * Concrete binding for the activity_upload_draw_detail layout. The public constructor walks the
 * inflated tree once, collecting views into an array by slot, and the private one casts each slot
 * into the parent's fields. No variables or observable fields are bound, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a single bit. Every read and write
 * of mDirtyFlags takes the instance lock.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;

public class ActivityUploadDrawDetailBindingImpl extends ActivityUploadDrawDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.image_list, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.iv_state, 4);
    }

    public ActivityUploadDrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked the root during mapBindings, then setRootTag stores this
        // binding on the root view so it can be found from the view later.
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks a full rebind as pending until
                // executeBindings clears it.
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
            // There is nothing to copy from variables, so executing only clears the pending state,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
