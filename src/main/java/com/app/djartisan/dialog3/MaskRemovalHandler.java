/*
 * Removes CallFilterPopup's mask view from its content container when any message arrives, on the
 * Looper of the thread that created the handler.
 */
package com.app.djartisan.dialog3;

import android.os.Handler;
import android.os.Message;

class MaskRemovalHandler extends Handler {
    final CallFilterPopup owner;

    MaskRemovalHandler(CallFilterPopup owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.contentLayout != null) {
            owner.contentLayout.removeView(owner.maskView);
        }
    }
}
