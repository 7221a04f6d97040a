/*
 * Shows service types as on/off switches and saves each toggle to the server. A click flips the
 * item's isSelect and sends all selected sptIds together with orderType through
 * DispatchApi.updateOrderSpt. On success the switch icon is redrawn; on error the message is shown
 * and the flag is flipped back. orderType must be assigned before the first click, because reading
 * a notNull delegate before it is set throws.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSptTypeBinding
import com.soltatro.framework.network.bean.address.SptBaseBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.api.dispatch.DispatchApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import kotlin.properties.Delegates

/**
 *  ================================================
 *  description ：服务类型
 *  ================================================
 */
class SptTypeAdapter(context: Context?) :
    InflatingListAdapter<SptBaseBean, ItemSptTypeBinding>(context) {

    var orderType: Int by Delegates.notNull()

    override fun bindItem(bind: ItemSptTypeBinding, item: SptBaseBean, position: Int) {
        bind.itemName.text = item.sptName
        updateSwitchIcon(bind, item)
        // Only the last row hides its divider line.
        if (position == dataList.size - 1) {
            bind.itemLine.gone()
        } else {
            bind.itemLine.visible()
        }
        // If this is the only selected item, turning it off would send an empty list, so the click
        // is refused with a toast.
        bind.itemLayout.setOnClickListener {
            // 无法全部关闭，至少保留一项开启
            if (item.isSelect == 1 && getSelectedIds().size == 1) {
                ToastUtil.show(context, "不可全部关闭，至少保留一个")
                return@setOnClickListener
            }
            // The flag is flipped before submitting, so getSelectedIds already includes the new
            // state in the request.
            item.isSelect = if (item.isSelect == 1) 0 else 1
            submitSelection(bind, item)
        }
    }

    private fun updateSwitchIcon(binding: ItemSptTypeBinding, bean: SptBaseBean) {
        if (bean.isSelect == 1) {
            binding.itemSwitch.setImageResource(R.mipmap.icon_switch_open)
        } else {
            binding.itemSwitch.setImageResource(R.mipmap.icon_switch_close)
        }
    }

    // 数据提交
    private fun submitSelection(
        binding: ItemSptTypeBinding,
        item: SptBaseBean
    ) {
        RefreshDialog.show(context as Activity?)
        DispatchApi.updateOrderSpt(orderType, getSelectedIds(), object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                // The icon changes only here, so the switch keeps showing its old state until the
                // server confirms.
                RefreshDialog.dismiss()
                updateSwitchIcon(binding, item) // 成功
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
                // Reverting the flag puts the data back in line with the icon, which was never
                // changed.
                item.isSelect = if (item.isSelect == 1) 0 else 1 // 失败
            }
        })
    }

    // 获取已选中项的 sptId
    fun getSelectedIds(): List<String> {
        // Ids keep the order of dataList. An empty list gives an empty result.
        val ids = ArrayList<String>()
        if (CollectionUtils.isEmpty(dataList)){
            return ids
        }
        dataList.forEach {
            if (it.isSelect == 1) {
                ids.add(it.sptId)
            }
        }
        return ids
    }

}
