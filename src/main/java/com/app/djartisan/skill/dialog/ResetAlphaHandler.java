/*
 * Handles any message by setting the owning dialog's window alpha back to 1, undoing the dimming
 * applied while its popup was shown.
 */
package com.app.djartisan.skill.dialog;

import android.os.Handler;
import android.os.Message;

class ResetAlphaHandler extends Handler {

    final SkillPackageDialog controller;
    ResetAlphaHandler(SkillPackageDialog controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        controller.setWindowAlpha(1f);
    }
}
