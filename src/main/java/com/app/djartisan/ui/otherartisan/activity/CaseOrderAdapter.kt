/*
 * Lists case items by title and, when a row is tapped, sends that item's id to
 * ArtisanApi.updateTop while a refresh dialog is shown. Success closes the dialog and runs the
 * owner's doAction callback, while an error closes it and toasts the returned message.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemAdjustCaseOrderBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.artisan.api.ArtisanApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.Throttle

/**
 * doAction is supplied by the owner and runs only after a successful update, never on error, so
 * the owner can reload its data there.
 */
class CaseOrderAdapter(context: Context?, val doAction:()->Unit) : InflatingListAdapter<CaseHomePageBean, ItemAdjustCaseOrderBinding>(context) {

    override fun bindItem(bind: ItemAdjustCaseOrderBinding, item: CaseHomePageBean,position:Int) {
        bind.itemName.text=item.title
        bind.itemLayout.setOnClickListener { v ->
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            submitAdjust(item.id)
        }
    }

    /**
     * 提交调整排序
     */
    private fun submitAdjust(id:String?) {
        // The cast requires the adapter to have been built with an Activity context. The dialog
        // must be dismissed on both callback paths or it stays on screen.
        RefreshDialog.show(context as Activity)
        ArtisanApi.updateTop(id, object : ResultCallback<Any>() {
            override fun onSuccess(data: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                doAction()
            }
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context,msg)
            }
        })
    }


}
