/*
 * Loads an artisan's public detail page and helps draw parts of it. loadData starts six requests
 * using the artisanId set beforehand, and each callback publishes into its own LiveData, so the
 * base info, addresses, evaluation, styles, prizes and cases sections fill independently of one
 * another. A failed section request sets its LiveData to null, while a failed base-info request
 * goes to the shared error LiveData instead. The other public methods build views and map overlays
 * for the screen: tag buttons, a location marker and a radius circle, with the marker stacked
 * above the circle.
 */
package com.app.djartisan.artisan.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.evaluate.ArtisanHomePageCombEvaluate;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.ArtisanPrize;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import com.app.djartisan.artisan.widget.ArtisanViewFactory;
import app.mvvm.base.BaseViewModel;
import app.artisan.api.ArtisanApi;
import app.artisan.api.ServiceApi;
import app.api.misc.EvaluateApi;
import app.network.callback.ResultCallback;
import app.util2.BitmapUtils;
import app.util2.CollectionUtils;

import java.util.List;

@SuppressLint("StaticFieldLeak")
public class ArtisanDetailViewModel extends BaseViewModel {

    /**
     * Receives base info only on success; its request failures go to getErrorLiveData rather than
     * here.
     */
    private final MutableLiveData<ArtisanBaseInfoBean> baseInfoLive = new MutableLiveData<>();
    /**
     * This field and the four after it are set to null when their request fails, and are left
     * unchanged when the response holds no usable data.
     */
    private final MutableLiveData<List<DispatchAddressBean>> addressLive = new MutableLiveData<>();
    private final MutableLiveData<ArtisanHomePageCombEvaluate> evaluateLive = new MutableLiveData<>();
    private final MutableLiveData<List<DesignStyle>> styleLive = new MutableLiveData<>();
    private final MutableLiveData<List<ArtisanPrize>> prizeLive = new MutableLiveData<>();
    private final MutableLiveData<List<WorkerCaseBean>> caseLive = new MutableLiveData<>();

    /**
     * Read by every request when it is made, so setArtisanId must run before loadData or any call
     * to loadBaseInfo.
     */
    private String artisanId;

    public ArtisanDetailViewModel() {

    }

    private MarkerOptions createLocationMarker(Activity activity, double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        // Anchor (0.5, 1) pins the bottom centre of the icon to the coordinate, and zIndex 3 keeps
        // the marker above the radius circle drawn at zIndex 2.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.zIndex(3f);
        markerOptions.icon(BitmapUtils.getBitmapDescriptor(activity, R.mipmap.icon_wh_has_location, 48));
        return markerOptions;
    }

