/*
 * Shows one dispatch address on a Tencent map, with a circle of its radius and a pin at its
 * centre. The start method serializes a DispatchAddressBean to JSON in the "loc" extra, and
 * initView parses it back. showMapLoc then sets the address text, clears the map, draws the circle
 * and adds the marker. Each activity lifecycle callback is passed on to the map view, which the
 * map SDK needs in order to render and release its resources.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityViewTakeOrderLocBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.ruking.frame.library.utils.RKWindowUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.zhy.autolayout.AutoLinearLayout
import app.util2.BitmapUtils
import app.util2.FormatUtil
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.SafeUnbox
import app.util2.Throttle

/**
 * 接单信息
 */
class ViewTakeOrderLocActivity :
    BaseViewBindActivity<ActivityViewTakeOrderLocBinding>(), View.OnClickListener {

    /**
     * Filled from the "loc" extra in initView; it stays null when the extra is absent, and then
     * showMapLoc returns before touching the map.
     */
    private var loc: DispatchAddressBean? = null

    /**
     * 初始化画圆的参数
     *
     * @param lat 纬度
     * @param lng 经度
     * @param distance 半径(单位:米)
     */
    private fun drawCircle(lat: Double, lng: Double, distance: Int) {
        val center = LatLng(lat, lng)
        // The circle uses z-index 2 and the marker uses 3, so the pin is always drawn above the
        // circle.
        val circleParam = CircleOptions()
                .center(center) //中心点
                .radius(distance.toDouble()) //半径,单位是米
                .fillColor(Color.parseColor("#12f57341")) //填充颜色
                .strokeColor(Color.parseColor("#ffffff")) //边框颜色
                .strokeWidth(1f) //边框宽度
                .clickable(false)
                .visible(true)
                .zIndex(2) //设置z轴高度
        viewBind.mapView.map.addCircle(circleParam)
        // The camera centres on the address at a fixed zoom of 11, whatever the distance value is.
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 11f)
        viewBind.mapView.map.moveCamera(update)
    }

    /**
     * 获取标记属性设置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private fun getMarkerByIntent(lat: Double, lng: Double): MarkerOptions {
        val latLng = LatLng(lat, lng)
        val option = MarkerOptions(latLng)
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate, so the tip of
        // the pin marks the point.
        option.anchor(0.5f, 1.0f)
        option.zIndex(3.0f)
        option.icon(BitmapUtils.createBitmapDescriptor(activity, R.mipmap.icon_partner_loc, 48))
        return option
    }

    private fun setBaseUI() {
        // Sets the placeholder view to the device's status bar height so the map content starts
        // below the status bar.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
        )
    }

    private fun showMapLoc() {
        val loc = this.loc ?: return
        viewBind.itemAddress.text = loc.address
        // Removes any earlier circle and marker so that calling this again redraws the map instead
        // of stacking overlays.
        viewBind.mapView.map.clearAllOverlays()
        // The circle is drawn first and the camera is moved, then the marker is added at the same
        // coordinates.
        drawCircle(FormatUtil.parseDouble(this.loc?.lat), FormatUtil.parseDouble(this.loc?.lng), SafeUnbox.unbox(this.loc?.distance))
        showMarker(FormatUtil.parseDouble(this.loc?.lat), FormatUtil.parseDouble(this.loc?.lng))
    }

    //lat:纬度,lng:经度
    private fun showMarker(lat: Double, lng: Double) {
        val optionMark = getMarkerByIntent(lat, lng)
        val marker = viewBind.mapView.map.addMarker(optionMark) //开始位置标记
        marker.isDraggable = false //设置标记是否可以拖动
        marker.isClickable = true
    }

    override fun initView() {
        // The extra holds the JSON written by start; a missing extra leaves loc null instead of
        // being parsed.
        val stringExtra = intent.getStringExtra("loc")
        loc = if (stringExtra == null) null else GsonProvider.getGson().fromJson(stringExtra, DispatchAddressBean::class.java)
        setClickListeners(this, viewBind.back)
        setBaseUI()
        showMapLoc()
    }

    override fun onClick(v: View?) {
        // The click is ignored whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        when (v) {
            viewBind.back -> onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first and then the matching MapView method.
        viewBind.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBind.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewBind.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewBind.mapView.onStop()
    }

    override fun providerViewBinding(): ActivityViewTakeOrderLocBinding {
        return ActivityViewTakeOrderLocBinding.inflate(LayoutInflater.from(activity))
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {
        fun start(activity: Activity, bean: DispatchAddressBean?) {
            val intent = Intent(activity, ViewTakeOrderLocActivity::class.java)
            // A null bean is still passed to JsonUtils.toJson2, and its result becomes the "loc"
            // extra.
            intent.putExtra("loc", JsonUtils.toJson2(bean))
            activity.startActivity(intent)
        }
    }

}
