/*
 * Shows a bottom menu with two navigation apps and launches the chosen one for the destination
 * stored at construction. A toast appears when the launch fails.
 */
package app.location.map;

import android.app.Activity;

import android.graphics.Color;

import com.soltatro.library.widget.BottomMenuDialog;
import com.ruking.frame.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationDialog {

    private Activity activity;
    private double latitude;
    private double longitude;
    private String name;
    private final BottomMenuDialog<String> dialog;

    /**
     * Fields are set before the dialog is shown because openMap reads them on selection. The
     * choice list appears on show().
     */
    public MapNavigationDialog(Activity activity,double latitude, double longitude, String name) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;

        List<String> list = new ArrayList<>();
        list.add("高德地图");
        list.add("百度地图");
        // The menu position goes straight to openMap, so the order of the list entries must match
        // the branches there.
        dialog = new BottomMenuDialog<String>(activity,"选择导航方式", list, Color.parseColor("#007AFF"), Color.parseColor("#007AFF")) {

            @Override
            protected void onItemClick(String model, int position) {
                openMap(position);
            }

            @Override
            protected String getItemText(String item) {
                return item;
            }
        };
    }

    public void show() {
        dialog.show();
    }

    private void openMap(int which) {
        // Position 0 is the first entry added and opens openAmap; every other position opens
        // openBaiduMap.
        if (which == 0) {
            if (!MapAppLauncher.openAmap(activity, latitude, longitude, name)) {
                ToastUtil.show(activity, "打开高德地图失败");
            }
        } else {
            if (!MapAppLauncher.openBaiduMap(activity, latitude, longitude, name)) {
                ToastUtil.show(activity, "打开百度地图失败");
            }
        }
    }
}
