/*
 * Binds one delivery record per list row. The worker's avatar, name, completion time and skill
 * button come straight from the item. Only the first entry of its accept-form list feeds the task
 * name, the objective block and a four-column grid of at most four pictures. The grid gets a new
 * DeliverImgAdapter on every bind. Tapping the see-all area only shows a throttled toast.
 */
package com.app.djartisan.deliver

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ItemArtisanDeliverBinding
import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.Throttle
import app.util2.bindSptButton
import app.image.adapter.loadImageWithPlaceholder
import com.soltatro.framework.utils.setupGrid

/**
 *  交付记录适配器
 */
class ArtisanDeliverAdapter(context: Context?) :
    InflatingListAdapter<EvaluateArtificialBean, ItemArtisanDeliverBinding>(context) {
    override fun bindItem(bind: ItemArtisanDeliverBinding, item: EvaluateArtificialBean, position: Int) {
        bind.itemArtisanHead.loadImageWithPlaceholder(item.avatarUrl, R.mipmap.img_head3x)
        bind.itemArtisanName.text = item.realName
        bind.itemTime.text = item.completeOrderTime
        bind.itemArtisanSkill.bindSptButton(item.spt)
        // 交付单显示第一个
        val deliver: AppAcceptFromListBean? = if (!CollectionUtils.isEmpty(item.acceptFormList)) {
            item.acceptFormList?.first()
        } else {
            null
        }
        bind.itemContent.setTextOrGone(deliver?.technologyName)
        if (TextUtils.isEmpty(deliver?.objective)) {
            bind.objectiveLayout.setGone()
        } else {
            bind.objectiveLayout.setVisible()
            bind.itemObjective.text = deliver?.objective
        }
        // 交付单图片
        val imgAdapter = DeliverImgAdapter(context)
        bind.imgList.setupGrid(imgAdapter, 4)
        if (!CollectionUtils.isEmpty(deliver?.imageList)) {
            bind.imgList.setVisible()
            // Caps the grid at four pictures: a list of 6 shows indices 0 to 3 through subList,
            // which is a view onto the bean's list rather than a separate list.
            if (deliver?.imageList!!.size > 4) {
                imgAdapter.setItems(deliver.imageList.subList(0, 4))
            } else {
                imgAdapter.setItems(deliver.imageList)
            }
        } else {
            bind.imgList.setGone()
        }
        bind.seeAllLayout.setOnClickListener(this::onSeeAllClick)
    }

    private fun onSeeAllClick(view: View) {
        // Taps that come while the throttle refuses are dropped without a toast.
        if (!Throttle.tryAcquire()) {
            return
        }
        ToastUtil.show(context, "此功能需前往示例APP体验")
    }


}
