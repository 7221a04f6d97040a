/*
 * Shows supplementary labour goods, each with an editable remark. Every edit is written straight
 * back into that item's repairArtRemark, so the adapter's items always hold the current remarks.
 * Each EditText keeps its RemarkTextWatcher in its tag. A bind removes the old watcher, restores
 * the text, then attaches a watcher for the new item. hasEmptyRemark scans those same items, so
 * callers can check that every row has a remark.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.util2.PriceSpans
import app.util2.TextSpanUtils
import app.image.adapter.loadImageFile as loadFileImage
import com.app.djartisan.databinding.ItemSupplementArtificialBinding
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 *  补充人工商品
 */
class SupplementArtificialAdapter(context: Context?) : InflatingListAdapter<BillGoodsBean, ItemSupplementArtificialBinding>(context) {

    //判断是否有备注为空
    fun hasEmptyRemark(): Boolean {
        // Returns true when at least one item has a null or empty remark. With a null items list,
        // filter is skipped and isNullOrEmpty is true, so the result is false.
        return items?.filter {
            TextUtils.isEmpty(it.repairArtRemark)
        }.isNullOrEmpty().not()
    }

    @SuppressLint("")
    override fun bindItem(bind: ItemSupplementArtificialBinding, item: BillGoodsBean, position: Int) {

        bind.showImage.loadFileImage(item.image)
        bind.goodsName.text = item.goodsName
        bind.goodsPrice.text = PriceSpans.yuanPriceSized(item.goodsPrice, false)
        bind.goodsUnit.text = "/" + item.saleUnit
        bind.goodsCount.text = TextSpanUtils.colorText("" + item.goodsNum, Color.parseColor(""), 0, 3)

        (bind.etRemark.tag as? RemarkTextWatcher)?.let { bind.etRemark.removeTextChangedListener(it) }
        // The previous watcher was removed first, so this setText cannot copy this item's remark
        // into the bean of whatever item the view showed before.
        if (!TextUtils.isEmpty(item.repairArtRemark)) {
            bind.etRemark.setText(item.repairArtRemark)
            // Puts the cursor at the end of the restored remark; the non-null assertion relies on
            // the isEmpty check just above.
            bind.etRemark.setSelection(item.repairArtRemark!!.length)
        } else {
            bind.etRemark.setText("")
        }
        bind.etRemark.tag = RemarkTextWatcher(item, bind).also { bind.etRemark.addTextChangedListener(it) }
    }

    class RemarkTextWatcher(private val bean: BillGoodsBean, private val binding: ItemSupplementArtificialBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Every change is stored, including clearing the field to an empty string, which
            // hasEmptyRemark then reports.
            bean.repairArtRemark = binding.etRemark.text.toString();
        }
    }

}
