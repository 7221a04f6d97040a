/*
 * Concrete binding for item_expense2 that shows an expense type name and its formatted total from
 * an ExpenseActivity.Model2. setModel stores the model, sets dirty flag 0x1 and requests a rebind,
 * while invalidateAll sets flag 0x2. executeBindings later takes and clears the flags under the
 * object's lock. If either flag was set, it reads the model's MySpend, its type name and
 * allCost(), formats the cost with MoneyUtils.formatYuanCompact, and writes both strings to the
 * text views. The setter and the binding pass share the dirty flags, so every access to them is
 * synchronized.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.ui.expense.activity.ExpenseActivity;
import com.zhy.autolayout.AutoFrameLayout;

import app.util2.MoneyUtils;

public class ItemExpense2BindingImpl extends ItemExpense2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemExpense2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array; the count must cover indices 0 to 2, which
        // the private constructor reads as root, type-name view and tvMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpense2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in the model is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        // Tags on the bound views are cleared after mapping; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending model flag; 0x2 alone still passes the
            // 0x3 test, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, from invalidateAll or setModel, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for model; any other id leaves state untouched and returns
        // false.
        if (2 == variableId) {
            setModel((ExpenseActivity.Model2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ExpenseActivity.Model2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the pass that updates the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setModel arriving during
            // this pass sets fresh flags and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatYuanCompactModelMySpendAllCost = null;
        java.lang.String modelMySpendTypeName = null;
        com.soltatro.framework.network.bean.house.MySpend modelMySpend = null;
        com.app.djartisan.ui.expense.activity.ExpenseActivity.Model2 model = mModel;
        long modelMySpendAllCost = 0;

        // 0x3 covers both the model flag and the invalidate-all flag, so either one triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.mySpend
                    modelMySpend = model.getMySpend();
                }


                // With a null model or null mySpend, the type name stays null and the cost stays
                // 0, so the views get null text and formatYuanCompact(0).
                if (modelMySpend != null) {
                    // read model.mySpend.typeName
                    modelMySpendTypeName = modelMySpend.getTypeName();
                    // read model.mySpend.allCost()
                    modelMySpendAllCost = modelMySpend.allCost();
                }


                // read MoneyUtils.formatYuanCompact(model.mySpend.allCost())
                formatYuanCompactModelMySpendAllCost = MoneyUtils.formatYuanCompact(modelMySpendAllCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type name goes to the unnamed view at index 1 and the formatted total to
            // tvMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMySpendTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, formatYuanCompactModelMySpendAllCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
