/*
 * Shows a bottom sheet of four count options, lets the user pick one, and sends it to
 * ArtisanApi.updateWorkSiteCount; on success it reports the value through doAction and closes. The
 * pick is kept in selectedNum, which starts as initialNum and is overwritten by the adapter's item
 * callback. The confirm handler reads it after a throttle check. The init block builds the dialog
 * but does not display it, so callers must call show.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.artisan.api.ArtisanApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.databinding.DialogAllowOwnerViewBinding
import com.app.djartisan.databinding.ItemArtisanRankSkillBinding
import com.app.djartisan.ui.my.adapter.SkillSelectAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.AllowShowMaxNum
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class ShowMaxNumDialog(val activity: Activity, private val initialNum: Int?, val doAction: (Int?) -> Unit) {

    /**
     * Holds the num of the option to submit; null means nothing is chosen yet, which blocks
     * confirming.
     */
    private var selectedNum: Int? = null
    private var dialog: Dialog?
    private var bind: DialogAllowOwnerViewBinding

    init {
        bind = DialogAllowOwnerViewBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(bind.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()

        // Each row tap stores that row's num, so the last tapped option is the one submitted.
        val adapter: InflatingListAdapter<AllowShowMaxNum, ItemArtisanRankSkillBinding> =
            SkillSelectAdapter(activity) { selectedNum = it.num }
        RecyclerViewUtils.setLinearLayout(bind.dataList, adapter, true)
        adapter.setItems(buildOptions())

        // Assigned after the adapter is wired, so an initialNum of 5 can be confirmed without any
        // tap. A null initialNum leaves confirm blocked until a row is tapped.
        selectedNum = initialNum
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        bind.btnClose.setOnClickListener { onCloseClick(it) }
        bind.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (!Throttle.tryAcquire()) return
        if (selectedNum == null) {
            ToastUtil.show(activity, "请至少选择一个选项")
            return
        }
        submitSelection()
    }

    // -1 stands for all; the option matching initialNum is preselected
    private fun buildOptions(): MutableList<AllowShowMaxNum> {
        val list = ArrayList<AllowShowMaxNum>()
        // The third argument is the preselection flag. With initialNum 3, only the second entry
        // gets 1 and the others get 0; an initialNum outside -1, 3, 5 and 10 flags none.
        list.add(AllowShowMaxNum("全部", -1, if (initialNum != null && initialNum == -1) 1 else 0))
        list.add(AllowShowMaxNum("前三个", 3, if (initialNum != null && initialNum == 3) 1 else 0))
        list.add(AllowShowMaxNum("前五个", 5, if (initialNum != null && initialNum == 5) 1 else 0))
        list.add(AllowShowMaxNum("前十个", 10, if (initialNum != null && initialNum == 10) 1 else 0))
        return list
    }

    /**
     * RefreshDialog covers the request. Both outcomes dismiss it, but only success calls doAction
     * and closes this dialog, so after an error the user can pick again.
     */
    private fun submitSelection() {
        RefreshDialog.show(activity)
        ArtisanApi.instance.updateWorkSiteCount(selectedNum, object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                doAction(selectedNum)
                dialog?.dismiss()
            }
        })
    }

    fun show() {
        dialog?.show()
    }
}
