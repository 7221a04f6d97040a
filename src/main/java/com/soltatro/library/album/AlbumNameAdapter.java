/*
 * Shows album bucket names in a list and reports which one the user taps. setItems replaces the
 * whole list, each row shows the bucket name with a divider, and a tap is passed to the registered
 * OnAlbumNameSelectListener.
 */
package com.soltatro.library.album;

import android.content.Context;
import android.view.View;

import com.soltatro.framework.network.bean.common.AlbumNameBean;
import com.soltatro.library.databinding.ItemAlbumNameBinding;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class AlbumNameAdapter extends InflatingListAdapter<AlbumNameBean, ItemAlbumNameBinding> {

    public AlbumNameAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<AlbumNameBean> items) {
        // A null list becomes an empty one, so bindItem's size check never sees null.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    private OnAlbumNameSelectListener listener;

    public void setOnAlbumNameSelectListener(OnAlbumNameSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemAlbumNameBinding viewBinding, AlbumNameBean item, int position) {
        // The divider under the last row is hidden; the else branch shows it again on every other
        // row, which matters when a row view is reused.
        if (position == items.size() - 1) {
            viewBinding.itemLine.setVisibility(View.GONE);
        } else {
            viewBinding.itemLine.setVisibility(View.VISIBLE);
        }
        viewBinding.itemName.setText(item.getBucketName());
        viewBinding.itemName.setOnClickListener(view -> {
            // A tap is ignored whenever Throttle.tryAcquire returns false.
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (listener != null) {
                listener.onSelect(item);
            }
        });
    }

    public interface OnAlbumNameSelectListener {
        void onSelect(AlbumNameBean item);
    }
}
