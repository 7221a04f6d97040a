/*
 * Confirmation-dialog listener for the grab list: the right-hand button asks the adapter to
 * release priority using the stored item's grab-right id, and the left-hand button does nothing.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;

class GrabConfirmListener implements TitledTwoButtonDialog.TitledButtonListener {
    final GrabActivityAdapter adapter;
    final GrabListBean bean;

    GrabConfirmListener(GrabActivityAdapter adapter, GrabListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        adapter.releasePriority(bean.getGrabRightId());
    }
}
