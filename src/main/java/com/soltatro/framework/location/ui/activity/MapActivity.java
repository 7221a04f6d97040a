/*
 * Shows a single fixed location on a Tencent map, opened through launch with latitude, longitude
 * and a description in the intent. onCreate copies those extras into fields, wires the back button
 * and title, and takes the map from the view once. It also installs a marker click handler that
 * opens MapNavigationDialog, then places one marker and centres the camera on it at zoom 14. The
 * lifecycle overrides pass each activity callback on to the map view.
 */
package com.soltatro.framework.location.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import app.location.map.MapNavigationDialog;
import app.util2.BitmapUtils;
import app.util2.Throttle;

public class MapActivity extends BaseAnalyticsActivity {

    /**
     * Text drawn inside the marker view; onCreate overwrites it from the locDesc intent extra
     * before the marker is built.
     */
    private String locDesc = "";
    private double latitude, longitude;

    private TextureMapView mapView;
    private TencentMap map;

    /**
     * Inflates item_map and puts name into its name TextView. buildMarkerOptions turns this view
     * into the marker icon, so the marker shows the location text rather than a plain pin.
     */
    public View createMarkerView(String name) {
        View view = View.inflate(activity, R.layout.item_map, null);
        TextView nameTextView = ((TextView) view.findViewById(R.id.name));
        nameTextView.setText(name);
        return view;
    }

    protected BitmapDescriptor createMarkerIcon() {
        return BitmapUtils.createBitmapDescriptor(activity, R.mipmap.icon_location_orange_circle, 48);
    }

    private Marker marker;

    /**
     * Anchor (0.5, 1) puts the bottom centre of the view on the coordinate, so the label sits
     * above the point. The position comes from the latitude and longitude fields, so they must be
     * set before this runs.
     */
    private MarkerOptions buildMarkerOptions() {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions(latLng);
        options.draggable(false)
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(createMarkerView(locDesc)));
        return options;
    }

    private void moveToLocation() {
        LatLng latLng = new LatLng(latitude, longitude);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
    }

    /**
     * Removing the previous marker first keeps at most one marker held in this field. The marker
     * stays clickable so the map's marker click listener can open the navigation dialog.
     */
    private void refreshMarker() {
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions options = buildMarkerOptions();
        marker = map.addMarker(options);
        marker.setDraggable(false);
        marker.setClickable(true);
    }

    /**
     * The extras use the keys that onCreate and the marker click handler read back: latitude,
     * longitude and locDesc.
     */
    public static void launch(Activity activity, double latitude, double longitude, String locDesc) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("locDesc", locDesc);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // A missing coordinate extra defaults to 0, so without extras the map centres on latitude
        // 0, longitude 0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        locDesc = getIntent().getStringExtra("locDesc");

        mapView = (TextureMapView) findViewById(R.id.map);
        ImageView backImageView = (ImageView) findViewById(R.id.back);
        TextView titleTextView = (TextView) findViewById(R.id.title);
        backImageView.setImageResource(R.mipmap.icon_back_black);
        backImageView.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                onBackPressed();
            }
        });
        titleTextView.setText("位置");
        titleTextView.setVisibility(View.VISIBLE);
        // map is null on a fresh instance, so the map and its click listener are set up once per
        // activity.
        if (map == null) {
            map = mapView.getMap();
            map.setOnMarkerClickListener(marker -> {
                // The handler returns true in both branches, so the click counts as handled even
                // when the throttle drops it.
                if (!Throttle.tryAcquire()) {
                    return true;
                }
                new MapNavigationDialog(activity, getIntent().getDoubleExtra("latitude", 0),
                        getIntent().getDoubleExtra("longitude", 0),
                        getIntent().getStringExtra("locDesc")).show();
                return true;
            });
        }
        // Both calls use map, so they must come after the assignment above.
        refreshMarker();
        moveToLocation();
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override forwards to the map view after super, keeping the view in step
        // with the activity.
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
}
