/*
 * Shows the patrol records for the id passed in the launch intent, plus a notice text read from a
 * dictionary key. initView stores the id, styles the page, creates and binds the adapter, then
 * starts both requests independently. reloadData repeats both requests and reuses the same
 * adapter. A failed or empty record request switches the page to its error state, while a failed
 * notice request only hides the notice view.
 */
package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanPatrolRecordBinding
import com.app.djartisan.adapter4.PatrolRecordAdapter as ArtisanPatrolRecordAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.dict.DictApi
import app.garrevio.SuperviseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter

class ArtisanPatrolRecordActivity : BaseViewBindTitleActivity<ActivityArtisanPatrolRecordBinding>() {

    companion object {
        /**
         * The id may be null; it is stored as the "id" extra and passed unchanged to the record
         * query.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, ArtisanPatrolRecordActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView before either request is sent, so the record callback can use it.
     */
    private lateinit var adapter: ArtisanPatrolRecordAdapter
    private var id: String? = null

    private fun initBaseUI() {
        setTitle("巡查记录")
        setBackIcon(R.mipmap.icon_back_black)

        // The title bar, loading view and failure view share the gray used for the status bar, so
        // switching between states keeps one background.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        initBaseUI()
        adapter = ArtisanPatrolRecordAdapter(activity)
        viewBind.dataList.bindAdapter(adapter)
        getPatrolRecord()
        getStringByDictKey()
    }

    override fun reloadData() {
        getPatrolRecord()
        getStringByDictKey()
    }


    private fun getPatrolRecord() {
        SuperviseApi.queryClockRecord(id, object : ResultCallback<ReturnList<WorkPatrolRecord>>() {
            override fun onSuccess(resultData: ResultBean<ReturnList<WorkPatrolRecord>>?) {
                val returnList = resultData?.data
                // A null result or an empty list is treated as a failure and sent to onFailCode,
                // so the list is filled only when it has entries.
                if (returnList == null || CollectionUtils.isEmpty(returnList.list)) {
                    return onFailCode("00009999")
                }
                hideLoadingState()
                adapter.setItems(returnList.list)
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun getStringByDictKey() {
        DictApi.getString("decorate_config_check_record_tips_contene", object : ResultCallback<ReturnString>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resultData: ResultBean<ReturnString>?) {
                // A missing value takes the page-level failure path through onFailCode, unlike a
                // request error, which just hides the notice. The null check also lets value be
                // read below without safe calls.
                if (resultData?.data?.value == null) {
                    return onFailCode("00009999")
                }
                viewBind.patrolNotice.setVisible()
                viewBind.patrolNotice.text = resultData.data.value
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                viewBind.patrolNotice.setGone()
            }
        })
    }

}
