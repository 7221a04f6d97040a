/*
 * Concrete binding for the activity_upload_draw_new layout. The public constructor collects the
 * tree's views into a slot array in one pass, and the private constructor casts the slots into the
 * parent's fields, with slot 0, the root, becoming state. Nothing is bound from variables or
 * observables, so a rebind just toggles one dirty bit under the instance lock.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;

public class ActivityUploadDrawNewBindingImpl extends ActivityUploadDrawNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 decide the bindings array index each view lands in, for example
        // tv_count at 2 and bt_commit at 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.image_list, 3);
        sViewsWithIds.put(R.id.remark_tv, 4);
        sViewsWithIds.put(R.id.bt_commit, 5);
    }

    public ActivityUploadDrawNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDrawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruking.frame.library.view.animation.RKAnimationButton) bindings[5]
            , (com.zhy.autolayout.AutoRecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the marker tag from the root after mapping, then setRootTag records this binding
        // on the root view so it can be looked up from the view later.
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit so that hasPendingBindings reports true until
                // executeBindings runs.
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
            // No variable values need applying, so executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
