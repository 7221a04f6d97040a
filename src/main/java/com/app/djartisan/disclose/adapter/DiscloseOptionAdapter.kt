/*
 * Binds DiscloseOption rows with a selection icon and an optional look button. The owner sets
 * selectMode, selectType, showLook and disclose, and every bind reads them. In mode 1 a row tap
 * either toggles that option (multi-select) or makes it the only chosen one (single-select). The
 * tap then reports a 1/0 flag and the chosen ids through doAction and rebinds all rows. The look
 * button fetches accept-item technology info for disclose.bizId and shows it in
 * AcceptedSpecificationDialog.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import app.dialog.RefreshDialog
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import app.image.adapter.setGone
import app.image.adapter.setVisible

import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDisOptionBinding
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.framework.network.bean.disclose.DiscloseOption
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class DiscloseOptionAdapter(
    context: Context?,
    val doAction: (action: Int, hasOptions: List<String>?) -> Unit
) : InflatingListAdapter<DiscloseOption, ItemDisOptionBinding>(context) {
    /**
     * 选择模式  仅为 1 时点击可选择  为 3 时隐藏选择图标
     */
    var selectMode = 2
    /**
     * 1-单选 2-多选
     */
    var selectType: Int? = null

    /**
     * 1-显示   2-不显示
     */
    var showLook: Int? = null
    /**
     * Its bizId is the key for the look-button request, and a null disclose sends a null id.
     */
    var disclose: DisCloseRegular? = null

    /**
     * The lint warning is suppressed because a tap rebinds the whole list with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(bind: ItemDisOptionBinding, item: DiscloseOption, position: Int) {
        bind.optionContent.text = item.optionContent
        // The icon depends on both flags: selectType 1 uses the call-reason icons, and any other
        // value, including null, uses the dis icons.
        if (item.choice == true) {
            if (selectType != null && selectType == 1) {
                bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_select)
            } else {
                bind.iconSelect.setImageResource(R.mipmap.icon_dis_select)
            }
        } else {
            if (selectType != null && selectType == 1) {
                bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_default)
            } else {
                bind.iconSelect.setImageResource(R.mipmap.icon_dis_default)
            }
        }

        // The button shows only when showLook is exactly 1, so null and 2 both hide it.
        if (showLook != null && showLook == 1) {
            bind.btnLook.setVisible()
        } else {
            bind.btnLook.setGone()
        }

        // The icon is hidden only in mode 3, and with the default mode 2 it shows but taps do
        // nothing.
        if (selectMode == 3) {
            bind.iconSelect.setGone()
        } else {
            bind.iconSelect.setVisible()
        }

        bind.itemLayout.setOnClickListener {
            if (selectMode == 1) {
                // Multi-select toggles this row. With choice null, the tap sets true and calls
                // doAction(1, ids), and a second tap sets false and calls doAction(0, ids).
                if (selectType == null || selectType != 1) {
                    item.choice = (item.choice == true).not()
                    doAction(
                        if (item.choice == true) 1 else 0,
                        collectChosenIds()
                    )
                } else {
                    // In single-select, tapping the already chosen row does nothing, so the last
                    // choice cannot be cleared by tapping.
                    if (item.choice == true) {
                        return@setOnClickListener
                    }
                    // Every entry is marked so that only the tapped position stays chosen. For
                    // example, tapping row 2 of four leaves rows 0, 1 and 3 false.
                    for (i in items?.indices!!) {
                        items!![i]!!
                            .choice = position == i
                    }
                    doAction(1, collectChosenIds())
                }
                // Other rows' choice can change, and icons are set only in bindItem, so the whole
                // list is rebound.
                notifyDataSetChanged()
            }
        }
        bind.btnLook.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // showLook is checked again at tap time, since it may change after the row was bound.
            if (showLook == null || showLook != 1) {
                return@setOnClickListener
            }
            acceptDisclose()
        }
    }

    private fun acceptDisclose() {
        RefreshDialog.show(context as Activity)
        GarreVioApi.getAcceptItemTechnologyInfo(
            disclose?.bizId,
            object : ResultCallback<WorkAcceptItemInfoBean?>() {
                override fun onError(code: String?, message: String?, ext: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(context, message)
                }

                override fun onSuccess(result: ResultBean<WorkAcceptItemInfoBean?>?) {
                    val data = result?.data
                    // Data is checked before RefreshDialog.dismiss, so on this path dismiss runs
                    // only when data exists, and the empty case goes to onFail.
                    if (data == null) {
                        onFail("00009999", "未查询到数据")
                        return
                    }
                    RefreshDialog.dismiss()
                    AcceptedSpecificationDialog(context as Activity, data).show()
                }

            })
    }

    /**
     * Returns the ids of chosen options in list order. For choices [true, false, true] with ids a,
     * b, c, it returns [a, c]. Each chosen option adds one entry through SafeUnbox.nullToEmpty,
     * and null or empty items give a new empty list.
     */
    private fun collectChosenIds(): List<String> {
        if (!CollectionUtils.isEmpty(items)) {
            val chosenIds = ArrayList<String>()
            for (item in items!!) {
                val optionBean = item!!
                if (optionBean.choice == true) {
                    chosenIds.add(SafeUnbox.nullToEmpty(optionBean.id))
                }
            }
            return chosenIds
        }
        return ArrayList()
    }
}
