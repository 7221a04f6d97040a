/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: a refresh layout for paged lists. Its content is put in
 * a StateLayout for the loading, empty and error states. showLoading or a pull starts over at the
 * first page index and runs the onRefresh block; a load-more runs it again for the next page. addData
 * hands a page's models to the content's BindingAdapter (replacing them on the first page), moves the
 * index on, and keeps load-more enabled only while hasMore says so; an empty first page shows the empty
 * state. Refresh stays enabled on the empty and error states as the Companion flags say.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartRefreshLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The first page index is fixed at 1 in this stub. BRV's companion lets the app set its
         * start index globally.
         */
        private const val START_INDEX = 1
        var refreshEnableWhenEmpty: Boolean = true
        var refreshEnableWhenError: Boolean = true
    }

    /** The page index to load next. */
    var index: Int = START_INDEX

    private val state = StateLayout(context)
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = START_INDEX
                refreshBlock?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshBlock?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        val contentIndex = if (childCount >= 2) 1 else 0
        getChildAt(contentIndex)?.let { content ->
            removeViewAt(contentIndex)
            state.addView(content)
            addView(state, contentIndex, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        super.onFinishInflate()
    }

    /** The block that loads the page of index, on a refresh and on each load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        state.onEmpty(block)
        return this
    }

    /** Shows the loading state and, when refresh, loads the first page. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        state.showLoading(tag, false)
        if (refresh) {
            index = START_INDEX
            refreshBlock?.invoke(this)
        }
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        finishRefresh()
        setEnableRefresh(true)
        state.showContent(tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        setEnableRefresh(refreshEnableWhenEmpty)
        state.showEmpty(tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        finishRefresh()
        setEnableRefresh(refreshEnableWhenError)
        state.showError(tag)
    }

    /** Adds a loaded page of models; hasMore gets the page's size and decides whether more may follow. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.(Int?) -> Boolean = { true }) {
        val adapter = findRecyclerView(state)?.bindingAdapter ?: return
        if (index == START_INDEX) {
            adapter.models = data
        } else {
            adapter.addModels(data)
        }
        if (index == START_INDEX && adapter.modelCount == 0) {
            showEmpty()
            return
        }
        val more = adapter.hasMore(data?.size)
        index++
        showContent()
        setEnableLoadMore(more)
    }
}
