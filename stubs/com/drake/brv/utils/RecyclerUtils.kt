/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: RecyclerView extensions that set the layout manager
 * (linear, grid), add spacing (divider, dividerSpace), put a BindingAdapter on it (setup) and reach
 * its adapter and models.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/** The RecyclerView's BindingAdapter; it must have one. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    // This stub puts a plain LinearLayoutManager on the list. BRV's linear() uses its
    // HoverLinearLayoutManager and also takes scrollEnabled.
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).also {
        it.scrollEnabled = scrollEnabled
    }
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** A gap of space px between rows and columns. */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.GRID): RecyclerView {
    return divider {
        setDivider(space)
        this.orientation = orientation
    }
}
