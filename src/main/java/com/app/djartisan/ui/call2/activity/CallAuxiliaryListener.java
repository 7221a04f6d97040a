/*
 * Routes both CallBrandLikeDialog callbacks, a successful save and a successful reset, to the same
 * submitAuxiliary call on the activity given at construction.
 */
package com.app.djartisan.ui.call2.activity;

import com.app.djartisan.dialog3.CallBrandLikeDialog;

class CallAuxiliaryListener implements CallBrandLikeDialog.DialogCallback {
   final  CallAuxiliaryListActivity activity;

    CallAuxiliaryListener(CallAuxiliaryListActivity activity){
       this.activity = activity;
   }
   @Override
   public void onSaveSuccess() {
       activity.submitAuxiliary();
   }
   @Override
   public void onResetSuccess() {
       activity.submitAuxiliary();
   }
}
