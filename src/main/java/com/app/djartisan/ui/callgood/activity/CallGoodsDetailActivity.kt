/*
 * Shows a goods detail screen: the launch helper passes goods and SKU ids through the intent,
 * initView copies them into the view model and wires listeners, and the observed detail result
 * fills a media pager, name, price web view, safeguard tags and a list of sections. The same tab
 * list built by combinationTabData feeds both the anchor tab strip and the section list, so a tab
 * index and a list position refer to the same section. Picking a tab moves the app bar and
 * smooth-scrolls the list to that position, while scrolling the list passes the first visible
 * position to the module adapter's selectTab and redraws the tab strip. App bar offset changes
 * switch the title bar's colors and visibility, with isScrollUp recording the current state.
 */
package com.app.djartisan.ui.callgood.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.binding.JsBridge
import com.app.djartisan.databinding.ActivityCallGoodsDetailBinding
import com.app.djartisan.ui.callgood.adapter.CallGoodsModuleAdapter
import com.app.djartisan.deliver.CallGoodsTabAdapter2 as CallGoodsTabAdapter
import com.app.djartisan.goods.detail.vm.GoodDetailViewModel as CallGoodsDetailVM
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.framework.network.bean.eshop.GoodDetailBean
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean
import com.soltatro.framework.network.bean.eshop.GoodsSafeguardMessageBean
import app.util2.AppBarUtils
import app.util2.CollectionUtils
import app.util2.EventTracker
import app.util2.SafeUnbox
import app.util2.Throttle
import app.util2.WebViewUtils
import com.soltatro.framework.utils.setupGrid as setupAdapter
import com.soltatro.framework.utils.bindAdapter as setupLinear
import com.soltatro.library.goods.adapter.GoodsTabSwitcher as GoodsTabAdapter
import com.soltatro.library.widget.view.adapter.ViewListPagerAdapter as PhotoPagerAdapter
import com.soltatro.library.goods.view.ViewFactory
import com.soltatro.library.ui.goods.widget.TextDialog
import com.soltatro.library.widget.videoplayer.JzvdStdSpeed
import com.google.android.material.appbar.AppBarLayout
import com.zzhoujay.richtext.RichText
import kotlin.math.abs

class CallGoodsDetailActivity : BaseViewModelActivity<CallGoodsDetailVM, ActivityCallGoodsDetailBinding>(),View.OnClickListener{
    companion object {
        /**
         * Either id may be null; initView reads them back with the same extra keys, so the key
         * strings here and there must stay identical.
         */
        fun launch(activity: Activity, goodsId: String?, goodsSkuId: String?) {
            val intent = Intent(activity, CallGoodsDetailActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("goodsSkuId", goodsSkuId)
            }
            activity.startActivity(intent)
        }
    }

    private var goodsId: String? = null
    private var goodsSkuId: String? = null
    private var goodsTabAdapter: GoodsTabAdapter? = null
     /**
      * Created in initAdapter, which initView runs before observeData, so both adapters exist by
      * the time detail data arrives or the list is scrolled.
      */
     private lateinit var callGoodsTabAdapter: CallGoodsTabAdapter
     private lateinit var callGoodsModuleAdapter: CallGoodsModuleAdapter
    private var data: GoodDetailBean?=null
    /**
     * True while the app bar is offset from zero; it lets handleAppBarOffset restyle the title bar
     * once per crossing instead of on every offset event.
     */
    private var isScrollUp : Boolean = false;

    override fun providerViewBinding(): ActivityCallGoodsDetailBinding {
        return ActivityCallGoodsDetailBinding.inflate(layoutInflater)
    }

    override fun providerViewModelClass(): Class<CallGoodsDetailVM> {
        return CallGoodsDetailVM::class.java
    }

    //初始化组件
    override fun initView() {
        goodsId = intent.getStringExtra("goodsId")
        goodsSkuId = intent.getStringExtra("goodsSkuId")
        // Copied into the view model before observeData subscribes; the SKU id goes into its
        // goodsNo field.
        viewModel.goodsId = goodsId
        viewModel.goodsNo = goodsSkuId
        WebViewUtils.setupWebView(viewBind.webView)
        setClickListeners(this,viewBind.iconBack)
        // Hands the loading, failure and content views to the base class; showError and
        // onGoodDetailLoaded later switch between states through loadingHelper.
        setStateViews(viewBind.loading.root,viewBind.loadFail.root,viewBind.okLayout)
        scrollListener()
        initAdapter()
        observeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases RichText resources registered under this activity.
        RichText.clear(activity)
    }

