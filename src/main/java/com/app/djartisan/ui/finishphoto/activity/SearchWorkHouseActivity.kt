/*
 * Lets the user search houses by name, pick one result and confirm it to open
 * UploadCompletionPhotosActivity with that house's ids. A search click checks the text and calls
 * getHouseData. Its success callback fills the adapter and points dataList at adapter.dataList.
 * The adapter's row-click lambda then marks one row selected and stores its position in
 * currentIndex. The confirm button stays grey and unclickable through setBtnUI(false) until a row
 * is picked. Focusing the search box over shown results, or pressing the clean icon, empties the
 * list and hides the bottom bar again.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySearchWorkHouseBinding
import com.app.djartisan.completion.WorkHouseSelectAdapter as ChoiceWorkHouseAdapter
import com.soltatro.framework.component.LoadStatusHelper
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.scenescase.ScenesCaseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.WorkHouseListBean
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import app.util2.RecyclerViewUtils
import app.util2.StringUtil
import app.util2.Throttle
import com.ruking.frame.library.view.ToastUtil

class SearchWorkHouseActivity : BaseViewBindActivity<ActivitySearchWorkHouseBinding>() {

    companion object {
        /**
         * Opens the screen with no extras; everything it shows comes from searches made here.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SearchWorkHouseActivity::class.java))
        }
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun providerViewBinding(): ActivitySearchWorkHouseBinding {
        return ActivitySearchWorkHouseBinding.inflate(LayoutInflater.from(this))
    }

    private lateinit var adapter: ChoiceWorkHouseAdapter

    /**
     * Rows behind the list; after each successful load it refers to adapter.dataList, so
     * currentIndex indexes the items the adapter holds.
     */
    private var dataList = mutableListOf<WorkHouseListBean>()

    /**
     * Position of the selected row in dataList, or -1 when none is selected; it is reset to -1
     * whenever a load replaces the list rather than appending to it.
     */
    private var currentIndex = -1

    @RequiresApi(26)
    override fun initView() {
        super.initView()

        viewBind.imgBack.setOnClickListener { onBackClick(it) }

        // The callback gets the tapped position, clears the old row's flag, sets the new one and
        // redraws both. Example: with row 2 selected, tapping row 5 sets row 2 false and row 5
        // true, redraws rows 2 and 5, enables confirm and stores 5.
        adapter = ChoiceWorkHouseAdapter(this) {
            if (currentIndex >= 0) {
                dataList[currentIndex].selection = false
            }
            dataList[it].selection = true
            adapter.notifyItemChanged(currentIndex)
            adapter.notifyItemChanged(it)
            setBtnUI(true)
            // Assigned last because the lines above still need the previous index to unselect and
            // redraw the old row.
            currentIndex = it
        }
        RecyclerViewUtils.setLinearLayout(viewBind.rvHouse, adapter, false)

        viewBind.butSearch.setOnClickListener { onSearchClick(it) }

        viewBind.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Shows the clean icon only while the box holds text, so it disappears again once the
            // text is emptied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (StringUtil.isNotEmpty(s.toString())) {
                    viewBind.iconClean.setVisibility(View.VISIBLE)
                } else {
                    viewBind.iconClean.setVisibility(View.GONE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        viewBind.edSearch.setOnFocusChangeListener { v, state -> onFocusChanged(v, state) }

        viewBind.iconClean.setOnClickListener { onCleanClick(it) }

        viewBind.btnConfirm.setOnClickListener { onConfirmClick(it) }

        // Switches between the loading view, the failure view and the list; a retry repeats the
        // search with whatever text is in the box at that moment.
        loadingHelper = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadFail.root, viewBind.rvHouse
        ) {
            override fun onRetry() {
                getHouseData(1, viewBind.edSearch.text.toString())
            }
        }
        // Starts on the content state so no spinner or error shows before the first search.
        loadingHelper.showContent()
    }

    /**
     * 搜索点击
     */
    private fun onSearchClick(view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // An empty box only shows a toast; no request is sent.
        if (StringUtil.isEmpty(viewBind.edSearch.text.toString())) {
            ToastUtil.show(activity, "请输入房屋名称")
            return
        }
        // Losing focus here does not clear the list, because onFocusChanged acts only when focus
        // is gained.
        viewBind.edSearch.clearFocus()
        KeyboardUtils.hideKeyboard(activity)
        getHouseData(1, viewBind.edSearch.text.toString())
    }

    /**
     * 获取房屋数据
     */
    private fun getHouseData(type: Int, searchKey: String?) {
        // The request always asks for page 1 with the key, or an empty string when it is null;
        // type only decides whether results extend the list (3) or replace it (any other value).
        ScenesCaseApi.instance.queryHaveServedHouse(1, searchKey.orEmpty(), object : ResultCallback<PageResultBean<WorkHouseListBean>>() {

            override fun onSuccess(result: ResultBean<PageResultBean<WorkHouseListBean>>?) {
                val data = result?.data
                // A missing body or an empty list goes to onFailCode like a failure, and the
                // adapter's items are left as they were.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    hideLoadingState()
                    if (type == 3) {
                        adapter.addItems(data.list)
                    } else {
                        adapter.setItems(data.list)
                        // a replaced list no longer holds the previous selection
                        currentIndex = -1
                    }
                    dataList = adapter.dataList
                    viewBind.bottomLayout.setVisibility(View.VISIBLE)
                } else {
                    onFailCode("00009999")
                }

            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

        })
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus while results are shown clears them, disables confirm and hides the
            // bottom bar, so the user starts a fresh search.
            if (CollectionUtils.isNotEmpty(dataList)) {
                adapter.setItems(listOf())
                setBtnUI(false)
                viewBind.bottomLayout.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 清除搜索框数据
     */
    private fun onCleanClick(view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        setBtnUI(false)
        viewBind.bottomLayout.setVisibility(View.GONE)
        // Setting empty text also fires the watcher, which hides this clean icon.
        viewBind.edSearch.setText("")
        adapter.setItems(listOf())
        loadingHelper.showContent()
    }

    /**
     * 确认
     */
    private fun onConfirmClick(view: View) {
        ToastUtil.show(activity, "已确认")
        // Reads scenesCaseId, garreVioId and houseId from the row at currentIndex; setBtnUI(false)
        // keeps the button unclickable until a row has been picked.
        UploadCompletionPhotosActivity.start(
            activity,
            dataList[currentIndex].scenesCaseId,
            dataList[currentIndex].garreVioId,
            dataList[currentIndex].houseId
        )
    }

    /**
     * 设置确认框按钮状态
     */
    private fun setBtnUI(flag: Boolean) {
        // true gives the highlighted colors and makes the button clickable; false greys it and
        // turns clicks off.
        if (flag) {
            setBackgroundColorRes(viewBind.btnConfirm, R.color.c_yellow_ff7031)
            setButtonTextColorRes(viewBind.btnConfirm, R.color.white)
            viewBind.btnConfirm.getRKViewAnimationBase().setOnClickable(true)
        } else {
            setBackgroundColorRes(viewBind.btnConfirm, R.color.c_gray_ebebeb)
            setButtonTextColorRes(viewBind.btnConfirm, R.color.c_gray_cfcfcf)
            viewBind.btnConfirm.getRKViewAnimationBase().setOnClickable(false)
        }
    }


}
