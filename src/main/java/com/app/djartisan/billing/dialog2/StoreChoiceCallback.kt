/*
 * Routes the two buttons of the store-change prompt to `BillMatchStoreDialog.selectStore` with the
 * same store. The right button sends operateType 2 and the left button sends 1.
 */
package com.app.djartisan.billing.dialog2

import com.app.djartisan.dialog3.TitledTwoButtonDialog

class StoreChoiceCallback(private val dialog: BillMatchStoreDialog,
                          private val newStoreId: String?): TitledTwoButtonDialog.TitledButtonListener{



    override fun onRightClick() {

        dialog.selectStore(newStoreId,2)//全换

    }

    override fun onLeftClick() {

        dialog.selectStore(newStoreId,1)//只换当前组
    }

}
