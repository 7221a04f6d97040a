/*
 * Loads everything an artisan's home page shows and publishes each result into its own LiveData
 * for the screen to observe. It also has helpers that draw tags, map markers and service circles,
 * and one that routes the bill-share action. setArtisanId must be called before loadData, which
 * fires six independent requests for base info, addresses, evaluation, style, prizes and cases;
 * their callbacks can arrive in any order. Base info failures go to the shared error LiveData. The
 * other loaders publish null on error, while a missing or empty payload only triggers onFailCode
 * and leaves the previous value in place.
 */
package com.app.djartisan.h.z.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.OneButtonDialog;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.my.activity.BillShareActivity;
import com.app.djartisan.ui.task.activity.NewbieTaskActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnBool;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.evaluate.ArtisanHomePageCombEvaluate;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.ArtisanPrize;
import com.soltatro.framework.network.bean.user.StyleAndConfig;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import app.api.misc.EvaluateApi;
import app.artisan.api.ArtisanApi;
import app.artisan.api.ServiceApi;
import app.dialog.RefreshDialog;
import app.mvvm.base.BaseViewModel;
import app.network.artisan.task.ArtisanTaskApi;
import app.network.callback.ResultCallback;
import app.util2.BitmapUtils;
import app.util2.CollectionUtils;
import app.view.LabelViewFactory;

import java.util.List;

public class ArtisanHomeViewModel extends BaseViewModel {
    /**
     * Every request passes this id, so until setArtisanId runs each request is sent with null.
     */
    private String artisanId;

    private final MutableLiveData<ArtisanBaseInfoBean> baseInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<ArtisanBaseInfoBean> getBaseInfoLiveData() {
        return baseInfoLiveData;
    }

    /**
     * Receives an address list only when at least one entry has address text, and null after a
     * failed request.
     */
    private final MutableLiveData<List<DispatchAddressBean>> addressLiveData = new MutableLiveData<>();

    private final MutableLiveData<ArtisanHomePageCombEvaluate> evaluateLiveData = new MutableLiveData<>();

    private final MutableLiveData<StyleAndConfig> styleLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<ArtisanPrize>> prizeLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ArtisanPrize>> getPrizeLiveData() {
        return prizeLiveData;
    }

    private final MutableLiveData<List<WorkerCaseBean>> caseLiveData = new MutableLiveData<>();

    @Override
    public void loadData() {
        loadBaseInfo(1);
        loadAddress();
        loadEvaluate();
        loadStyle();
        loadPrize();
        loadCases();
    }

    @Override
    public void clearData() {

    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }



    /**
     * Returns true as soon as one entry has non-empty address text; a list of only blank entries
     * yields false, which loadAddress treats as no data.
     */
    private boolean hasAddress(List<DispatchAddressBean> data) {
        for (DispatchAddressBean address : data) {
            if (!TextUtils.isEmpty(address.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public and callable on its own, reloading only base info with the given source without
     * repeating the other five requests.
     */
    public void loadBaseInfo(int source) {
        ArtisanApi.INSTANCE.getArtisanInformation(artisanId, new ResultCallback<ArtisanBaseInfoBean>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                getErrorLiveData().setValue(new UIErrorBean(errorCode, errorMessage, request));

            }

            @Override
            public void onSuccess(ResultBean<ArtisanBaseInfoBean> result) {
                ArtisanBaseInfoBean returnData = result.getData();
                if (returnData == null) {
                    onFailCode("");
                    return;
                }
                // The caller's source is written onto the bean before publishing, so the observer
                // can tell which call produced this value; loadData passes 1.
                returnData.setType(source);
                baseInfoLiveData.setValue(returnData);
            }
        });
    }

    private void loadAddress() {
        ArtisanApi.INSTANCE.getArtisanReceiveLocation(artisanId, new ResultCallback<ReturnList<DispatchAddressBean>>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                addressLiveData.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<DispatchAddressBean>> result) {
                ReturnList<DispatchAddressBean> data = result.getData();
                // A null payload, an empty list or a list where no entry has address text all
                // count as no address, and addressLiveData then keeps its old value.
                if (data == null || CollectionUtils.isEmpty(data.getList()) || !hasAddress(data.getList())) {
                    onFailCode("");
                    return;
                }
                addressLiveData.setValue(data.getList());
            }
        });
    }

