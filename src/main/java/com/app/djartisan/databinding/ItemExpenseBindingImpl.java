/*
 * Binds an ExpenseActivity.Model1 onto the item_expense layout, writing four formatted spend
 * amounts into text views. setModel and invalidateAll record dirty bits and request a rebind.
 * executeBindings then takes a snapshot of the bits, reads the model's MySpend and sets each text
 * from MoneyUtils.formatYuanCompact. The mask test is the same for every text, so all four texts
 * are refreshed together.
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
import com.app.djartisan.ui.expense.activity.ExpenseActivity;
import com.soltatro.framework.network.bean.house.MySpend;
import com.zhy.autolayout.AutoFrameLayout;

import app.util2.MoneyUtils;

public class ItemExpenseBindingImpl extends ItemExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six views have ids but no expression and take slots 5 to 10, so 11 slots are
        // needed.
        sViewsWithIds.put(R.id.tv_money_message, 5);
        sViewsWithIds.put(R.id.tv_yuan, 6);
        sViewsWithIds.put(R.id.iv_money, 7);
        sViewsWithIds.put(R.id.tv_build_message, 8);
        sViewsWithIds.put(R.id.tv_materials_message, 9);
        sViewsWithIds.put(R.id.tv_service_message, 10);
    }
    // views
    @NonNull
    private final AutoFrameLayout mboundView0;

    public ItemExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must be above the largest slot index, 10, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: slot 7 is the ImageView ivMoney and the
        // rest are TextViews. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        // Only the root and the four text views that receive values have their tags reset.
        this.mboundView0.setTag(null);
        this.tvBuild.setTag(null);
        this.tvMaterials.setTag(null);
        this.tvMoney.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so the texts are set from a null model even before
        // setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the pending bits with "rebind all", which by itself
                // triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and any other id returns false. A value of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setModel((ExpenseActivity.Model1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ExpenseActivity.Model1 Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR preserves a rebind-all bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 2 at once, while the views update only when executeBindings
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear share the lock with setModel, so a model set during the pass leaves
        // bits that cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost = null;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost = null;
        java.lang.Long modelMySpendMaterialCost = null;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendGetOperationServiceCost = null;
        java.lang.Long modelMySpendArtisanCost = null;
        java.lang.Long modelMySpendOperationServiceCost = null;
        ExpenseActivity.Model1 model = mModel;
        long modelMySpendAllCost = 0;
        MySpend modelMySpend = null;
        java.lang.String moneyUtilsFormatYuanCompactModelMySpendAllCost = null;

        // Either the model bit 0x1 or the rebind-all bit 0x2 makes every value recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or MySpend leaves the three cost Longs null and allCost at 0. Those
                // defaults are formatted as they are, with no separate placeholder.
                if (model != null) {
                    // read model.mySpend
                    modelMySpend = model.getMySpend();
                }


                if (modelMySpend != null) {
                    // read model.mySpend.operationServiceCost
                    modelMySpendOperationServiceCost = modelMySpend.getOperationServiceCost();
                    // read model.mySpend.materialCost
                    modelMySpendMaterialCost = modelMySpend.getMaterialCost();
                    // read model.mySpend.artisanCost
                    modelMySpendArtisanCost = modelMySpend.getArtisanCost();
                    // read model.mySpend.allCost()
                    modelMySpendAllCost = modelMySpend.allCost();
                }


                // read MoneyUtils.formatYuanCompact(model.mySpend.operationServiceCost)
                moneyUtilsFormatYuanCompactModelMySpendGetOperationServiceCost = MoneyUtils.formatYuanCompact(modelMySpendOperationServiceCost);
                // read MoneyUtils.formatYuanCompact(model.mySpend.materialCost)
                moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost = MoneyUtils.formatYuanCompact(modelMySpendMaterialCost);
                // read MoneyUtils.formatYuanCompact(model.mySpend.artisanCost)
                moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost = MoneyUtils.formatYuanCompact(modelMySpendArtisanCost);
                // read MoneyUtils.formatYuanCompact(model.mySpend.allCost())
                moneyUtilsFormatYuanCompactModelMySpendAllCost = MoneyUtils.formatYuanCompact(modelMySpendAllCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: tvBuild shows artisanCost, tvMaterials shows materialCost, tvMoney shows
            // allCost() and tvService shows operationServiceCost.
            TextViewBindingAdapter.setText(this.tvBuild, moneyUtilsFormatYuanCompactModelMySpendGetArtisanCost);
            TextViewBindingAdapter.setText(this.tvMaterials, moneyUtilsFormatYuanCompactModelMySpendGetMaterialCost);
            TextViewBindingAdapter.setText(this.tvMoney, moneyUtilsFormatYuanCompactModelMySpendAllCost);
            TextViewBindingAdapter.setText(this.tvService, moneyUtilsFormatYuanCompactModelMySpendGetOperationServiceCost);
        }
    }
    // dirty flag
    // 0x1L: model, 0x2L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
