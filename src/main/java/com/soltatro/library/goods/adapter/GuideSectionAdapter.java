/*
 * Renders each GuideDataBean as a titled section holding a three-column grid of its child
 * categories. Each section row owns one CategoryChildAdapter, created with its ViewHolder and
 * refilled on every bind, so the grid cells and their click handling come from that child adapter.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.GuideDataBean;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<GuideDataBean> items;

    public GuideSectionAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Stores the list by reference with no null check. The annotation marks null as not allowed,
     * and getItemCount would fail on a null list.
     */
    public void setItems(@NonNull List<GuideDataBean> subList) {
        items = subList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GuideSectionViewHolder viewHolder = (GuideSectionAdapter.GuideSectionViewHolder) holder;
        final GuideDataBean bean = items.get(position);
        viewHolder.title.setText(bean.getCategoryName());

        // A section with no child categories hides its grid; otherwise the grid is shown and its
        // adapter receives this section's list.
        if(CollectionUtils.isEmpty(bean.getCategoryList())){
            viewHolder.recycler.setVisibility(View.GONE);
        } else {
            viewHolder.recycler.setVisibility(View.VISIBLE);
            viewHolder.adapter.setItems(bean.getCategoryList());
        }

        // Only the last section shows the divider, for example position 2 in a list of three.
        if (position == items.size() - 1){
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_guide_seed, parent, false);
        return new GuideSectionViewHolder(v);
    }

    private static class GuideSectionViewHolder extends RecyclerView.ViewHolder {

        private final AutoRecyclerView recycler;
        private final TextView title;
        private final CategoryChildAdapter adapter;
        private final View divider;

        @SuppressLint("CutPasteId")
        GuideSectionViewHolder(View view) {
            super(view);
            recycler = view.findViewById(R.id.addlyout);
            title = view.findViewById(R.id.title);
            // The child adapter is built once per ViewHolder and reused whenever the row is
            // rebound to another section.
            adapter = new CategoryChildAdapter(view.getContext());
            // Nested scrolling is turned off so the grid moves with the outer list instead of
            // scrolling by itself. With three columns, seven children fill three rows of 3, 3 and
            // 1.
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            recycler.setAdapter(adapter);
            divider = view.findViewById(R.id.view);
        }
    }
}
