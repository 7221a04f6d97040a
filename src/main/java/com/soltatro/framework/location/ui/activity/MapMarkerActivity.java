/*
 * Base activity for screens that place markers on a Tencent map and move its camera. A subclass
 * hands over its map view through bindMapView, which takes the map from it once. Every add method
 * ends in addMarkerOptions, which records each marker so clearMarkers can remove them together.
 * Camera moves subtract latOffset from the latitude, and locateMe uses both to mark and centre a
 * position. The lifecycle overrides forward to the bound map view.
 */
package com.soltatro.framework.location.ui.activity;

import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import app.location.map.LocationHelper;
import app.util2.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerActivity extends BaseAnalyticsActivity {

    public TextureMapView mapView;

    public TencentMap map;

    /**
     * Degrees subtracted from the target latitude in moveCameraToZoom. With 0.002 and a target at
     * 30.0, the camera centres on 29.998, so on a north-up map the target sits above the centre.
     */
    public double latOffset = 0.002;

    /**
     * Holds only markers added through addMarkerOptions. Markers added to map by other means are
     * neither tracked nor cleared here.
     */
    private final List<Marker> markers = new ArrayList<>();

    /**
     * 添加标识
     * @param latitude  纬度
     * @param longitude 经度
     * @return 标识
     */
    public Marker addMarkerAt(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        return addMarker(latLng);
    }

    /**
     * 添加标识
     * @param latLng 经纬度
     * @return 标识
     */
    public Marker addMarker(LatLng latLng) {
        return addStyledMarker(latLng, defaultMarkerIcon());
    }

    /**
     * 添加标识
     * @param latLng 经纬度
     * @param icon 图标
     * @return 标识
     */
    public Marker addStyledMarker(LatLng latLng, BitmapDescriptor icon) {
        // Flat markers lie against the map surface, and zIndex 10 draws them above overlays with a
        // lower index.
        MarkerOptions options = new MarkerOptions(latLng);
        options.draggable(false)
                .zIndex(10)
                .flat(true)
                .icon(icon);
        return addMarkerOptions(options);
    }

    /**
     * 添加标识
     * @param options 标识配置
     * @return 标识
     */
    public Marker addMarkerOptions(MarkerOptions options) {
        Marker marker = map.addMarker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Removes each tracked marker from the map, then empties the list so the same markers are not
     * removed twice.
     */
    public void clearMarkers() {
        if (markers.size() > 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }

    public BitmapDescriptor defaultMarkerIcon() {
        return BitmapUtils.createBitmapDescriptor(activity, R.mipmap.icon_location_orange_circle, 48);
    }

    public double getLatOffset() {
        return latOffset;
    }

    /**
     * The map is taken only on the first call; a later call swaps mapView but keeps the existing
     * map. The list is emptied without removing markers from the map, so markers already shown
     * stay visible but are no longer tracked. The lifecycle overrides below call into mapView, so
     * this must run before onStart.
     */
    public void bindMapView(TextureMapView mapView) {
        this.mapView = mapView;
        if (map == null) {
            map = this.mapView.getMap();
            if (map != null) {
                map.setMyLocationEnabled(false);
            }
        }
        markers.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Whichever callback the helper invokes, one marker is added and the camera moves to it at
     * zoom 16. On failure, fixed fallback coordinates take the place of a located position.
     */
    public void locateMe() {
        new LocationHelper(activity) {
            @Override
            public void onLocation(@org.jetbrains.annotations.NotNull MapLocationBean mapLocationBean) {
                addMarkerAt(mapLocationBean.getLatitude(), mapLocationBean.getLongitude());
                moveCameraTo(mapLocationBean.getLatitude(), mapLocationBean.getLongitude());
            }

            @Override
            public void onFailure() {
                addMarkerAt(28.233623, 112.875321);
                moveCameraTo(28.233623, 112.875321);
            }
        };
    }

    public void moveCameraTo(double latitude, double longitude) {
        moveCameraToZoom(latitude, longitude, 16);
    }

    public void moveCameraToZoom(double latitude, double longitude, float zoom) {
        // The offset shifts only the camera target; markers are still placed at the unshifted
        // coordinates.
        LatLng latLng = new LatLng(latitude - latOffset, longitude);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public void moveCameraToLatLng(LatLng latLng) {
        moveCameraTo(latLng.latitude, latLng.longitude);
    }

    public void moveCameraToLatLngZoom(LatLng latLng, float zoom) {
        moveCameraToZoom(latLng.latitude, latLng.longitude, zoom);
    }

    /**
     * 手势
     */

    /**
     * 设置/禁用-所有手势
     * @param enable true启用所有手势，false禁用所有手势
     */
    protected void enableAllGestures(boolean enable) {
        // These gesture and compass settings act on map, so bindMapView must have run first.
        map.getUiSettings().setAllGesturesEnabled(enable);
    }

    /**
     * 设置/禁用-指南针
     */
    protected void enableCompass(boolean enable) {
        map.getUiSettings().setCompassEnabled(enable);
    }

    public void setLatOffset(double latOffset) {
        this.latOffset = latOffset;
    }

    /**
     * 设置/禁用-拖拽手势
     */
    protected void enableScrollGestures(boolean enable) {
        map.getUiSettings().setScrollGesturesEnabled(enable);
    }

    /**
     * 设置/禁用-缩放手势
     */
    protected void enableZoomGestures(boolean enable) {
        map.getUiSettings().setZoomGesturesEnabled(enable);
    }
}
