/*
 * Shows the goods awaiting acceptance for one work stage, split into two tabs the user can switch
 * between. launch writes the stage id, the stage name and two id lists into Intent extras, with
 * the lists as JSON. initView reads them back, sets up the title and adapter, and requests the
 * data. On success the response is kept in apiData, the header counts are drawn, and a tab is
 * chosen: type 1, or type 2 when type 1's list is empty. setDataByCurrentType is the one place
 * that restyles both tabs and gives the adapter the matching list.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySptWorkAcceptBinding
import com.app.djartisan.ui.otherartisan2.adapter.HsArtisanAcceptAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.ArtisanAccept
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import app.util2.colorSpan
import app.util2.colorText
import com.google.gson.reflect.TypeToken

/** 工序验收商品列表 */
class SptWorkAcceptActivity : BaseViewBindTitleActivity<ActivitySptWorkAcceptBinding>(), View.OnClickListener {
    private lateinit var adapter: HsArtisanAcceptAdapter
    private var sptId: String? = null
    private var sptName: String? = null

    private var stewardGarreVioIds: List<String>? = null
    private var workerGarreVioIds: List<String>? = null

    /**
     * Holds the last successful response, so tab clicks can redraw from it without a new request.
     */
    private var apiData: ArtisanAccept? = null

