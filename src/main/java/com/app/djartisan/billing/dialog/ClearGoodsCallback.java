/*
 * Handles the two buttons of the clear-goods confirmation: the left one does nothing, while the
 * right one empties the template's goods in BillingGoodsCache and then closes the inventory sheet
 * through its owner's dismissDialog.
 */
package com.app.djartisan.billing.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.ruking.frame.library.widget.RKDialog;

class ClearGoodsCallback implements TitledTwoButtonDialog.TitledButtonListener {
    final BillingInventoryDialog owner;
    final String templateId;
    final TextView hintView;
    final RKDialog dialog;
    final Activity activity;

    ClearGoodsCallback(BillingInventoryDialog owner, String templateId, TextView hintView, RKDialog dialog, Activity activity) {
        this.owner = owner;
        this.templateId = templateId;
        this.hintView = hintView;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        BillingGoodsCache.getInstance().clearGoods(templateId);
        // Clearing has already happened at this point; the dismissal is posted on the view's
        // message queue to run 100 ms later.
        hintView.postDelayed(() -> owner.dismissDialog(dialog, activity), 100);
    }
}
