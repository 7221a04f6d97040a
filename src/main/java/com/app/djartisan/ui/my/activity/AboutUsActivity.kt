package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAboutUsBinding
import com.soltatro.framework.component.AppUpdateChecker
import app.startup.AppVersion
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.agreement.RouteLinks

class AboutUsActivity : BaseViewBindActivity<ActivityAboutUsBinding>(), View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.appVersion.text = "Version ${AppVersion.getVersionName()}"
        // This activity is the single listener, so every registered view must have a branch in
        // onClick.
        setClickListeners(this,
            viewBind.titleLayout.back,
            viewBind.toEvaluate,
            viewBind.toIntroduce,
            viewBind.toUpdate)
    }

    /**
     * 产品评分
     */
    private fun toMarket(context: Context) {
        val uri = Uri.parse("market://details?id=com.app.djartisan")
        val it = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(it)
        } catch (e: ActivityNotFoundException) {  // 可能手机没有安装android的应用市场
            showActivityToast(this, "尚未安装应用市场，无法评分")
        }
    }

    override fun onClick(v: View?) {
        when {
            // Views are compared by reference with ===. A click from any view without a branch
            // does nothing.
            v ===  viewBind.titleLayout.back -> onBackPressed()
            v === viewBind.toEvaluate -> toMarket(activity)
            v === viewBind.toIntroduce -> RouteLinks.openAboutUs(activity)
            // The second argument is passed as false.
            v === viewBind.toUpdate -> AppUpdateChecker.checkAppUpdate(activity, false)
        }
    }

    /**
     * Inflates the layout's binding for the base class to use as viewBind.
     */
    override fun providerViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }
}
