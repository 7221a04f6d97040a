/*
 * Shows a pull-to-refresh list of matters to confirm for one house and work bill, filtered by the
 * matterStatus passed in the arguments. Every request goes through loadList with a mode: 1 is the
 * first load or a retry, 2 is a refresh, and 3 is load more. loadList takes the page number from
 * statusLayout and hands a MatterConfirmCallback that fills adapter. initViews must set adapter
 * and statusLayout before the first loadList, because both are used by it and by the callback. Any
 * event on the update key reloads the list in refresh mode.
 */
package com.app.djartisan.matter.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentMatterConfirmBinding
import com.app.djartisan.adapter5.MatterConfirmAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvi.FlowBus
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.network.artisan.task.ArtisanTaskApi
import app.ui.base.BaseFragment
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox

class MatterConfirmFragment : BaseFragment<FragmentMatterConfirmBinding>() {
    /**
     * This is internal so MatterConfirmCallback can fill it, and lateinit because it is only set
     * in initViews.
     */
    internal lateinit var adapter: MatterConfirmAdapter
    private var houseId: String? = null
    internal var garreVioId: String? = null
    internal var matterStatus: Int? = null

    companion object {
        fun newInstance(
            houseId: String?,
            garreVioId: String?,
            matterStatus: Int?
        ): MatterConfirmFragment {
            return MatterConfirmFragment().apply {
                arguments = Bundle().apply {
                    putString("houseId", houseId)
                    putString("garreVioId", garreVioId)
                    // A Bundle cannot store a null Int, so the status is unboxed before putInt.
                    putInt("matterStatus", SafeUnbox.unboxInt(matterStatus))
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentMatterConfirmBinding.inflate(inflater, container, false)
    override fun initViews() {
        houseId = arguments?.getString("houseId")
        garreVioId = arguments?.getString("garreVioId")
        // getInt yields 0 for a missing key, so this stays null only when arguments itself is
        // null.
        matterStatus = arguments?.getInt("matterStatus")
        adapter = MatterConfirmAdapter(activity)

        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Retry from the failure view reruns the first load in mode 1.
        statusLayout = object : LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.refreshLayout) {
            override fun onRetry() {
                loadList(1)
            }
        }
        setupRefresh()
        loadList(1)
        subscribeUpdates()
    }

    private fun setupRefresh() {
        refreshLayout = binding.refreshLayout
        binding.gifImageView.setImageResource(com.app.djartisan.R.mipmap.loading1)
        // With load more disabled, the list changes only by pull refresh in mode 2; onLoadMore
        // maps to mode 3 if it is turned on.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // The header image switches to the loading mipmap while the pull animation runs and
            // back to loading1 when the header finishes.
            override fun onHeaderStartAnimator(
                refreshHeader: com.scwang.smartrefresh.layout.api.RefreshHeader,
                fraction: Int,
                maxHeadHeight: Int
            ) {
                binding.gifImageView.setImageResource(com.app.djartisan.R.mipmap.loading)
            }

            override fun onHeaderFinish(
                refreshHeader: com.scwang.smartrefresh.layout.api.RefreshHeader,
                isDragging: Boolean
            ) {
                binding.gifImageView.setImageResource(com.app.djartisan.R.mipmap.loading1)
            }

            override fun onLoadMore(refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                loadList(3)
            }

            override fun onRefresh(refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                loadList(2)
            }
        })
    }

    private fun loadList(mode: Int) {
        // Only the first load shows the full loading view; a refresh relies on the pull header
        // instead.
        if (mode == 1) statusLayout.showLoading()
        // The page number comes from statusLayout for the given mode and is sent with the query.
        val pageIndex = statusLayout.updatePageIndex(mode)
        ArtisanTaskApi.queryWorkMatterConfirmList(
            houseId = houseId,
            garreVioId = garreVioId,
            matterStatus = matterStatus,
            pageNum = pageIndex,
            MatterConfirmCallback(mode, this)
        )
    }

    private fun subscribeUpdates() {
        val eventBus = FlowBus.getOrCreateEventBus(MatterEventKeys.UPDATE_EVENT)
        // Each event posted under MatterEventKeys.UPDATE_EVENT reloads in mode 2, which replaces
        // the whole list and re-adds the placeholder when matterStatus is 1.
        eventBus.observe(this) {
            loadList(2)
        }
    }

    // Gives the list callback access to the base class's protected request handlers
    internal fun dispatchRequestError(mode: Int, code: String?, msg: String?) {
        onRequestResult(mode, code, msg)
    }

    internal fun dispatchRequestFinished(mode: Int) {
        finishRequest(mode)
    }
}
