/*
 * Builds a bottom dialog with two linked wheels over a list of CityBean provinces, each holding
 * its cities in nodeCityList. The constructor does all the wiring and show() only displays the
 * dialog. Turning the province wheel swaps in a new city adapter for that province and resets the
 * city wheel to its first entry. 完成 reports the selected pair through callBack and closes, and 取消
 * only closes.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import app.image.adapter.setOnIntervalClickListener
import app.util2.CollectionUtils
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.library.R
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.soltatro.library.widget.wheelview.WheelView
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * Both wheels index straight into provinces by their current positions, so the list must stay
 * unchanged while the dialog lives.
 */
class CityPickerDialog(val activity: BaseAnalyticsActivity, val title: String, private val provinces: List<CityBean>, val callBack: (CityBean,CityBean) -> Unit) {
    private lateinit var dialog: RKDialog
    private lateinit var provinceWheel: WheelView
    private lateinit var cityWheel: WheelView
    init {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_province_city_select, null)
        provinceWheel = contentView.findViewById(R.id.province)
        cityWheel = contentView.findViewById(R.id.city)
        val titleView = contentView.findViewById<TextView>(R.id.dialog_title)
        // An empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }
        dialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.white).setRroundCorner(0))
            .setBottomDisplay(true)
            .setCustomView(contentView)
            .build()
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        provinceWheel.setCyclic(false)
        cityWheel.setCyclic(false)
        val provinceAdapter = CityWheelAdapter(activity, provinceWheel)
        provinceWheel.viewAdapter = provinceAdapter
        provinceAdapter.setDatas(provinces)
        val cityAdapter = CityWheelAdapter(activity, cityWheel)
        cityWheel.viewAdapter = cityAdapter
        // With no provinces the city adapter keeps its empty list, so both wheels start empty.
        if (!CollectionUtils.isEmpty(provinces)) {
            cityAdapter.setDatas(provinces[0].nodeCityList)
        }
        // Only province changes are listened to; the city choice is read from
        // cityWheel.currentItem when 完成 is tapped.
        provinceWheel.addChangingListener { wheel, oldIndex, newIndex -> onProvinceSelected(wheel, oldIndex, newIndex) }
        contentView.findViewById<TextView>(R.id.but1).apply {
            text = "取消"
            setOnIntervalClickListener { dialog.dismiss() }
        }
        contentView.findViewById<TextView>(R.id.but2).apply {
            text = "完成"
            setOnIntervalClickListener {
                // With no province or no city at the current indexes, 完成 does nothing.
                val provinceBean = provinces.getOrNull(provinceWheel.currentItem) ?: return@setOnIntervalClickListener
                val cityBean = provinceBean.nodeCityList.getOrNull(cityWheel.currentItem) ?: return@setOnIntervalClickListener
                callBack(provinceBean,cityBean)
                dialog.dismiss()
            }
        }
    }

    private fun onProvinceSelected(wheel: WheelView, oldIndex: Int, newIndex: Int) {
        refreshCities()
    }

    /**
     * Reads provinces[currentItem] with no bounds check, so it depends on the province wheel
     * reporting only indexes inside the list.
     */
    private fun refreshCities() {
        val currPrivince = provinceWheel.currentItem
        // A new adapter is built on every province change, and setDatas attaches it to cityWheel
        // again.
        val cityAdapter = CityWheelAdapter(activity, cityWheel)
        cityWheel.viewAdapter = cityAdapter
        cityAdapter.setDatas(provinces[currPrivince].nodeCityList)
        // Reset to 0 so an index from the previous province does not carry over, for example index
        // 5 when the new province has only 3 cities.
        cityWheel.currentItem = 0
    }

    /**
     * Backs a wheel with a list of CityBean shown by cityName; setDatas replaces the list and
     * reattaches this adapter to its wheel.
     */
    private class CityWheelAdapter(activity: Activity?, private val wheel: WheelView) : WheelAdapter(activity) {
        /**
         * Starts empty, so getItemsCount returns 0 until setDatas is called.
         */
        private var datas: List<CityBean> = ArrayList()
        init {
            this.context = activity
        }

        override fun getItemsCount(): Int {
            return datas.size
        }

        override fun getItemText(index: Int): CharSequence {
            return datas[index].cityName
        }

        fun setDatas(datas: List<CityBean>) {
            this.datas = datas
            wheel.viewAdapter = this
        }
    }

    /**
     * Only displays the dialog, because all setup already happened in the constructor.
     */
    fun show() {
        dialog.show()
    }
}
