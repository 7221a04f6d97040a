/*
 * Lists bank cards for withdrawal with a single selection, and the last row of dataList is always
 * the "use a new card" entry, whatever its bean holds. Tapping a card marks only that position as
 * selected in the shared list, reports it through action with false and rebinds all rows. Tapping
 * the last row reports true instead and changes no selection.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.util2.Throttle
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBankSelectBinding
import com.soltatro.framework.network.bean.pay.BankCardInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BankCardSelectAdapter(context: Context?, val action: (BankCardInfoBean, Boolean) -> Unit) :InflatingListAdapter<BankCardInfoBean, ItemBankSelectBinding>(context) {


    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBankSelectBinding, item: BankCardInfoBean, position: Int) {

        //使用新卡提现
        if(position==dataList.size-1){
            bind.itemName.text="使用新卡提现"
            bind.itemSelect.setVisible()
            bind.itemSelect.setImageResource(R.mipmap.icon_arrow_right_gray02)
        }else{
            if(!TextUtils.isEmpty(item.bankName)&&!TextUtils.isEmpty(item.bankNumber)){
                // Shows the bank name with the last four characters of the number, so bankNumber
                // 6222001234 gives "(1234)".
                bind.itemName.text="${item.bankName}(${item.bankNumber.substring(item.bankNumber.length-4)})"
            }
            bind.itemSelect.setImageResource(R.mipmap.icon_duigou)
            if(item.hasSelect==1){
                bind.itemSelect.setVisible()
            }else{
                bind.itemSelect.setInvisible()
            }
        }

        bind.itemLayout.setOnClickListener {
            if(!Throttle.canClick()){
                return@setOnClickListener
            }
            if(position==dataList.size-1){
                action(item,true)
                return@setOnClickListener
            }
            // Tapping the card that is already selected does nothing, so action fires only on a
            // change.
            if(item.hasSelect==1){
                return@setOnClickListener
            }
            dataList.forEachIndexed { index, bean ->
                if(index==position){
                    bean.hasSelect=1
                }else{
                    bean.hasSelect=0
                }
            }
            action(item,false)
            notifyDataSetChanged()
        }

    }
}
