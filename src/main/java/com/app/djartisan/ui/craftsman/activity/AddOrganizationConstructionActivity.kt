/*
 * Fetches the main material categories, lets the user select items and sends the selection back on
 * a FlowBus channel instead of returning an activity result. The adapter reports each selection
 * change, and the commit button is restyled from the adapter's selectedMaterials.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAddOrganizationConstructionBinding
import com.app.djartisan.ui.craftsman.adapter.AddOrganizationConstructionAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.garrevio.SuperviseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.house.MainMaterialCategoryFull
import com.soltatro.framework.utils.bindAdapter

class AddOrganizationConstructionActivity : BaseViewBindTitleActivity<ActivityAddOrganizationConstructionBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddOrganizationConstructionActivity::class.java))
        }
    }

    /**
     * Built on first access, which also binds it to recyclerView; the first read of adapter
     * anywhere, including inside setCommitButtonStatus, triggers this exactly once.
     */
    private val adapter: AddOrganizationConstructionAdapter by lazy {
        val listAdapter = AddOrganizationConstructionAdapter(activity) {
            // 根据已选主材项刷新提交按钮状态
            setCommitButtonStatus()
        }
        viewBind.recyclerView.bindAdapter(listAdapter)
        listAdapter
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()

        setupTitleBar("选择主材项")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        // Sets the starting button style, and by reading the adapter, creates and binds the list
        // before the category request returns.
        setCommitButtonStatus()

        bindListener()

        // 查询主材类型列表
        SuperviseApi.queryMainMaterialCategoryList(object : ResultCallback<ReturnList<MainMaterialCategoryFull>>() {
            override fun onSuccess(resultData: ResultBean<ReturnList<MainMaterialCategoryFull>>?) {
                // A missing result or missing data is routed to onFailCode with a fixed code
                // instead of filling the list, and the loading state is left as it is.
                resultData?.data ?: return onFailCode("00009999")
                hideLoadingState()

                val categories = resultData.data.list
                adapter.setCategories(categories)
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun bindListener() {
        viewBind.butCommit.setOnIntervalClickListener {
            // Publishes the current selection in this activity's lifecycle scope under the
            // ADD_ORGANIZATION_CONSTRUCTION key, then leaves the screen.
            FlowBus.getOrCreateEventBus("ADD_ORGANIZATION_CONSTRUCTION").post(lifecycleScope, adapter.selectedMaterials)
            onBackPressed()
        }
    }

    private fun setCommitButtonStatus() {
        // An empty selection disables the button and greys it out; any selected item enables it
        // with the orange-yellow background and white text.
        if (adapter.selectedMaterials.isEmpty()) {
            viewBind.butCommit.isEnabled = false
            viewBind.butCommit.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.butCommit.setTextColor(Color.parseColor("#CFCFCF"))
        } else {
            viewBind.butCommit.isEnabled = true
            viewBind.butCommit.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.butCommit.setTextColor(Color.WHITE)
        }
    }
}
