/*
 * Three sources feed one PoiListAdapter. The LocationHelper fix moves the camera and runs
 * searchNearby, every finished camera change does the same with the new centre, and suggest
 * searches the typed keyword near that centre. Each result set replaces the list, and a tap on an
 * item records it in selected and shows it in selectLocLayout. Confirm serialises selected with
 * JsonUtils.toJson2 and finishes, and the map view follows the activity's resume, pause and
 * destroy calls.
 */
package com.soltatro.framework.location.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltatro.framework.location.bean.LatLonBean
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.library.databinding.ActivitySearchLocBinding
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import app.location.adapter.PoiListAdapter
import app.location.map.LocationHelper
import app.search.TencentSearchHelper
import app.util2.JsonUtils
import app.util2.KeyboardUtils
import app.util2.Throttle

/**
 * Picks a place on the map: the places around the map centre (after locating, and after each
 * drag) or the suggestions for a typed keyword are listed; a tap selects one and the confirm
 * button returns it with RESULT_OK as PoiBean JSON under "loc_data" (a "loc_position" extra of the
 * caller comes back with it). With isVillage the searches look for residential compounds.
 */
class SearchLocActivity : BaseViewBindActivity<ActivitySearchLocBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newIntent(activity: Activity, isVillage: Boolean): Intent {
            return Intent(activity, SearchLocActivity::class.java).putExtra("isVillage", isVillage)
        }
    }

    /**
     * The last known map centre, set by the location fix and by each finished camera change. It is
     * null until one of them has happened, and suggest passes it as it stands.
     */
    private var center: LatLng? = null
    /**
     * The place that confirm returns; it stays null until an item is tapped.
     */
    private var selected: PoiBean? = null
    private var locationHelper: LocationHelper? = null
    private lateinit var adapter: PoiListAdapter

    /**
     * Read from the intent on each use; a missing extra means false.
     */
    private val isVillage: Boolean get() = intent.getBooleanExtra("isVillage", false)

    override fun providerViewBinding(): ActivitySearchLocBinding = ActivitySearchLocBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        // stateBar takes exactly the status bar height, so the content starts below it.
        viewBind.stateBar.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        // Hidden until select shows a picked place.
        viewBind.selectLocLayout.visibility = View.GONE
        setClickListeners(this, viewBind.backBtn, viewBind.confirmSearch, viewBind.confirmLoc)
        adapter = object : PoiListAdapter(activity) {
            override fun onItemClick(bean: PoiBean) {
                select(bean)
            }
        }
        viewBind.resultList.layoutManager = LinearLayoutManager(activity)
        viewBind.resultList.adapter = adapter
        // Only the keyboard's search action runs suggest; returning false leaves other actions to
        // the default handling.
        viewBind.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                suggest()
                true
            } else {
                false
            }
        }
        viewBind.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            // Each finished camera change with a target updates center and reruns the nearby
            // search; a null position or target is ignored.
            override fun onCameraChangeFinished(position: CameraPosition?) {
                val target = position?.target ?: return
                center = target
                searchNearby(target)
            }
        })
        // Each fix recentres the map at zoom 16 and lists the places around it; onDestroy stops
        // it.
        locationHelper = object : LocationHelper(activity) {
            override fun onLocation(bean: MapLocationBean) {
                val latLng = LatLng(bean.latitude, bean.longitude)
                center = latLng
                viewBind.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                searchNearby(latLng)
            }
        }
    }

    /**
     * With isVillage, the nearby search and an empty keyword use the compound keyword; otherwise
     * null is passed.
     */
    private val keywordDefault: String? get() = if (isVillage) "小区" else null

    private fun searchNearby(latLng: LatLng) {
        TencentSearchHelper.searchNearby(activity, keywordDefault, latLng, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(code: Int, result: BaseObject?) {
                // A result of another type, or one without data, leaves the current list as it is;
                // failures are ignored the same way.
                val data = (result as? SearchResultObject)?.data ?: return
                adapter.setItems(data.map { item ->
                    PoiBean().apply {
                        titleName = item.title
                        snippet = item.address
                        locAddress = item.address
                        cityName = item.ad_info?.city
                        ad = item.ad_info?.district
                        point = LatLonBean(item.latLng.latitude, item.latLng.longitude)
                    }
                })
            }

            override fun onFailure(code: Int, msg: String?, error: Throwable?) {}
        })
    }

    private fun suggest() {
        KeyboardUtils.hideKeyboard(activity)
        val keyword = viewBind.search.text?.toString()
        // An empty or missing keyword falls back to keywordDefault; for example, isVillage with an
        // empty box searches the compound keyword near center.
        TencentSearchHelper.suggest(activity, if (keyword.isNullOrEmpty()) keywordDefault else keyword, center,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(code: Int, result: BaseObject?) {
                    val data = (result as? SuggestionResultObject)?.data ?: return
                    adapter.setItems(data.map { item ->
                        PoiBean().apply {
                            titleName = item.title
                            snippet = item.address
                            locAddress = item.address
                            // Suggestions carry city and district directly, whereas nearby results
                            // take them from ad_info.
                            cityName = item.city
                            ad = item.district
                            point = LatLonBean(item.latLng.latitude, item.latLng.longitude)
                        }
                    })
                }

                override fun onFailure(code: Int, msg: String?, error: Throwable?) {}
            })
    }

    private fun select(poi: PoiBean) {
        // selected is only replaced and never cleared, so confirm returns the last tapped place.
        selected = poi
        viewBind.selectLocLayout.visibility = View.VISIBLE
        viewBind.selectLoc.text = poi.titleName
        viewBind.selectLocDetail.text = poi.locAddress
        // Without a point, the camera stays where it is.
        poi.point?.let {
            viewBind.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
        }
    }

    override fun onClick(v: View?) {
        // A tap refused by Throttle is dropped.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.backBtn -> onBackPressed()
            viewBind.confirmSearch -> suggest()
            viewBind.confirmLoc -> {
                val poi = selected
                // Nothing has been tapped yet, so a toast asks for a place and the page stays
                // open.
                if (poi == null) {
                    ToastUtil.show(activity, "请选择位置")
                    return
                }
                val data = Intent().putExtra("loc_data", JsonUtils.toJson2(poi))
                // loc_position is copied back only when the caller sent it; the 0 default is never
                // used because hasExtra guards the read.
                if (intent.hasExtra("loc_position")) {
                    data.putExtra("loc_position", intent.getIntExtra("loc_position", 0))
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBind.mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the activity, mirroring onResume, where it resumes after.
        viewBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Location is stopped before the map view is destroyed, since onLocation moves that map.
        locationHelper?.stop()
        viewBind.mapView.onDestroy()
        super.onDestroy()
    }
}
