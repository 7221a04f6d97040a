/*
 * Shows the settlement details of one disclosed item: its description and, when there is one, an
 * image. The secondary constructor stores the item, and initView applies it and wires the close
 * button.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.DialogLookSettleBinding
import com.soltatro.framework.network.bean.garrevio.WorkDiscloseItemInfoBean
import com.soltatro.library.widget.BaseBindingDialog
import app.util2.ImageLoadUtil

// 结算详情
class LookSettleDialog(act: Activity): BaseBindingDialog<DialogLookSettleBinding>(act) {

    var info: WorkDiscloseItemInfoBean? = null

    constructor(act: Activity, infoBean: WorkDiscloseItemInfoBean): this(act){
        info = infoBean
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    override fun initView() {

        binding.imgClose.setOnClickListener { onCloseClick(it) }

        // A null info leaves both the text and the image view as the layout defines them.
        info?.let {
            binding.tvRemake.text = it.description
            // With no image object the image view keeps its layout visibility. With an image whose
            // URL is empty the view is hidden. Otherwise it is shown and the URL is loaded into
            // it.
            if (it.image != null) {
                if (!TextUtils.isEmpty(it.image!!.getObjectUrl())){
                    binding.imgRemake.visibility =View.VISIBLE
                    ImageLoadUtil.loadImageDefault(binding.imgRemake,it.image!!.getObjectUrl())
                } else {
                    binding.imgRemake.visibility =View.GONE
                }
            }

        }


    }

    override fun createBinding(): DialogLookSettleBinding {
        return DialogLookSettleBinding.inflate(activity.layoutInflater)
    }
}
