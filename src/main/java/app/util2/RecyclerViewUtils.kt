/*
 * Attaches an adapter to a RecyclerView with one of four layout managers: vertical list,
 * horizontal list, vertical grid or vertical staggered grid. Each setter may first switch off
 * nested scrolling, then assigns the layout manager before the adapter, replacing any manager
 * already set.
 */
package app.util2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.JvmStatic

/**
 * RecyclerView 布局工具类
 */
object RecyclerViewUtils {

    /**
     * 设置 RecyclerView 为线性垂直布局
     */
    @JvmStatic
    @JvmOverloads
    fun setLinearLayout(
        rv: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        nestedScroll: Boolean = false
    ) {
        // With the default false, nested scrolling is turned off; passing true leaves the view's
        // current setting unchanged instead of enabling it.
        if (!nestedScroll) {
            rv.isNestedScrollingEnabled = nestedScroll
        }
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
    }

    /**
     * 设置 RecyclerView 为线性水平布局
     */
    @JvmStatic
    @JvmOverloads
    fun setLinearLayoutHorizontal(
        rv: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        nestedScroll: Boolean = false
    ) {
        if (!nestedScroll) {
            rv.isNestedScrollingEnabled = nestedScroll
        }
        val manager = LinearLayoutManager(rv.context)
        // LinearLayoutManager defaults to vertical, so the orientation is switched here.
        manager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = manager
        rv.adapter = adapter
    }

    /**
     * 设置 RecyclerView 为网格布局
     *
     * @param rv           RecyclerView
     * @param adapter      适配器
     * @param spanCount    网格列数
     * @param nestedScroll 是否启用嵌套滚动，默认 false
     */
    @JvmStatic
    @JvmOverloads
    fun setGridLayout(
        rv: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        spanCount: Int,
        nestedScroll: Boolean = false
    ) {
        if (!nestedScroll) {
            rv.isNestedScrollingEnabled = nestedScroll
        }
        // spanCount is the number of columns; with 3, items at positions 0, 1 and 2 share the
        // first row.
        rv.layoutManager = GridLayoutManager(rv.context, spanCount)
        rv.adapter = adapter
    }

    /**
     * 设置 RecyclerView 为瀑布流布局
     *
     * @param rv           RecyclerView
     * @param adapter      适配器
     * @param spanCount    瀑布流列数
     * @param nestedScroll 是否启用嵌套滚动，默认 false
     */
    @JvmStatic
    @JvmOverloads
    fun setStaggeredGridLayout(
        rv: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        spanCount: Int,
        nestedScroll: Boolean = false
    ) {
        if (!nestedScroll) {
            rv.isNestedScrollingEnabled = nestedScroll
        }
        // This manager is built without a context; its spanCount columns scroll vertically and
        // keep each item's own height.
        rv.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        rv.adapter = adapter
    }
}
