/*
 * Connects a SubmitQuantityRoomBean model and a Boolean hasElevator flag to the confirmation form,
 * with two-way text binding on six ClearWriteEditText fields. setModel and setHasElevator store
 * the value, set a bit in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, then copies model text into the fields and passes the elevator flag
 * to ViewBindingAdapters.setGone for one layout. It installs text watchers only on a full
 * invalidation, and each watcher's listener writes edited text back into whatever model is current
 * at that moment.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.djartisan.R;
import com.app.djartisan.binding.ViewBindingAdapters;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.drake.statelayout.StateLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * The superclass holds the nine views found by id and the mModel and mHasElevator variables, while
 * this class keeps the views that have no id and all of the rebinding logic.
 */
public class ActivityConfirmationInformationNewBindingImpl extends ActivityConfirmationInformationNewBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slots 8 to 16 become the
        // superclass views. Slots 0 to 7 are not listed here and are read into the mboundView
        // fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_address, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_select_house_type, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.ll_select_elevator, 12);
        sViewsWithIds.put(R.id.tv_elevator, 13);
        sViewsWithIds.put(R.id.image_list, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    /**
     * Root view of the layout, held only so its tag can be cleared.
     */
    @NonNull
    private final StateLayout mboundView0;
    @NonNull
    private final ClearWriteEditText mboundView1;
    @NonNull
    private final ClearWriteEditText mboundView2;
    @NonNull
    private final ClearWriteEditText mboundView3;
    @NonNull
    private final ClearWriteEditText mboundView4;
    @NonNull
    private final ClearWriteEditText mboundView5;
    /**
     * The only view driven by hasElevator rather than by the model.
     */
    @NonNull
    private final AutoLinearLayout mboundView6;
    @NonNull
    private final ClearWriteEditText mboundView7;
    /**
     * Runs when the text in mboundView1 changes once its watcher is installed, and copies the text
     * into the model's building. mModel is read into a local once so the null check and the write
     * use the same object, and if no model is set the edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getBuilding()
            //         is model.setBuilding((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setBuilding(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern as the building listener, but the text of mboundView2 goes to unit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUnit()
            //         is model.setUnit((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setUnit(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Writes mboundView3's text to number.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNumber()
            //         is model.setNumber((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setNumber(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Writes mboundView4's text to square.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSquare()
            //         is model.setSquare((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSquare(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Writes mboundView5's text to buildSquare.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getBuildSquare()
            //         is model.setBuildSquare((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setBuildSquare(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Writes mboundView7's text to floor.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getFloor()
            //         is model.setFloor((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SubmitQuantityRoomBean model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setFloor(((java.lang.String) (textString)));
            }
        }
    };

    public ActivityConfirmationInformationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array, indices 0 to 16, using
        // sViewsWithIds for the slots found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationInformationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AutoLinearLayout) bindings[15]
            , (RKAnimationButton) bindings[16]
            , (AutoRecyclerView) bindings[14]
            , (AutoLinearLayout) bindings[8]
            , (AutoLinearLayout) bindings[12]
            , (AutoLinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (StateLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, and each of the bound views
        // below gets the same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearWriteEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ClearWriteEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ClearWriteEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClearWriteEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClearWriteEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AutoLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ClearWriteEditText) bindings[7];
        this.mboundView7.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x4, which falls inside every mask in executeBindings, so the first pass sets
        // the text, the visibility and the watchers together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x4 alone already selects every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model and id 1 is hasElevator, matching the ids passed to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false so the caller knows the value was not taken.
        if (2 == variableId) {
            setModel((SubmitQuantityRoomBean) variable);
        }
        else if (1 == variableId) {
            setHasElevator((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubmitQuantityRoomBean Model) {
        // The field is written before the dirty bit so that the rebind requested next reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHasElevator(@Nullable java.lang.Boolean HasElevator) {
        this.mHasElevator = HasElevator;
        synchronized(this) {
            // Bit 0x2 makes only the visibility branch run, unless other bits are also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no observable fields are registered, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter called during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextModelFloor = null;
        java.lang.String androidTextModelUnit = null;
        java.lang.String androidTextModelBuildSquare = null;
        java.lang.String androidTextModelBuilding = null;
        java.lang.Boolean hasElevator = mHasElevator;
        java.lang.String androidTextModelSquare = null;
        SubmitQuantityRoomBean model = mModel;
        java.lang.String androidTextModelNumber = null;

        // Stays false when hasElevator is not dirty, and then it is unused.
        boolean hasElevatorUnboxed = false;

        // Mask 0x5 covers the model bit and the invalidate bit. For example, after setModel alone
        // the flags are 0x1, and 0x1 & 0x5 = 1 while 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so only the
        // six texts are rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all six strings stay null and the fields receive null text.
                if (model != null) {
                    // read model.floor
                    androidTextModelFloor = model.getFloor();
                    // read model.unit
                    androidTextModelUnit = model.getUnit();
                    // read model.buildSquare
                    androidTextModelBuildSquare = model.getBuildSquare();
                    // read model.building
                    androidTextModelBuilding = model.getBuilding();
                    // read model.square
                    androidTextModelSquare = model.getSquare();
                    // read model.number
                    androidTextModelNumber = model.getNumber();
                }
        }
        // Mask 0x6 covers the hasElevator bit and the invalidate bit, and safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(hasElevator)
                hasElevatorUnboxed = ViewDataBinding.safeUnbox(hasElevator);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The library's setText leaves the view alone when the text is unchanged, so text
            // written back by a listener does not bounce back into the field.
            TextViewBindingAdapter.setText(this.mboundView1, androidTextModelBuilding);
            TextViewBindingAdapter.setText(this.mboundView2, androidTextModelUnit);
            TextViewBindingAdapter.setText(this.mboundView3, androidTextModelNumber);
            TextViewBindingAdapter.setText(this.mboundView4, androidTextModelSquare);
            TextViewBindingAdapter.setText(this.mboundView5, androidTextModelBuildSquare);
            TextViewBindingAdapter.setText(this.mboundView7, androidTextModelFloor);
        }
        // Watchers are attached only on the invalidate bit, so a later setModel does not reattach
        // them. The listeners still follow the new model because they read mModel on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null hasElevator reaches setGone as false.
            ViewBindingAdapters.setGone(this.mboundView6, hasElevatorUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): hasElevator
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
