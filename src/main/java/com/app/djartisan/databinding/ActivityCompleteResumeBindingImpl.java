/*
 * Concrete binding for the complete-resume layout. It locates six views once, then on each binding
 * pass reads isModify and reason from the ArtisanWorkAge model and applies them to two layouts'
 * visibility and to one TextView's text. setModel and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then writes to the views. The lock guards only the flag word, so the setters only record the
 * change and the views are written in the binding pass.
 */
package com.app.djartisan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;

public class ActivityCompleteResumeBindingImpl extends ActivityCompleteResumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots after the tagged ones: slots
        // 0 to 3 are the tagged views, and reason_et and btn_submit take 4 and 5, which gives the
        // 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reason_et, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCompleteResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 6-entry array by those slot numbers; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruking.frame.library.view.animation.RKAnimationButton) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find the tagged views, and
        // setRootTag links root back to this binding.
        this.llNull.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the model bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2, the model, is handled; any other id returns false so the caller
        // knows nothing was applied.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.soltatro.framework.network.bean.task.ArtisanWorkAge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltatro.framework.network.bean.task.ArtisanWorkAge Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit; notifyPropertyChanged(2) tells listeners on this binding about
            // the change before the views are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked (local field count 0), a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setModel that arrives after
        // this point sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelIsModify = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsModify = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt1 = false;
        java.lang.String modelReason = null;
        com.soltatro.framework.network.bean.task.ArtisanWorkAge model = mModel;

        // With a null model or a null isModify, safeUnbox yields 0, so the == 0 flag is true and
        // the == 1 flag is false; isModify 1 gives false then true, and any other value, such as
        // 2, gives false for both. modelReason stays null when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isModify
                    modelIsModify = model.isModify();
                    // read model.reason
                    modelReason = model.getReason();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isModify)
                androidxDatabindingViewDataBindingSafeUnboxModelIsModify = androidx.databinding.ViewDataBinding.safeUnbox(modelIsModify);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isModify) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt0 = androidxDatabindingViewDataBindingSafeUnboxModelIsModify == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isModify) == 1
                androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt1 = androidxDatabindingViewDataBindingSafeUnboxModelIsModify == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // llNull gets the isModify == 0 flag, mboundView1 gets the isModify == 1 flag, and
            // mboundView3 shows reason.
            com.app.djartisan.binding.ViewBindingAdapters.setGone(this.llNull, androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt0);
            com.app.djartisan.binding.ViewBindingAdapters.setGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxModelIsModifyInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
