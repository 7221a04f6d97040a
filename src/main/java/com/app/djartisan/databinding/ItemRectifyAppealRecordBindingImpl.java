/*
 * Fills the item_rectify_appeal_record views from a WorkAcceptAppealDto using a two-bit dirty
 * mask. The constructor maps the layout's tagged views and id-only views into a nine-slot array,
 * passes them to the parent class, clears the tags and marks everything stale. setModel and
 * setVariable store the model, set bit 0x1 and request a rebind. executeBindings later copies and
 * clears the mask under the object lock, reads every displayed property and writes all six text
 * views in one pass. No observable fields are tracked, so edits inside the model object show only
 * after it is set again or the binding is invalidated.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDto;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import app.util2.DateTimeUtil;

public class ItemRectifyAppealRecordBindingImpl extends ItemRectifyAppealRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_right and line are reached only by id and take slots 7 and 8, after the seven tagged
     * views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ItemRectifyAppealRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array, matching the
        // highest slot, 8, used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRectifyAppealRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root layout, 1 tvTitle, 2 tvStatus, 3 tvType, 4 tvPerson, 5 tvTime,
        // 6 tvNumber. The local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RKAnimationLinearLayout) bindings[0]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.layout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        this.tvPerson.setTag(null);
        this.tvTime.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Because executeBindings tests the 0x3
                // mask, this alone forces a full rebind.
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
        // 2 is the binding id of the "model" variable
        if (2 == variableId) {
            setModel((WorkAcceptAppealDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WorkAcceptAppealDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set under the lock that executeBindings also holds while reading and
            // clearing the mask, so a change cannot slip between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset: a setModel arriving during the rest of this method sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAppealStatusStr = null;
        int modelStatusColor = 0;
        String Time = null;
        WorkAcceptAppealDto model = mModel;
        String ModelGetSptBaseDtoGetShowName = null;
        String ModelShowName = null;
        SptBean ModelGetSptBaseDto = null;
        String ModelGetCreateDate = null;
        String ModelGetNodeName = null;
        String ModelGetAppealNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default, so the views receive null texts
                // and text color 0, which as ARGB is fully transparent.
                if (model != null) {
                    // read model.appealStatusStr
                    modelAppealStatusStr = model.getAppealStatusStr();
                    // read model.nodeName
                    ModelGetNodeName = model.getNodeName();
                    // read model.statusColor
                    modelStatusColor = model.getStatusColor();
                    // read model.showName
                    ModelShowName = model.showName();
                    // read model.sptBaseDto
                    ModelGetSptBaseDto = model.getSptBaseDto();
                    // read model.createDate
                    ModelGetCreateDate = model.getCreateDate();
                    // read model.appealNo
                    ModelGetAppealNo = model.getAppealNo();
                }

                if (ModelGetSptBaseDto != null) {
                    // read model.sptBaseDto.showName
                    ModelGetSptBaseDtoGetShowName = ModelGetSptBaseDto.getShowName();
                }
                // read DateTimeUtil.formatChineseDateTimeSeconds(model.createDate)
                Time = DateTimeUtil.formatChineseDateTimeSeconds(ModelGetCreateDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, ModelGetAppealNo);
            TextViewBindingAdapter.setText(this.tvPerson, ModelShowName);
            this.tvStatus.setTextColor(modelStatusColor);
            TextViewBindingAdapter.setText(this.tvStatus, modelAppealStatusStr);
            TextViewBindingAdapter.setText(this.tvTime, Time);
            TextViewBindingAdapter.setText(this.tvTitle, ModelGetNodeName);
            // tvType shows the nested sptBaseDto's name, while tvPerson shows the model's own
            // showName(); a null sptBaseDto leaves tvType with null text.
            TextViewBindingAdapter.setText(this.tvType, ModelGetSptBaseDtoGetShowName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
