/*
 * Binds one call-goods tab item into three parts: an optional process subtitle, a preview of at
 * most three technology entries, and a list of delivery evaluations. Each bind creates fresh
 * adapters for both lists and reassigns both click listeners, so a recycled holder shows only the
 * current item's data. Each click handler checks Throttle.tryAcquire before it does anything.
 */
package com.app.djartisan.callgoods.holder

import android.app.Activity
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemArtisanDeliverBinding
import com.app.djartisan.databinding.ItemCallStandardProcessBinding
import com.app.djartisan.databinding.ItemStandardProcessHolderBinding
import com.app.djartisan.deliver.ArtisanDeliverAdapter
import com.app.djartisan.deliver.StandardProcessAdapter
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.framework.network.bean.eshop.TechnologyInfo
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean
import com.soltatro.library.ui.goods.activity.SeeWorkStandardActivity
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

/**
 * 叫货-标准工艺
 */
class StandardProcessViewHolder(bind: ItemStandardProcessHolderBinding):
        GenericViewHolder<CallGoodsTab>(bind) {

    val binding = bind

    override fun onBind(data: CallGoodsTab) {
        if(!TextUtils.isEmpty(data.good?.goodsInfo?.processSubheading)){
            binding.btnSubtitle.setVisible()
            binding.btnSubtitle.text = data.good?.goodsInfo?.processSubheading
        }else{
            binding.btnSubtitle.setGone()
        }
        // A new adapter is bound on every call, so a holder reused for an item with no technology
        // entries is left with an adapter that has no rows.
        var adapter: InflatingListAdapter<TechnologyInfo, ItemCallStandardProcessBinding> =
            StandardProcessAdapter(context)
        binding.standardList.bindAdapter(adapter)
        if(!CollectionUtils.isEmpty(data.good?.technologyInfoList)){
            binding.standardLayout.setVisible()
            var techList = data.good?.technologyInfoList
            // For example, five entries show the first three plus the see-more row, while exactly
            // three show all three and hide the row.
            if(data.good?.technologyInfoList!!.size > 3){
                binding.seeMoreLayout.setVisible()
                techList = data.good?.technologyInfoList!!.subList(0, 3)
            } else {
                binding.seeMoreLayout.setGone()
            }
            adapter.setItems(techList)
        } else {
            binding.standardLayout.setGone()
        }

        // The listener captures this bind's data, so after recycling it acts on the newly bound
        // item.
        binding.seeMoreLayout.setOnClickListener {
            // 防止快速重复点击
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            if(CollectionUtils.isEmpty(data.good?.technologyInfoList)){
                return@setOnClickListener
            }
            // This passes the full technology list as JSON, not the three-item preview, so the
            // opened screen can show every entry.
            SeeWorkStandardActivity.start(context as Activity,
                JsonUtils.toJson2(data.good?.technologyInfoList))
        }

        var evaluateAdapter: InflatingListAdapter<EvaluateArtificialBean, ItemArtisanDeliverBinding> =
            ArtisanDeliverAdapter(context)
        binding.deliverList.bindAdapter(evaluateAdapter)
        // A null anywhere along this chain counts as empty and hides the evaluation layout.
        var evaluateList = data.good?.goodsInfo?.goodsDeliverEvaluate?.formEvaluateList
        if(!CollectionUtils.isEmpty(evaluateList)){
            binding.deliverLayout.setVisible()
            evaluateAdapter.setItems(evaluateList)
        } else {
            binding.deliverLayout.setGone()
        }
        binding.seeMoreDeliver.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // This button shows only a fixed toast message and opens no screen.
            ToastUtil.show(context, "此功能需前往示例APP体验")
        }

    }

}
