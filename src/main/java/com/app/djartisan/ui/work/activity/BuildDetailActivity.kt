/*
 * Shows the detail of one construction item: a goods header followed by up to three optional
 * sections (rules, disclosures, acceptance items), with a row of guide tabs that tracks and drives
 * scrolling. The start method passes an item id, which initView hands to the view model before
 * wiring adapters, status-bar spacers, state views and observers. When the detail arrives,
 * onDetailLoaded fills the header and showTopGuideUI shows or hides each section and builds the
 * tabs. The guide-order numbers 1 to 4 are shared by showTopGuideUI, the tab click handler and
 * onScrollChanged, so all three must stay in step.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBuildDetailBinding
import com.app.djartisan.ui.work.adapter.AcceptItemAdapter as AcceptAdapter
import com.app.djartisan.ui.work.adapter.BuildGuideAdapter
import com.app.djartisan.ui.work.adapter.BuildRuleAdapter
import com.app.djartisan.ui.work.adapter.DiscloseAdapter
import com.app.djartisan.workaccept.BuildDetailViewModel as BuildDetailVM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.BuildDetailBean
import com.soltatro.framework.network.bean.garrevio.BuildGuideBean
import app.util2.CollectionUtils
import app.util2.ImageUtils
import app.util2.MoneyUtils
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 施工详情：
 */
