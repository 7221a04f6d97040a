/*
 * Fills a water-circuit diagram node row from a WaterDiagramLog. The name view shows the sptDto
 * name followed by the creator in parentheses, and the time view shows the created date formatted
 * by DateTimeUtil.formatChineseDateMinute. setModel and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * writes both texts if either bit is set. The two dashed lines are kept for access only and
 * receive no bound data.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.house.WaterDiagramLog;

import app.util2.DateTimeUtil;

public class ItemWaterCircuitDiagramNodeBindingImpl extends ItemWaterCircuitDiagramNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the dashed-line IDs to slots 3 and 4 of the bindings array. The root, tvName and
        // tvTime occupy slots 0 to 2, which mapBindings fills without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_dash_line, 3);
        sViewsWithIds.put(R.id.item_dash_line2, 4);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemWaterCircuitDiagramNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, two text views and two dashed lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWaterCircuitDiagramNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: slots 3 and 4 are the dashed lines, slot 1 is tvName
        // and slot 2 is tvTime. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tags used while mapping the views; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass writes both texts even before a model is set. With a
        // null model, the name text becomes "null(null)".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit, replacing any pending bits. 0x2 still falls
                // inside the 0x3 mask that executeBindings checks, so the next pass writes both
                // texts.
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
        boolean variableSet = true;
        // 2 is the variable ID of model. Any other ID returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setModel((WaterDiagramLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WaterDiagramLog Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing in the bit keeps any flag already pending. notifyPropertyChanged(2) informs
            // listeners of the bindable model, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields, matching the 0 local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setModel that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreator = null;
        java.lang.String dateUtilFormatChineseDateMinuteModelCreatedDate = null;
        java.lang.String stringFormat = null;
        com.soltatro.framework.network.bean.user.SptBean modelS = null;
        java.lang.String modelSName = null;
        com.soltatro.framework.network.bean.house.WaterDiagramLog model = mModel;
        java.lang.String modelCreatedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, creator, sptDto and createdDate all stay null; the
                // concatenation below turns the nulls into the text "null".
                if (model != null) {
                    // read model.creator
                    modelCreator = model.getCreator();
                    // read model.sptDto
                    modelS = model.getSptDto();
                    // read model.createdDate
                    modelCreatedDate = model.getCreatedDate();
                }


                // read DateTimeUtil.formatChineseDateMinute(model.createdDate)
                dateUtilFormatChineseDateMinuteModelCreatedDate = DateTimeUtil.formatChineseDateMinute(modelCreatedDate);


                // Example: sptDto name "A" and creator "B" give "A(B)". A missing sptDto gives
                // "null(B)", because Java string concatenation renders null as "null".
                if (modelS != null) {
                    // read model.sptDto.name
                    modelSName = modelS.getName();
                }


                // read (model.sptDto.name) + ("(")
                stringFormat = (modelSName) + ("(");


                // read ((model.sptDto.name) + ("(")) + (model.creator)
                stringFormat = (stringFormat) + (modelCreator);


                // read (((model.sptDto.name) + ("(")) + (model.creator)) + (")")
                stringFormat = (stringFormat) + (")");
        }
        // Uses the same mask as the block above, so the texts are written only in a pass where
        // they were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateUtilFormatChineseDateMinuteModelCreatedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
