/*
 * Shows the open groups of a group-buy activity in a bottom RKDialog. The constructor builds the
 * whole dialog, and show only displays it.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.network.bean.eshop.UserGroupBean;
import com.soltatro.library.goods.adapter.GoodsArgumentAdapter;
import com.soltatro.library.goods.adapter.GroupBuyAdapter;
import com.soltatro.library.widget.view.CommonRecyclerView;

import java.util.List;

/**
 * Every open group of a group-buy activity, from the bottom of the screen. Joining a group opens
 * the goods' SKU picker through listener, as the rows on the goods page do.
 */
public class GroupBuyDialog {
    private final RKDialog dialog;

    public GroupBuyDialog(Activity activity, List<UserGroupBean> groups, GoodsArgumentAdapter listener) {
        CommonRecyclerView recyclerView = new CommonRecyclerView(activity);
        // The adapter receives the same recycler view for its first two arguments, followed by the
        // fixed values 1, 0 and 2.
        GroupBuyAdapter adapter = new GroupBuyAdapter(recyclerView, recyclerView, 1, 0, 2);
        // The listener is set before the items, so every row that is bound already has it.
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
        adapter.setItems(groups);
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.white))
                .setTitle("正在拼团")
                .setBottomDisplay(true)
                .setCustomView(recyclerView)
                .build();
    }

    /**
     * Each call shows the same dialog instance, which keeps its rows.
     */
    public void show() {
        dialog.show();
    }
}