class BuildDetailActivity : BaseViewModelActivity<BuildDetailVM, ActivityBuildDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The id travels under the "garreVioItemId" extra key, the same key initView reads; a null
         * id is passed through unchanged.
         */
        fun start(activity: Activity, garreVioItemId: String?) {
            val intent = Intent(activity, BuildDetailActivity::class.java)
            intent.putExtra("garreVioItemId", garreVioItemId)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView and used later by the scroll listener, so initView must run before any
     * scroll or data callback.
     */
    private lateinit var guideAdapter: BuildGuideAdapter
    /**
     * Kept as a field so showTopGuideUI can narrow the span count once it knows how many tabs
     * exist.
     */
    private lateinit var guideGridLayoutManager: GridLayoutManager
    private lateinit var ruleAdapter: BuildRuleAdapter
    private lateinit var discloseAdapter: DiscloseAdapter
    private lateinit var acceptAdapter: AcceptAdapter

    override fun initView() {
        viewModel.billId = intent.getStringExtra("garreVioItemId")
        guideAdapter = BuildGuideAdapter(activity, object : BuildGuideAdapter.GuideSelectListener {
            override fun onGuideSelected(guideOrder: Int) {
                // Scroll targets are pulled up by the floating bar's height less a scaled 8-unit
                // margin, so a section's top lands just under that bar; for example, with a 120 px
                // bar, a 10 px margin and a section top of 900, the scroll goes to 900 - 110 =
                // 790.
                val height =
                    viewBind.floatLayout.height - AutoUtils.getPercentHeightSize(8)
                // These guide-order numbers must match those given to BuildGuideBean in showTopGuideUI.
                when (guideOrder) {
                    // Order 1 is the goods header, which sits at the top, so it scrolls to zero.
                    1 -> viewBind.okLayout.smoothScrollTo(0, 0)
                    2 -> viewBind.okLayout.smoothScrollTo(0, viewBind.buildRuleLayout.top - height)
                    3 -> viewBind.okLayout.smoothScrollTo(0, viewBind.discloseLayout.top - height)
                    4 -> viewBind.okLayout.smoothScrollTo(0, viewBind.acceptLayout.top - height)
                }
            }
        })
        // Four spans give one column per possible tab; showTopGuideUI lowers this when some
        // sections are missing.
        guideGridLayoutManager = GridLayoutManager(activity, 4)
        viewBind.guideList.layoutManager = guideGridLayoutManager
        viewBind.guideList.adapter = guideAdapter

        ruleAdapter = BuildRuleAdapter(activity)
        viewBind.buildRuleList.layoutManager = LinearLayoutManager(activity)
        // With nested scrolling off, the list scrolls together with okLayout, whose scrollY and
        // child tops the guide logic depends on.
        viewBind.buildRuleList.isNestedScrollingEnabled = false
        viewBind.buildRuleList.adapter = ruleAdapter

        discloseAdapter = DiscloseAdapter(activity)
        viewBind.discloseList.layoutManager = LinearLayoutManager(activity)
        viewBind.discloseList.isNestedScrollingEnabled = false
        viewBind.discloseList.adapter = discloseAdapter

        acceptAdapter = AcceptAdapter(activity)
        viewBind.acceptList.layoutManager = LinearLayoutManager(activity)
        viewBind.acceptList.isNestedScrollingEnabled = false
        viewBind.acceptList.adapter = acceptAdapter

        // Both the top bar and the floating bar get a status-bar-height spacer, because either one
        // can be the bar on screen.
        viewBind.stateBar.layoutParams =
            AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
            )
        viewBind.floatStateBar.layoutParams =
            AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
            )
        // Registers the loading, failure and content views; onDetailLoaded and onErrorLoaded later
        // switch between them through loadingHelper, and each switch is skipped when loadingHelper
        // is null.
        setStateViews(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)

        setClickListeners(this, viewBind.btnBack, viewBind.floatBtnBack)

        // Observers are attached last, after every adapter exists, because onDetailLoaded writes
        // into those adapters.
        observeScrollView()
        observeData()
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and drops the observers when it is destroyed.
        viewModel.detailLiveData.observe(this) { onDetailLoaded(it) }
        viewModel.errorLiveData.observe(this) { onErrorLoaded(it) }
    }

    private fun onDetailLoaded(resultInfo: BuildDetailBean) {
        loadingHelper?.showContent()
        // A null goodsInfo leaves the whole header untouched, and a null goodsImage skips only the
        // image.
        resultInfo.goodsInfo?.apply {
            goodsImage?.apply { setMainGoodImg(viewBind.goodImg, objectUrl) }
            viewBind.goodName.text = goodsName
            viewBind.goodPrice.text = MoneyUtils.formatYuan(skuPrice)
            viewBind.goodUnit.text = "/$unitName"
            viewBind.goodNum.text = "x$shopNum"
            viewBind.goodSpec.text = skuSpecs
        }
        showTopGuideUI(resultInfo)
    }

    private fun onErrorLoaded(error: UIErrorBean) {
        loadingHelper?.showFailedWithMessage(error.code, error.errorMsg)
    }

    private fun observeScrollView() {
        viewBind.okLayout.setOnCustomScrollChangeListener { _, _, _, _ -> onScrollChanged() }
    }

    private fun onScrollChanged() {
        // Tab 1 is selected first, then each visible section whose top, minus the floating bar
        // height, has been scrolled past overrides it, so the lowest section passed wins; for
        // example, with a 100 px bar and section tops 800 and 1500, a scrollY of 900 passes 700
        // but not 1400 and selects tab 2.
        val scrollChangedY = viewBind.okLayout.scrollY
        val floatLayoutHeight = viewBind.floatLayout.height
        if (scrollChangedY > 0) {
            viewBind.floatLayout.visibility = View.VISIBLE
            viewBind.topLayout.visibility = View.GONE
            guideAdapter.selectGuide(1)
            val buildRuleLayoutTop = viewBind.buildRuleLayout.top
            val discloseLayoutTop = viewBind.discloseLayout.top
            val acceptLayoutTop = viewBind.acceptLayout.top

            // The visibility check keeps a hidden section, whose top may be stale, from ever being
            // selected.
            if (viewBind.buildRuleLayout.visibility == View.VISIBLE && scrollChangedY > buildRuleLayoutTop - floatLayoutHeight) {
                guideAdapter.selectGuide(2)
            }
            if (viewBind.discloseLayout.visibility == View.VISIBLE && scrollChangedY > discloseLayoutTop - floatLayoutHeight) {
                guideAdapter.selectGuide(3)
            }
            if (viewBind.acceptLayout.visibility == View.VISIBLE && scrollChangedY > acceptLayoutTop - floatLayoutHeight) {
                guideAdapter.selectGuide(4)
            }

        } else {
            // Back at scrollY 0 the top layout returns and the floating bar hides, while the last
            // tab selection is left as it was.
            viewBind.floatLayout.visibility = View.GONE
            viewBind.topLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The default image serves both as placeholder and as error image; the bitmap goes to a target
     * sized from the screen width.
     */
    private fun setMainGoodImg(imageView: ImageView, imgUrl: String?) {
        val screenWidth = RKWindowUtil.getScreenWidth(activity)
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image)
            )
            .asBitmap()
            .load(imgUrl)
            .into(GoodImageTarget(imageView, screenWidth))
    }

    /**
     * Sizes the view as a square the width of the screen, then shows a compressed copy of the
     * loaded bitmap; the overridden onResourceReady does not call super and setResource is empty,
     * so the bitmap reaches the view only through applyBitmap.
     */
    private class GoodImageTarget(private val imageView: ImageView, private val screenWidth: Int) :
        ImageViewTarget<Bitmap>(imageView) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val params = LinearLayout.LayoutParams(screenWidth, screenWidth)
            imageView.layoutParams = params
            ImageUtils.compressToJpeg(resource, screenWidth) { bitmap -> applyBitmap(imageView, bitmap) }
        }

        override fun setResource(resource: Bitmap?) {
        }

        private fun applyBitmap(imageView: ImageView, bitmap: Bitmap?) {
            // A null result from compression leaves whatever drawable is already shown, such as
            // the placeholder.
            bitmap?.apply { imageView.setImageBitmap(bitmap) }
        }
    }

    /**
     * The goods tab is always added, so the list holds 1 to 4 entries in order; for example, with
     * rules and acceptance items but no disclosures, the tabs are orders 1, 2 and 4 and the span
     * count becomes 3.
     */
    private fun showTopGuideUI(resultInfo: BuildDetailBean) {
        val guideList = ArrayList<BuildGuideBean>()
        guideList.add(BuildGuideBean("商品", 1))
        if (!CollectionUtils.isEmpty(resultInfo.workStandardList)) {
            viewBind.buildRuleLayout.visibility = View.VISIBLE
            ruleAdapter.setItems(resultInfo.workStandardList)
            guideList.add(BuildGuideBean("规范", 2))
        } else {
            viewBind.buildRuleLayout.visibility = View.GONE
        }
        if (!CollectionUtils.isEmpty(resultInfo.discloseItemList)) {
            viewBind.discloseLayout.visibility = View.VISIBLE
            discloseAdapter.setItems(resultInfo.discloseItemList)
            guideList.add(BuildGuideBean("交底项", 3))
        } else {
            viewBind.discloseLayout.visibility = View.GONE
        }
        if (!CollectionUtils.isEmpty(resultInfo.acceptItemList)) {
            viewBind.acceptLayout.visibility = View.VISIBLE
            acceptAdapter.setItems(resultInfo.acceptItemList)
            guideList.add(BuildGuideBean("验收项", 4))
        } else {
            viewBind.acceptLayout.visibility = View.GONE
        }
        // Because the goods tab is always present, the span count never drops below 1; it is only
        // lowered here, never raised back to 4.
        if (guideList.size < 4) {
            guideGridLayoutManager.spanCount = guideList.size
        }
        guideAdapter.setItems(guideList)
    }

    override fun onClick(v: View?) {
        // Both the top bar's back button and the floating bar's back button lead to the same back
        // action.
        if (v == viewBind.btnBack || v == viewBind.floatBtnBack) {
            onBackPressed()
        }
    }

    override fun providerViewBinding(): ActivityBuildDetailBinding {
        return ActivityBuildDetailBinding.inflate(layoutInflater)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Supplies the view model class from which the base class creates the viewModel used
     * throughout.
     */
    override fun providerViewModelClass(): Class<BuildDetailVM> {
        return BuildDetailVM::class.java
    }

}
