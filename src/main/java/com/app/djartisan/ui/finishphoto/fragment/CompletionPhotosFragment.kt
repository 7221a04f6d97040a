/*
 * Lists completion photo cases for one status code in a two-column grid, loading them from
 * ScenesCaseApi and reloading on pull-to-refresh. newInstance stores the status in the arguments;
 * initViews reads it, builds the adapter, the load-state helper and the refresh header, and starts
 * the first load only when a status was read. Tapping an item opens the upload screen for status 0
 * and the details screen for any other or missing status. loadPage turns its type into a page
 * number through statusLayout and either replaces or appends the adapter items.
 */
package com.app.djartisan.ui.finishphoto.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.network.scenescase.ScenesCaseApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentCompletionPhotosListBinding
import com.app.djartisan.completion.CompletionPhotosAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.app.djartisan.ui.finishphoto.activity.CompletionPhotosDetailsActivity
import com.app.djartisan.ui.finishphoto.activity.UploadCompletionPhotosActivity
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.CompletionPhotosListBean
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.zhy.autolayout.utils.AutoUtils

class CompletionPhotosFragment : BaseFragment<FragmentCompletionPhotosListBinding>() {
    companion object {
        /**
         * Use this instead of the constructor, because initViews reads the status only from the
         * "statusCode" argument key.
         */
        fun newInstance(statusCode: Int): CompletionPhotosFragment {
            val fragment = CompletionPhotosFragment()
            val bundle = Bundle()
            bundle.putInt("statusCode", statusCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var adapter: CompletionPhotosAdapter
    var statusCode: Int? = null

    override fun initViews() {
        super.initViews()
        // Null only when the fragment has no arguments; if there are arguments but no such key,
        // getInt gives 0, which sends taps to the upload screen.
        statusCode = arguments?.getInt("statusCode")
        adapter = CompletionPhotosAdapter(activity){
            if (statusCode==null||statusCode != 0) {
                CompletionPhotosDetailsActivity.start(
                    activity,
                    it.scenesCaseId,
                    it.garreVioId,
                    it.houseId
                )
            }else{
                UploadCompletionPhotosActivity.start(
                    activity,
                    it.scenesCaseId,
                    it.garreVioId,
                    it.houseId
                )
            }
        }
        adapter.status = statusCode
        // Retrying from the failure view starts over with a type 1 load.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.refreshLayout
        ) {
            override fun onRetry() {
                loadPage(1)
            }
        }
        binding.autoRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                AutoUtils.getPercentWidthSize(24),
                AutoUtils.getPercentWidthSize(24)
            )
        )
        RecyclerViewUtils.setGridLayout(binding.autoRecyclerView, adapter, 2)
        initRefresh()
        // Without a status no request is made, since loadPage needs a non-null statusCode.
        statusCode?.let {
            loadPage(1)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ) = FragmentCompletionPhotosListBinding.inflate(inflater, group, false)

    private fun initRefresh() {
        refreshLayout = binding.refreshLayout
        // Load more is switched off, so pull-down refresh (type 2) is the path the user can
        // trigger from this list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            // The header image changes between loading while the header animates and loading1 once
            // it finishes.
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {//上拉加载更多
                loadPage(3)
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {//下拉刷新
                loadPage(2)
            }
        })
    }

    /**
     * 加载 type 1 刚进入页面  2下拉刷新  3加载更多
     */
    fun loadPage(type: Int) {
        // statusLayout maps the type to the page number sent to the API, and the same type is
        // passed back on both error and success.
        val page = statusLayout.updatePageIndex(type)
        ScenesCaseApi.queryScenesCaseByQueryState(
            page, statusCode!!, object :
                ResultCallback<PageResultBean<CompletionPhotosListBean>?>() {
                override fun onError(code: String?, message: String?, extra: Any?) {
                    onRequestResult(type, code, message)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<CompletionPhotosListBean>?>?) {
                    val data = bean?.data
                    // A null body or an empty list goes to onFailCode for every type, including an
                    // empty later page, and the adapter keeps the items it already shows.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("")
                    } else {
                        finishRequest(type)
                        // Type 3 appends this page to the shown items, while types 1 and 2 replace
                        // the whole list with it.
                        if (type == 3) {
                            adapter.addItems(data.list)
                        } else {
                            adapter.items = data.list
                        }
                    }
                }
            })
    }

    /**
     * Public entry that restarts the list with a type 1 load.
     */
    fun reload() {
        loadPage(1)
    }
}
