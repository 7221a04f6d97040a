/*
 * Shows a list of example texts with checkboxes and allows at most one to be checked at a time.
 * selectedPosition holds the checked row, or null for none, and bindItem draws each checkbox from
 * it. A tap toggles the selection and then calls callback. getSelectedExample reads the checked
 * entry back.
 */
package com.app.djartisan.adapter4

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckBinding
import com.soltatro.framework.network.bean.house.HouseDynamicConfigWordExample
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CheckExampleAdapter(context: Context, val callback: () -> Unit)
    : InflatingListAdapter<HouseDynamicConfigWordExample, ItemCheckBinding>(context) {

    private var selectedPosition: Int? = null


    override fun bindItem(bind: ItemCheckBinding, item: HouseDynamicConfigWordExample, position: Int) {
        bind.tvTitle.text = item.example
        bind.ivCheck.setImageResource(
            when (selectedPosition) {
                position -> R.mipmap.icon_checkbox_selected
                else -> R.mipmap.icon_checkbox_default
            }
        )
        bind.item.setOnClickListener{ onItemClick(position,bind, it) }
    }

    private fun onItemClick(position: Int, bind: ItemCheckBinding, view: View) {
        when (selectedPosition) {
            position -> {
                selectedPosition = null
                bind.ivCheck.setImageResource(R.mipmap.icon_checkbox_default)
            }

            else -> {
                // The previously checked row is rebound so its box clears, while the tapped row's
                // icon is set directly on its views without a rebind.
                selectedPosition?.let { notifyItemChanged(it) }
                selectedPosition = position
                bind.ivCheck.setImageResource(R.mipmap.icon_checkbox_selected)
            }
        }
        callback()
    }

    fun getSelectedExample(): HouseDynamicConfigWordExample? {
        return  try {
            // A null selection throws here, and so does a position outside the list; the catch
            // turns either case into a null result.
            items?.get(selectedPosition!!)
        }catch (e:Exception){
            null
        }
    }
}
