/*
 * Binds each construction node of a news item into an ItemNewsNodeBinding row, supplying only
 * bindItem to InflatingListAdapter.
 */
package com.soltatro.library.module.waterdiagram.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.soltatro.framework.network.bean.news.DynamicListBean;
import com.soltatro.library.databinding.ItemNewsNodeBinding;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

/**
 * The construction nodes of a news item: node name and, when present, its remark.
 */
public class NewsNodeAdapter extends InflatingListAdapter<DynamicListBean.NewsNodeInfoDto, ItemNewsNodeBinding> {

    public NewsNodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemNewsNodeBinding binding, DynamicListBean.NewsNodeInfoDto item, int position) {
        binding.nodeName.setText(item.getNodeName());
        binding.nodeRemark.setText(item.getNodeRemark());
        // Rows can be rebound, so visibility is set on every bind in both directions. A null or
        // empty remark hides the line; any other text shows it.
        binding.nodeRemark.setVisibility(TextUtils.isEmpty(item.getNodeRemark()) ? View.GONE : View.VISIBLE);
    }
}
