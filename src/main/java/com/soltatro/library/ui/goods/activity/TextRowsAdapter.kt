/*
 * A generic RecyclerView adapter that renders any item type as two text lines in the platform's
 * simple_list_item_2 layout. The caller supplies three lambdas: one for the title text, one for
 * the detail text, and one for the tap action. Assigning items replaces the whole list and redraws
 * every row.
 */
package com.soltatro.library.ui.goods.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Two lines of text per row (title, detail) for the plain goods and store lists of the shop pages;
 * a tap hands the row's item back.
 */
internal class TextRowsAdapter<T>(
    private val context: Context,
    private val title: (T) -> CharSequence?,
    private val detail: (T) -> CharSequence?,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until a caller assigns data.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            // A full refresh is used because the new list may differ from the old one in any way;
            // no diff is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = title(item)
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = detail(item)
        // The listener captures the item bound at this position, so a tap passes the row's current
        // item to onClick.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
