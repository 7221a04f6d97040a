/*
 * Shows main-material categories as one flat list that mixes MainMaterialCategoryFull header rows
 * with MainMaterial rows, told apart by their type in getItemViewType and bindItem. setCategories
 * rebuilds the rows. A tap on a material row edits selectedMaterials and redraws only that row.
 */
package com.app.djartisan.ui.craftsman.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddOrganizationConstructionBinding
import com.app.djartisan.databinding.ItemAddOrganizationConstructionChildBinding
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.framework.network.bean.house.MainMaterialCategoryFull
import com.soltatro.library.widget.view.adapter.BindingListAdapter

/**
 * 选择主材项: each category as a header with its materials under it. A tap on a material toggles
 * it; every change is reported to onSelectionChanged, and selectedMaterials holds the picks in
 * tap order.
 */
class AddOrganizationConstructionAdapter(context: Context?, private val onSelectionChanged: () -> Unit) :
    BindingListAdapter<Any>(context) {

    /**
     * Membership is tested with contains, so it goes by the material's equals.
     */
    val selectedMaterials: MutableList<MainMaterial> = mutableListOf()

    /** Flattens the categories into header and material rows and clears the selection. */
    fun setCategories(categories: List<MainMaterialCategoryFull>?) {
        // Example: category A with 2 materials and category B with 3 give 7 rows: A, its 2
        // materials, B, its 3 materials. A null childList adds only the header, and null
        // categories give an empty list.
        val rows = mutableListOf<Any>()
        categories?.forEach { category ->
            rows.add(category)
            category.childList?.let { rows.addAll(it) }
        }
        selectedMaterials.clear()
        setItems(rows)
        // Called on every rebuild, because the selection has just been emptied.
        onSelectionChanged()
    }

    /**
     * Header rows get type 0 and all other rows get type 1; createBinding turns these into the two
     * layouts.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is MainMaterialCategoryFull) 0 else 1

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ItemAddOrganizationConstructionBinding.inflate(inflater, parent, false)
        } else {
            ItemAddOrganizationConstructionChildBinding.inflate(inflater, parent, false)
        }
    }

    override fun bindItem(binding: ViewBinding, item: Any, i: Int) {
        if (binding is ItemAddOrganizationConstructionBinding && item is MainMaterialCategoryFull) {
            binding.tvTitle.text = item.categoryName
        } else if (binding is ItemAddOrganizationConstructionChildBinding && item is MainMaterial) {
            binding.tvTitle.text = item.materialName
            val selected = selectedMaterials.contains(item)
            binding.ivCheck.setImageResource(if (selected) R.mipmap.icon_checkbox_selected else R.mipmap.icon_checkbox_default)
            // The listener captures i, the row's position when it was bound, and
            // notifyItemChanged(i) rebinds that row so its checkbox is redrawn.
            binding.item.setOnClickListener {
                if (!Throttle.tryAcquire()) return@setOnClickListener
                if (selectedMaterials.contains(item)) selectedMaterials.remove(item) else selectedMaterials.add(item)
                notifyItemChanged(i)
                onSelectionChanged()
            }
        }
    }
}
