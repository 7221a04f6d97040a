/*
 * Lists the goods that will be removed from the bill and, when the user confirms, replaces the
 * cached goods for the house with the remaining list. If the host is Bill431Activity, its screens
 * are refreshed after the cache change. Closing the dialog leaves the cache untouched.
 */
package com.app.djartisan.billing.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;

import com.app.djartisan.billing.adapter.InvalidGoodsAdapter;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.databinding.DialogInvalidGoodNoticeBinding;
import com.app.djartisan.databinding.ItemInvalidGoodBinding;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.List;

public class InvalidGoodsDialog {

    private final RKDialog dialog;

    /**
     * deleteGoods is only displayed; goodsBeanList is what ends up in the cache after
     * confirmation.
     */
    public InvalidGoodsDialog(Activity context, String houseId, List<BillGoodsBean> deleteGoods, List<BillGoodsBean> goodsBeanList) {

        DialogInvalidGoodNoticeBinding binding = DialogInvalidGoodNoticeBinding.inflate(LayoutInflater.from(context));
        dialog = new RKDialog.Builder(context).addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCancelable(false)
                .setCustomView(binding.getRoot()).build();

        InflatingListAdapter<BillGoodsBean, ItemInvalidGoodBinding> adapter = new InvalidGoodsAdapter(context);
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true);
        // Only the removed goods are shown, and the list is filled once when the dialog is built.
        adapter.addItems(deleteGoods);

        binding.btnContinue.setOnClickListener(v -> {
            // Taps that Throttle.tryAcquire() rejects are ignored, so a quick double tap does not
            // rewrite the cache twice.
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Clearing before saving replaces the house's cart instead of adding the kept goods on
            // top of the old ones.
            BillingGoodsCache.getInstance().clearGoods(houseId);
            BillingGoodsCache.getInstance().saveGoods(houseId, goodsBeanList);
            // The refresh runs only for that activity type; other hosts get the new cache without
            // a redraw.
            if (context instanceof Bill431Activity) {
                ((Bill431Activity) context).refreshAll();
            }
            dialog.dismiss();
        });

        // Closing skips the cache update, so the invalid goods stay in the cart.
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }
}
