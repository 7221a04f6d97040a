/*
 * Binds error-detail entries to rows with an optional title, optional content and a four-column
 * photo grid. Which divider shows depends on the row position and on whether the row has any text.
 * One spacing decoration held by the adapter is reused by every row's nested grid.
 */
package com.app.djartisan.adapter3

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.CollectionUtils
import com.app.djartisan.databinding.ItemAppHispaceDetailsErrorBinding
import com.app.djartisan.details.error.DetailsErrorBean
import com.app.djartisan.dialog5.GridSpaceItemDecoration
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

class HispaceDetailsErrorAdapter(context: Context?) : InflatingListAdapter<DetailsErrorBean, ItemAppHispaceDetailsErrorBinding>(context) {

    /**
     * It is created for 4 columns, matching the GridLayoutManager span count set in bindItem; the
     * same instance serves every row.
     */
    var itemDecoration: GridSpaceItemDecoration? = GridSpaceItemDecoration(4,  AutoUtils.getPercentHeightSize(8), AutoUtils.getPercentWidthSize(10))


    override fun bindItem(binding: ItemAppHispaceDetailsErrorBinding?, item: DetailsErrorBean?, position: Int) {
        binding?.run {
            // The first row shows only the top line; every later row starts with the in-between
            // line shown and the top line hidden.
            viewLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            viewLineTop.visibility = if (position == 0) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(item!!.name)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item.name
            } else {
                tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.content)) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = item.content
            } else {
                tvContent.visibility = View.GONE
            }
            // This overrides the choice above: a row with neither name nor content hides its line
            // even when it isn't first, while any other non-first row shows it.
            if (TextUtils.isEmpty(item.name) && TextUtils.isEmpty(item.content)) {
                viewLine.visibility = View.GONE
            } else if (position != 0) {
                viewLine.visibility = View.VISIBLE
            }
            if (CollectionUtils.isEmpty(item.images)) {
                reDataPhoto.visibility = View.GONE
            } else {
                reDataPhoto.visibility = View.VISIBLE
                reDataPhoto.layoutManager = GridLayoutManager(context, 4)
                // Rows are recycled, so removing before adding keeps one copy of the decoration on
                // the grid instead of piling up spacing on each rebind.
                reDataPhoto.removeItemDecoration(itemDecoration!!)
                reDataPhoto.addItemDecoration(itemDecoration!!)
                // Each bind of a row with images builds a new layout manager and PhotoAdapter for
                // that grid.
                val photoAdapter = PhotoAdapter(context)
                reDataPhoto.adapter = photoAdapter
                photoAdapter.setItems(item.images)
            }
        }
    }

}
