/*
 * Shows material categories as one flat, two-level list in which each category's header row is
 * followed by its child material rows. Every position method walks the categories in order,
 * counting one row for the header plus the size of its child list, so a flat position maps to a
 * header or to a child. Selection is stored twice: by flat position for drawing the check icon,
 * and as the material objects themselves in the public selectedMaterials list. The callback runs
 * after every toggle, and setCategories clears both stores before rebinding.
 */
package com.app.djartisan.adapter4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.adapter.setVisibleOrGone as setVisibleIf
import com.app.djartisan.R
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.framework.network.bean.house.MainMaterialCategoryFull

class MaterialCategoryAdapter(
    val context: Context,
    val callback: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, the item count is zero and binding does nothing.
     */
    private var categories: List<MainMaterialCategoryFull>? = null // 树形结构数据
    /**
     * Holds flat adapter positions, not child indices. With categories A (2 children) and B (1
     * child), the rows are A=0, A's children 1 and 2, B=3 and B's child 4, so selecting B's child
     * stores 4.
     */
    private val selectedPositions: MutableList<Int?> = ArrayList<Int?>()
    val selectedMaterials: MutableList<MainMaterial> = ArrayList<MainMaterial>()

    /**
     * Flips the position in or out of the selection and keeps selectedMaterials in step. It
     * redraws only the clicked holder's icon instead of notifying the adapter, then fires the
     * callback.
     */
    private fun toggleSelection(position: Int, material: MainMaterial?, holder: MaterialViewHolder) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position as Int?)
            selectedMaterials.remove(material) // 按需清理缓存
        } else {
            selectedPositions.add(position)
            material?.let { selectedMaterials.add(it) } // 按需缓存
        }

        // 更新图标
        holder.checkIcon?.setImageResource(if (selectedPositions.contains(position)) R.mipmap.icon_checkbox_selected else R.mipmap.icon_checkbox_default)
        // 回调通知选中变化
        callback()
    }

    /**
     * Both selections are cleared here because stored positions refer to the old layout and would
     * point at the wrong rows in the new data.
     */
    fun setCategories(dataList: List<MainMaterialCategoryFull>) {
        this.categories = dataList
        selectedPositions.clear()
        selectedMaterials.clear()
        notifyDataSetChanged()
    }

    /**
     * A category with a null child list adds only its header. For example, A with 2 children and B
     * with null gives 1 + 2 + 1 + 0 = 4.
     */
    override fun getItemCount(): Int {
        if (categories == null) return 0
        // 计算总项数：父类数 + 所有子类数
        var count = 0
        for (category in categories!!) {
            count += 1 // 父类项
            count += if (category.getChildList() != null) category.getChildList()!!.size else 0 // 子类项
        }
        return count
    }

    /**
     * Returns 0 for a header and 1 for a child. Using the A/B example, position 2 skips A's header
     * at 0 and falls within A's children at 1–2, so it returns 1. A position past the last row
     * falls through to 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (categories == null) return 0
        var currentPosition = 0
        for (category in categories!!) {
            // 父类项
            if (position == currentPosition) {
                return 0 // 父类类型
            }
            currentPosition++

            // 子类项
            if (category.getChildList() != null) {
                for (i in 0..<category.getChildList()!!.size) {
                    if (position == currentPosition + i) {
                        return 1 // 子类类型
                    }
                }
                currentPosition += category.getChildList()!!.size
            }
        }
        return 0
    }


    /**
     * Repeats the walk in getItemViewType, so the holder cast for each position matches the holder
     * type that onCreateViewHolder created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (categories == null) return
        var currentPosition = 0
        for (category in categories!!) {
            // 父类项
            if (position == currentPosition) {
                (holder as CategoryViewHolder).title?.text = category.categoryName
                return
            }
            currentPosition++

            // 子类项
            if (category.getChildList() != null) {
                for (i in 0..<category.getChildList()!!.size) {
                    if (position == currentPosition + i) {
                        val holderSub = holder as MaterialViewHolder
                        val material = category.getChildList()!!.get(i)
                        holderSub.title?.text = material.materialName
                        holderSub.checkIcon?.setImageResource(
                            if (selectedPositions.contains(
                                    position
                                )
                            ) R.mipmap.icon_checkbox_selected else R.mipmap.icon_checkbox_default)
                        // The click listener captures the position from bind time, and that
                        // position is the key used for toggling.
                        holderSub.itemLayout?.setOnClickListener(View.OnClickListener {
                            toggleSelection(
                                position,
                                material,
                                holderSub)
                        })
                        // showView appears only when the next position is a header, or is past the
                        // end, where getItemViewType also returns 0. This means it shows under the
                        // last child of each category: in the example, position 2 is followed by
                        // B's header at 3.
                        holderSub.showView?.setVisibleIf(getItemViewType(position + 1) == 0)
                        return
                    }
                }
                currentPosition += category.getChildList()!!.size
            }
        }
    }

    /**
     * The parameter named holder is the parent ViewGroup. Views are inflated without being
     * attached, and RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(holder: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_add_organization_construction, holder, false)
            return CategoryViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_add_organization_construction_child, holder, false)
            return MaterialViewHolder(view)
        }
    }

    private class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView? = itemView.findViewById<TextView>(R.id.tv_title)
    }

    private class MaterialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: View? = itemView.findViewById<View>(R.id.item)
        var title: TextView? = itemView.findViewById<TextView>(R.id.tv_title)
        var checkIcon: ImageView? = itemView.findViewById<ImageView>(R.id.iv_check)
        var showView: View? = itemView.findViewById<View>(R.id.show)
    }
}
