/*
 * Renders one grid cell per BrandBean, taking its label text, colors and stroke from the bean's
 * integer flags, and handles taps on the cell. For an optional brand, a tap toggles selection:
 * deselecting clears only that item's isChoose, while selecting sets isChoose on the tapped item
 * and clears it on every other item in dataList, so after a select tap exactly one brand in the
 * list is chosen. A non-optional brand gets a grey style and opens an alert dialog instead. The
 * isChoose values written back into the beans are what BrandSelectionAdapter.getSelectedBrands
 * later reads.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import app.dialog.alert.AlertDialogBuilder
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBillMatchBrandChildBinding
import com.soltatro.framework.network.bean.renlavel.BrandBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BrandChildAdapter(context: Context?) : InflatingListAdapter<BrandBean, ItemBillMatchBrandChildBinding>(context) {

    @SuppressLint("RtlHardcoded")
    override fun bindItem(bind: ItemBillMatchBrandChildBinding, item: BrandBean, position: Int) {
        bind.brandName.text = item.brandName
        // The label is shown first on every bind because a reused view may still be hidden by an
        // earlier bind that took the setGone branch.
        bind.brandLabel.setVisible()
        if (item.isOptional == 1) {
            // The label follows a fixed priority: isShoppedBrand wins over isShoppedStore, which
            // wins over isCore. For example, flags 0, 1, 1 show the store label in green rather
            // than the recommended label.
            if (item.isShoppedBrand == 1) {
                bind.brandLabel.text = "已购"
                bind.brandLabel.setTextColorRes(R.color.c_00cc4b)
            } else if (item.isShoppedStore == 1) {
                bind.brandLabel.text = "已购店铺品牌"
                bind.brandLabel.setTextColorRes(R.color.c_00cc4b)
            } else if (item.isCore == 1) {
                bind.brandLabel.text = "推荐"
                bind.brandLabel.setTextColorRes(R.color.c_yellow_ff7031)
            } else {
                bind.brandLabel.setGone()
            }
            // A chosen item draws a stroke of width 1 on a tinted background; an unchosen one
            // resets both, so reused views do not keep a previous selection style.
            if (item.isChoose == 1) {
                //选中
                bind.itemLayout.rkViewAnimationBase.strokeWidth = 1
                bind.itemLayout.setBackgroundColorRes(R.color.c_low_ffefe8)
                bind.brandName.setTextColorRes(R.color.c_yellow_ff7031)
            } else {
                //没有选
                bind.itemLayout.rkViewAnimationBase.strokeWidth = 0
                bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                bind.brandName.setTextColorRes(R.color.c_black_232323)
            }
        } else {
            //不可更换
            bind.brandLabel.text = "不可更换"
            bind.brandName.setTextColorRes(R.color.c_gray_b0b0b0)
            bind.brandLabel.setTextColorRes(R.color.c_gray_b0b0b0)
            // A non-optional item also resets the stroke and background, because a reused view
            // could still carry the selected style.
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 0
            bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
        }

        // The listener reads the item's flags when the tap happens, not when the cell was bound.
        bind.itemLayout.setOnClickListener { view ->
            if (item.isOptional != 1) {
                AlertDialogBuilder(this.context as Activity)
                        .setTitle("当前品牌不可更换")
                        .setMessage("\n当前品牌不可更换，原因可能如下:\n\n1.您的房屋不在品牌所属店铺的配送范围内\n\n2.该品牌无法为您提供所需的相关材料\n\n3.所需材料已使用过其他品牌，可能影响售后")
                        .setButtonText("我知道了")
                        .setMessageGravity(Gravity.LEFT)
                        .setButtonTextColor("#ff7031")
                        .show()
            } else {
                if (item.isChoose == 1) {
                    //选中
                    item.isChoose = 0
                    // Deselecting changes only this row, so refreshing that one position is
                    // enough.
                    notifyItemChanged(position)
                } else {
                    //未选中
                    dataList.forEachIndexed { index, data ->
                        if (index == position) {
                            data.isChoose = 1
                        } else {
                            data.isChoose = 0
                        }
                    }
                    // Selecting rewrites isChoose on every item in the list, so the whole list is
                    // refreshed.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
