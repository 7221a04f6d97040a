/*
 * Confirmation-dialog listener for the grab details screen: the right-hand button passes the
 * stored GrabDetailBean to the activity's grab method, and the left-hand button does nothing.
 */
package com.app.djartisan.ui.grabSheet.activity;

import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;

class GrabDetailsConfirmListener implements TitledTwoButtonDialog.TitledButtonListener {
    final GrabDetailsActivity activity;
    final GrabDetailBean bean;

    GrabDetailsConfirmListener(GrabDetailsActivity activity, GrabDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        activity.grab(bean);
    }
}
