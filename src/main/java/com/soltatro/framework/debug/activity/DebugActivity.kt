/*
 * initView sets the title and checks developer mode before wiring anything. On success it wires
 * the click rows and three switches, fills every field through showSettings, and shows the
 * content. Every switch change, every click and every onResume checks DebugCache.isDeveloper again
 * through checkDeveloper, which finishes the page on failure. The address and environment dialogs
 * get showSettings as their refresh callback, so the labels follow a saved change.
 */
package com.soltatro.framework.debug.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.soltatro.framework.cache.DebugCache
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.library.databinding.ActivityDebugBinding
import com.ruking.frame.library.view.ToastUtil
import app.config.AppEnvironment
import app.dialog.InputDialog
import app.ui.dialog.ServerAddressDialogs
import app.util2.Throttle

/**
 * 开发者设置, reached through DebugEntryClickListener (taps plus the debug password, or debug
 * mode). It edits what DebugCache keeps: the API and H5 addresses, the mini program environment,
 * the route tag, plain (unencrypted) traffic and the on-screen log. It is open only while
 * DebugCache.isDeveloper() holds, so an expired developer time closes it.
 */
class DebugActivity : BaseViewBindTitleActivity<ActivityDebugBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DebugActivity::class.java))
        }
    }

    /**
     * A getter, so each use reads DebugCache.getInstance() afresh rather than a reference kept
     * from creation.
     */
    private val cache: DebugCache get() = DebugCache.getInstance()

    override fun initView() {
        setupTitleBar("开发者设置")
        // On failure the page is already finishing, so no listeners are set.
        if (!checkDeveloper()) {
            return
        }
        setClickListeners(
            this,
            viewBind.apiLayout,
            viewBind.h5Layout,
            viewBind.miniProgramLayout,
            viewBind.routeTagLayout,
            viewBind.exitDeveloper
        )
        // Filled before the switch listeners are attached, so setting isChecked here writes
        // nothing back to the cache.
        showSettings()
        loadingHelper.showContent()
        viewBind.routeTagSwitch.setOnCheckedChangeListener { _, checked ->
            if (checkDeveloper()) cache.setRouteTag(checked)
        }
        viewBind.safeAccessSwitch.setOnCheckedChangeListener { _, checked ->
            if (checkDeveloper()) cache.setSafeAccessDebug(checked)
        }
        viewBind.showLoggerSwitch.setOnCheckedChangeListener { _, checked ->
            if (checkDeveloper()) {
                cache.setShowLogger(checked)
                // Rerun after the flag is stored, so logging follows the new value.
                AppEnvironment.configureLogging()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkDeveloper()
    }

    /**
     * Closes the page once developer mode has ended or expired.
     */
    private fun checkDeveloper(): Boolean {
        if (cache.isDeveloper) {
            return true
        }
        ToastUtil.show(activity, "开发者模式已失效")
        finish()
        return false
    }

    private fun showSettings() {
        viewBind.apiUrl.text = cache.baseUrl
        viewBind.h5Url.text = cache.mBaseUrl
        viewBind.miniProgramType.text = AppEnvironment.versionChoices()
            .firstOrNull { it.tag == cache.miniProgramType }?.title ?: cache.miniProgramType.toString()
        viewBind.netRouteTag.text = cache.netRouteTag
        viewBind.routeTagSwitch.isChecked = cache.isRouteTag
        viewBind.safeAccessSwitch.isChecked = cache.isSafeAccessDebug
        viewBind.showLoggerSwitch.isChecked = cache.isShowLogger
    }

    override fun onClick(v: View?) {
        // A tap refused by Throttle, or made after developer mode has ended, does nothing further;
        // the latter also closes the page.
        if (!Throttle.tryAcquire() || !checkDeveloper()) {
            return
        }
        val refresh = View.OnClickListener { showSettings() }
        when (v) {
            viewBind.apiLayout -> ServerAddressDialogs.showApiAddressDialog(activity, refresh)
            viewBind.h5Layout -> ServerAddressDialogs.showH5AddressDialog(activity, refresh)
            viewBind.miniProgramLayout -> ServerAddressDialogs.showMiniProgramEnvDialog(activity, refresh)
            // The route tag dialog opens with the current tag. Confirming stores the typed text,
            // refreshes the labels and closes the dialog.
            viewBind.routeTagLayout -> object : InputDialog(activity) {
                override fun onConfirm(content: String) {
                    cache.setNetRouteTag(content)
                    showSettings()
                    dismiss()
                }
            }.setTitle("输入路由标签")
                .setHint("请输入路由标签")
                .setInputText(cache.netRouteTag)
                .show()
            viewBind.exitDeveloper -> {
                // The settings are reset first, and then logging is reconfigured to match the
                // reset values before the page closes.
                cache.resetDebugSettings()
                AppEnvironment.configureLogging()
                finish()
            }
        }
    }
}
