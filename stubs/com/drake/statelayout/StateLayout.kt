/*
 * Stand-in for the StateLayout library (com.drake.statelayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: a FrameLayout that shows
 * either its content (the child from the layout) or the view of its loading, empty or error state,
 * inflated from StateConfig's layouts. Showing loading runs the onRefresh block; a click on a
 * retry id in the empty or error view shows loading again.
 */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusViews = HashMap<Status, View>()
    private var refreshBlock: (StateLayout.(Any?) -> Unit)? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null

    var status: Status = Status.CONTENT
        private set

    /** The first child that is not a state's view is the content. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (Status.CONTENT !in statusViews && child !in statusViews.values) {
            statusViews[Status.CONTENT] = child
        }
    }

    /** The block that loads the page; showLoading runs it with its tag. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        refreshBlock = block
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout {
        emptyBlock = block
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING, tag)
        if (refresh) {
            refreshBlock?.invoke(this, tag)
        }
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
    }

    private fun show(newStatus: Status, tag: Any?) {
        val view = statusView(newStatus) ?: return
        val handler = StateConfig.stateChangedHandler
        val previous = statusViews[status]
        if (newStatus != status && previous != null && previous != view) {
            handler.onRemove(this, previous, status, tag)
        }
        status = newStatus
        handler.onAdd(this, view, newStatus, tag)
        when (newStatus) {
            Status.EMPTY -> (emptyBlock ?: StateConfig.emptyBlock)?.invoke(view, tag)
            Status.ERROR -> StateConfig.errorBlock?.invoke(view, tag)
            else -> Unit
        }
    }

    private fun statusView(status: Status): View? {
        statusViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> StateConfig.loadingLayout
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            Status.CONTENT -> return null
        }
        if (layout == View.NO_ID) {
            return null
        }
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) {
            StateConfig.retryIds?.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
        statusViews[status] = view
        return view
    }
}