    /**
     * 1 selects the acceptGoodsList tab and 2 the activeAcceptGoodsList tab. The value is also
     * passed to the adapter through setDeliverType.
     */
    private var currentType: Int = 1;

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false;
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.public_bg)
    }

    override fun initView() {
        sptId = getIntent().getStringExtra("sptId")
        sptName = getIntent().getStringExtra("sptName");
        // The JSON strings written by launch are parsed back, and the TypeToken lets Gson build a
        // List<String> despite type erasure.
        stewardGarreVioIds= GsonProvider.getGson()
           .fromJson<List<String>>(getIntent().getStringExtra("stewardGarreVioIds"), object : TypeToken<List<String>>() {
        }.getType())
        workerGarreVioIds= GsonProvider.getGson()
           .fromJson<List<String>>(getIntent().getStringExtra("workerGarreVioIds"), object : TypeToken<List<String>>() {
        }.getType())

        // setBaseUI puts sptName into the title, so it must run after the extras are read.
        setBaseUI();

        setClickListeners(this, titleBind.back, viewBind.platformLayout, viewBind.unPlatformLayout);

        // The adapter must exist before requestAcceptData, because the success callback reaches
        // setDataByCurrentType, which uses it.
        adapter = HsArtisanAcceptAdapter(activity);
        adapter.setWorkName(sptName);
        RecyclerViewUtils.setLinearLayout(viewBind.artisanAcceptWorkList, adapter);

        requestAcceptData();
    }

    private fun setBaseUI() {
        setTitle("${sptName}验收")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.getRoot(), R.color.public_bg)
        setBackgroundColorRes(loadBind.getRoot(), R.color.public_bg)
        setBackgroundColorRes(loadFailBind.getRoot(), R.color.public_bg)
    }

    private fun requestAcceptData() {
        ArtisanApi.getStewardAcceptGoods(
            sptId,
            stewardGarreVioIds,
            workerGarreVioIds,
           object : ResultCallback<ArtisanAccept?>() {
                override fun onError(code: String?, msg: String?, t: Any?) {
                    showErrorState(code, msg);
                }

                override fun onSuccess(data: ResultBean<ArtisanAccept?>?) {
                    val data = data?.getData()
                    // A successful call with no body is sent to onFailCode and is not drawn.
                    if (null == data) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState();
                    apiData = data;
                    setAcceptInfo(data);
                    // currentType is reset on every load, so a reload after the user picked tab 2
                    // goes back to tab 1 unless tab 1's list is empty.
                    currentType = 1;
                    //平台质保验收列表为空时切换到非平台质保
                    if (CollectionUtils.isEmpty(apiData?.getAcceptGoodsList())) {
                        currentType = 2;
                    }
                    setDataByCurrentType();
                }
            })
    }

    /** 设置当前验收信息 */
    @SuppressLint("SetTextI18n")
    private fun setAcceptInfo(data: ArtisanAccept) {
        // The weekly badge is shown only for a positive count; otherwise it is removed from the
        // layout.
        if (SafeUnbox.unbox(data.getWeekNum()) > 0) {
            viewBind.thisWeekNum.setVisible()
            viewBind.thisWeekNum.setText("本周" + "+" + data.getWeekNum())
        } else {
            viewBind.thisWeekNum.setGone()
        }
        val acceptGoodsNum = SafeUnbox.unbox(data.getAcceptGoodsNum()).toString()
        val msgHead = "共" + acceptGoodsNum + "个，" + "已验收"
        val msgBody = SafeUnbox.unbox(data.getHasAcceptGoodsNum()).toString()
        val msgFoot = "个"
        val message = msgHead + msgBody + msgFoot
        // Worked example with 12 goods, 5 of them accepted: message is "共12个，已验收5个". start=1 and
        // end=3 color "12".
        val start = 1
        val end = 1 + acceptGoodsNum.length
        val spannableString = message.colorText(
          Color.parseColor("#f57341"), start, end)
        // msgHead is 6 + n characters long, so with n=2 start2=8 and end2=9 (the message length
        // minus the trailing "个"), which colors "5". Changing the fixed wording shifts these
        // offsets.
        val start2 = 6 + acceptGoodsNum.length
        val end2 = message.length - 1
        viewBind.artisanAcceptNum.setText(
          spannableString.colorSpan(Color.parseColor("#f57341"), start2, end2)
        )
    }

    override fun onClick(v: View?) {
        // Rapid repeated clicks are dropped before any branch runs, including back.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v ==  titleBind.back) {
            onBackPressed()
        } else if (v ==  viewBind.platformLayout) {
            currentType = 1;
            setDataByCurrentType();
        } else if (v == viewBind.unPlatformLayout) {
            currentType = 2;
            setDataByCurrentType();
        }
    }

    private fun setDataByCurrentType() {
        // The adapter is told the type before it receives the items for that type.
        adapter.setDeliverType(currentType);
        if (currentType == 1) {
            viewBind.platformSite.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            viewBind.platformLine.setVisible();
            viewBind.unPlatformSite.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            viewBind.unPlatformLine.setGone();
            viewBind.unPlatformNotice.setGone();
            // When the chosen list is empty, only the RecyclerView is hidden and the adapter keeps
            // its earlier items.
            if (!CollectionUtils.isEmpty(apiData?.getAcceptGoodsList())) {
                viewBind.artisanAcceptWorkList.setVisible();
                viewBind.noDataLayout.setGone();
                adapter.setItems(apiData?.getAcceptGoodsList())
            } else {
                viewBind.artisanAcceptWorkList.setGone();
                viewBind.noDataLayout.setVisible();
            }
        } else {
            viewBind.platformSite.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            viewBind.platformLine.setGone();
            viewBind.unPlatformSite.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            viewBind.unPlatformLine.setVisible();
            // The notice is shown only on tab 2 and is hidden again by the tab 1 branch.
            viewBind.unPlatformNotice.setVisible();
            if (!CollectionUtils.isEmpty(apiData?.getActiveAcceptGoodsList())) {
                viewBind.artisanAcceptWorkList.setVisible();
                viewBind.noDataLayout.setGone();
                adapter.setItems(apiData?.getActiveAcceptGoodsList())
            } else {
                viewBind.artisanAcceptWorkList.setGone();
                viewBind.noDataLayout.setVisible();
            }
        }
    }

    /**
     * Retry repeats the same request, and the callback chooses the tab again.
     */
    override fun reloadData() {
        requestAcceptData();
    }

    companion object {
        /**
         * The keys and the JSON encoding here must match what initView reads and parses.
         */
        fun launch(activity: Activity, sptId: String?, sptName: String?,
            stewardGarreVioIds: List<String>?,
            workerGarreVioIds: List<String>?) {
            val intent = Intent(activity, SptWorkAcceptActivity::class.java)
            intent.putExtra("sptId", sptId)
            intent.putExtra("sptName", sptName)
            intent.putExtra("stewardGarreVioIds", JsonUtils.toJson2(stewardGarreVioIds))
            intent.putExtra("workerGarreVioIds", JsonUtils.toJson2(workerGarreVioIds))
            activity.startActivity(intent)
        }
    }
}
