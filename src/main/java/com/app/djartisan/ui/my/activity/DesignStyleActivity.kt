/*
 * Lets the user pick design styles from a list handed over in the launching intent, then saves the
 * chosen ids. start serializes the list to JSON as an intent extra, and loadStyles parses it back,
 * both in initView and on retry, filling the adapter and the count label. After each change the
 * adapter callback recounts the selection and switches the save button. onSaveClick sends the ids
 * of entries whose isChoose is 1, and on success posts an event and closes. styleList is the
 * shared state read by the count, id and save methods, so the adapter must exist before loadStyles
 * runs.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import app.api.misc.DesignStyleApi
import app.base.page.BaseSmartActivity
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDesignStyleBinding
import com.app.djartisan.ui.my.adapter.DesignStyleSelectAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.DesignStyleListBean
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.utils.AutoUtils
import org.greenrobot.eventbus.EventBus

class DesignStyleActivity : BaseSmartActivity<ActivityDesignStyleBinding>() {

    companion object Launcher {
        fun start(activity: Activity, list: List<DesignStyleListBean>?) {
            Intent(activity, DesignStyleActivity::class.java).apply {
                // The list travels as a JSON string under the same key that loadStyles reads back.
                putExtra("designStyleList", JsonUtils.toJson2(list))
            }.let { activity.startActivity(it) }
        }
    }

    private lateinit var adapter: DesignStyleSelectAdapter
    /**
     * Replaced on each loadStyles call; the count, the ids and the save guard all read the
     * isChoose flag of these entries.
     */
    private var styleList: List<DesignStyleListBean>? = ArrayList()

    @SuppressLint("SetTextI18n")
    private fun loadStyles() {
        // The anonymous TypeToken keeps the element type, so Gson builds DesignStyleListBean
        // objects rather than generic maps.
        val styles = GsonProvider.holder.get()
            .fromJson<List<DesignStyleListBean>>(intent.getStringExtra("designStyleList"), object :
                TypeToken<List<DesignStyleListBean>>() {}.type)
        styleList = styles
        // A missing or empty list shows the failure state and leaves the adapter untouched;
        // onRetry parses the same extra again, so it reaches the same result.
        if (CollectionUtils.isEmpty(styleList)) {
            loadingHelper.showFailedWithMessage("00009999", "暂无数据")
            return
        }
        loadingHelper.showContent()
        adapter.setItems(styleList)
        // For example, entries flagged 1, 0, 1 give a count of 2, and the label ends in (2/3).
        val count = getSelectCount()!!
        binding.tvTopInfo.text = "最多可以选择三个设计风格($count/3)"
    }

    private fun getSelectCount(): Int? {
        if (CollectionUtils.isEmpty(styleList)) {
            return 0
        }
        // Only an isChoose of exactly 1 counts as selected; any other value counts as unselected.
        return styleList?.count { it.isChoose == 1 }
    }

    // Falls back to a single empty id when there is no list
    private fun getSelectIds(): Array<String> {
        return styleList?.filter { it.isChoose == 1 }?.map { it.designStyleId }?.toTypedArray() ?: arrayOf("")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        setTitle("选择设计风格")
        titleBinding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setBackIcon(R.mipmap.icon_popup_left_close_48)
        titleBinding.back.setOnClickListener(this::onBackClick)

        // Runs when the adapter reports a change; any count above zero enables saving, and zero
        // disables it.
        adapter = DesignStyleSelectAdapter(activity) {
            val selectCount = getSelectCount()!!
            binding.tvTopInfo.text = "最多可以选择三个设计风格($selectCount/3)"
            if (selectCount > 0) {
                updateSaveButton(true)
            } else {
                updateSaveButton(false)
            }
        }
        // A three-column grid whose gaps are 24 units, scaled by AutoUtils separately for width
        // and height.
        RecyclerViewUtils.setGridLayout(binding.rvDesignStyle, adapter, 3, false)
        binding.rvDesignStyle.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                AutoUtils.getPercentWidthSize(24),
                AutoUtils.getPercentHeightSize(24)
            )
        )

        // Must come after the adapter is assigned, because loadStyles calls adapter.setItems on
        // the lateinit field.
        loadStyles()

        binding.btnSave.setOnClickListener(this::onSaveClick)
    }

    override fun onRetry() {
        loadStyles()
    }


    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        // With no list loaded there is nothing to send, so the tap does nothing.
        if (CollectionUtils.isEmpty(styleList)) {
            return
        }
        DesignStyleApi.saveDesignStyle(
            getSelectIds(),
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    showToast(message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    showToast("保存成功")
                    // Other screens learn of the change through EventBus before this one closes.
                    EventBus.getDefault().post(EventFactory.create(660025))
                    finish()
                }
            }
        )
    }

    /**
     * Both isEnabled and the clickability of rkViewAnimationBase are switched together with the
     * colors, so the look and the tap handling stay in step.
     */
    private fun updateSaveButton(enable: Boolean) {
        if (enable) {
            binding.btnSave.isEnabled = true
            binding.btnSave.rkViewAnimationBase.setOnClickable(true)
            binding.btnSave.setBackgroundColorRes(R.color.c_yellow_ff7031)
            binding.btnSave.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            binding.btnSave.isEnabled = false
            binding.btnSave.rkViewAnimationBase.setOnClickable(false)
            binding.btnSave.setBackgroundColorRes(R.color.c_gray_ebebeb)
            binding.btnSave.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
        }
    }
}
