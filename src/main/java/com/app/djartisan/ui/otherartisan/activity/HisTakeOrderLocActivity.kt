/*
 * Shows the receiving addresses passed to start on a map, one at a time. start puts the list into
 * the intent as JSON, initView parses it back, and show draws the chosen address. It draws a
 * circle whose radius is the address's distance and a marker at the centre, then moves the camera
 * there. The tab row appears only when there is more than one address, and tab taps call show with
 * index 0 or 1. The map view is passed resume, pause and destroy so that it follows the activity's
 * lifecycle.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHisTakeOrderLocBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.google.gson.reflect.TypeToken
import app.util2.BitmapUtils
import app.util2.FormatUtil
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.SafeUnbox
import app.util2.Throttle

/**
 * 接单位置 of a craftsman (his home page or another worker's): up to two receiving addresses,
 * each shown on the map with the circle of its order distance; the tabs switch between them.
 */
class HisTakeOrderLocActivity : BaseViewBindTitleActivity<ActivityHisTakeOrderLocBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, locations: List<DispatchAddressBean>?) {
            activity.startActivity(Intent(activity, HisTakeOrderLocActivity::class.java).apply {
                putExtra("locations", JsonUtils.toJson2(locations))
            })
        }
    }

    /**
     * Empty until initView, and it stays empty when the extra is missing or parses to null.
     */
    private var locations: List<DispatchAddressBean> = emptyList()

    override fun initView() {
        setupTitleBar("接单位置")
        // The TypeToken keeps the element type, so Gson builds DispatchAddressBean objects rather
        // than generic maps.
        locations = GsonProvider.getGson().fromJson<List<DispatchAddressBean>>(
            intent.getStringExtra("locations"), object : TypeToken<List<DispatchAddressBean>>() {}.type
        ) ?: emptyList()
        viewBind.tabLayout.visibility = if (locations.size > 1) View.VISIBLE else View.GONE
        viewBind.loc01Tv.text = "接单位置1"
        viewBind.loc02Tv.text = "接单位置2"
        setClickListeners(this, viewBind.loc01Layout, viewBind.loc02Layout)
        show(0)
    }

    private fun show(index: Int) {
        // The tab underlines change even for an index with no address. In that case the return
        // below leaves the map showing its earlier drawing.
        viewBind.loc01Line.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        viewBind.loc02Line.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        val loc = locations.getOrNull(index) ?: return
        val lat = FormatUtil.parseDouble(loc.lat)
        val lng = FormatUtil.parseDouble(loc.lng)
        val map = viewBind.mapView.map
        // Clearing first makes a tab switch replace the previous circle and marker instead of
        // adding to them.
        map.clearAllOverlays()
        // The radius is the address's distance value, unboxed by SafeUnbox. The circle's zIndex of
        // 2 keeps it under the marker at 3.
        map.addCircle(
            CircleOptions().center(LatLng(lat, lng)).radius(SafeUnbox.unbox(loc.distance).toDouble())
                .fillColor(Color.parseColor("#12f57341")).strokeColor(Color.WHITE).strokeWidth(1f).zIndex(2)
        )
        // An anchor of (0.5, 1.0) puts the icon's bottom centre on the point, so the pin's tip
        // marks the address.
        map.addMarker(
            MarkerOptions(LatLng(lat, lng)).anchor(0.5f, 1.0f).zIndex(3.0f)
                .icon(BitmapUtils.createBitmapDescriptor(activity, R.mipmap.icon_partner_loc, 48))
        )
        // The camera always moves to zoom 11 on the chosen address, whatever the circle's size.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 11f))
    }

    override fun onClick(v: View?) {
        // When Throttle.tryAcquire returns false the tap is dropped, so quick repeated taps do not
        // redraw the map each time.
        if (!Throttle.tryAcquire()) return
        when (v) {
            viewBind.loc01Layout -> show(0)
            viewBind.loc02Layout -> show(1)
        }
    }

    override fun onResume() {
        super.onResume()
        viewBind.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the activity's own onPause and destroyed before
        // super.onDestroy. This mirrors onResume, where it resumes after super.
        viewBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        viewBind.mapView.onDestroy()
        super.onDestroy()
    }
}
