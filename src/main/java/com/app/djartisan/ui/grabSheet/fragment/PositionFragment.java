/*
 * Shows where a grab-order job is located. The bean given at creation is serialized into the
 * arguments and parsed back in initData(). It then drives three things: a static map image loaded
 * off the main thread, the house name label, and a button that opens a full map screen at the same
 * coordinates.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.djartisan.R;
import com.soltatro.framework.location.ui.activity.MapActivity;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.google.gson.Gson;

import app.util2.BitmapUtils;
import app.util2.StringUtil;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class PositionFragment extends BaseFragment {

    @BindView(R.id.map)
    ImageView mMap;
    @BindView(R.id.storeName)
    TextView mStoreName;
    @BindView(R.id.but)
    TextView mBut;

    /**
     * The bean travels as JSON in the arguments, so it is restored with the fragment. initData()
     * parses it back.
     */
    public static Fragment newInstance(GrabDetailBean grabDetailBean) {
        Fragment fragment = new PositionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(grabDetailBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_position;
    }

    /**
     * Returns without touching any view when the bean or its location is missing, so the layout's
     * defaults stay visible.
     */
    @SuppressLint("SetTextI18n")
    private void showLocation(GrabDetailBean grabDetailBean) {
        if (grabDetailBean == null)
            return;
        LocationBean location = grabDetailBean.getLocation();
        if (location == null) {
            return;
        }
        // The map bitmap is fetched on a plain worker thread and only the view update is posted to
        // the UI thread; the name and button below are set at once without waiting for it.
        new Thread(() -> {
            Bitmap bitmap = BitmapUtils.loadStaticMap(location.getLng(), location.getLat(), false);
            // A null bitmap leaves the map view unchanged; exceptions while posting or setting the
            // image are caught so a fragment that is no longer shown does not crash the app.
            if (bitmap != null) {
                try {
                    activity.runOnUiThread(() -> {
                        try {
                            mMap.setImageBitmap(bitmap);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
        mStoreName.setText(grabDetailBean.getHouseName());
        // When Throttle.tryAcquire() refuses, the click is dropped, so quick repeated taps do not
        // open several map screens.
        mBut.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Argument order differs from the static map call: latitude comes first here,
            // longitude first in loadStaticMap.
            MapActivity.launch(activity,
                    location.getLat(), location.getLng(), grabDetailBean.getHouseName());
        });
    }

    @Override
    protected void initData() {
        // Without arguments nothing is parsed and no view is filled.
        if (getArguments() != null) {
            showLocation(new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class));
        }
    }
}
