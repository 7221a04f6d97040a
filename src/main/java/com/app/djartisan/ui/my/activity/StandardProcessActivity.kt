/*
 * Shows the standard craft process for one city, as one tab and fragment per stage. initView takes
 * the cached operating city, installs a load helper over this layout's views and requests the
 * stage list. A reply with stages builds a ViewPager of StandardProcessFragment pages, opened at
 * the stage marked as default. Tapping the city row launches a city picker through an
 * activity-result launcher. A picked city updates the label and the code, then the list is
 * requested again behind a refresh dialog.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.app.djartisan.databinding.ActivityStandardProcessBinding
import com.app.djartisan.ui.my.fragment.StandardProcessFragment
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.config.StandardProcessBean
import com.soltatro.library.ui.thread.activity.SelectionCityActivity
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.network.contact.StandardProcessApi
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.TabLayoutUtil
import app.util2.Throttle

class StandardProcessActivity : BaseViewBindActivity<ActivityStandardProcessBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, StandardProcessActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Starts as the cached operating city code, is replaced by a picked city's code, and is sent
     * with every list request.
     */
    private var cityCode: String? = null
    /**
     * The launcher is created as a property so that it is registered before the activity starts,
     * which the Activity Result API requires.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCityResult(result)
    }

    /**
     * type 1 uses the full loading view (first load and retry); type 2 shows RefreshDialog
     * instead, for a reload after a city change.
     */
    private fun initData(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        if (type == 2) {
            RefreshDialog.show(activity)
        }
        StandardProcessApi.instance.queryStandardCraftList(cityCode, object : ResultCallback<ReturnList<StandardProcessBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<StandardProcessBean>>?) {
                val pageData = bean?.data
                // A null body or an empty list is passed to onFail with a fixed code and message
                // instead of building tabs.
                if (pageData == null || CollectionUtils.isEmpty(pageData.list)) {
                    onFail("00009999", "暂无数据")
                } else {
                    RefreshDialog.dismiss()
                    hideLoadingState()
                    val list = pageData.list
                    initFragment(list)
                }
            }
        })
    }

    /**
     * Tab titles and fragments are built in the same order, so tab i matches page i; a null
     * stageName becomes an empty title.
     */
    private fun initFragment(list: List<StandardProcessBean>) {
        val fragmentList: MutableList<Fragment> = ArrayList()
        val titleList: MutableList<String> = ArrayList()
        var position = 0
        list.forEachIndexed { index, bean ->
            viewBind.tabs.addTab(viewBind.tabs.newTab().setText(bean.stageName ?: ""))
            fragmentList.add(StandardProcessFragment.newInstance(bean))
            titleList.add(bean.stageName ?: "")
            // position is updated only while it is still 0. For example, isDefault values [null,
            // 1, 1] open page 1, but [1, 0, 1] open page 2, because a default at index 0 leaves
            // position at 0.
            if (position == 0) {
                bean.isDefault?.let {
                    if (it == 1) {
                        position = index
                    }
                }
            }
        }
        viewBind.tabs.setupWithViewPager(viewBind.viewpager)
        val adapter = TabFragmentAdapter(supportFragmentManager, fragmentList, titleList)
        viewBind.viewpager.adapter = adapter
        viewBind.viewpager.currentItem = position
        TabLayoutUtil.setupTabs(activity, viewBind.tabs, viewBind.viewpager)
    }

    /**
     * Only an OK result that carries data is used. The "data" extra is parsed from JSON as a
     * CityBean; if parsing yields null, the label and code stay as they were.
     */
    private fun onCityResult(result: ActivityResult) {
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            val data = intent.getStringExtra("data")
            val city = JsonUtils.fromJson(data, CityBean::class.java)
            if (city != null) {
                viewBind.cityName.text = city.operateCityName
                // The code is set before initData so that the new request uses the picked city.
                cityCode = city.operateCityCode
                initData(2)
            }
        }
    }

    private fun toSelectCity() {
        val intent = Intent(activity, SelectionCityActivity::class.java)
        // type 1 is sent as an extra to SelectionCityActivity.
        intent.putExtra("type", 1)
        register.launch(intent)
    }

    override fun initView() {
        cityCode = SettingsCache.getInstance().operateCityCode
        viewBind.cityName.text = SettingsCache.getInstance().operateCityName
        setClickListeners(this, viewBind.iconBack, viewBind.cityLayout)
        // This helper switches between this layout's loading, failure and content views, and its
        // retry reloads with type 1.
        loadingHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                initData(1)
            }
        }
        initData(1)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == viewBind.iconBack) {
            onBackPressed()
        } else if (v == viewBind.cityLayout) {
            toSelectCity()
        }
    }

    override fun providerViewBinding(): ActivityStandardProcessBinding {
        return ActivityStandardProcessBinding.inflate(layoutInflater)
    }


}
