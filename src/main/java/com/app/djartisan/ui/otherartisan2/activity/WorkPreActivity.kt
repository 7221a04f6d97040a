/*
 * Shows details for one accept item: its node name, a list of owner standards, and the work
 * drawing's images with a remark. start passes the title and item id as extras. initView reads
 * them, sets up a linear standard list and a four-column image grid, then requests the data.
 * getWorkPreInfo fills each section from the response and hides a section when its data is absent,
 * and reloadData sends the same request again.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkPreBinding
import com.app.djartisan.adapter3.AcceptImageAdapter as AcceptImgAdapter
import com.app.djartisan.adapter3.AcceptStandardAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible as visible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.accept.WorkPreDeliver
import com.soltatro.framework.network.bean.common.ResultBean
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

class WorkPreActivity : BaseViewBindTitleActivity<ActivityWorkPreBinding>() {

    companion object {

        fun start(activity: Activity, acceptTitle: String?, workAcceptItemId: String?) {
            val intent = Intent(activity, WorkPreActivity::class.java)
            intent.putExtra("acceptTitle", acceptTitle)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            activity.startActivity(intent)
        }

    }

    /**
     * Both are read from the intent in initView and either may be null, since start accepts nulls.
     * acceptTitle becomes the screen title, and workAcceptItemId is the only request parameter.
     */
    private var acceptTitle: String? = null
    private var workAcceptItemId: String? = null

    private lateinit var standardAdapter: AcceptStandardAdapter
    private lateinit var imgAdapter: AcceptImgAdapter

    override fun isShowStatusBarPlaceColor() = false
    override fun setStateBarColor() = getActivityColor(R.color.public_bg)

    private fun setBaseUI() {
        setTitle(acceptTitle)
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun initView() {
        acceptTitle = intent.getStringExtra("acceptTitle")
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        setBaseUI()
        // Both adapters must exist before getWorkPreInfo is called, because its success path
        // writes straight into them.
        standardAdapter = AcceptStandardAdapter(this.activity)
        RecyclerViewUtils.setLinearLayout(viewBind.standardList, standardAdapter)
        imgAdapter = AcceptImgAdapter(this.activity)
        RecyclerViewUtils.setGridLayout(viewBind.deliverImgList, imgAdapter, 4)
        getWorkPreInfo()
    }


    /**
     * A retry only repeats the same request, and no view or adapter is cleared first.
     */
    override fun reloadData() {
        getWorkPreInfo()
    }

    private fun getWorkPreInfo() {
        ArtisanApi.instance.getWorkPresDeliverInfo(workAcceptItemId, object : ResultCallback<WorkPreDeliver>() {

            override fun onSuccess(bean: ResultBean<WorkPreDeliver>?) {
                val body = bean?.data
                // A success without data is handled as a failure: onFailCode gets a fixed code and
                // nothing below runs, so hideLoadingState and every view update are skipped.
                body ?: return onFailCode("00009999")
                hideLoadingState()
                viewBind.acceptName.text = body.nodeName
                // The standards section shows only when CollectionUtils.isEmpty reports the list
                // as non-empty. Otherwise the whole layout is hidden, and the adapter keeps any
                // items from an earlier load.
                if (!CollectionUtils.isEmpty(body.ownerStandardList)) {
                    viewBind.standardLayout.visible()
                    standardAdapter.setItems(body.ownerStandardList)
                } else {
                    viewBind.standardLayout.gone()
                }
                val drawing = body.workDrawing
                // A non-null workDrawing shows the section even if its images and text are empty.
                // The images fill the four-column grid and the remark goes through setTextOrGone.
                if (drawing != null) {
                    viewBind.deliverLayout.visible()
                    imgAdapter.setItems(drawing.images)
                    viewBind.deliverRemark.setTextOrGone(drawing.text)
                } else {
                    viewBind.deliverLayout.gone()
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // On error the views keep whatever an earlier successful load put in them.
                showErrorState(code, message)
            }

        })
    }

}
