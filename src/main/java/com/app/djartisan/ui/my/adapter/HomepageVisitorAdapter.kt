/*
 * Fills a visitor row with name, avatar and time, and shows a status label chosen from the
 * visitor's tag.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import com.app.djartisan.databinding.ItemHomepageVisitorBinding
import com.soltatro.framework.network.bean.user.VisitorBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class HomepageVisitorAdapter (parent: Context?) : InflatingListAdapter<VisitorBean, ItemHomepageVisitorBinding>(parent){

    override fun bindItem(bind: ItemHomepageVisitorBinding, item: VisitorBean, position: Int) {
        bind.itemName.text=item.userName
        ImageLoadUtil.loadDefaultImage(bind.itemImg,item.avatarUrl,false)
        setTextOrGone(bind.itemTime,item.timeStr)
        // The label is made visible first because rows are reused; tags 1 to 3 set its text, and
        // any other tag value hides it again.
        setVisible(bind.itemState)
        when(item.tag){
            1->bind.itemState.text="新访客"
            2->bind.itemState.text="已呼叫"
            3->bind.itemState.text="已施工"
            else->setGone(bind.itemState)
        }

    }
}
