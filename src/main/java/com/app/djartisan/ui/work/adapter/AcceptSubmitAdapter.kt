/*
 * Binds each acceptance-item row: its name, its own photo album, a remark box, a link to the
 * acceptance specification, and a check toggle. Edits flow back into the row's AcceptSubmitBean:
 * remark text goes into acceptTypeImagesBean.text, and the toggle flips hasAcceptItem and then
 * calls doCheckNoAction so the host can react. The specification is fetched through GarreVioApi on
 * the first tap and stored in the item's itemInfoBean, so later taps open the dialog without a
 * request. The adapter casts its context to Activity for dialogs, so it must be built with an
 * Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDetailsSubmitItemBinding
import com.app.djartisan.ui.work.bean.AcceptSubmitBean
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import app.artisan.garrevio.GarreVioApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle

class AcceptSubmitAdapter(context: Context?,
                          val doCheckNoAction: () -> Unit
) : InflatingListAdapter<AcceptSubmitBean, ItemDetailsSubmitItemBinding>(context) {

    /**
     * Callback that receives the position of a row whose check state changed.
     */
    interface AcceptCheckListener {
        fun onCheckChanged(position: Int)
    }

    /**
     * Holds one bean and writes the full text into it after every edit. Each bind makes a new one
     * and stores it in the EditText tag, so the next bind of a recycled view can detach it.
     */
    class RemarkWatcher(private val bean: AcceptSubmitBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            bean.acceptTypeImagesBean.text = s.toString()
        }

    }

    /**
     * Wraps each FileBean's objectUrl in a new ImageAttr, with only url set. A null or empty list
     * gives an empty list, and two files give two attrs.
     */
    private fun toImageAttrs(list: List<FileBean>?): MutableList<ImageAttr> {
        val list1 = mutableListOf<ImageAttr>()
        if (CollectionUtils.isNotEmpty(list) && list != null) {
            list.forEach {
                val attr = ImageAttr()
                attr.url = it.objectUrl
                list1.add(attr)
            }
        }
        return list1
    }

    var checkListener: AcceptCheckListener? = null

    /**
     * 查询验收规范
     *
     * @param itemId 验收项id
     */
    private fun queryItemInfo(itemId: String?, position: Int) {
        // A loading dialog is shown first and dismissed on error or on non-null data. On success
        // the result is stored on the row at the bind-time position, then shown in
        // AcceptedSpecificationDialog.
        RefreshDialog.show(context as Activity)
        GarreVioApi.getAcceptItemInfo(itemId, object : ResultCallback<WorkAcceptItemInfoBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, msg)
            }

            override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                val itemInfoBean = bean?.data
                if (itemInfoBean == null) {
                    onFail("00009999", "未查询到数据")
                    return
                }
                RefreshDialog.dismiss()
                // Caches the specification on the item, so the lookTip handler in bindItem skips
                // the request next time.
                items[position].itemInfoBean = itemInfoBean

                //显示验收规范
                val acceptDialog = AcceptedSpecificationDialog(context as Activity, itemInfoBean)
                acceptDialog.show()
            }
        })
    }

    private fun updateCheckIcon(binding: ItemDetailsSubmitItemBinding?, bean: AcceptSubmitBean?) {
        // A null bean or null flag counts as unchecked. Only the value 1 shows the selected icon.
        val check = (bean?.acceptTypeImagesBean?.hasAcceptItem ?: 0) == 1
        if (check) {
            binding?.imgCheckNo?.setImageResource(R.mipmap.icon_checkbox_selected)
        } else {
            binding?.imgCheckNo?.setImageResource(R.mipmap.icon_checkbox_default)
        }
    }

    override fun bindItem(binding: ItemDetailsSubmitItemBinding?, item: AcceptSubmitBean?, position: Int) {
        binding!!.tvItemName.text = item!!.acceptTypeImagesBean.nodeName

        // The album state lives in the item's own controller, so photos chosen for a row stay with
        // that row when views are recycled.
        item.albumController.bindWithPadding(binding.rvPhotos, 3)
        val attrs = toImageAttrs(item.acceptTypeImagesBean.images)
        // Server images are applied only when there are some, so an empty list leaves the
        // controller's current selection untouched.
        if (attrs.isNotEmpty()) {
            item.albumController.setSelectedImages(attrs)
        }

        (binding.etRemake.tag as? TextWatcher)?.let { binding.etRemake.removeTextChangedListener(it) }
        // Clearing the field when the text is empty stops a recycled view from showing the
        // previous row's remark. This must run after the old watcher is removed, or setText would
        // write into the previous bean.
        if (TextUtils.isEmpty(item.acceptTypeImagesBean.text)) {
            binding.etRemake.setText("")
        } else {
            binding.etRemake.setText(item.acceptTypeImagesBean.text)
        }
        val remarkWatcher = RemarkWatcher(item)
        binding.etRemake.addTextChangedListener(remarkWatcher)
        // The tag keeps the watcher reachable, so the next bind can remove it before it calls
        // setText.
        binding.etRemake.tag = remarkWatcher
        binding.lookTip.setOnClickListener {
            // Throttle drops rapid repeat taps, so double taps do not start two requests or open
            // two dialogs.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            if (item.itemInfoBean != null) {
                AcceptedSpecificationDialog(context as Activity, item.itemInfoBean!!).show()
            } else {
                //查询验收规范
                queryItemInfo(item.acceptTypeImagesBean.workAcceptItemId, position)
            }
        }

        // Colors and enabled states are reset on every bind, so no view keeps a state set
        // elsewhere.
        binding.lookTip.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
        binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
        item.albumController.setShowCamera(true)
        binding.rvPhotos.isEnabled = true
        binding.etRemake.isEnabled = true

        updateCheckIcon(binding, item)
        binding.checkNoLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // A row can only be toggled once at least one photo is selected. Otherwise a toast is
            // shown and the flag stays unchanged.
            if (CollectionUtils.isEmpty(item.albumController.selectedImages)) {
                ToastUtil.show(context, "你还未上传图片")
                return@setOnClickListener
            }
            item.acceptTypeImagesBean?.apply {
                // 1 becomes 0, and any other value, such as 0 or null, becomes 1.
                this.hasAcceptItem = if (item.acceptTypeImagesBean?.hasAcceptItem == 1) {
                    0
                } else {
                    1
                }
            }
            updateCheckIcon(binding, item)
            // Runs after the icon and flag are updated, so the host sees the new value.
            doCheckNoAction()
        }
    }
}
