/*
 * Shows the after-sales application details that are passed in as JSON, without any network
 * request. newInstance serializes an AfterSalesDetail into the arguments, and initViews parses it
 * back. initViews then sets up a linear question list and a four-column image grid, and calls
 * fillViews to fill every view from the parsed object. The status helper's retry re-runs fillViews
 * on that same object, so a missing detail stays in the failed state. Tapping the
 * application-number row copies the bill number to the clipboard, with rapid repeat taps
 * throttled.
 */
package com.app.djartisan.aftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.ui.work.adapter.ImageGridAdapter
import com.app.djartisan.databinding.FragmentApplyInfoBinding
import com.app.djartisan.aftersales.adapter.OwnerApplyInfoAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail
import com.ruking.frame.library.view.ToastUtil
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.ui.base.BaseFragment
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupLinear

/**
 * 申请信息
 */
class ApplyInfoFragment : BaseFragment<FragmentApplyInfoBinding>(), View.OnClickListener {

    /**
     * Parsed once in initViews from the "data" argument. It stays null when the argument is
     * absent, which makes fillViews show the failure view.
     */
    private var detail: AfterSalesDetail? = null

    /**
     * Both adapters are created in initViews before the first fillViews call, because fillViews
     * writes to them directly.
     */
    private lateinit var questionAdapter: OwnerApplyInfoAdapter
    private lateinit var imgAdapter: ImageGridAdapter

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): FragmentApplyInfoBinding = FragmentApplyInfoBinding.inflate(inflater, container, false)

    override fun initViews() {
        // The key "data" must match the one written in newInstance, where JsonUtils produces the
        // string that Gson reads here.
        detail = arguments?.getString("data")?.let {
            GsonProvider.holder.gson().fromJson(it, AfterSalesDetail::class.java)
        }

        // applyNoLayout is the only view routed to onClick, so the when block handles just that
        // one case.
        setClickListeners(this, binding.applyNoLayout)

        questionAdapter = OwnerApplyInfoAdapter(activity)
        binding.questionList.setupLinear(
            questionAdapter
        )

        imgAdapter = ImageGridAdapter(activity)
        binding.imgList.setupGrid(
            imgAdapter, 4
        )

        // The inherited statusLayout switches between the loading view, the fail view and
        // okLayout.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.okLayout
        ) {
            override fun onRetry() {
                fillViews()
            }
        }

        fillViews()
    }

    override fun onClick(v: View?) {
        // When tryAcquire returns false, the click is dropped, so a quick double tap copies only
        // once.
        Throttle.tryAcquire() || return

        when (v) {
            binding.applyNoLayout -> {
                // Nothing is copied and no toast is shown when the bill item or its number is
                // null.
                detail?.decQaBillItem?.qaBillNo?.let {
                    ClipboardUtils.copyToClipboard(activity, it)
                    ToastUtil.show(activity, "")
                }
            }
        }
    }

    private fun fillViews() {
        detail?.decQaBillItem?.let {
            statusLayout.showContent()

            questionAdapter.setItems(it.qaCategoryList)
            binding.questionDescribe.text = it.problemDescription

            val imgs = it.voucher
            // The image title and grid are shown only when voucher has entries. A null or empty
            // list sets both to gone, so no empty section is left behind.
            if (!CollectionUtils.isEmpty(imgs)) {
                binding.imgTitle.setVisible()
                binding.imgList.setVisible()

                imgAdapter.setItems(imgs)
            } else {
                binding.imgTitle.setGone()
                binding.imgList.setGone()
            }

            binding.applyTime.text = DateTimeUtil.formatChineseDateTimeSeconds(it.createdDate)
            binding.applyNo.text = it.qaBillNo
        } ?: let {
            statusLayout.showFailed("")
        }
    }

    companion object {

        fun newInstance(detail: AfterSalesDetail?): ApplyInfoFragment {
            return ApplyInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("data", JsonUtils.toJson(detail))
                }
            }
        }
    }
}
