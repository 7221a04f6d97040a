/*
 * Shows either the basic details of a house or a supplementary question text, chosen by the type
 * passed to start. start stores the type, the title, an optional serializable bean and the
 * supplement string as extras. initView reads them and sets up the title bar. It shows content at
 * once, because nothing is fetched, and then fills one section and hides the other.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityApphispacedetailstextBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.houseinspectionapp.BaseInfoBean

// 空间列表详情
class AppHISpaceDetailsTextActivity : BaseViewBindTitleActivity<ActivityApphispacedetailstextBinding>() {

    /**
     * 1 fills the base info section and 2 fills the supplement text; any other value changes
     * neither section.
     */
    private var type = 1

    companion object {
        /**
         * bean defaults to null and questionSupplement to "", so type 1 callers can omit the text
         * and type 2 callers can omit the bean.
         */
        fun start(activity: Activity, type: Int, title:String, bean: BaseInfoBean? = null,questionSupplement:String = "") {
            val intent = Intent(activity, AppHISpaceDetailsTextActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("title", title)
            bundle.putSerializable("bean", bean)
            bundle.putString("questionSupplement", questionSupplement)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        // getInt falls back to 1 when the key is absent.
        type = intent.extras?.getInt("type", 1)!!
        val titleText = intent.extras?.getString("title")
        val bean = intent.extras?.getSerializable("bean") as BaseInfoBean?
        val questionSupplement = intent.extras?.getString("questionSupplement")

        setTitle(titleText)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackClicked(it) }
        loadingHelper.showContent()

        if ( type == 1) {
            binding.tvAddress.text = bean?.baseDataAddress                    // 地址
            // A string template renders a null value as "null", so a missing bean shows "null"
            // before the unit.
            binding.tvArea.text = "${bean?.baseDataArea}平方米"
            binding.tvStorey.text = "${bean?.baseDataHeight}米"
            binding.layoutContent.visibility = View.GONE
            binding.tvContent.text = ""
        }

        // Type 2 hides the base info views and leaves the content layout visible for the text.
        if ( type == 2) {
            binding.tvContent.text = questionSupplement
            binding.layoutBaseInfo.visibility = View.GONE
            binding.tvHouseBaseInfo.visibility = View.GONE
        }
    }


    private fun onBackClicked(it: View) {
        onBackPressed()
    }

}
