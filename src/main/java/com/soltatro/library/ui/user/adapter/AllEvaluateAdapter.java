/*
 * Binds one comment or reply per row and hands taps back to the page through its two abstract
 * methods. A tap calls onReplyClick with the row and a kind of 1 or 2. A long press goes to
 * OwnEvaluateDeleter, which uses the news endpoints when fromType is 1 and calls onLoadMore after
 * a deletion.
 */
package com.soltatro.library.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemEvaluateContentBinding;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import java.util.List;

import app.util2.Throttle;

/**
 * Every comment and reply of one target, one row each ("nickname：content"). Tapping a row asks
 * the page to reply to it: kind 1 for a comment, 2 for a reply (a row with an interactiveId). A
 * long press on one's own row offers to delete it, and a deletion reloads the list.
 */
public abstract class AllEvaluateAdapter extends InflatingListAdapter<AllEvaluateBean, ItemEvaluateContentBinding> {
    private int fromType;

    public AllEvaluateAdapter(Context context) {
        super(context);
    }

    /** 1: the comments of a dynamic; other values: the comments of another target. */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /** Appends one more page of comments. */
    public void appendData(List<AllEvaluateBean> list) {
        // The new rows are added after those already shown and never replace them.
        addItems(list);
    }

    @Override
    protected void bindItem(ItemEvaluateContentBinding binding, AllEvaluateBean item, int position) {
        binding.itemContent.setText(item.getNickname() + "：" + (item.getContent() == null ? "" : item.getContent()));
        binding.getRoot().setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onReplyClick(item, TextUtils.isEmpty(item.getInteractiveId()) ? 1 : 2);
        });
        // The listener returns the deleter's answer, so for a row the user cannot delete it
        // returns false and the long press is left unhandled.
        binding.getRoot().setOnLongClickListener(v -> OwnEvaluateDeleter.confirmDelete(context, item, fromType == 1, this::onLoadMore));
    }

    /** The page reloads the list from its first page. */
    public abstract void onLoadMore();

    public abstract void onReplyClick(AllEvaluateBean bean, int position);
}
