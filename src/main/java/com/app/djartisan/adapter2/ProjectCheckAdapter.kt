/*
 * Binds one card per project stage, showing the stage name and its item total. Each card nests a
 * DeliveryItemAdapter for its goods, which in turn nests a CheckNumAdapter for each line's
 * acceptance records. Tapping a card opens ProjectCheckActivity for that stage's sptId.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemProjectCheckHolderBinding
import com.app.djartisan.ui.otherartisan.activity.ProjectCheckActivity
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class ProjectCheckAdapter(context: Context?) :
    InflatingListAdapter<ProjectCheck, ItemProjectCheckHolderBinding>(context) {

    /**
     * The caller sets this list, which may be null, and it is passed unchanged to
     * ProjectCheckActivity. It is read at tap time, so a later assignment also affects cards that
     * are already bound.
     */
    var imageUrls: List<String>? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemProjectCheckHolderBinding,
        item: ProjectCheck,
        position: Int
    ) {
        //阶段名称和验收总数
        bind.itemStage.text = "${item.sptName}阶段"
        bind.allNum.text = "共${item.count}项"
        //设置list里面数据
        if (CollectionUtils.isEmpty(item.list)) {
            bind.itemList.setGone()
        } else {
            bind.itemList.setVisible()
            val childAdapter = DeliveryItemAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, childAdapter)
            childAdapter.setItems(item.list)
        }
        //跳转
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            ProjectCheckActivity.launchWithSptId(context as Activity, imageUrls, sptId = item.sptId)
        }

    }
}
