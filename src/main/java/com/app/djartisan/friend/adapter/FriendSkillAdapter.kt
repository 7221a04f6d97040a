/*
 * Shows a single-select list of SptBean skills, where isSelect equal to 1 marks the chosen one and
 * selectOne reports it to the caller. setData chooses the starting selection and then replaces the
 * list. A tap re-marks every item so only the tapped position stays selected, calls selectOne and
 * redraws all rows. Selected rows use the c_yellow_ff7031 background with white text, and the
 * others use gray with black text.
 */
package com.app.djartisan.friend.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemFriendSkillBinding
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils

class FriendSkillAdapter(context: Context?, val selectOne: (SptBean) -> Unit) : InflatingListAdapter<SptBean, ItemFriendSkillBinding>(context) {

    /**
     * Linear search that returns the first bean whose id matches, or null when none does.
     */
    private fun findById(id: String, list: List<SptBean>): SptBean? {
        list.forEach {
            if (id == it.id) {
                return it
            }
        }
        return null
    }

    private fun onSkillClick(item: SptBean, pos: Int, v: View) {
        // Every index except pos is set to 0, so exactly one item is selected after a tap,
        // whatever setData left behind.
        dataList.forEachIndexed { index, bean ->
            bean.isSelect = if (index == pos) 1 else 0
        }
        selectOne(item)
        notifyDataSetChanged()
    }

    // Selects the skill with the given id, or the first one when there is none
    fun setData(list: List<SptBean>?, id: String?) {
        // A null or empty list yields an empty list, and selectOne is not called.
        if (CollectionUtils.isEmpty(list)) {
            dataList = ArrayList()
        } else {
            // Only the chosen bean is marked; other items keep whatever isSelect they arrived
            // with.
            if (!TextUtils.isEmpty(id)) {
                val bean = findById(id!!, list!!)
                if (bean != null) {
                    bean.isSelect = 1
                    selectOne(bean)
                } else {
                    // An id that matches nothing falls back to the first item. For example, if id
                    // "9" is absent, list[0] is selected and reported.
                    list[0].isSelect = 1
                    selectOne(list[0])
                }
            } else {
                list!![0].isSelect = 1
                selectOne(list[0])
            }
            dataList = list
        }

        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemFriendSkillBinding, item: SptBean, position: Int) {
        bind.itemSkill.text = item.name

        if (item.isSelect == 1) {
            bind.itemSkill.setBackgroundResource(R.color.c_yellow_ff7031)
            bind.itemSkill.setButtonTextColorRes(R.color.white)
        } else {
            bind.itemSkill.setBackgroundResource(R.color.c_gray_f7f7f7)
            bind.itemSkill.setButtonTextColorRes(R.color.black_000)
        }

        // The bound position is captured here. notifyDataSetChanged after each tap rebinds all
        // rows, so it stays current.
        bind.itemSkill.setOnClickListener { v -> onSkillClick(item, position, v) }
    }
}
