/*
 * Looks up each required child view of the fragment's root by id, casts it to the expected widget
 * type and stores it in the matching fragment field. It also routes clicks on the location row to
 * the fragment's onViewClicked. The constructor must run once on the UI thread after the layout
 * exists. unbind() undoes every assignment and detaches the listener, and the target reference
 * serves as the bound/unbound flag.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public class GrabOrderFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), so a second unbind() call finds null and throws.
     */
    private GrabOrderFragment target;

    /**
     * Kept apart from the fragment field so unbind() can still remove the click listener after
     * that field has been nulled.
     */
    private View viewLocationLayout;

    @UiThread
    public GrabOrderFragment_ViewBinding(final GrabOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'mPrompt'", AutoVerticalScrollTextView.class);
        target.mPromptLayout = Utils.findRequiredViewAsType(source, R.id.promptLayout, "field 'mPromptLayout'", AutoLinearLayout.class);
        target.mGrabList = Utils.findRequiredViewAsType(source, R.id.grab_list, "field 'mGrabList'", AutoRecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
        target.mLoadingFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadingFail'", AutoLinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
        target.mNotAuthenticationLayout = Utils.findRequiredViewAsType(source, R.id.not_authentication_layout, "field 'mNotAuthenticationLayout'", AutoLinearLayout.class);
        target.mIdBut = Utils.findRequiredViewAsType(source, R.id.id_but, "field 'mIdBut'", RKAnimationButton.class);
        target.mSkillBut = Utils.findRequiredViewAsType(source, R.id.skill_but, "field 'mSkillBut'", RKAnimationButton.class);
        target.mNewbieBut = Utils.findRequiredViewAsType(source, R.id.newbie_but, "field 'mNewbieBut'", RKAnimationButton.class);
        View view;
        // One lookup serves both the typed field and the click listener, so both refer to the same
        // view instance.
        view = Utils.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout' and method 'onViewClicked'");
        target.mLocationLayout = Utils.castView(view, R.id.location_layout, "field 'mLocationLayout'", RKAnimationLinearLayout.class);
        viewLocationLayout = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared so the views below can still be reached;
        // clearing this.target first makes any repeated call fail fast.
        GrabOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrompt = null;
        target.mPromptLayout = null;
        target.mGrabList = null;
        target.mLoading = null;
        target.mLoadingFail = null;
        target.mRefreshLayout = null;
        target.mGifImageView = null;
        target.mNotAuthenticationLayout = null;
        target.mIdBut = null;
        target.mSkillBut = null;
        target.mNewbieBut = null;
        target.mLocationLayout = null;
        target.mScrollView = null;

        // Removes the listener, whose anonymous class holds the fragment, so the view no longer
        // keeps the fragment reachable.
        viewLocationLayout.setOnClickListener(null);
        viewLocationLayout = null;
    }
}
