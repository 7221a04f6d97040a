/*
 * Shows the inspection items of one accepted goods entry in a list, without any network call: the
 * caller's HasAcceptGoods travels as a JSON string in the Intent and is rebuilt in initView.
 * initView reads both extras, styles the title bar, wires the back button and creates the adapter
 * before it calls setAcceptItemData, because that method writes to the lateinit adapter.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySptWorkAcceptItemBinding
import com.app.djartisan.ui.otherartisan2.adapter.HsArtisanAcceptChildAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.house.HasAcceptGoods

class SptWorkAcceptItemActivity : BaseViewBindTitleActivity<ActivitySptWorkAcceptItemBinding>(),
    View.OnClickListener {
    private var sptName: String? = null
    private var data: HasAcceptGoods? = null

    private lateinit var adapter: HsArtisanAcceptChildAdapter

    companion object {
        /**
         * Serializes data to JSON because the Intent carries it only as a string, and initView
         * reads it back under the same "data" key.
         */
        fun start(activity: Activity, sptName: String?, data: HasAcceptGoods?) {
            val intent = Intent(activity, SptWorkAcceptItemActivity::class.java)
            intent.putExtra("sptName", sptName)
            intent.putExtra("data", JsonUtils.toJson2(data))
            activity.startActivity(intent)
        }
    }

    private fun setAcceptItemData() {
        // A null entry and an entry whose garreVioItems list is empty both end in the failed state
        // with the fixed code, so in those cases the content view is never shown.
        if (data == null || CollectionUtils.isEmpty(data?.garreVioItems)) {
            loadingHelper.showFailed("00009999")
            return
        }
        loadingHelper.showContent()
        viewBind.acceptTitle.text = data?.goodsName
        adapter.setItems(data?.garreVioItems)
    }

    private fun setBaseUI() {
        setTitle("$sptName" + "验收")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        sptName = intent.getStringExtra("sptName")
        data = JsonUtils.toObjectOnError(
            intent.getStringExtra("data"), HasAcceptGoods::class.java
        )
        setBaseUI()

        setClickListeners(this, titleBind.back)
        adapter = HsArtisanAcceptChildAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.acceptItemList, adapter)
        setAcceptItemData()
    }

    override fun onClick(v: View?) {
        // When Throttle.tryAcquire() returns false the click is dropped, so rapid taps on back do
        // not repeat onBackPressed.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }
}
