/*
 * Renders the account flow grouped by month. Each item is one month's list of AccountDetailBean:
 * its first entry supplies the month label and the monthly totals, and the whole list goes to a
 * nested AccountFlowChildAdapter. Tapping the month header opens AccountFlowMonthDialog, which
 * passes the picked value back through doAction.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.util2.CollectionUtils
import app.util2.Throttle
import app.util2.formatYuanCompact
import com.soltatro.framework.utils.bindAdapter as setupVertical
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemAccountFlowBinding
import com.soltatro.framework.network.bean.pay.AccountDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class AccountFlowMonthAdapter(context: Context?, val doAction: (String?) -> Unit):InflatingListAdapter<List<AccountDetailBean>,ItemAccountFlowBinding>(context) {

    fun showMonthPicker(){
        AccountFlowMonthDialog(this,context).show()
    }

    /**
     * Only the value 0 shows the income and expense totals line, while null or any other value
     * hides it. It is read at bind time, so a change shows only after rows are rebound.
     */
    var totalType:Int?=null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemAccountFlowBinding, item: List<AccountDetailBean>, position: Int) {
        //月份列表
        if(CollectionUtils.isEmpty(item)){
            // An empty month hides both its header and its entry list.
            bind.flowLayout.setGone()
            bind.monthLayout.setGone()
        }else{
            bind.flowLayout.setVisible()
            bind.monthLayout.setVisible()

            val bean = item.first()
            bind.itemMonth.text=bean.timeTag
            if(totalType==0){
                bind.itemFlowTotal.setVisible()
                bind.itemFlowTotal.text="收入¥${bean.monthlyIncome.formatYuanCompact()}    支出¥${bean.monthlyExpenses.formatYuanCompact()}"
            }else{
                bind.itemFlowTotal.setGone()
            }
            //详情列表
            val childAdapter=AccountFlowChildAdapter(context)

            bind.flowList.setupVertical(childAdapter)



            childAdapter.setItems(item)
        }

        bind.monthLayout.setOnClickListener {
            if(Throttle.canClick()){
                showMonthPicker()
            }
        }


    }
}
