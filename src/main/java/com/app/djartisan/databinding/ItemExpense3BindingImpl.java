/*
 * Binds an ExpenseActivity.Model3 onto a row layout of four text views that show spend figures.
 * setModel and invalidateAll only record dirty bits and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads the model's MySpend, formats amounts with
 * MoneyUtils.formatYuanCompact and writes the texts. A null material cost is shown as "--" instead
 * of a formatted amount.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.djartisan.R;
import com.app.djartisan.ui.expense.activity.ExpenseActivity;
import com.soltatro.framework.network.bean.house.MySpend;
import com.zhy.autolayout.AutoFrameLayout;

import app.util2.MoneyUtils;

public class ItemExpense3BindingImpl extends ItemExpense3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expression and take binding slots 5 to 7, so the slot
        // array must hold 8 entries (indexes 0 to 7).
        sViewsWithIds.put(R.id.tv_build_message, 5);
        sViewsWithIds.put(R.id.tv_materials_message, 6);
        sViewsWithIds.put(R.id.tv_service_message, 7);
    }
    // views
    @NonNull
    private final AutoFrameLayout mboundView0;

    public ItemExpense3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 passed to mapBindings must exceed the highest slot index used in the private
        // constructor, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExpense3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the parent constructor's parameter order, and a swap would wire a field to the wrong
        // view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        // Only the root and the four text views written in executeBindings have their tags reset
        // here.
        this.mboundView0.setTag(null);
        this.tvBuild.setTag(null);
        this.tvMaterials.setTag(null);
        this.tvMessage.setTag(null);
        this.tvService.setTag(null);
        // This links the root view to this binding, so later lookups from the view return this
        // instance.
        setRootTag(root);
        // This forces a first pass, so the texts are set even if setModel is never called (the
        // model is read as null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment, unlike an OR, replaces any pending bits with the "rebind all"
                // bit 0x2, which alone makes executeBindings recompute every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and any other id returns false. A value that is
        // not a Model3 fails the cast with ClassCastException.
        if (2 == variableId) {
            setModel((ExpenseActivity.Model3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ExpenseActivity.Model3 Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending, so a rebind-all request is not lost when the model
            // changes before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 is announced to listeners before the rebind is scheduled. The views change
        // only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every case returns false and a field
        // change never causes a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock that setModel uses. A setModel call
        // during this pass therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTvServiceJavaLangObjectNullTvServiceString = null;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost = null;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost = null;
        java.lang.Long modelMySpendMaterialCost = null;
        boolean javaLangObjectNull = false;
        java.lang.Long modelMySpendArtisanCost = null;
        ExpenseActivity.Model3 model = mModel;
        MySpend modelMySpend = null;
        long modelMySpendAllCost = 0;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendAllCost = null;
        java.lang.String modelMySpendTypeName = null;

        // Mask 0x3 covers both the model bit and the rebind-all bit, so either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If model or its MySpend is null, the three costs and typeName stay null and
                // allCost stays 0. Those defaults are then formatted and shown.
                if (model != null) {
                    // read model.mySpend
                    modelMySpend = model.getMySpend();
                }


                if (modelMySpend != null) {
                    // read model.mySpend.materialCost
                    modelMySpendMaterialCost = modelMySpend.getMaterialCost();
                    // read model.mySpend.artisanCost
                    modelMySpendArtisanCost = modelMySpend.getArtisanCost();
                    // read model.mySpend.typeName
                    modelMySpendTypeName = modelMySpend.getTypeName();
                    // read model.mySpend.allCost()
                    modelMySpendAllCost = modelMySpend.allCost();
                }


                // read (model.mySpend.materialCost) == (null)
                javaLangObjectNull = (modelMySpendMaterialCost) == (null);
                // read MoneyUtils.formatYuanCompact(model.mySpend.artisanCost)
                moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost = MoneyUtils.formatYuanCompact(modelMySpendArtisanCost);
                // read MoneyUtils.formatYuanCompact(model.mySpend.allCost())
                moneyUtilsFormatYuanCompactModelMySpendAllCost = MoneyUtils.formatYuanCompact(modelMySpendAllCost);

            // This sets the branch bit in the local copy only: 0x8 when the material cost is null
            // and 0x4 otherwise. The cost is formatted only in the 0x4 case.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // This runs only when this pass set 0x4, meaning the model path ran and materialCost was
        // non-null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read MoneyUtils.formatYuanCompact(model.mySpend.materialCost)
                moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost = MoneyUtils.formatYuanCompact(modelMySpendMaterialCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, with materialCost null, javaLangObjectNull is true and tvService
                // receives "--". With materialCost non-null, it receives the formatted amount.
                stringValueOfTvServiceJavaLangObjectNullTvServiceString = javaLangObjectNull ? ("--") : moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: tvBuild shows allCost(), tvMaterials shows artisanCost, tvMessage shows
            // typeName and tvService shows the material cost.
            TextViewBindingAdapter.setText(this.tvBuild, moneyUtilsFormatYuanCompactModelMySpendAllCost);
            TextViewBindingAdapter.setText(this.tvMaterials, moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost);
            TextViewBindingAdapter.setText(this.tvMessage, modelMySpendTypeName);
            TextViewBindingAdapter.setText(this.tvService, stringValueOfTvServiceJavaLangObjectNullTvServiceString);
        }
    }
    // dirty flag
    // 0x1L: model, 0x2L: rebind all, 0x4L: material cost present, 0x8L: material cost missing
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
