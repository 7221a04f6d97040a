/*
 * Shows each dispatch address as a row with its place name and a seek bar for the accepted
 * distance, and saves changes through DispatchApi. Tapping a row opens location search through
 * locationLauncher, tagging the intent with the row position. A chosen PoiBean comes back through
 * onPoiSelected, which copies the row's bean, fills in the place and saves it. Releasing the seek
 * bar sends the new distance. Both saves show RefreshDialog and dismiss it in either callback. On
 * failure they toast the message, and on success they call doAction.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.result.ActivityResultLauncher
import com.app.djartisan.databinding.ItemTakeOrderConfigAddressBinding
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.location.ui.activity.SearchLocActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.utils.AutoUtils
import app.dialog.RefreshDialog
import app.api.dispatch.DispatchApi
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.sanitizeDouble
import app.util2.Throttle

class TakeOrderAddressAdapter(context: Context?,val doAction: () -> Unit) :
    InflatingListAdapter<DispatchAddressBean, ItemTakeOrderConfigAddressBinding>(context) {

    /**
     * While this is null, row taps do nothing; it must be assigned before the search screen can
     * open.
     */
    var locationLauncher: ActivityResultLauncher<Intent>? = null

    private fun onLocationClick(adapter: TakeOrderAddressAdapter, position: Int, view: View) {
        if (!Throttle.tryAcquire()) return

        adapter.locationLauncher?.let {launcher ->
            val createIntent = SearchLocActivity.newIntent(adapter.context as Activity, false)
            // The row index rides on the intent under loc_position so the result can be matched to
            // its row.
            createIntent.putExtra("loc_position",position)
            launcher.launch(createIntent)
        }
    }

    private fun updateSeekBarPosition(seekListener: OnSeekBarChangeListener, bind: ItemTakeOrderConfigAddressBinding, distance: Int, minDistance: Int) {
        // Calls the listener directly with distance minus minDistance, the same offset used as
        // seek bar progress, to place and fill the value label.
        seekListener.onProgressChanged(
            bind.distanceSeekBar, (distance - minDistance), true
        )
        bind.seekValue.setVisible()
    }

    fun onPoiSelected(poi: PoiBean?, adapterPosition: Int) {
        // Returns without saving when the list is empty or the position is past the last row; a
        // null poi also saves nothing.
        if (CollectionUtils.isEmpty(items) || adapterPosition > items.size - 1) {
            return
        }
        val dispatchAddressBean: DispatchAddressBean = items[adapterPosition]
        val newBean = copyAddressBean(dispatchAddressBean)
        poi?.let {
            newBean.address=it.titleName
            newBean.lat=it.point?.latitude.sanitizeDouble()
            newBean.lng=it.point?.longitude.sanitizeDouble()
            saveAddress(newBean)
        }
    }

    private fun positionSeekValue(binding: ItemTakeOrderConfigAddressBinding, progress: Int, minDistance: Int) {
        // Pixels per progress step over the track inside the padding; for example, width 600,
        // padding 20 on each side and max 28 give 560 / 28 = 20.
        val rangeEach: Float =
            (binding.distanceSeekBar.width - binding.distanceSeekBar.paddingLeft - binding.distanceSeekBar.paddingRight) / binding.distanceSeekBar.max.toFloat()
        // Centres the label over the thumb: with those numbers, progress 10 and an 80px label give
        // 200 + 20 + the scaled 4-unit offset - 40.
        var realleft =
            (progress * rangeEach + binding.distanceSeekBar.paddingLeft + AutoUtils.getPercentWidthSize(
                4
            ) - binding.seekValue.width / 2f).toInt()
        //做一个越界判断,以免太靠左边和右边,越界
        val leftMargin = binding.itemLayout.width - binding.seekValue.width
        if (realleft < 0) {
            realleft = 0
        } else if (realleft > leftMargin) {
            realleft = leftMargin
        }
        val params: LinearLayout.LayoutParams =
            binding.seekValue.getLayoutParams() as LinearLayout.LayoutParams
        params.leftMargin = realleft
        binding.seekValue.setLayoutParams(params)
        binding.seekValue.setText((progress + minDistance).toString() + "公里内")
    }

    private fun copyAddressBean(old: DispatchAddressBean): DispatchAddressBean {
        // Only address, lat, lng and sort are set on the new bean before it is sent.
        return DispatchAddressBean.builder()
            .address(old.address)
            .lat(old.lat)
            .lng(old.lng)
            .sort(old.sort)
            .build()
    }

    private fun saveAddress(addressBean:DispatchAddressBean) {
        RefreshDialog.show(context as Activity?)
        DispatchApi.setReceiveLocation(addressBean,object : ResultCallback<Any?>(){
            override fun onError(code: String?, msg: String?, error: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, msg)
            }

            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                doAction.invoke()
            }

        })
    }
    
    private fun updateRange(addressBean:DispatchAddressBean,distance: Int) {
        RefreshDialog.show(context as Activity)
        DispatchApi.setReceiveDistance(addressBean.id,distance,object : ResultCallback<Any?>(){
            override fun onError(code: String?, msg: String?, error: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, msg)
                
            }

            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                doAction.invoke()
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemTakeOrderConfigAddressBinding, item: DispatchAddressBean, position: Int) {
        bind.itemName.text="接单位置${position+1}"

        if (!TextUtils.isEmpty(item.address)) {
            bind.itemPosition.text=item.address
        } else {
            bind.itemPosition.text="未设置"
        }
        bind.itemLayout.setOnClickListener { v: View ->
            onLocationClick(this@TakeOrderAddressAdapter, position, v)
        }

        // Ranges and distance are divided by 1000 and labelled in kilometres; integer division
        // drops the remainder, so 5500 becomes 5.
        val min = item.artisanMinRange / 1000
        val max = item.artisanMaxRange / 1000
        val distance = item.distance / 1000

        bind.minDistance.text="最小${min}公里"
        bind.maxDistance.text="最大${max}公里"

        // The seek bar runs from 0 to max - min, and its progress is an offset from min; for
        // example, min 3, max 20 and distance 10 give max 17 and progress 7.
        bind.distanceSeekBar.max = max - min

        val seekListener: OnSeekBarChangeListener = object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                positionSeekValue(bind, progress, min)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val realDistance =
                    item.distance / 1000 - min
                // 距离没有变化时不提交
                if (bind.distanceSeekBar.progress == realDistance) {
                    return
                }
                // The offset is turned back into the bean's units; for example, progress 9 with
                // min 3 sends 12 * 1000 = 12000.
                val currentDistance: Int = bind.distanceSeekBar.getProgress() + min
                updateRange(item,currentDistance * 1000)
            }
        }

        // The listener is attached before setProgress, so the programmatic progress change also
        // reaches positionSeekValue.
        bind.distanceSeekBar.setOnSeekBarChangeListener(seekListener)

        bind.distanceSeekBar.setProgress(distance-min)

        // The widths read by positionSeekValue are zero until the row is laid out, so the label is
        // placed again 100 ms later and only then made visible.
        bind.distanceSeekBar.postDelayed({
            updateSeekBarPosition(
                seekListener,
                bind,
                distance,
                min
            )
        }, 100)
    }
}
