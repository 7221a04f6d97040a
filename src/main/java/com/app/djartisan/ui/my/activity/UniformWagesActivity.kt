/*
 * Shows a city's pricing data as a grid of work types, then a two-pane list of that type's
 * categories. One query for the current city code fills the skill grid. Picking a skill hands the
 * same filtered category list to both the left and right adapters, so an index means the same
 * category in each pane. Tapping a left entry smooth-scrolls the right list so that category is at
 * the top. Scrolling the right list moves the left selection and the header text to its first
 * visible item. Choosing another city reloads the query with a progress dialog in place of the
 * full-page loader.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.databinding.ActivityUniformWagesBinding
import com.app.djartisan.ui.my.adapter.UniformWagesLeftAdapter
import com.app.djartisan.ui.my.adapter.UniformWagesRightIndexAdapter as UniformWagesRightAdapter
import com.app.djartisan.ui.my.adapter.UniformWagesSkillAdapter
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.my.UniformWages
import com.soltatro.framework.network.bean.my.UniformWagesCategory
import com.soltatro.library.ui.thread.activity.SelectionCityActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.network.contact.StandardProcessApi
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid as setGridAdapter
import com.soltatro.framework.utils.bindAdapter as setLinearAdapter

class UniformWagesActivity : BaseViewBindActivity<ActivityUniformWagesBinding>(),
    View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UniformWagesActivity::class.java))
        }
    }


    private lateinit var skillAdapter: UniformWagesSkillAdapter
    private lateinit var leftAdapter: UniformWagesLeftAdapter
    private lateinit var rightAdapter: UniformWagesRightAdapter
    /**
     * Starts as the cached operating city in initView, is replaced by a picked city, and is sent
     * with every query.
     */
    private var cityCode: String? = null

    /**
     * 所在城市返回值解析
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleCityResult(result) }

    /**
     * 右边列表滚动监听
     */
    private fun rightListListener() {
        viewBind.rightList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = viewBind.rightList.layoutManager as LinearLayoutManager
                val currentPosition = manager.findFirstVisibleItemPosition()
                // The right list's first visible index is used as a left-list index, which is
                // valid because both adapters share one list. This guard skips indexes past the
                // left adapter's size.
                if (currentPosition >= leftAdapter.itemCount) return
                viewBind.selectCategory.text = leftAdapter.items[currentPosition].categoryName
                leftAdapter.selectPosition(currentPosition)
            }
        })
    }

    /**
     * 右边列表滚动到对应位置
     */
    private fun scrollToPosition(manager: LinearLayoutManager, currentPosition: Int) {
        // The target is snapped to the top, so once the scroll ends it becomes the first visible
        // item, and the scroll listener then selects the same left entry.
        val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(activity)
        smoothScroller.setTargetPosition(currentPosition)
        manager.startSmoothScroll(smoothScroller)
    }

    /**
     * 设置职业分类一览数据
     */
    private fun setCategoryData(uniformWages: UniformWages) {
        // An empty page shows in two cases: the skill has no categories at all, or every category
        // is dropped below for having no goods.
        if (CollectionUtils.isEmpty(uniformWages.categoryList)) {
            setVisible(viewBind.noDataLayout)
            setGone(viewBind.dataLayout)
            return
        }
        val categoryList: MutableList<UniformWagesCategory>? =
            uniformWages.categoryList?.filter { !CollectionUtils.isEmpty(it.goodsList) }?.toMutableList()
        if (CollectionUtils.isEmpty(categoryList)) {
            setVisible(viewBind.noDataLayout)
            setGone(viewBind.dataLayout)
            return
        }
        setGone(viewBind.noDataLayout)
        setVisible(viewBind.dataLayout)

        // Both adapters get the same list, which keeps left and right positions matched one to
        // one.
        leftAdapter.items = categoryList
        rightAdapter.items = categoryList
        viewBind.selectCategory.text = categoryList?.first()?.categoryName
    }

    /**
     * 选择所在城市
     */
    private fun toSelectCity() {
        val intent = Intent(activity, SelectionCityActivity::class.java)
        intent.putExtra("type", 1)
        register.launch(intent)
    }

    /**
     * 获取计量单价基本数据
     */
    private fun getUniformWagesData(type: Int) {
        // Type 1 shows the full-page loader and is used for the first load and for retry. Type 2
        // shows a dialog over the current content and is used after a city change. Any other value
        // shows no indicator.
        if (type == 1) loadingHelper.showLoading()
        if (type == 2) RefreshDialog.show(activity)
        StandardProcessApi.queryBillCategoryGoodsList(cityCode,
            object : ResultCallback<ReturnList<UniformWages>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<UniformWages>>?) {
                    val returnList = bean?.data
                    if (returnList == null || CollectionUtils.isEmpty(returnList.list)) {
                        // A missing or empty list goes through the failure path with a fixed code
                        // instead of showing an empty grid.
                        onFailCode("00009999")
                        return
                    }
                    RefreshDialog.dismiss()
                    hideLoadingState()
                    // Only the skill grid is filled here. The category panes are filled later,
                    // when a skill is chosen through onSkillSelected.
                    skillAdapter.items = returnList.list
                }

                override fun onError(code: String?, message: String?, extra: Any?) {
                    RefreshDialog.dismiss()
                    showErrorState(code, message)
                }
            })
    }


    /**
     * 工种选择回调
     */
    private fun onSkillSelected(uniformWages: UniformWages) {
        viewBind.selectSkill.text = uniformWages.sptInfo?.sptName
        setCategoryData(uniformWages)
    }

    /**
     * 左侧分类选中回调，右边列表滚动到对应位置
     */
    private fun onPositionSelected(currentPosition: Int) {
        val manager = viewBind.rightList.layoutManager as LinearLayoutManager
        scrollToPosition(manager, currentPosition)
    }

    private fun initAdapter() {
        skillAdapter = UniformWagesSkillAdapter(activity, this::onSkillSelected)
        // Lays out the skills five per row.
        viewBind.skillList.setGridAdapter(skillAdapter, 5, true)
        leftAdapter = UniformWagesLeftAdapter(activity, this::onPositionSelected)
        viewBind.leftList.setLinearAdapter(leftAdapter, true)
        rightAdapter = UniformWagesRightAdapter(activity)
        viewBind.rightList.setLinearAdapter(rightAdapter, true)
    }

    private fun handleCityResult(result: ActivityResult) {
        val intent = result.data
        // If the picker is cancelled or returns no intent, the current city and data are left
        // unchanged.
        if (intent == null || result.resultCode != Activity.RESULT_OK) return
        val data = intent.getStringExtra("data")
        // The picker returns the chosen city as a JSON string in the "data" extra, which is parsed
        // into a CityBean.
        val cityBean = data?.let { GsonProvider.getGson().fromJson(it, CityBean::class.java) }
        if (cityBean == null) return
        viewBind.cityName.text = cityBean.operateCityName
        cityCode = cityBean.operateCityCode
        // Reloads with the dialog style, so the content already on screen stays visible while the
        // new city loads.
        getUniformWagesData(2)
    }

    override fun initView() {
        cityCode = SettingsCache.getInstance().getOperateCityCode()
        viewBind.cityName.text = SettingsCache.getInstance().getOperateCityName()

        setClickListeners(this, viewBind.iconBack, viewBind.cityLayout)
        initAdapter()
        // This comes after initAdapter because the listener reads the lateinit leftAdapter on
        // every scroll.
        rightListListener()

        // The helper must be assigned before the first getUniformWagesData(1) call, since that
        // call uses loadingHelper.showLoading(). Retry repeats the same full-page load.
        loadingHelper = object : LoadStatusHelper(viewBind.loading.root,
            viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                getUniformWagesData(1)
            }
        }
        getUniformWagesData(1)
    }

    override fun onClick(view: View?) {
        // Drops clicks that come too soon after the previous one.
        if (!Throttle.tryAcquire()) return
        when (view) {
            viewBind.iconBack -> onBackPressed()
            viewBind.cityLayout -> toSelectCity()
            else -> {}
        }
    }

    override fun providerViewBinding(): ActivityUniformWagesBinding {
        return ActivityUniformWagesBinding.inflate(layoutInflater)
    }

}
