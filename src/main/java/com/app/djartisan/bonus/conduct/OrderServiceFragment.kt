/*
 * Shows a paged list of order services, loaded through ArbitramentApi2 and filtered by a chosen
 * skill entry and a category. The skill entries arrive as JSON in the fragment arguments written
 * by newInstance. initViews parses them, selects the first one, builds the skill, category and
 * data lists, and wires refresh and the load-status helper before sending the first request.
 * Picking a skill rebuilds the category list and resets catType to its first code, and picking
 * either a skill or a category reloads with mode 2. selectedSpt and catType are the shared filter
 * state that every request reads.
 */
package com.app.djartisan.bonus.conduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.arbitrament.ArbitramentApi2
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as bindRecyclerView
import com.soltatro.framework.utils.bindAdapter as bindRecyclerViewAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentOrderServiceBinding
import com.app.djartisan.fraction.adapter.ServiceTypeAdapter
import com.app.djartisan.ui.bonus.adapter.OrderServiceAdapter
import com.app.djartisan.ui.bonus.adapter.SkillAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.arbitrament.OrderService
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.ServiceFractionType
import com.soltatro.framework.network.bean.user.SptBean
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiListener

class OrderServiceFragment : BaseFragment<FragmentOrderServiceBinding>() {

    /**
     * Skill entries parsed in initViews; when this is null or empty, selectedSpt stays null and
     * each request passes a null id.
     */
    private var services: List<SptBean>? = null
    private lateinit var skillAdapter: SkillAdapter
    private lateinit var typeAdapter: ServiceTypeAdapter
    private lateinit var dataAdapter: OrderServiceAdapter
    private var selectedSpt: SptBean? = null
    /**
     * Category filter sent with every request; each time the category list is rebuilt it is reset
     * to the first code from buildServiceTypes.
     */
    private var catType: String? = null

    private fun setupLists() {
        // This callback reads typeAdapter, which is assigned further down; that works only because
        // the callback runs on a click, after setupLists has finished.
        skillAdapter = SkillAdapter(activity) { bean: SptBean, index: Int ->
            binding.skillList.smoothScrollToPosition(index)
            selectedSpt = bean
            val types = buildServiceTypes()
            catType = types.first().categoryCode
            typeAdapter.setItems(types)

            RefreshDialog.show(activity)
            loadOrderServices(2)
        }
        binding.skillList.run {
            bindRecyclerView(skillAdapter, true)
            skillAdapter.setItems(services)

            // The skill row is hidden when there is nothing to choose between: with zero or one
            // entry it is gone, and with two or more it is visible.
            if (CollectionUtils.isEmpty(services) || services!!.size == 1) {
                setGone()
            } else {
                setVisible()
            }
        }

        typeAdapter = ServiceTypeAdapter(activity) {
            catType = it.categoryCode
            RefreshDialog.show(activity)
            loadOrderServices(2)
        }
        binding.typeList.run {
            bindRecyclerView(typeAdapter, true)
            val types = buildServiceTypes()
            this@OrderServiceFragment.catType = types.first().categoryCode
            typeAdapter.setItems(types)
        }

        dataAdapter = OrderServiceAdapter(activity)
        binding.dataList.run {
            bindRecyclerViewAdapter(dataAdapter, true)
        }
    }

    private fun setupRefresh() {
        // Stores the layout in the inherited refreshLayout property, alongside the listener set
        // below.
        refreshLayout = binding.refreshLayout
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh only closes the header; it sends no request.
                binding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadOrderServices(3)

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }
        })
    }

    /**
     * refreshType is passed to updatePageIndex to pick the page and to finishRequest or
     * onRequestResult to close the loading states; 1 is used for the first load and retry, 2 for a
     * filter change and 3 for load-more.
     */
    private fun loadOrderServices(refreshType: Int) {
        ArbitramentApi2.getOrderServices(
            selectedSpt?.id, catType, statusLayout.updatePageIndex(refreshType),
            object : ResultCallback<ReturnList<OrderService>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    onRequestResult(refreshType, code, msg)
                }

                override fun onSuccess(result: ResultBean<ReturnList<OrderService>>?) {
                    val data = result?.data
                    // A null body or an empty list goes to onFailCode and returns before the
                    // adapter is touched, so the rows already shown stay.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("")
                        return
                    }

                    RefreshDialog.dismiss()
                    finishRequest(refreshType)
                    // mode 3 appends the next page, other modes replace the list
                    if (refreshType == 3) {
                        dataAdapter.addItems(data.list)
                    } else {
                        dataAdapter.setItems(data.list)
                    }
                }
            })
    }

    /**
     * Always yields three categories, and a fourth, WARRANTY, only when the selected entry's type
     * is 3; only the first entry gets 1 as its third argument. For example, a type-2 entry gives
     * [first, CALL, WORK].
     */
    private fun buildServiceTypes(): List<ServiceFractionType> {
        val types = ArrayList<ServiceFractionType>()
        types.add(ServiceFractionType("", "", 1))
        types.add(ServiceFractionType("CALL", "", 0))
        types.add(ServiceFractionType("WORK", "", 0))
        if (selectedSpt?.type == 3)
            types.add(ServiceFractionType("WARRANTY", "", 0))
        return types
    }

    override fun initViews() {
        // Reads the JSON that newInstance stored under the same key; the TypeToken keeps the
        // generic List<SptBean> type for Gson.
        services = GsonProvider.getGson().fromJson(arguments?.getString(""), object : TypeToken<List<SptBean>>() {}.type)
        if (!CollectionUtils.isEmpty(services)) {
            services!!.first().setIsSelect(1)
            selectedSpt = services!!.first()
        }

        setupLists()
        setupRefresh()

        // statusLayout must exist before loadOrderServices runs, because each request calls its
        // updatePageIndex; this is why it is assigned before the first load below.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.dataList) {
            override fun onRetry() = loadOrderServices(1)
        }

        loadOrderServices(1)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderServiceBinding {
        return FragmentOrderServiceBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The list is serialised to JSON because the bundle carries it as a string, which
         * initViews parses back.
         */
        fun newInstance(list: List<SptBean>?): OrderServiceFragment {
            val fragment = OrderServiceFragment()
            val bundle = Bundle()
            bundle.putString("", JsonUtils.toJson2(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
