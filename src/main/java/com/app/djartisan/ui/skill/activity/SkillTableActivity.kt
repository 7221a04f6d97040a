/*
 * Shows the skill certification types for the operating city. The screen sends actions to
 * SkillTableViewModel and draws two slices of its uiState flow. initView sets up the title bar,
 * pull-to-refresh, a grid adapter and a LoadStatusHelper, then sends Init and starts observing.
 * The init slice fills the description and the grid. The info slice drives a progress dialog and
 * opens a SkillInfoWidget for the tapped type. Init is sent again on pull-to-refresh, on retry,
 * and on two EventBus message codes, which also refresh the city name.
 */
package com.app.djartisan.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivitySkillTableBinding
import com.app.djartisan.ui.skill.adapter.SkillTypeAdapter
import com.app.djartisan.skill.certification.state.SkillInfoAction
import com.app.djartisan.skill.certification.state.SkillTableViewModel
import com.app.djartisan.ui.skill.widget.SkillInfoWidget
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.component.LoadStatusHelper
import app.dialog.RefreshDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto
import app.util2.RecyclerViewUtils
import com.soltatro.library.ui.thread.activity.SelectionCityActivity
import com.soltatro.library.widget.SoundPlayer
import com.ruking.frame.library.view.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillTableActivity : BaseViewBindActivity<ActivitySkillTableBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SkillTableActivity::class.java))
        }
    }

    private lateinit var vm: SkillTableViewModel

    private lateinit var adapter: SkillTypeAdapter

    /**
     * Only runs from the init collector, which starts after iniAdapter, so adapter is already set
     * here.
     */
    private fun setSkillData(data: SkillCertificationFrontPageDto) {
        viewBind.skillDesc.setTextOrGone(data.groupedDesc)

        adapter.setItems(data.groupedCertificationList)
    }


    /**
     * Only the back icon and the city button are registered in initView; any other view matches no
     * branch and does nothing.
     */
    override fun onClick(v: View?) {
        when {
            v == viewBind.titleLayout.back -> onBackPressed()
            v == viewBind.titleLayout.titleCityBut -> {
                readyGo(SelectionCityActivity::class.java)
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views; isBindEventBusHere returning true is
     * what makes this subscriber receive events. Messages with any other what value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // reload with the current city
        if (message.what == 660019
            || message.what == 92356
        ) {
            // The name comes from SettingsCache, not from the message, so the cache must already
            // hold the new city when the message arrives.
            viewBind.titleLayout.titleCityTv.setText(SettingsCache.getInstance().operateCityName)
            vm.sendIntent(SkillInfoAction.Init)
        }
    }

    override fun providerViewBinding(): ActivitySkillTableBinding {
        return ActivitySkillTableBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
    private fun iniAdapter() {
        // A tap plays a sound, then asks the ViewModel for that item's info; the answer comes back
        // through observeSkillCertificationInfoData, not through a return value.
        adapter = object : SkillTypeAdapter(activity) {
            override fun onItemClick(item: SkillTypeCertificationDto) {
                val uri: Uri = Uri.parse(ResourceUris.RAW_URIS["V010"])
                SoundPlayer.getInstance().play(this@SkillTableActivity.activity, uri)
                vm.sendIntent(SkillInfoAction.GetSkillInfo(item))
            }
        }
        // The last argument is the grid's column count, giving two columns.
        RecyclerViewUtils.setGridLayout(viewBind.skillList, adapter, 2)
    }

    private fun initBaseUI() {
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.title.text = "技能认证"
        viewBind.titleLayout.title.setVisible()
        viewBind.titleLayout.titleCityIv.setColorFilter(Color.parseColor("#333333"))
        viewBind.titleLayout.titleCityBut.setVisible()
    }


    private fun observeData() {
        observeInitSkillData()


        observeSkillCertificationInfoData()
    }

    /**
     * distinctUntilChanged skips uiState emissions whose initSkillState is unchanged, so other
     * slices changing does not redraw the list. Error and data are checked separately, so a state
     * holding both shows the error and then hides it again.
     */
    private fun observeInitSkillData() {
        lifecycleScope.launchWhenCreated {
            vm.uiState.map { it.initSkillState }.distinctUntilChanged()
                .collect {
                    it.error?.let { hookError -> showErrorState(hookError.code, hookError.errorMsg) }

                    it.data?.let { result ->
                        hideLoadingState()
                        setSkillData(result)
                    }
                }
        }
    }

    /**
     * Loading shows the dialog, and either an error or data dismisses it. A new SkillInfoWidget is
     * built each time a distinct state with data arrives.
     */
    private fun observeSkillCertificationInfoData() {
        lifecycleScope.launchWhenCreated {
            vm.uiState.map { it.skillCertificationInfoState }.distinctUntilChanged()
                .collect { data ->
                    if (data.loading == true) {
                        RefreshDialog.show(activity)
                    }

                    data.error?.let {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, it.errorMsg)
                    }

                    data.data?.let {
                        RefreshDialog.dismiss()
                        SkillInfoWidget(activity, data.name, it)
                    }
                }
        }
    }

    /**
     * The gif image is loading1 at rest and swaps to loading while the header animates. Load-more
     * is turned off, so onLoadMore stays empty.
     */
    private fun refreshListener() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        val refreshLayout = viewBind.refreshLayout
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            override fun onHeaderFinish(refreshHeader: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.sendIntent(SkillInfoAction.Init)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }


    /**
     * Order matters here: vm must be set before any callback can send intents, and the adapter
     * must exist before observeData's collectors call setSkillData.
     */
    override fun initView() {
        vm = ViewModelProvider(this).get(SkillTableViewModel::class.java)
        initBaseUI()
        setClickListeners(this, viewBind.titleLayout.back, viewBind.titleLayout.titleCityBut)


        refreshListener()

        iniAdapter()
        // loadingHelper switches between the loading view, the failure view and the refresh
        // layout; its retry sends Init again.
        loadingHelper = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadfail.root,
            viewBind.refreshLayout,
        ) {
            override fun onRetry() {
                vm.sendIntent(SkillInfoAction.Init)
            }
        }

        viewBind.titleLayout.titleCityTv.text = SettingsCache.getInstance().operateCityName
        vm.sendIntent(SkillInfoAction.Init)
        observeData()
    }
}
