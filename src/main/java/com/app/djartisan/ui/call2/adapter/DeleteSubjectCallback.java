/*
 * Deletes a space subject when the left button of a two-button dialog is pressed: it removes the
 * subject from the house space cache, drops the row at the stored position from the owner
 * adapter's list, refreshes the adapter and posts event 8274 on the default EventBus. The right
 * button does nothing.
 */
package com.app.djartisan.ui.call2.adapter;

import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;

import org.greenrobot.eventbus.EventBus;

import app.util2.EventFactory;

class DeleteSubjectCallback implements TwoButtonDialog.TwoButtonListener {
    final HouseSpaceAdapter owner;
    final SpaceSubjectBean subject;
    final int position;

    DeleteSubjectCallback(HouseSpaceAdapter owner, SpaceSubjectBean subject, int position) {
        this.owner = owner;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public void onLeftClick() {
        try {
            HouseSpaceCache.getInstance().removeSpace(owner.houseId,subject);
            owner.spaceList.remove(position);
            owner.notifyDataSetChanged();
            EventBus.getDefault().post(EventFactory.createEvent(8274));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick() {

    }
}