    private void loadEvaluate() {
        EvaluateApi.getEvaluate(artisanId, new ResultCallback<ArtisanHomePageCombEvaluate>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                evaluateLiveData.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<ArtisanHomePageCombEvaluate> result) {
                ArtisanHomePageCombEvaluate returnData = result.getData();

                if (returnData == null) {
                    onFailCode("");
                    return;
                }

                evaluateLiveData.setValue(returnData);
            }
        });
    }

    public MutableLiveData<ArtisanHomePageCombEvaluate> getEvaluateLiveData() {
        return evaluateLiveData;
    }

    /**
     * Clears existing views first so repeated calls replace tags instead of appending them, and
     * skips null or empty strings, so an all-empty list leaves the layout empty.
     */
    public void showTags(Activity context, FlowLayout flowLayout, List<String> tags) {
        flowLayout.removeAllViews();
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            flowLayout.addView(LabelViewFactory.createTagView(context, tag, "", ""));
        }
    }

    public void showDialog(Activity activity) {
        new OneButtonDialog(activity, "", "", null);
    }

    /**
     * The marker is fixed in place and ignores taps, so it only marks the location.
     */
    public void addMarker(Activity activity, TencentMap mMap, double latitude, double longitude) {
        Marker marker = mMap.addMarker(createLocationMarker(activity, latitude, longitude));
        marker.setDraggable(false);
        marker.setClickable(false);

    }

    private MarkerOptions createLocationMarker(Activity activity, double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        // Anchor 0.5, 1 puts the bottom centre of the icon on the coordinate, so the icon sits
        // above the point; z-index 3 keeps it above the circle drawn at 2.
        markerOptions.anchor(0.5F, 1F);
        markerOptions.zIndex(3);
        markerOptions.icon(BitmapUtils.createMarkerIcon(activity, R.mipmap.icon_personal_page_location, 40));
        return markerOptions;
    }

    public MutableLiveData<List<DispatchAddressBean>> getAddressLiveData() {
        return addressLiveData;
    }

    /**
     * Shows the loading dialog, then routes on the newbie task check. On error, a null payload or
     * false, it opens BillShareActivity directly with the selected cases. On true, it shows a
     * two-button dialog whose right button opens the newbie task screen and whose left button does
     * nothing.
     */
    public void checkAndShareBill(Activity activity, List<String> selectCases) {
        RefreshDialog.show(activity);
        ArtisanTaskApi.INSTANCE.checkNoviciateTask(new ResultCallback<ReturnBool>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                // The loading dialog is dismissed in both callbacks before any navigation.
                RefreshDialog.dismiss();
                BillShareActivity.launchForTags(activity, 0, selectCases);
            }

            @Override
            public void onSuccess(ResultBean<ReturnBool> result) {
                RefreshDialog.dismiss();
                if (result.getData() != null) {
                    if (result.getData().isValue()) {
                        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                NewbieTaskActivity.NewbieTaskLauncher.start(activity);
                            }
                        }, "", "", "");
                    } else {
                        BillShareActivity.launchForTags(activity, 0, selectCases);
                    }
                } else {
                    BillShareActivity.launchForTags(activity, 0, selectCases);
                }
            }
        });
    }

    /**
     * Adds a fixed, non-clickable circle at z-index 2, under the location marker, then centres the
     * camera on the same point at zoom 10.5.
     */
    public void drawCircle(TencentMap map, double latitude, double longitude, int radius) {
        LatLng DEFAULT = new LatLng(latitude, longitude);
        map.addCircle(new CircleOptions()
                .center(DEFAULT)
                .radius(radius)
                .fillColor(Color.parseColor(""))
                .strokeColor(Color.WHITE)
                .strokeWidth(1)
                .clickable(false)
                .visible(true)
                .zIndex(2)
        );


        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10.5f));
    }

    public void loadCases() {
        // Only the first page of cases is requested; an empty page counts as no data and leaves
        // caseLiveData unchanged.
        ServiceApi.INSTANCE.queryCaseByPaging(artisanId, 1, new ResultCallback<PageResultBean<WorkerCaseBean>>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                caseLiveData.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<WorkerCaseBean>> result) {
                PageResultBean<WorkerCaseBean> returnBeain = result.getData();
                if (returnBeain == null || CollectionUtils.isEmpty(returnBeain.getList())) {
                    onFailCode("");
                    return;
                }
                caseLiveData.setValue(returnBeain.getList());
            }
        });
    }

    public MutableLiveData<List<WorkerCaseBean>> getCaseLiveData() {
        return caseLiveData;
    }

    /**
     * Public like loadCases and loadPrize, so one section can be refreshed without reloading the
     * whole page.
     */
    public void loadStyle() {
        ArtisanApi.INSTANCE.queryStyleAndConfig(artisanId, new ResultCallback<StyleAndConfig>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                styleLiveData.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<StyleAndConfig> result) {
                if (result.getData() == null) {
                    onFailCode("");
                    return;
                }
                styleLiveData.setValue(result.getData());
            }
        });
    }

    public MutableLiveData<StyleAndConfig> getStyleLiveData() {
        return styleLiveData;
    }

    public void loadPrize() {
        // A null payload or empty list triggers onFailCode and publishes nothing, while a failed
        // request publishes null.
        ArtisanApi.INSTANCE.queryAwardByPaging(artisanId, new ResultCallback<PageResultBean<ArtisanPrize>>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                prizeLiveData.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<ArtisanPrize>> result) {
                PageResultBean<ArtisanPrize> returnBean = result.getData();
                if (returnBean == null || CollectionUtils.isEmpty(returnBean.getList())) {
                    onFailCode("");
                    return;
                }
                prizeLiveData.setValue(returnBean.getList());
            }
        });
    }
}
