/*
 * Lists work items as rows showing name, spec, price, unit and count, with an action button whose
 * text, hint and style follow workButtonStatus. Each row gets three taps: the button goes to
 * onAcceptItemClick, the row opens BuildDetailActivity, and the camera area calls the doCamera
 * callback given by the owner. The owner must set garreVioId, houseId and houseAddress before any
 * tap, because onAcceptItemClick passes them on and they start empty. Every tap handler first asks
 * Throttle for permission and drops the tap if it is refused.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.cache2.StandardCache
import com.app.djartisan.databinding.ItemWorkAllItemBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.ui.work.activity.WorkAcceptItemActivity
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.MoneyUtils
import app.util2.SkillTypeUtil
import app.util2.TextSpanUtils
import app.util2.Throttle

/**
 * 工序列表 WorkGoodsAdapter.kt
 */
class WorkGoodsAdapter(context: Context?, val doCamera: (bean: WorkGoodsBean) -> Unit)
    : InflatingListAdapter<WorkGoodsBean, ItemWorkAllItemBinding>(context) {
    /**
     * These start empty and are read only at click time, so a later update applies to rows that
     * are already bound.
     */
    var garreVioId = ""
    var houseId = ""
    var houseAddress = ""

    /**
     * 点击去上工按钮
     * @param bean WorkGoodsBean
     * @param view View
     */
    private fun onAcceptItemClick(bean: WorkGoodsBean, view: View) {
        if (!Throttle.tryAcquire()) return
        // When workStatus is 1, the skill-type prompt for houseId is shown and the method returns
        // without opening the accept screen.
        if (bean.workStatus == 1) {
            SkillTypeUtil.showSkillType(context as Activity, houseId)
            return
        }
        WorkAcceptItemActivity.start(context as Activity, garreVioId,
                bean.garreVioItemId, houseId, houseAddress)
    }

    /**
     * 打开详情页
     * @param bean WorkGoodsBean
     * @param view View?
     */
    private fun openBuildDetail(bean: WorkGoodsBean, view: View?) {
        if (!Throttle.tryAcquire()) return
        BuildDetailActivity.start(context as Activity, bean.garreVioItemId)
    }

    /**
     * 拍照点击事件
     */
    private fun onCameraClick(bean: WorkGoodsBean, view: View) {
        if (!Throttle.tryAcquire()) return
        // The adapter only forwards the bean; the owner's callback decides what the camera tap
        // does.
        doCamera(bean)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemWorkAllItemBinding?, bean: WorkGoodsBean?, position: Int) {
        binding!!.tvGoodName.text = bean!!.goodsName
        binding.tvGoodSpace.text = bean.specsVal
        binding.tvPrice.text =
                TextSpanUtils.relativeSizeText("¥" + MoneyUtils.formatYuan(bean.price), 0, 1, 0.81f)
        binding.tvUnit.text = "/" + bean.unitName
        binding.tvNumber.text = "x" + bean.shopCount
        // On every bind the button is reset to the filled yellow style with no stroke, so only
        // status 3 below restyles it and other rows never keep its white outlined look.
        val baseViewTextAndIcon = binding.butGoWork.getRKViewAnimationBase()
        baseViewTextAndIcon.setStrokeWidth(0)
        binding.butGoWork.setBackgroundColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        binding.butGoWork.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.butGoWork.visibility = View.VISIBLE
        when (bean.workButtonStatus) {
            1 -> {
                binding.tvNumberTip.text = "共" + bean.workAcceptTotalCount + "个交付验收项, " + "还未交底"
                binding.butGoWork.text = "去交底"
            }
            2 -> {
                // With 5 items and 2 complete, the hint reads "共5个交付验收项, 已交付2个". With 0 complete,
                // it says work has not started. Both cases show "去提交".
                if (bean.workAcceptCompleteCount > 0) {
                    binding.tvNumberTip.text = "共" + bean.workAcceptTotalCount + "个交付验收项, " +
                            "已交付" + bean.workAcceptCompleteCount + "个"
                    binding.butGoWork.text = "去提交"
                } else {
                    binding.tvNumberTip.text = "共" + bean.workAcceptTotalCount + "个验收项, " + "还未开始施工"
                    binding.butGoWork.text = "去提交"
                }
            }
            3 -> {
                try {
                    // Once every item is submitted, the cached entry under this item id is
                    // evicted; any exception is printed and ignored so the row still binds.
                    StandardCache.instance.evict(bean.garreVioItemId)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                binding.tvNumberTip.text = "共" + bean.workAcceptTotalCount + "个验收项, " + "已全部提交"
                binding.butGoWork.text = "去查看"
                baseViewTextAndIcon.setStrokeWidth(1)
                baseViewTextAndIcon.setStrokeColor(ContextCompat.getColor(context, R.color.c_gray_ebebeb))
                binding.butGoWork.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.butGoWork.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
            }
        }
        binding.butGoWork.setOnClickListener { view -> onAcceptItemClick(bean, view) }
        binding.root.setOnClickListener { view -> openBuildDetail(bean, view) }
        binding.layoutCamera.setOnClickListener { view -> onCameraClick(bean, view) }
    }
}