    private void loadPrizes() {
        // Only page 1 of the awards is requested; no later pages are fetched here.
        ArtisanApi.instance.queryAwardByPagingForOthers(artisanId, 1, new ResultCallback<PageResultBean<ArtisanPrize>>() {
            @Override
            public void onError(String code, String msg, Object extraData) {
                prizeLive.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<ArtisanPrize>> result) {
                PageResultBean<ArtisanPrize> data = result.getData();
                // A missing page or an empty list does not touch prizeLive, so any earlier value
                // stays, and onFailCode handles the case instead.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("");
                    return;
                }
                prizeLive.setValue(data.getList());
            }
        });
    }

    /**
     * Returns true as soon as one entry has a non-empty address and false for an empty list or
     * when every address is blank; for example, entries [blank, filled] give true. The list must
     * not be null.
     */
    private boolean hasAddress(List<DispatchAddressBean> list) {
        for (DispatchAddressBean item : list) {
            if (!TextUtils.isEmpty(item.getAddress())) {
                return true;
            }
        }
        return false;
    }

    private void loadAddresses() {
        ArtisanApi.instance.getArtisanReceiveLocation(artisanId,
                new ResultCallback<ReturnList<DispatchAddressBean>>() {
                    @Override
                    public void onError(String code, String msg, Object extraData) {
                        addressLive.setValue(null);
                    }

                    @Override
                    public void onSuccess(ResultBean<ReturnList<DispatchAddressBean>> result) {
                        ReturnList<DispatchAddressBean> data = result.getData();
                        // The isEmpty check runs before hasAddress, so hasAddress only walks a
                        // list that passed it. A list whose addresses are all blank is treated
                        // like no data, and addressLive keeps its earlier value.
                        if (data == null || CollectionUtils.isEmpty(data.getList()) || !hasAddress(data.getList())) {
                            onFailCode("");
                            return;
                        }
                        addressLive.setValue(data.getList());
                    }
                });
    }

    private void loadCases() {
        ServiceApi.instance.queryCaseByPagingForOthers(artisanId, 1, new ResultCallback<PageResultBean<WorkerCaseBean>>() {
            @Override
            public void onError(String code, String msg, Object extraData) {
                caseLive.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<WorkerCaseBean>> result) {
                PageResultBean<WorkerCaseBean> data = result.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("");
                    return;
                }
                caseLive.setValue(data.getList());
            }
        });
    }

    private void loadStyles() {
        ArtisanApi.instance.queryStyle(artisanId, new ResultCallback<ReturnList<DesignStyle>>() {
                    @Override
                    public void onError(String code, String msg, Object extraData) {
                        styleLive.setValue(null);
                    }

                    @Override
                    public void onSuccess(ResultBean<ReturnList<DesignStyle>> result) {
                        ReturnList<DesignStyle> data = result.getData();
                        if (data == null || CollectionUtils.isEmpty(data.getList())) {
                            onFailCode("");
                            return;
                        }
                        styleLive.setValue(data.getList());
                    }
                });
    }

    private void loadEvaluate() {
        // Unlike the list loaders, this one takes a single evaluation object, so only a null body
        // counts as no data.
        EvaluateApi.getEvaluateForOthers(artisanId, new ResultCallback<ArtisanHomePageCombEvaluate>() {
            @Override
            public void onError(String code, String msg, Object extraData) {
                evaluateLive.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<ArtisanHomePageCombEvaluate> result) {
                ArtisanHomePageCombEvaluate data = result.getData();
                if (data == null) {
                    onFailCode("");
                    return;
                }
                evaluateLive.setValue(data);
            }
        });
    }

    public MutableLiveData<List<ArtisanPrize>> getPrizeLive() {
        return prizeLive;
    }

    public MutableLiveData<ArtisanBaseInfoBean> getBaseInfoLive() {
        return baseInfoLive;
    }

    /**
     * type is written onto the bean before it is published, so observers of baseInfoLive see the
     * caller's value; loadData passes 1.
     */
    public void loadBaseInfo(int type) {
        ArtisanApi.instance.getArtisanInformation(artisanId, new ResultCallback<ArtisanBaseInfoBean>() {
            @Override
            public void onError(String code, String msg, Object extraData) {
                // Base-info failures surface as a UI error, whereas the section loaders only clear
                // their own LiveData.
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extraData));
            }

            @Override
            public void onSuccess(ResultBean<ArtisanBaseInfoBean> result) {
                ArtisanBaseInfoBean data = result.getData();
                if (data == null) {
                    onFailCode("");
                    return;
                }
                data.setType(type);
                baseInfoLive.setValue(data);
            }
        });
    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }

    /**
     * Clears the layout first so repeated calls replace the tags rather than append them. Null or
     * empty tags are skipped, and the list itself must not be null.
     */
    public void fillTags(Activity activity, FlowLayout tagLayout, List<String> tags) {
        tagLayout.removeAllViews();
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            tagLayout.addView(ArtisanViewFactory.createButton(activity, tag,
                    "",
                    ""));
        }
    }

    /**
     * The marker stays fixed in place: it can be neither dragged nor clicked.
     */
    public void addLocationMarker(Activity activity, TencentMap wxMap, double lat, double lng) {
        Marker marker = wxMap.addMarker(createLocationMarker(activity, lat, lng));
        marker.setDraggable(false);
        marker.setClickable(false);
    }

    @Override
    public void loadData() {
        // Base info is loaded with type 1. The other five requests depend neither on it nor on
        // each other, and each fills only its own LiveData.
        loadBaseInfo(1);
        loadAddresses();
        loadEvaluate();
        loadStyles();
        loadPrizes();
        loadCases();
    }

    /**
     * Returns null when desc is null or empty, so callers must check the result before adding it
     * to a layout.
     */
    public RKAnimationButton createTagButton(Activity activity,
                                              String desc,
                                              String bg, String textColor) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        RKAnimationButton btn = new RKAnimationButton(activity, null, android.R.attr.borderlessButtonStyle);
        // Width grows with the text at desc.length() * 24 + 24 design units, so a 4-character desc
        // gives 4 * 24 + 24 = 120 before AutoUtils scaling; the height is 36 units.
        LinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentHeightSize(desc.length() * 24 + 24), AutoUtils.getPercentHeightSize(36));

        params.leftMargin = AutoUtils.getPercentWidthSize(8);
        btn.setLayoutParams(params);
        btn.setPadding(0, 0, 0, 0);
        btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(24));
        btn.setTextColor(Color.parseColor(TextUtils.isEmpty(textColor) ? "" : textColor));
        btn.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bg) ? "" : bg));
        // Uses a corner radius of 17 and turns off the button's animation effect.
        btn.getRKViewAnimationBase().setRroundCorner(17);
        btn.getRKViewAnimationBase().setAnimationEffect(false);
        btn.setText(desc);
        return btn;
    }

    /**
     * Draws a non-clickable circle of radius km around the point at zIndex 2, below the marker
     * from addLocationMarker, then centres the camera on the same point.
     */
    public void drawRadiusCircle(TencentMap wxMap, double lat, double lng, int km) {
        LatLng latLngEx = new LatLng(lat, lng);
        wxMap.addCircle(new CircleOptions()
                .center(latLngEx)
                .radius(km)
                .fillColor(Color.parseColor(""))
                .strokeColor(Color.parseColor(""))
                .strokeWidth(1f)
                .clickable(false)
                .visible(true)
                .zIndex(2));
        // The zoom is fixed at 10.5, so the camera does not adapt to the circle's size.
        wxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 10.5f));
    }

    /**
     * Nothing is reset here; each LiveData keeps its last value.
     */
    @Override
    public void clearData() {

    }

    public MutableLiveData<List<WorkerCaseBean>> getCaseLive() {
        return caseLive;
    }

    public MutableLiveData<List<DesignStyle>> getStyleLive() {
        return styleLive;
    }

    public MutableLiveData<ArtisanHomePageCombEvaluate> getEvaluateLive() {
        return evaluateLive;
    }

    public MutableLiveData<List<DispatchAddressBean>> getAddressLive() {
        return addressLive;
    }

}
