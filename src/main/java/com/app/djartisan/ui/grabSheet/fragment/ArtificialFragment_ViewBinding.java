/*
 * Connects ArtificialFragment's annotated view fields to views in an inflated layout. The
 * constructor looks up each id in source and assigns the view to the matching field, and unbind
 * clears those fields again. Each is meant to run once, in that order: unbind nulls its own target
 * reference and throws if called a second time.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public class ArtificialFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and held until unbind; null afterwards marks the binding as cleared.
     */
    private ArtificialFragment target;

    @UiThread
    public ArtificialFragment_ViewBinding(ArtificialFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has a different type; the
        // quoted field name goes into that failure's message.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
        target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
        target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
        target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
        target.tvGarreVioId = Utils.findRequiredViewAsType(source, R.id.tv_garreVioId, "field 'tvGarreVioId'", TextView.class);
        target.butCopy = Utils.findRequiredViewAsType(source, R.id.but_copy, "field 'butCopy'", RKAnimationButton.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", AutoLinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the clearing below still has a
        // reference to the fragment.
        ArtificialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment outlive its view hierarchy without
        // keeping those views reachable.
        target.mLoadingLayout = null;
        target.mLoadFailedLayout = null;
        target.mDataList = null;
        target.mOkLayout = null;
        target.tvGarreVioId = null;
        target.butCopy = null;
        target.tvTime = null;
        target.mTvRemark = null;
        target.mRemarkLayout = null;
        target.mScrollView = null;
    }
}
