/*
 * Shows a ToolApp's icon, corner mark and name. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object's lock; when either bit is set, it reads the model once and pushes the icon
 * URL, mark text, mark flag and name to the views. item, view and view2 are only located, not
 * bound.
 */
package com.app.djartisan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemButtonChildBindingImpl extends ItemButtonChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from these ids. With the root at 0 and image, mark and name at 1 to 3,
        // mapBindings fills 7 slots.
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final AutoFrameLayout mboundView0;

    public ItemButtonChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemButtonChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the four views this class writes to or holds privately, and the root
        // then receives its binding tag through setRootTag.
        this.ivImage.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMark.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted and is cast to ToolApp. Any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setModel((com.soltatro.framework.network.bean.garrevio.ToolApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltatro.framework.network.bean.garrevio.ToolApp Model) {
        this.mModel = Model;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltatro.framework.network.bean.garrevio.ToolApp model = mModel;
        // Locals start as null or false, so a null model binds a null URL, null texts and false
        // for the mark flag.
        boolean ivMarkForSetInvisible = false;
        java.lang.String modelCornerMark = null;
        java.lang.String modelToolName = null;
        com.soltatro.framework.network.bean.common.FileBean modelToolIcon = null;
        java.lang.String modelToolIconObjectUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.cornerMark
                    modelCornerMark = model.getCornerMark();
                    // read model.toolName
                    modelToolName = model.getToolName();
                    // read model.toolIcon
                    modelToolIcon = model.getToolIcon();
                }


                // read !TextUtils.isEmpty(model.cornerMark)
                ivMarkForSetInvisible = !android.text.TextUtils.isEmpty(modelCornerMark);
                // The icon bean can be null even when a model is present, and then the URL passed
                // to setImageUrl stays null.
                if (modelToolIcon != null) {
                    // read model.toolIcon.objectUrl
                    modelToolIconObjectUrl = modelToolIcon.getObjectUrl();
                }
        }
        // The same mask applies, so all four view updates run together after setModel (flags 0x1)
        // or invalidateAll (flags 0x2), and tvMark's text and flag both come from the same
        // cornerMark value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.djartisan.binding.ViewBindingAdapters.setImageUrl(this.ivImage, modelToolIconObjectUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, modelCornerMark);
            com.app.djartisan.binding.ViewBindingAdapters.setInvisible(this.tvMark, ivMarkForSetInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelToolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
