/*
 * Shows one disclosure report. `launch` puts a title, id and platform type into the intent, and
 * `initView` copies them into the view model before it builds the list, the tab grid, the scroll
 * listeners and the observers. Each `ReportDto` from `reports` fills the header through
 * `setTopInfo`. `buildTabData` then turns up to three subject lists into tabs that the tab grid
 * and the content list share, and adds matters and remark sections to the list only. Tapping a tab
 * smooth-scrolls the list, scrolling the list selects a tab, and collapsing the app bar recolours
 * the tab bar.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid as setGridAdapter
import com.app.djartisan.R
import com.app.djartisan.adapter3.DiscloseMultiAdapter as OtherDiscloseModuleAdapter
import com.app.djartisan.adapter3.DiscloseTabAdapter
import com.app.djartisan.databinding.ActivityDiscloseDetailBinding
import com.app.djartisan.servicecase.ReportViewModel as DiscloseDetailVM
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.framework.network.bean.disclose.ReportDto
import com.google.android.material.appbar.AppBarLayout

/**
 * 交底报告详情界面
 *
 */
class DiscloseDetailActivity : BaseVMTitleActivity<DiscloseDetailVM, ActivityDiscloseDetailBinding>(),
  View.OnClickListener {

  companion object {
    private const val DISCLOSE_TITLE = "discloseTitle"
    private const val DISCLOSE_ID = "discloseId"
    private const val PLATFORM_TYPE = "platformType"

    /**
     * Extras go under the companion keys that `initView` reads back, and any of them may be null.
     */
    fun launch(
      activity: Activity,
      discloseTitle: String?,
      discloseId: String?,
      platformType: Int?
    ) {
      val intent = Intent(activity, DiscloseDetailActivity::class.java)
      intent.putExtra(DISCLOSE_TITLE, discloseTitle)
      intent.putExtra(DISCLOSE_ID, discloseId)
      intent.putExtra(PLATFORM_TYPE, platformType)
      activity.startActivity(intent)
    }
  }

  private lateinit var adapter: OtherDiscloseModuleAdapter

  private lateinit var tabAdapter: DiscloseTabAdapter

  private var discloseTitle: String? = null
  private var discloseId: String? = null
  private var platformType: Int? = null

  override fun initView() {
    discloseTitle = intent.getStringExtra(DISCLOSE_TITLE)
    discloseId = intent.getStringExtra(DISCLOSE_ID)
    // A missing or null platform type is read back as 0 here.
    platformType = intent.getIntExtra(PLATFORM_TYPE, 0)
    // pass report params to viewModel
    viewModel.reportKey = discloseId
    viewModel.reportType = platformType
    initBaseUI()
    setClickListeners(this, titleBinding.back)
    initAdapter()
    scrollListener()
    observeData()

  }

  private fun initBaseUI() {
    setTitle(discloseTitle)
    setBackIcon(R.mipmap.icon_back_black)
    loadBind.root.setBackgroundColorRes(R.color.public_bg)
    loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
  }

  private fun initAdapter() {
    adapter = OtherDiscloseModuleAdapter(activity)
    val linearLayoutManager = LinearLayoutManager(activity)
    viewBind.dataList.layoutManager = linearLayoutManager
    viewBind.dataList.adapter = adapter
    // tab栏适配器
    tabAdapter = DiscloseTabAdapter(activity) { position->
      scrollToPosition(linearLayoutManager, position)
    }
    val tabList = viewBind.tabList
    // These three columns are only a starting layout, because `buildTabData` resets the column
    // count to the real number of tabs.
    tabList.setGridAdapter(tabAdapter, 3)
  }

  @SuppressLint("SetTextI18n")
  private fun observeData() {
    viewModel.errorLiveData.observe(this) {
      // A failed load replaces the content with the failure view, showing the error code and
      // message.
      loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
    }
    // Each report emission shows the content, refills the header and rebuilds both adapters from
    // scratch.
    viewModel.reports.observe(this) {
      loadingHelper.showContent()
      setTopInfo(it)
      buildTabData(it)
    }
  }

  private fun buildTabData(reportDto: ReportDto) {
    // Only non-empty regular, technology and safety lists become tabs, with types 1, 2 and 3 in
    // that order, so there can be zero to three tabs.
    val tabList: MutableList<DiscloseTab> = ArrayList()
    //常规项目
    if (!CollectionUtils.isEmpty(reportDto.regularList)) {
      val contentList: MutableList<DiscloseContent> = ArrayList()
      for(regular in reportDto.regularList!!) {
        val name = regular.subjectName
        val attachList = regular.imageDtos
        // 选择项
        val optionStr = getSelectOptionStr(regular)
        contentList.add(DiscloseContent(attachList, name, optionStr))
      }
      val tab = DiscloseTab(contentList, 1, reportDto.regularDesc, "常规项目", 0)
      tabList.add(tab)
    }

    //施工工艺
    if (!CollectionUtils.isEmpty(reportDto.technologyList)) {
      val contentList: MutableList<DiscloseContent> = ArrayList()
      for(techni in reportDto.technologyList!!) {
        val name = techni.subjectName
        // 选择项
        val attachList = techni.imageDtos
        val optionStr = getSelectOptionStr(techni)
        val bizId = techni.bizId
        // Technology entries are the only ones that pass `bizId` along.
        contentList.add(DiscloseContent(attachList, name, optionStr, bizId))
      }
      val tab = DiscloseTab(contentList, 2, reportDto.technologyDesc, "施工工艺", 0)
      tabList.add(tab)
    }

    // 安全
    if (!CollectionUtils.isEmpty(reportDto.safetyList)) {
      val contentList: MutableList<DiscloseContent> = ArrayList()
      for(safety in reportDto.safetyList!!) {
        val name = safety.subjectName
        // 选择项
        val attachList = safety.imageDtos
        val optionStr = getSelectOptionStr(safety)
        contentList.add(DiscloseContent(attachList, name, optionStr))
      }
      val tab = DiscloseTab(contentList, 3, reportDto.safetyDesc, "施工安全", 0)
      tabList.add(tab)
    }

    if (!CollectionUtils.isEmpty(tabList)) {
      // The last tab built is the one flagged with `hasSelect = 1`.
      val discloseTab = tabList.last()
      discloseTab.hasSelect = 1
    }
    viewBind.tabList.apply {
      // The column count equals the tab count, and `coerceAtLeast` keeps it at 1 or more when no
      // tabs exist. For example, two tabs give two columns and a visible bar, while one tab hides
      // the bar.
      setGridAdapter(tabAdapter, tabList.size.coerceAtLeast(1))
      tabAdapter.setData(tabList)
      if (tabList.size<=1){
        setGone()
      }else{
        setVisible()
      }
    }


    val resultList: MutableList<DiscloseTab> = ArrayList()
    // Copying the tabs first keeps list positions 0 to tabs−1 aligned with tab positions, and the
    // sections added below sit after them with no tab of their own.
    resultList.addAll(tabList)
    // 交底事项
    if (!CollectionUtils.isEmpty(reportDto.oldEventList)) {
      val contentList: MutableList<DiscloseContent> = ArrayList()
      for(old in reportDto.oldEventList!!) {
        val name = old.subjectName
        // 选择项
        val attachList = old.imageDtos
        val optionStr = getSelectOptionStr(old)
        contentList.add(DiscloseContent(attachList, name, optionStr))
      }
      // The matters section reuses type 3 with an empty description and appears only in the
      // content list.
      val tab = DiscloseTab(contentList, 3, "", "交底事项", 0)
      resultList.add(tab)
    }

    // 备注
    if (!CollectionUtils.isEmpty(reportDto.remark)) {
      // The remark lines are joined into one text, which becomes the description of a type-4
      // section that has no content items.
      val content = if (!CollectionUtils.isEmpty(reportDto.remark)) buildRemarkContent(reportDto.remark!!) else ""
      val tab = DiscloseTab(null, 4, content, "备注", 0)
      resultList.add(tab)
    }
    adapter.setItems(resultList)
  }

  /**
   * Empty entries are skipped and each kept entry ends with a full-width semicolon, including the
   * last one, so ["a", "", "b"] gives "a；b；".
   */
  private fun buildRemarkContent(remarkList: List<String>): String {
    val optionStr = StringBuilder()
    remarkList.forEachIndexed { _, item ->
      if (!TextUtils.isEmpty(item)) {
        optionStr.append(item).append("；")
      }
    }
    return optionStr.toString()
  }

  // 获取选择项
  private fun getSelectOptionStr(item: DisCloseRegular): String? {
    // Type 5 subjects show no option text and type 4 subjects show their free text. All other
    // types list the chosen options.
    if (item.subjectType != null && item.subjectType == 5) {
      return null
    }

    if (item.subjectType != null && item.subjectType == 4) {
      return item.textValue
    }

    if (CollectionUtils.isEmpty(item.options)) {
      return null
    }
    val optionStr = StringBuilder()
    // Only options with `choice == true` and non-empty content are joined. For example, A chosen,
    // B unchosen and C chosen gives "A；C；" before trimming.
    item.options!!.forEachIndexed { _, option ->
      if (option.choice == true && !TextUtils.isEmpty(option.optionContent)) {
      optionStr.append(option.optionContent).append("；")
      }
    }
    // This drops the one trailing separator, turning "A；C；" into "A；C", and returns null when
    // nothing was chosen.
    return if (optionStr.isNotEmpty()) optionStr.substring(0, optionStr.length - 1) else null
  }

  private fun scrollListener() {
    binding@ Unit
    // The two checks are complementary. Once the absolute offset reaches `scrollLayout`'s height
    // the header is fully collapsed and the bar turns white, and below that height it goes back to
    // `public_bg`.
    viewBind.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
      // tab栏吸顶后切换背景色
      if (Math.abs(verticalOffset) >= viewBind.scrollLayout.height) {
        viewBind.tabList.setBackgroundColorRes(R.color.white)
      }
      if (Math.abs(verticalOffset) < viewBind.scrollLayout.height) {
        viewBind.tabList.setBackgroundColorRes(R.color.public_bg)
      }
    }
    viewBind.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 根据第一个可见位置选中对应的tab
        val linearLayoutManager = viewBind.dataList.layoutManager as LinearLayoutManager
        // Positions past the last tab belong to the matters or remark sections, and this value is
        // passed to `selectTab` unchanged.
        val firstItemPo = linearLayoutManager.findFirstVisibleItemPosition()

        tabAdapter.selectTab(firstItemPo)
      }
    })
  }

  private fun scrollToPosition(lm: LinearLayoutManager, position: Int) {
    val linearSmoothScroller = object : LinearSmoothScroller(activity) {
      //返回移动每像素所需的时间，越大越慢
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The return value is milliseconds per pixel, so the scroll takes 25 ms per inch. At 480
        // dpi that is about 0.052 ms per pixel, so 1000 px takes roughly 52 ms.
        return 25f / displayMetrics.densityDpi
      }
      override fun getVerticalSnapPreference(): Int {
        // `SNAP_TO_START` lines the target section's top up with the list's top, so the section
        // header lands right under the tab bar.
        return SNAP_TO_START
      }
      override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
      }
    }
    linearSmoothScroller.targetPosition = position
    lm.startSmoothScroll(linearSmoothScroller)
  }

  @SuppressLint("SetTextI18n")
  private fun setTopInfo(it: ReportDto) {
    // The report's `sptName` overrides the title that came from the intent.
    setTitle("${it.sptName}交底报告")
    // Type 1 reports hide the notice, and all other types show it with `sptName` in brackets, or
    // with nothing there when the name is empty.
    if (it.reportType == 1) {
      viewBind.noticeTv.setGone()
    } else {
      viewBind.noticeTv.setVisible()
      val sptName = if (TextUtils.isEmpty(it.sptName)) "" else "【${it.sptName}】"
      viewBind.noticeTv.text = "本${sptName}交底报告包含您房屋的事项提醒，工艺标准及施工安全，确保按标准落地。"
    }
    if (!TextUtils.isEmpty(it.stewardName)) {
      viewBind.stewardName.setVisible()
      val stewardStr = "工长: ${it.stewardName}"
      // The bold range starts at index 4, just after the four-character "工长: " prefix, so only the
      // name is coloured.
      val span = TextSpanUtils.coloredBoldText(
        stewardStr, Color.parseColor("#333333"), 4, stewardStr.length
      )
      viewBind.stewardName.text = span
    } else {
      viewBind.stewardName.setGone()
    }
    if (!TextUtils.isEmpty(it.artisanName)) {
      viewBind.artisanName.setVisible()
      val artisanStr = "工匠: ${it.artisanName}"
      val span = TextSpanUtils.coloredBoldText(
        artisanStr, Color.parseColor("#333333"), 4, artisanStr.length
      )
      viewBind.artisanName.text = span
    } else {
      viewBind.artisanName.setGone()
    }
    // The split line depends on the visibility set just above, so it appears only when both the
    // steward and the artisan names are shown.
    if (viewBind.stewardName.visibility == View.VISIBLE && viewBind.artisanName.visibility == View.VISIBLE) {
      viewBind.splitLine.setVisible()
    } else {
      viewBind.splitLine.setGone()
    }

    if (!TextUtils.isEmpty(it.sendDate)) {
      viewBind.discloseTime.setVisible()
      // The send date is reformatted to minute precision, and the same four-character prefix rule
      // applies to it.
      val artisanStr = "时间: ${DateTimeUtil.formatDateTimeMinute(it.sendDate)}"
      val span = TextSpanUtils.coloredBoldText(
        artisanStr, Color.parseColor("#333333"), 4, artisanStr.length
      )
      viewBind.discloseTime.text = span
    } else {
      viewBind.discloseTime.setGone()
    }
  }

  override fun onClick(v: View?) {
    // Clicks that arrive inside the throttle window are dropped, so a quick double tap on back is
    // handled once.
    if (!Throttle.tryAcquire()) {
      return
    }
    when(v) {
      titleBinding.back -> {
        onBackPressed()
      }

    }
  }
}
