/*
 * Loads one page of a store's goods and lists each one as a name over a price, using an inline
 * adapter on Android's two-line list item. newInstance packs the ids into the fragment arguments.
 * initViews attaches the list and then calls loadGoods, which reads those arguments into the
 * query. The reply replaces the goods property, which the adapter reads on every count and bind,
 * and then the whole list is redrawn.
 */
package com.soltatro.library.module.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.GoodListBean
import com.soltatro.framework.network.bean.eshop.StoreHomeInfoBean
import com.soltatro.framework.network.bean.eshop.po.QueryGoodsBean
import com.soltatro.library.databinding.FragmentStoreGoodsBinding
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import app.network.callback.ResultCallback
import app.renlavel.goodsbill.EshopRequests
import app.ui.base.BaseFragment
import app.util2.MoneyUtils
import app.util2.Throttle
import android.widget.TextView

/**
 * The goods tab of a store's home (MerchantHomeActivity): the store's goods, only those of one
 * category when one was chosen; each opens its detail.
 */
class StoreGoodsFragment : BaseFragment<FragmentStoreGoodsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(storeId: String?, categoryId: String?, storeInfo: StoreHomeInfoBean?): StoreGoodsFragment {
            return StoreGoodsFragment().apply {
                arguments = Bundle().apply {
                    putString("storeId", storeId)
                    putString("categoryId", categoryId)
                    putString("storeName", storeInfo?.storeName)
                }
            }
        }
    }

    /**
     * Starts empty, so the adapter counts zero rows until the first reply. It is replaced as a
     * whole and never changed in place.
     */
    private var goods: List<com.soltatro.framework.network.bean.config.GoodsBean> = emptyList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentStoreGoodsBinding =
        FragmentStoreGoodsBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.root.layoutManager = LinearLayoutManager(activity)
        binding.root.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = goods[position]
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.name
                // The activity price wins when present. For example, with activityPrice null and
                // price set, the row shows the formatted price.
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = MoneyUtils.formatYuan(item.activityPrice ?: item.price)
                holder.itemView.setOnClickListener {
                    // Opens with id when goodsId is null. A tap that Throttle.tryAcquire refuses
                    // does nothing.
                    if (Throttle.tryAcquire()) GoodsDetailsNewActivity.startGoodsDetailsSimple(activity, item.goodsId ?: item.id)
                }
            }

            override fun getItemCount(): Int = goods.size
        }
        // Runs after the adapter is attached, so notifyDataSetChanged in the reply reaches an
        // adapter.
        loadGoods()
    }

    private fun loadGoods() {
        val query = QueryGoodsBean().apply {
            storeId = arguments?.getString("storeId")
            categoryId = arguments?.getString("categoryId")
            // Only page 1 with a size of 50 is requested, so a store with more goods shows only
            // the first 50 the reply holds.
            pageNum = 1
            pageSize = 50
        }
        EshopRequests.searchStoreGoodsList(query, object : ResultCallback<GoodListBean>() {
            override fun onSuccess(resultBean: ResultBean<GoodListBean>) {
                // Drops the reply when there is no binding, so a late answer does not reach the
                // list.
                val binding = binding ?: return
                // Missing data or a missing list clears the goods instead of keeping the old ones.
                goods = resultBean.data?.list ?: emptyList()
                binding.root.adapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }
}
