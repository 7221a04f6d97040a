/*
 * Binds a DiscloseTab as a remark row that shows only its typeDesc text, hiding the whole row when
 * that text is empty.
 */
package com.app.djartisan.disclose

import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemOtherDisRemarkBinding
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * 其他披露备注
 */
class OtherRemarkHolder(val bind: ItemOtherDisRemarkBinding): GenericViewHolder<DiscloseTab>(bind) {

    override fun onBindRange(data: DiscloseTab, sizes: Int, position: Int) {
        // TextUtils.isEmpty treats null and "" alike. The early return leaves remarkTv holding old
        // text, but its layout stays hidden.
        if (TextUtils.isEmpty(data.typeDesc)) {
            bind.remarkLayout.setGone()
            return
        }
        bind.remarkLayout.setVisible()
        bind.remarkTv.text = data.typeDesc
    }
}
