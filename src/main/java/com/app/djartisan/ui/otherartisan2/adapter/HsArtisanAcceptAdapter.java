/*
 * Lists the accepted goods entries of one skill, one row each, labelled with the count of their
 * work-bill items. deliverType picks the label prefix for every row, and changing it rebinds the
 * whole list. workName is passed along when a row opens its items, so it has to be set before rows
 * are tapped.
 */
package com.app.djartisan.ui.otherartisan2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.djartisan.databinding.ItemHsArtisanAcceptBinding;
import com.app.djartisan.ui.otherartisan2.activity.SptWorkAcceptItemActivity;
import com.soltatro.framework.network.bean.house.HasAcceptGoods;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.Throttle;

/**
 * One row per accepted goods entry of a skill: its name and how many work-bill items it holds.
 * A tap opens the entry's items under the skill name set by setWorkName.
 */
public class HsArtisanAcceptAdapter extends InflatingListAdapter<HasAcceptGoods, ItemHsArtisanAcceptBinding> {
    /**
     * Passed to SptWorkAcceptItemActivity as the skill name. If it is never set, null is passed.
     */
    private String workName;
    /**
     * 1 is the platform warranty list, 2 the non-platform list; the row's state names which.
     */
    private int deliverType = 1;

    public HsArtisanAcceptAdapter(Context context) {
        super(context);
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    /**
     * notifyDataSetChanged rebinds every row, because every row's label depends on this value.
     */
    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ItemHsArtisanAcceptBinding binding, HasAcceptGoods item, int position) {
        binding.itemName.setText(item.getGoodsName());
        // A null item list counts as 0, the same as an empty one.
        int count = item.getGarreVioItems() == null ? 0 : item.getGarreVioItems().size();
        // Any value other than 2 gets the platform label. For example, deliverType 2 with three
        // items reads 非平台验收3项.
        binding.itemState.setText((deliverType == 2 ? "非平台验收" : "平台验收") + count + "项");
        binding.btnThisWeek.setVisibility(View.GONE);
        // The arrow shows only when there are items to open.
        binding.iconRight.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.itemLayout.setOnClickListener(v -> {
            // A row with no items does nothing on tap, which matches its hidden arrow.
            if (!Throttle.tryAcquire() || count == 0) {
                return;
            }
            // context must be an Activity for this cast to succeed.
            SptWorkAcceptItemActivity.Companion.start((Activity) context, workName, item);
        });
    }
}
