/*
 * Confirmation dialog shown before a goods item is replaced. The item being replaced sits alone in
 * the top list and `goodsList` fills the lower list. Each list gets its own `WaitSendGoodsAdapter`
 * instance. Close and cancel just dismiss. Continue opens `ChangeGoodsActivity` for the current
 * item and then dismisses.
 */
package com.app.djartisan.billing.dialog2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.billing.adapter.WaitSendGoodsAdapter
import com.app.djartisan.databinding.DialogSameGroupReplaceBinding
import com.app.djartisan.databinding.SameGroupButtonBinding
import com.app.djartisan.ui.billing431.activity.ChangeGoodsActivity
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.library.widget.BaseBindingDialog

class SameGroupReplaceDialog(
    mActivity: Activity?,
    private val nowItem: Goods,
    private val goodsList: List<Goods>?) :
    BaseBindingDialog<DialogSameGroupReplaceBinding>(mActivity) {

    private lateinit var nowAdapter: WaitSendGoodsAdapter

    private lateinit var adapter: WaitSendGoodsAdapter

    /**
     * Filled by `createBottomView`; the button listeners are attached through safe calls, so none
     * are set while this is null.
     */
    private var buttonBinding:SameGroupButtonBinding? = null

    override fun createBottomView(): View? {
        buttonBinding = SameGroupButtonBinding.inflate(activity.layoutInflater)
        return buttonBinding?.root
    }

    override fun initView() {

        nowAdapter = WaitSendGoodsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.nowList, nowAdapter, true)

        // Wrapping the single item in a list lets the same adapter type render it like the rows
        // below.
        nowAdapter.items = arrayListOf(nowItem)

        adapter = WaitSendGoodsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        adapter.items = goodsList
        binding.close.setOnClickListener {
            dismiss()
        }
        buttonBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        buttonBinding?.btnContinue?.setOnClickListener {

            // Throttle stops a double tap from starting `ChangeGoodsActivity` twice.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            // The activity is started before this dialog is dismissed, using its host activity as
            // the context.
            ChangeGoodsActivity.start(activity,nowItem)
            dismiss()
        }
    }


    override fun createBinding(): DialogSameGroupReplaceBinding {
        return DialogSameGroupReplaceBinding.inflate(LayoutInflater.from(activity))

    }

    override fun getDialogHeight() = 128

}
