/*
 * Stand-in for the Tencent map SDK's TextureMapView (com.tencent.tencentmap.mapsdk.maps), written from the app's
 * callers: the served map SDK loads a native map engine that cannot run on this host, and a map renderer is not
 * rebuilt. A plain view with a light grey background that holds one TencentMap; the lifecycle calls it is
 * handed have nothing to start or stop.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {

    private final TencentMap map = new TencentMap();

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE8));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
