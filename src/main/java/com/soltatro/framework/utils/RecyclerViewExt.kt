package com.soltatro.framework.utils

import androidx.recyclerview.widget.RecyclerView
import app.util2.RecyclerViewUtils

// ============================================================
//  RecyclerView 布局设置的扩展形式，布局由 RecyclerViewUtils 设置
// ============================================================

/**
 * 线性垂直布局
 * @param nestedScroll false 时关闭嵌套滚动
 */
fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>, nestedScroll: Boolean = false) =
    RecyclerViewUtils.setLinearLayout(this, adapter, nestedScroll)

/** 线性垂直布局，普通调用形式 bindAdapter(rv, adapter) */
@JvmName("bindAdapterTo")
fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, nestedScroll: Boolean = false) =
    RecyclerViewUtils.setLinearLayout(rv, adapter, nestedScroll)

/**
 * 网格布局
 * @param spanCount 列数
 */
fun RecyclerView.setupGrid(adapter: RecyclerView.Adapter<*>, spanCount: Int, nestedScroll: Boolean = false) =
    RecyclerViewUtils.setGridLayout(this, adapter, spanCount, nestedScroll)

/** 线性水平布局 */
fun RecyclerView.setupHorizontal(adapter: RecyclerView.Adapter<*>, nestedScroll: Boolean = false) =
    RecyclerViewUtils.setLinearLayoutHorizontal(this, adapter, nestedScroll)
