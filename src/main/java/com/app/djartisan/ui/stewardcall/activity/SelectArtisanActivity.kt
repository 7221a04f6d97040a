/*
 * Lets the user pick one recommended artisan for a house and work type, and returns the choice to
 * the caller. The caller builds the Intent with start and launches it. initView reads houseId,
 * sptId and artisanId, binds the adapter with setSaveBtnUI as its callback, and requests the
 * priority artisan list. On success, the artisan chosen earlier is pre-marked before the list is
 * shown. Saving serializes the adapter's selectedArtisan to JSON under "artisan_data" and finishes
 * with RESULT_OK, and reloadData repeats the same request.
 */
package com.app.djartisan.ui.stewardcall.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectArtisanBinding
import com.app.djartisan.ui.stewardcall.adapter.ArtisanSelectAdapter as SelectArtisanAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.UserBean
import app.api.steward.call.StewardCallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView

class SelectArtisanActivity : BaseViewBindTitleActivity<ActivitySelectArtisanBinding>(), View.OnClickListener {

    private var houseId: String? = null
    private var sptId: String? = null
    /**
     * The uid of an artisan the caller already chose; each bean.uid is compared with it to
     * pre-mark that artisan in the list.
     */
    private var artisanId: String? = null
    /**
     * Assigned in initView before the request is sent; onClick and setSaveBtnUI read it, so they
     * depend on initView having run.
     */
    private lateinit var adapter: SelectArtisanAdapter

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) return
        when(v){
            titleBind.back -> onBackPressed()
            viewBind.btnSave -> {
                val intent = Intent()
                // The caller receives the selection as a JSON string and has to parse it back into
                // a UserBean.
                intent.putExtra("artisan_data", JsonUtils.toJson2(adapter.selectedArtisan))
                setResult(Activity.RESULT_OK, intent)
                showToast("")
                finish()
            }
        }
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        sptId = intent.getStringExtra("")
        artisanId = intent.getStringExtra("artisanId")

        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnSave)

        // The adapter calls this lambda back so the save button can be restyled from the current
        // selection.
        adapter = SelectArtisanAdapter(activity){ setSaveBtnUI() }
        setupRecyclerView(viewBind.dataList, adapter, true)
        getRecommendArtisanList()
    }

    private fun initBaseUI(){
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root,R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root,R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root,R.color.c_gray_f2f2f2)
    }

    /**
     * Each branch sets the background, the text colour and the clickability together, so the
     * button's look always matches whether it reacts.
     */
    private fun setSaveBtnUI(){
        if(adapter.selectedArtisan != null) {
            setBackgroundColorRes(viewBind.btnSave, R.color.c_yellow_ff7031)
            setButtonTextColorRes(viewBind.btnSave, R.color.white)
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(true)
        }else{
            setBackgroundColorRes(viewBind.btnSave, R.color.c_gray_ebebeb)
            setButtonTextColorRes(viewBind.btnSave, R.color.c_gray_cfcfcf)
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(false)
        }
    }

    private fun getRecommendArtisanList(){
        StewardCallApi.queryPriorityArtisanList(houseId, sptId, object : ResultCallback<ReturnList<UserBean>?>(){
            override fun onSuccess(result: ResultBean<ReturnList<UserBean>?>?) {
                val data = result?.data
                // A missing or empty list returns before hideLoadingState, so the loading or
                // failure state stays in place and the adapter is not updated.
                if(data == null || CollectionUtils.isEmpty(data.list)){
                    onFailCode("")
                    return
                }
                hideLoadingState()
                // For example, with artisanId "a1" and uids ["a0", "a1"], only the second bean
                // gets hasSelect = 1. Every matching bean is marked, and without an artisanId the
                // hasSelect values stay as the server returned them.
                if(!TextUtils.isEmpty(artisanId)){
                    for (bean in data.list){
                        if(artisanId == bean.uid){
                            bean.hasSelect = 1
                        }
                    }
                }
                adapter.setItems(data.list)
                // Runs after setItems so the button state follows whatever selection the adapter
                // takes from the newly set items.
                setSaveBtnUI()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

        })
    }

    override fun reloadData() {
        // Repeats the same request with the ids already read in initView.
        getRecommendArtisanList()
    }

    companion object {

        /**
         * 生成打开选择工匠页面的 Intent
         */
        fun start(
            activity: Activity,
            houseId: String?,
            sptId: String?,
            artisanId: String?
        ): Intent {
            // Only builds the Intent; the caller launches it and reads "artisan_data" from the
            // returned Intent. The keys match the ones initView reads.
            val intent = Intent(activity, SelectArtisanActivity::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("", sptId)
            intent.putExtra("artisanId", artisanId)
            return intent
        }
    }

}
