/*
 * Shows an artisan's level cards in a banner, with the equity tabs and pages for the selected
 * level below it. initView sets up the title bar and the banner listener and fills the icon map.
 * It then starts three independent requests: the full level list, the next update time and the
 * service score intro. The first successful level-list response is stored in levelAndEquityList.
 * It opens the equity pages for the level given by the "code" extra and builds one banner card per
 * entry. Each later banner page change repaints the background and rebuilds the equity pages from
 * that page's entry.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.dialog.LoadingDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.api.misc.LevelEquityApi
import app.network.callback.ResultCallback
import app.agreement.AgreementNavigator
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLevelEquityBinding
import com.app.djartisan.dialog5.ServiceScoreIntroDialog
import com.app.djartisan.ui.my.adapter.LevelCardBannerHelper as LevelCardAdapter
import com.app.djartisan.ui.my.adapter.LevelSptTabAdapter
import com.app.djartisan.ui.my.fragment.ExclusiveRightFragment
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.levelequity.ArtisanLevelAndEquity
import com.soltatro.framework.network.bean.levelequity.Level
import com.soltatro.framework.network.bean.levelequity.LevelCardBean
import com.soltatro.framework.network.bean.levelequity.LevelCardItemBean
import com.soltatro.framework.network.bean.levelequity.LevelUpdateTime
import com.soltatro.framework.network.bean.levelequity.ServiceScoreIntro
import com.soltatro.framework.network.bean.levelequity.SptEquityBean
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.FragmentListAdapter
import kotlin.math.max

class LevelEquityActivity : BaseViewBindTitleActivity<ActivityLevelEquityBinding>(), View.OnClickListener {
    /**
     * 1-based level position from the launch extra; subtracting one gives both the
     * levelAndEquityList index and the banner item shown first.
     */
    private var code = 1

    companion object {
        /**
         * The extra may be null; initView reads it with a default of 1 and raises anything below 1
         * to 1.
         */
        fun launch(activity: Activity,code:Int?) {
            val intent = Intent(activity, LevelEquityActivity::class.java)
            intent.putExtra("code", code)
            activity.startActivity(intent)
        }
    }

    /**
     * Same shade as the first entry of arrayLevelBigColor and the initial backgrounds set in
     * initView, so the status bar matches the first card before any page change.
     */
    override fun setStateBarColor(): Int { return getActivityColor(R.color.c_ff0f1529)}

    /**
     * Recreated on every non-empty setSptViewPage call and stays null until then, so the null-safe
     * calls on it do nothing before that.
     */
    private var sptTabAdapter: LevelSptTabAdapter? = null
    private var serviceScoreIntroData: ServiceScoreIntro? = null
    private lateinit var levelCardBanner: LevelCardAdapter
    /**
     * Fragments backing sptViewPage; setSptViewPage clears and refills this same list every time
     * it builds the pages.
     */
    private var erFrag: MutableList<Fragment> = arrayListOf()
    /**
     * Empty until the level-list request succeeds; banner page positions index it directly.
     */
    private var levelAndEquityList: MutableList<ArtisanLevelAndEquity> = arrayListOf()
    /**
     * One background shade per banner page, in page order.
     */
    private val arrayLevelBigColor = arrayOf(R.color.c_ff0f1529,R.color.c_ff0e1814,R.color.c_ff231402,R.color.c_ff0c0534,R.color.c_ff05050b)
    //赋值每一级icon,0->n级icon,1->初级,2->中级,3->高级,4->超级
    private val mapIcon:MutableMap<Int,MutableList<Int>> = mutableMapOf()

    override fun initView() {
        // Only a lower bound is applied, so 0 or a negative extra becomes 1.
        code = max(intent.getIntExtra("code", 1), 1)
        setTitle("")
        setBackIcon(R.mipmap.icon_back_white)
        setMenuText("等级说明")
        titleBind.menuText.setTextColor(getActivityColor(R.color.white))
        titleBind.menuText.alpha = 0.8f
        titleBind.menuText.setOnClickListener {
            // Throttle.tryAcquire returning false drops the tap, which keeps rapid taps from
            // opening the page more than once.
            if(!Throttle.tryAcquire()){return@setOnClickListener}
            AgreementNavigator.openAgreement(activity, "等级说明", "level_equity_desc") }
        titleBind.root.setBackgroundColorRes(R.color.c_ff0f1529)
        viewBind.rootLayoutLevelEquity.setBackgroundColorRes(R.color.c_ff0f1529)
        // Routes back and top-info taps to onClick.
        setClickListeners(this, titleBind.back, viewBind.topInfoLayout)
        //初始化等级卡片
        levelCardBanner = LevelCardAdapter(viewBind.xBanner)
        // Registered before any data arrives; it depends on banner pages mapping one-to-one onto
        // levelAndEquityList entries, which setLevelCardData keeps by building one card per entry.
        viewBind.xBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The page position indexes the five-entry color array, and cards past the fifth
                // reuse its last color. The page background, title bar and status bar are
                // repainted together so they stay the same shade.
                val colorRes = arrayLevelBigColor[minOf(position, arrayLevelBigColor.lastIndex)]
                viewBind.rootLayoutLevelEquity.setBackgroundColorRes(colorRes)
                titleBind.root.setBackgroundColorRes(colorRes)
                statusBarView.setBackgroundColorRes(colorRes)
                // Rebuilds the tabs and equity pages for the card now in view, passing that
                // entry's level so the matching icon set is used.
                setSptViewPage(levelAndEquityList[position].sptEquityDtos,levelAndEquityList[position].level)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Runs synchronously before the requests start, so mapIcon is already filled when a
        // response reaches setSptViewPage. The three responses can arrive in any order.
        initMapIcon()
        getNetData()
        getLevelUpdateInfo()
        getServiceScoreIntro()
    }

    override fun onClick(v: View?) {
        // Same throttle gate as the menu text, shared by both branches below.
        if(!Throttle.tryAcquire()){return}
        when (v) {
            titleBind.back ->onBackPressed()
            viewBind.topInfoLayout ->{
                // The dialog opens only after getServiceScoreIntro has stored data; before that,
                // or after it fails, the tap does nothing.
                if (serviceScoreIntroData != null){
                    serviceScoreIntroData?.let { ServiceScoreIntroDialog(activity,it).show() }
                }
            }
        }
    }

    /**
     * Returns false; this page colors statusBarView itself when the banner page changes.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return  false
    }

    //更新等级的时间
    private fun getLevelUpdateInfo() {
        // The top info row appears only on success; an error hides it.
        LevelEquityApi.getNextUpdateTime(object : ResultCallback<LevelUpdateTime>() {
            override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                viewBind.topInfoLayout.setGone()
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(result: ResultBean<LevelUpdateTime>?) {
                // A null payload is passed to onFailCode with the generic code instead of filling
                // the text.
                val data = result?.data ?: run {
                    onFailCode("00009999")
                    return
                }
                viewBind.topInfoLayout.setVisible()
                // For example, month 6 and day 1 give "等级将于6月1日0点更新".
                viewBind.topInfo.text = "等级将于${data.month}月${data.day}日0点更新"
            }
        })
    }

    /**
     * 获取数据
     */
    private fun getNetData() {
        // Two loading indicators run together: the page loading state and a modal dialog. The
        // error path dismisses the dialog and shows the error state, and the success path hides
        // the loading state and then dismisses the dialog.
        loadingHelper.showLoading()
        //显示加载框
        LoadingDialog.show(activity, "加载中...")
        LevelEquityApi.queryAllArtisanLevelAndEquity(object :
            ResultCallback<ReturnList<ArtisanLevelAndEquity>?>() {
            override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                //如果请求发生异常，就隐藏加载框
                LoadingDialog.dismiss()
                showErrorState(errorCode, errorMsg)
            }

            override fun onSuccess(result: ResultBean<ReturnList<ArtisanLevelAndEquity>?>?) {
                val data = result?.data ?: run {
                    onFailCode("00009999")
                    return
                }
                // An empty list is handled like a missing payload, so levelAndEquityList is only
                // ever replaced with a non-empty list.
                if (CollectionUtils.isEmpty(data.list)){
                    onFailCode("00009999")
                    return
                }
                // Cleared before the pages and cards are built from the list.
                hideLoadingState()
                //赋值
                levelAndEquityList = data.list
                //取当前等级对应的权益数据
                setSptViewPage(levelAndEquityList[code-1].sptEquityDtos,levelAndEquityList[code-1].level)
                //设置等级卡片数据
                setLevelCardData(levelAndEquityList)
                //隐藏加载框
                LoadingDialog.dismiss()
            }
        })
    }

    //获取服务分说明
    private fun getServiceScoreIntro() {
        // Success shows both service-score views and error hides them; the stored data is what
        // onClick passes to the dialog.
        LevelEquityApi.getServiceScoreCompletionInfo(object : ResultCallback<ServiceScoreIntro>(){
            override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                viewBind.serviceScoreIntro.setGone()
                viewBind.serviceScoreRight.setGone()
            }

            override fun onSuccess(result: ResultBean<ServiceScoreIntro>?) {
                // Assigned before the null check, so a null payload also clears any earlier value.
                serviceScoreIntroData = result?.data
                if (serviceScoreIntroData == null) {
                    onFailCode("00009999")
                    return
                }
                viewBind.serviceScoreIntro.setVisible()
                viewBind.serviceScoreRight.setVisible()
            }
        })
    }

    /**
     * Fills mapIcon under keys 0 to 4 with ten icons each, in the same order in every set.
     * setSptViewPage hands one whole set to each ExclusiveRightFragment.
     */
    private fun initMapIcon(){//n级专属权益
        val mutableListN:MutableList<Int> = arrayListOf()
        mutableListN.add(R.mipmap.icon_level_normal_call)
        mutableListN.add(R.mipmap.icon_level_normal_grab_order)
        mutableListN.add(R.mipmap.icon_level_normal_call_total)
        mutableListN.add(R.mipmap.icon_level_normal_single_warranty)
        mutableListN.add(R.mipmap.icon_level_normal_total_warranty)
        mutableListN.add(R.mipmap.icon_level_normal_total_pre)
        mutableListN.add(R.mipmap.icon_level_normal_day_pre)
        mutableListN.add(R.mipmap.icon_level_normal_total_accept)
        mutableListN.add(R.mipmap.icon_level_normal_day_sub)
        mutableListN.add(R.mipmap.icon_level_normal_month_sub)
        mapIcon[0] = mutableListN
        //初级专属权益
        val mutableListPrimary:MutableList<Int> = arrayListOf()
        mutableListPrimary.add(R.mipmap.icon_level_primary_call)
        mutableListPrimary.add(R.mipmap.icon_level_primary_grab_order)
        mutableListPrimary.add(R.mipmap.icon_level_primary_call_total)
        mutableListPrimary.add(R.mipmap.icon_level_primary_single_warranty)
        mutableListPrimary.add(R.mipmap.icon_level_primary_total_warranty)
        mutableListPrimary.add(R.mipmap.icon_level_primary_total_pre)
        mutableListPrimary.add(R.mipmap.icon_level_primary_day_pre)
        mutableListPrimary.add(R.mipmap.icon_level_primary_total_accept)
        mutableListPrimary.add(R.mipmap.icon_level_primary_day_sub)
        mutableListPrimary.add(R.mipmap.icon_level_primary_month_sub)
        mapIcon[1] = mutableListPrimary
        //中级专属权益
        val mutableListIntermediate:MutableList<Int> = arrayListOf()
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_call)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_grab_order)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_call_total)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_single_warranty)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_total_warranty)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_total_pre)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_day_pre)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_total_accept)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_day_sub)
        mutableListIntermediate.add(R.mipmap.icon_level_intermediate_month_sub)
        mapIcon[2] = mutableListIntermediate
        //高级专属权益
        val mutableListSenior:MutableList<Int> = arrayListOf()
        mutableListSenior.add(R.mipmap.icon_level_senior_call)
        mutableListSenior.add(R.mipmap.icon_level_senior_grab_order)
        mutableListSenior.add(R.mipmap.icon_level_senior_call_total)
        mutableListSenior.add(R.mipmap.icon_level_senior_single_warranty)
        mutableListSenior.add(R.mipmap.icon_level_senior_total_warranty)
        mutableListSenior.add(R.mipmap.icon_level_senior_total_pre)
        mutableListSenior.add(R.mipmap.icon_level_senior_day_pre)
        mutableListSenior.add(R.mipmap.icon_level_senior_total_accept)
        mutableListSenior.add(R.mipmap.icon_level_senior_day_sub)
        mutableListSenior.add(R.mipmap.icon_level_senior_month_sub)
        mapIcon[3] = mutableListSenior
        //超级专属权益
        val mutableListSuper:MutableList<Int> = arrayListOf()
        mutableListSuper.add(R.mipmap.icon_level_super_call)
        mutableListSuper.add(R.mipmap.icon_level_super_grab_order)
        mutableListSuper.add(R.mipmap.icon_level_super_call_total)
        mutableListSuper.add(R.mipmap.icon_level_super_single_warranty)
        mutableListSuper.add(R.mipmap.icon_level_super_total_warranty)
        mutableListSuper.add(R.mipmap.icon_level_super_total_pre)
        mutableListSuper.add(R.mipmap.icon_level_super_day_pre)
        mutableListSuper.add(R.mipmap.icon_level_super_total_accept)
        mutableListSuper.add(R.mipmap.icon_level_super_day_sub)
        mutableListSuper.add(R.mipmap.icon_level_super_month_sub)
        mapIcon[4] = mutableListSuper
    }

    //设置等级卡片数据
    private fun setLevelCardData(list: List<ArtisanLevelAndEquity>) {
        // Copies level, integrals, desc and tips from each entry into a new card. Keeping list
        // order makes banner position equal list index.
        val cardList:MutableList<LevelCardBean> = arrayListOf()
        for (item in list) {
            val levelCardBean = LevelCardBean()
            val levelCardItemBean = LevelCardItemBean()
            levelCardItemBean.level = item.level
            levelCardItemBean.artisanLevelIntegrals = item.artisanLevelIntegrals
            levelCardItemBean.desc = item.desc
            levelCardItemBean.tips = item.tips
            levelCardBean.levelCardItemBean = levelCardItemBean
            cardList.add(levelCardBean)
        }
        // The banner is filled and shown before it jumps to the starting card.
        levelCardBanner.setData(cardList)
        levelCardBanner.showBanner()
        // Jumps without animation to the card for code; for example, code 3 shows the third card,
        // index 2.
        viewBind.xBanner.setBannerCurrentItem(code -1,false)
    }

    //设置权益页面
    private fun setSptViewPage(list: List<SptEquityBean>?, level: Level?) {
        // A null or empty list hides the tab row and leaves a single fragment built from two empty
        // lists, so the pager still has one page.
        if (CollectionUtils.isEmpty(list)){
            viewBind.rvTab.visibility = View.GONE
            erFrag.clear()
            erFrag.add(ExclusiveRightFragment.newInstance(arrayListOf(), arrayListOf()))
        }else{
            // The tab row is shown only when there are at least two equity groups; a single group
            // gets a page but no tabs.
            if (list?.size!! <= 1){
                viewBind.rvTab.visibility = View.GONE
            } else {
                viewBind.rvTab.visibility = View.VISIBLE
            }
            // Tapping a tab moves the pager to the same position without animation.
            sptTabAdapter = LevelSptTabAdapter(activity) { position: Int ->
                viewBind.sptViewPage.setCurrentItem(position, false)
            }
            // Attaches the new adapter to rvTab, replacing the one from any earlier call.
            RecyclerViewUtils.setLinearLayout(viewBind.rvTab,sptTabAdapter!!,false)
            // Tab entries come from each group's sptBaseDto and may be null. Their positions match
            // the fragments added in the next loop.
            var sptTabList:MutableList<SptBean?> = arrayListOf()
            for (item in list){
                sptTabList.add(item?.sptBaseDto)
            }
            sptTabAdapter?.setItems(sptTabList)
            erFrag.clear()
            // One fragment per equity group, in the same order as the tabs, each given that
            // group's levelEquitys and the icon set for the level.
            for (item in list){
                // Picks the icon set from the level code. A null level uses set 0, and code 1 also
                // maps to set 0. Codes above 5 all use set 4; for example, code 7 gives iconIndex = 6
                // and falls back to mapIcon[4].
                val iconIndex = if (level == null){
                    0
                }else{
                    level.code!! - 1
                }
                if (iconIndex > 4){
                    erFrag.add(ExclusiveRightFragment.newInstance(item?.levelEquitys, mapIcon[4]))
                }else{
                    erFrag.add(ExclusiveRightFragment.newInstance(item?.levelEquitys, mapIcon[iconIndex]))
                }
            }
        }
        // A fresh adapter over erFrag replaces whatever pages the pager showed before.
        viewBind.sptViewPage.adapter = FragmentListAdapter(activity, erFrag)
        // Keeps every page alive off screen; in the empty case this is 1.
        viewBind.sptViewPage.offscreenPageLimit = erFrag.size
        // Swipes update the tab highlight through the current sptTabAdapter field, which is null
        // and ignored until a non-empty list has been shown.
        viewBind.sptViewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                sptTabAdapter?.setSelectedIndex(position)
            }
        })
    }
}
