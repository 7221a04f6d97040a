/*
 * Shows a two-level picker: example groups fetched by template code, and a grid of the examples in
 * the selected group. Changing the group selection pushes that group's examples into the item
 * adapter. Each check change in the item adapter re-evaluates the commit button. On commit, the
 * checked example is posted on the FlowBus under SELECT_EXAMPLE_KEY and the screen closes, so a
 * receiver must subscribe to that key to get it.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectExampleBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.app.djartisan.adapter4.ExampleTypeAdapter
import com.app.djartisan.adapter4.CheckExampleAdapter as ItemCheckAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.garrevio.SuperviseApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.house.HouseDynamicConfig
import com.soltatro.framework.network.bean.house.HouseDynamicConfigWordExample
import app.network.callback.ResultCallback
import com.soltatro.framework.utils.bindAdapter

class SelectExampleActivity : BaseViewBindTitleActivity<ActivitySelectExampleBinding>() {

    /**
     * Lazy, so the first access binds it to typeList; its callback replaces the grid's items,
     * which also forces itemAdapter to be created.
     */
    private val typeAdapter by lazy {
        ExampleTypeAdapter(activity) { list ->
            itemAdapter.setItems(list)
        }.apply {
            viewBind.typeList.bindAdapter(this)
        }
    }


    /**
     * Can be created first by setCommitButtonStatus in initView, before any data arrives; its
     * callback re-evaluates the commit button on each check change.
     */
    private val itemAdapter by lazy {
        ItemCheckAdapter(activity) {
            setCommitButtonStatus()
        }.apply {
            viewBind.itemList.bindAdapter(this)
        }
    }

    override fun initView() {
        setTitle("选择示例")
        titleBinding.apply {
            back.setVisible()
            back.setImageResource(R.mipmap.icon_back_black)
            back.setOnIntervalClickListener {
                finish()
            }
            title.text = "选择示例"
        }

        // Runs before the query returns, so with nothing checked the button starts disabled.
        setCommitButtonStatus()

        viewBind.itemList.addItemDecoration(GridSpacingItemDecoration(16))

        SuperviseApi.instance.queryGroupByTemplateCode(intent.getStringExtra("code"),object :
            ResultCallback<ReturnList<HouseDynamicConfig>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code,message)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<HouseDynamicConfig>>?) {
                // A missing or empty list is treated as a failure with a fixed code rather than
                // shown as an empty picker.
                if (bean?.data?.list.isNullOrEmpty()){
                    onFailCode("00009999")
                }else {
                    hideLoadingState()
                    typeAdapter.setItems(bean?.data?.list)
                    // Preselects the first group and then loads its examples into the grid
                    // directly.
                    typeAdapter.selectIndex(0)
                    itemAdapter.setItems(typeAdapter.getSelectedExampleList())
                }
            }
        })

        viewBind.butCommit.setOnClickListener {
            onCommitClick(it)
        }
    }

    private fun onCommitClick(view: View) {
        // Since the button is enabled only when a selection exists, a tap normally posts a
        // non-null example.
        FlowBus.getOrCreateEventBus<HouseDynamicConfigWordExample?>(SELECT_EXAMPLE_KEY)
            .post(lifecycleScope, itemAdapter.getSelectedExample())
        onBackPressed()
    }

    private fun setCommitButtonStatus() {
        if (itemAdapter.getSelectedExample() == null) {
            viewBind.butCommit.isEnabled = false
            viewBind.butCommit.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.butCommit.setTextColor(Color.parseColor("#cfcfcf"))
        } else {
            viewBind.butCommit.isEnabled = true
            viewBind.butCommit.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.butCommit.setTextColor(Color.WHITE)
        }
    }

    companion object {

        const val SELECT_EXAMPLE_KEY = "SELECT_EXAMPLE"

        /**
         * The code extra is read back in initView to pick which groups to query.
         */
        fun start(activity: Activity, code: String?) {
            val intent = Intent(activity, SelectExampleActivity::class.java)
            intent.putExtra("code", code)
            activity.startActivity(intent)
        }
    }
}
