/*
 * Screen where the user writes a note for supplementary labor goods before confirming a bill. The
 * launcher packs IDs, bill and source types and any existing remark into the intent. initView
 * reads them back, fills the note field, attaches the length watcher and lists the cached goods
 * flagged as supplementary labor. The running character count in remarkNum drives the submit
 * button's enabled look. Submitting closes the open Bill431ConfirmActivity and starts a new one
 * carrying the note.
 */
package com.app.djartisan.ui.billing431.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySupplementArtificialRemarkBinding
import com.app.djartisan.billing.cache.BillingGoodsCache as BillGoodsCache
import com.app.djartisan.billing.adapter.BillConfirmGoodsAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.base.page.BaseSmartActivity
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 商品确认 - 补人工商品说明
 */
class SupplementArtificialRemarkActivity : BaseSmartActivity<ActivitySupplementArtificialRemarkBinding>(), View.OnClickListener {

    private var sptId: String? = null
    private var sourceId: String? = null
    private var cacheId: String? = null
    private var remark: String? = null
    private var billType: Int? = null
    private var sourceType: Int? = null
    /**
     * Running length of the note, seeded from the incoming remark and then adjusted on each text
     * change rather than re-measured; the counter and the submit button both read it.
     */
    private var remarkNum = 0
    private lateinit var adapter: BillConfirmGoodsAdapter

    companion object Launcher {

        /**
         * Starts the screen without waiting for a result; the extra keys used here must match the
         * ones read in initView.
         */
        fun start(
                activity: Activity, sptId: String?, sourceId: String?,
                cacheID: String?, billType: Int?, sourceType: Int?, remark: String?) {
            val intent = Intent(activity, SupplementArtificialRemarkActivity::class.java).apply {
                putExtra("sptId", sptId)
                putExtra("sourceId", sourceId)
                putExtra("cacheId", cacheID)
                putExtra("billType", billType)
                putExtra("sourceType", sourceType)
                putExtra("remark", remark)
            }
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("#f3f3f5")
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        sptId = intent.getStringExtra("sptId")
        sourceId = intent.getStringExtra("sourceId")
        cacheId = intent.getStringExtra("cacheId")
        remark = intent.getStringExtra("remark")
        // A missing extra reads back as 0 for both types.
        billType = intent.getIntExtra("billType", 0)
        sourceType = intent.getIntExtra("sourceType", 0)

        // This must run before addRemarkWatcher, because setText on the saved remark would
        // otherwise be counted by the watcher on top of remarkNum already set to its length,
        // doubling the count.
        initTitleAndBackground()
        setClickListeners(this, titleBinding.back, binding.btnSubmit)
        addRemarkWatcher()
        initAdapter()
        loadSelectedReplenishGoods()
    }

    @SuppressLint("SetTextI18n")
    private fun initTitleAndBackground() {
        setTitle("补人工商品说明")
        setBackIcon(R.mipmap.icon_nav_close)
        titleBinding.root setBackgroundColorRes R.color.c_f3f3f5
        loadingBinding.root setBackgroundColorRes R.color.c_f3f3f5
        loadFailedBinding.root setBackgroundColorRes R.color.c_f3f3f5

        if (!TextUtils.isEmpty(remark)) {
            binding.etRemark.setText(remark)
            // Puts the cursor after the restored text, for example at index 12 for a 12-character
            // remark.
            binding.etRemark.setSelection(remark!!.length)
            remarkNum = remark!!.length
            binding.tvNum.text = "$remarkNum/300"
        }
        // Posting with a 100 ms delay lets the keyboard request run after the current setup pass
        // instead of inside initView.
        binding.etRemark.postDelayed({
            KeyboardUtils.showKeyboard(binding.etRemark)
        }, 100)
        // With no restored remark, remarkNum is still 0 here, so the button starts in its disabled
        // style.
        updateSubmitButton()
    }

    private fun initAdapter() {
        adapter = BillConfirmGoodsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
    }

    private fun loadSelectedReplenishGoods() {
        // Goods come from the shared in-memory cache under cacheId, not from the network; an empty
        // or missing entry shows the failure view.
        val fullGoodsList = BillGoodsCache.getInstance().getGoods(cacheId)
        if (CollectionUtils.isEmpty(fullGoodsList)) {
            loadingHelper.showFailed("00009999")
            return
        }
        // keep only the goods marked as supplementary labor
        val originGoods = mutableListOf<BillGoodsBean>()
        fullGoodsList.forEach { item -> if (item.isReplenishArtificial == 1) originGoods.add(item) }

        // A cached list that holds no item with isReplenishArtificial equal to 1 is treated the
        // same as a missing list.
        if (CollectionUtils.isEmpty(originGoods)) {
            loadingHelper.showFailed("00009999")
            return
        }
        loadingHelper.showContent()
        adapter.setGoodsList(originGoods)
    }

    override fun onClick(view: View?) {
        // Rapid repeated taps are dropped by the shared throttle before any branch runs.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBinding.back -> onBackPressed()
            binding.btnSubmit -> {
                // The button is also made unclickable at zero length, but this check keeps an
                // empty note from being sent if a click still arrives.
                if (remarkNum <= 0) {
                    return
                }
                // Closing the existing confirm screen first leaves only the relaunched one, which
                // carries the note, in the stack.
                RKAppManager.getAppManager().finishActivity(Bill431ConfirmActivity::class.java)

                Bill431ConfirmActivity.launchBillConfirmWithRemark(activity, sptId, sourceId, cacheId, SafeUnbox.unbox(billType), SafeUnbox.unbox(sourceType), binding.etRemark.text.toString())
                finish()
            }
        }
    }

    private fun addRemarkWatcher() {
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Adjusts the count by the net change instead of reading the text length: typing
                // one character into a 3-character note gives 3 + 1 - 0 = 4, and pasting 5
                // characters over 2 selected ones gives 4 + 5 - 2 = 7.
                remarkNum = remarkNum + count - before
                binding.tvNum.text = "$remarkNum/100"
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Switches the submit button between the orange enabled style and the gray disabled style, and
     * toggles whether it accepts clicks, based only on remarkNum.
     */
    private fun updateSubmitButton() {
        if (remarkNum > 0) {
            binding.btnSubmit setBackgroundColorRes R.color.c_yellow_ff7031
            binding.btnSubmit setButtonTextColorRes R.color.white
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(true)
        } else {
            binding.btnSubmit setBackgroundColorRes R.color.c_gray_f2f2f2
            binding.btnSubmit setButtonTextColorRes R.color.c_gray_cfcfcf
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(false)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }
}