    override fun onClick(v: View?) {
        // A tap that Throttle rejects is ignored, so rapid repeated taps on back do not each
        // trigger onBackPressed.
        if (!Throttle.tryAcquire()){
            return
        }
        when(v){
            viewBind.iconBack-> onBackPressed()
        }
    }


    //观察数据
    private fun observeData() {
        viewModel.detailLiveData.observe(this) {
            onGoodDetailLoaded(it)
        }
        viewModel.errorLiveData.observe(this) {
            showError(it)
        }
    }

    //设置滑动监听
    private fun scrollListener() {
        viewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            handleAppBarOffset(appBarLayout, verticalOffset)
        })

        viewBind.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast assumes dataList uses a LinearLayoutManager; the tab callback in
                // initAdapter makes the same assumption.
                val layoutManager = viewBind.dataList.layoutManager  as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // Positions line up with tab indices because both adapters receive the same anchor
                // list; for example, first visible item 2 selects the third tab.
                callGoodsModuleAdapter.selectTab(firstPosition)
                callGoodsTabAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun handleAppBarOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Any nonzero offset means the bar has left its expanded position; the isScrollUp check
        // makes each branch run once per crossing, so offsets 0, -5, -40 restyle only at -5.
        if (abs(verticalOffset) > 0 && !isScrollUp) {
            isScrollUp = true
            setBackgroundColorRes(viewBind.titleLayout, R.color.white)
            viewBind.iconBack.setBackgroundColor(Color.TRANSPARENT)
            viewBind.iconBack.setColorFilter(Color.parseColor("#333333"))
            viewBind.title.setVisible()
        } else if (abs(verticalOffset) <= 0 && isScrollUp) {
            isScrollUp = false
            setBackgroundColorRes(viewBind.titleLayout, R.color.transparent)
            viewBind.iconBack.setBackgroundColor(Color.parseColor("#30000000"))
            viewBind.iconBack.setColorFilter(Color.WHITE)
            viewBind.title.setGone()
        }

        // Once the offset reaches the scrollLayout height, the title bar is hidden and the tab
        // strip turns white, and below that height both return; the visibility checks stop either
        // change from repeating. With a height of 600, an offset of -600 hides the title and -599
        // shows it again.
        if (abs(verticalOffset) >= viewBind.scrollLayout.height && viewBind.titleLayout.visibility == View.VISIBLE) {
            setBackgroundColorRes(viewBind.tabList, R.color.white)
            viewBind.titleLayout.setGone()
        }
        if (abs(verticalOffset) < viewBind.scrollLayout.height && viewBind.titleLayout.visibility == View.GONE) {
            setBackgroundColorRes(viewBind.tabList, R.color.transparent)
            viewBind.titleLayout.setVisible()
        }
    }

    private fun showError(it: UIErrorBean) {
        loadingHelper.showFailedWithMessage(
            it.code,it.errorMsg
        )
    }

    private fun initAdapter() {


        // On a tab pick, sets the app bar offset to the scrollLayout height through AppBarUtils,
        // then smooth-scrolls the section list to the same position, which works because tab index
        // and list position match.
        callGoodsTabAdapter = CallGoodsTabAdapter(activity) { position ->
            AppBarUtils.setAppBarOffset(viewBind.appBarLayout, viewBind.scrollLayout.height)
            val layoutManager = viewBind.dataList.layoutManager as LinearLayoutManager
            scrollToPosition(layoutManager, position)
        }

        callGoodsModuleAdapter = CallGoodsModuleAdapter(activity)
        viewBind.dataList.setupLinear(callGoodsModuleAdapter, true)
    }

    private fun scrollToPosition(layoutManager: LinearLayoutManager, position: Int) {
        // TopSmoothScroller aligns the target item with the start of the list rather than stopping
        // as soon as it becomes visible.
        val linearSmoothScroller = TopSmoothScroller(activity).apply {
            targetPosition = position
        }
        layoutManager.startSmoothScroll(linearSmoothScroller)
    }

    private fun onGoodDetailLoaded(bean: GoodDetailBean) {
        // Switches to the content view first; every section filled below reads from the same bean.
        loadingHelper.showContent()
        data = bean
        val goodsDetail = bean.goodsInfo
        setTopGoodImageOrVideo(bean.goodsInfo)
        viewBind.goodsName.text = goodsDetail.goodsName

        setStandardPrice(goodsDetail)
        setGoodsTabData(goodsDetail.goodsSafeguardMessageDto)

        //锚点和视图数据填充
        setAnchorAndPageData(bean)

    }

    //锚点和视图数据填充
    private fun setAnchorAndPageData(bean: GoodDetailBean) {
        // This one list drives both adapters, keeping tab indices and list positions aligned; if
        // no section qualifies, both stay empty.
        val anchor = combinationTabData(bean)

        viewBind.tabList.setupAdapter(
            callGoodsTabAdapter,
            anchor.size
        )
        callGoodsTabAdapter.setItems(anchor)
        callGoodsModuleAdapter.setItems(anchor)
    }

    private fun combinationTabData(bean: GoodDetailBean): MutableList<CallGoodsTab> {
        // Adds up to four sections in a fixed order, each only when its data exists, and the
        // second constructor argument runs 1 to 4 by section. A skipped section leaves a gap: with
        // no standard images, positions 0, 1, 2 carry second arguments 1, 3, 4.
        val tabList = mutableListOf<CallGoodsTab>()

        //标准工艺 工匠交付
        if (!CollectionUtils.isEmpty(bean.technologyInfoList) || !CollectionUtils.isEmpty(bean.goodsInfo.goodsDeliverEvaluate?.formEvaluateList)) {
            // Either technology info or delivery evaluations admit this section; when both exist,
            // the title comes from technologyInfoList.
            tabList.add(
                CallGoodsTab(
                    if (!CollectionUtils.isEmpty(bean.technologyInfoList)) "标准工艺" else "工匠交付",
                    1,
                    1,
                    bean
                )
            )
        }

        //规范施工
        if (!CollectionUtils.isEmpty(bean.goodsInfo.ownerStandardImagesList)) {
            tabList.add(
                CallGoodsTab(
                    "规范施工",
                    2,
                    0,
                    bean
                )
            )
        }

        // 服务详情 商品详情
        if (!TextUtils.isEmpty(bean.goodsInfo.serviceDetailsHtml) || !CollectionUtils.isEmpty(bean.goodsInfo.goodsDetailImagesList)) {
            // Service HTML takes precedence over detail images for the title when both are
            // present.
            tabList.add(
                CallGoodsTab(
                    if (!TextUtils.isEmpty(bean.goodsInfo.serviceDetailsHtml)) "服务详情" else "商品详情",
                    3,
                    0,
                    bean
                )
            )
        }

        // 售后保障
        if (SafeUnbox.toLong(bean.goodsInfo.stewardWarranty) > 0L || SafeUnbox.toLong(bean.goodsInfo.standardWarranty) > 0L ||
            SafeUnbox.toLong(bean.goodsInfo.boughtWarrantyDays) > 0L || SafeUnbox.toLong(bean.goodsInfo.warrantyDays) > 0L ||
            !TextUtils.isEmpty(bean.goodsInfo?.warrantyDesc)
        ) {
            // Any one of the four warranty values above zero, or a non-empty warranty description,
            // adds this section.
            tabList.add(
                CallGoodsTab(
                    "售后保障",
                    4,
                    0,
                    bean
                )
            )
        }

        return tabList
    }



    @SuppressLint("SetTextI18n")
    private fun setTopGoodImageOrVideo(goodsDetail: GoodsInfoBean) {
        // imgNum starts hidden and is shown only when either media list is non-empty; videos are
        // added to viewList before images, which fixes the pager order.
        viewBind.imgNum.setGone()
        val viewList = mutableListOf<View>()

        // 视频处理
        if (!CollectionUtils.isEmpty(goodsDetail.videoAndImageList)) {
            viewBind.imgNum.setVisible()
            for (item in goodsDetail.videoAndImageList) {
                // Entries without a video URL are skipped, and a missing cover falls back to an
                // empty string.
                if (item.video != null && !TextUtils.isEmpty(item.video.objectUrl)) {
                    val url = item.video.objectUrl
                    val coverImage =
                        if (item.videoImage != null && !TextUtils.isEmpty(item.videoImage.objectUrl)) item.videoImage.objectUrl else ""

                    // 创建视频播放器并添加到列表
                    val videoPlayer: JzvdStdSpeed = ViewFactory.createVideoPlayer(activity, url, coverImage, viewList)
                    // viewList is also passed to createVideoPlayer before the player itself is
                    // appended to it.
                    viewList.add(videoPlayer)
                }
            }
        }

        // 图片处理
        val imagesList = goodsDetail.goodsImagesList
        if (!CollectionUtils.isEmpty(imagesList)) {
            viewBind.imgNum.setVisible()
            val imageList = mutableListOf<String>()
            for (i in 0 until imagesList.size) {
                val imageItem = imagesList[i]
                // 图片URL不为空时，记录URL并创建图片视图
                if (imageItem != null && !TextUtils.isEmpty(imageItem.imageUrl)) {
                    // Each image view receives the URL list built so far and its index i within
                    // goodsImagesList.
                    imageList.add(imageItem.imageUrl)
                    val imageView: ImageView = ViewFactory.createImageView(activity, imageItem.imageUrl, imageList, i)
                    viewList.add(imageView)
                }
            }
        }

        // 清除之前添加的监听器并设置新的监听器
        viewBind.imageViewPager.clearOnPageChangeListeners()
        // Earlier page listeners were cleared just above, so only this viewList's size is counted;
        // with 2 videos and 3 images the label starts at 1/5, and selecting page index 3 shows
        // 4/5.
        viewBind.imgNum.text = "1/${viewList.size}"
        viewBind.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                viewBind.imgNum.text = "${position + 1}/${viewList.size}" // 根据子视图数量构建动态文本
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        val adapter = PhotoPagerAdapter(viewList)
        viewBind.imageViewPager.adapter = adapter
    }

    //标准价格

    private fun setStandardPrice(goodsDetail: GoodsInfoBean) {
        // Without HTML, the price block is hidden and the web view loads nothing.
        if (goodsDetail.standardWagesHtml.isNullOrEmpty()) {
            viewBind.standardPriceLayout.setGone()
        } else {
            viewBind.standardPriceLayout.setVisible()

            //标准工价 - 图文
            viewBind.webView.webViewClient = WebViewClient()
            // A plain WebViewClient keeps page navigation inside this web view, and the bridge is
            // attached before the HTML is loaded into it.
            JsBridge.attachToContext(activity,viewBind.webView)
            viewBind.webView.loadDataWithBaseURL(null, goodsDetail.standardWagesHtml, "text/html","utf-8", null)
        }
    }

    //商品保障标签
    private fun setGoodsTabData(data: GoodsSafeguardMessageBean?) {
        // 清除之前的资源
        goodsTabAdapter?.release()
        // The previous tag adapter is released before any early return, so a reload without tags
        // still frees it.
        goodsTabAdapter = null

        if (data == null || CollectionUtils.isEmpty(data.goodsIconConfigList)) {
            viewBind.goodsTabLayout.setGone()
            return
        }

        viewBind.goodsTabLayout.setVisible()
        // Type 1 uses the default tag adapter; any other type sets a different header image and
        // text color and passes an extra constructor argument of 1.
        if (data.categoryGoodsType == 1) {
            goodsTabAdapter = object : GoodsTabAdapter(activity, viewBind.tabFl) {
                override fun onSubtitleChanged(tabContent: String) {
                    viewBind.tabContent.text = tabContent
                }
            }
        } else {
            viewBind.imgGoodsTabTop.setImageResource(R.mipmap.icon_let_buy)
            viewBind.tabContent.setTextColor(Color.parseColor("#fff57341"))
            goodsTabAdapter = object : GoodsTabAdapter(activity, viewBind.tabFl,1) {
                override fun onSubtitleChanged(tabContent: String) {
                    viewBind.tabContent.text = tabContent
                }
            }
        }
        // Tags are set before index 0 is selected.
        goodsTabAdapter?.setTabs(data.goodsIconConfigList)
        goodsTabAdapter?.selectTab(0)

        // 保障详情点击事件处理
        var title =
            when(data.categoryGoodsType){
                1 -> {"蓝橙服务保障"}
                else -> {"放心购"}
            }
        // The dialog title prefers data.title and falls back to the category-based default; every
        // click also records the same tracking event.
        binding@ viewBind.seeMoreLayout.setOnClickListener {
           TextDialog.show(
                activity,
                data.title ?: title,
                data.goodsIconConfigList,
                ""
            )
            EventTracker.onEvent(activity,"goods_details_page_click", "放心购")
        }
    }


}
