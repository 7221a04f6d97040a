/*
 * Shows one house measurement record as read-only text and an image grid. initView reads the two
 * ids from the launching intent and creates pageStateManager, and only then calls
 * loadMeasureHouse, which needs both. loadMeasureHouse calls one of two GarreVioApi queries, and
 * both success paths end in showHouseInfo, which calls showImages when the record has pictures.
 * The retry hook of pageStateManager calls loadMeasureHouse again, so a failed load can be
 * repeated from the failure view.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityMeasureRoomBinding;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.garrevio.ConfirmDecorate;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.soltatro.framework.network.bean.garrevio.WorkAllTypeNewBean;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.base.page.SmartRefreshActivity;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.IntegerUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MeasureRoomActivity extends SmartRefreshActivity<ActivityMeasureRoomBinding> implements View.OnClickListener {

    /**
     * Switches between the loading, failure and scrollView content views. It is created in
     * initView, so it is null before then, and every branch of loadMeasureHouse uses it.
     */
    private LoadStatusHelper pageStateManager;
    /**
     * Both ids come from intent extras and either may be null.
     */
    private String garreVioId;
    private String workAcceptItemId;

    //加载数据
    private void loadMeasureHouse() {
        pageStateManager.showLoading();
        // garreVioId takes precedence. workAcceptItemId is only consulted when garreVioId is null
        // or empty.
        if (garreVioId != null && !TextUtils.isEmpty(garreVioId)) {
            // This query returns a list, and only its first element is used.
            GarreVioApi.INSTANCE.queryMeasureTheHouse(garreVioId, new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
                @Override
                public void onError(String code, String msg, Object object) {
                    pageStateManager.showFailedWithMessage(code, msg);
                }

                @Override
                public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> result) {
                    ReturnList<WorkAllTypeNewBean> listResultBean = result.getData();
                    // A null body and an empty list both end in onFailCode with the same code. A
                    // missing workJob or measureHouse below ends the same way.
                    if (listResultBean == null || CollectionUtils.isEmpty(listResultBean.getList())) {
                        onFailCode("00009999");
                        return;
                    }
                    // Any entries after the first are ignored.
                    WorkAllTypeNewBean workAllType = listResultBean.getList().get(0);
                    if (workAllType.getWorkJob() == null || workAllType.getWorkJob().getMeasureHouse() == null) {
                        onFailCode("00009999");
                        return;
                    }
                    // The content view is shown before the fields are filled. The failure checks
                    // above have already returned if there was nothing to show.
                    pageStateManager.showContent();
                    ConfirmDecorate measureHouse = workAllType.getWorkJob().getMeasureHouse();
                    showHouseInfo(measureHouse);
                }
            });
        } else {
            // No request is made when neither id is set.
            if (workAcceptItemId == null || TextUtils.isEmpty(workAcceptItemId)) {
                return;
            }
            // This endpoint returns a single bean rather than a list, so one condition checks the
            // whole chain from result down to measureHouse.
            GarreVioApi.INSTANCE.getWorkAcceptItemInfo(workAcceptItemId, new ResultCallback<HouseWorkAcceptItemInfoBean>() {
                @Override
                public void onError(String code, String msg, Object object) {
                    pageStateManager.showFailedWithMessage(code, msg);
                }

                @Override
                public void onSuccess(ResultBean<HouseWorkAcceptItemInfoBean> result) {
                    if (result == null || result.getData() == null || result.getData().getWorkJob() == null || result.getData().getWorkJob().getMeasureHouse() == null) {
                        onFailCode("00009999");
                        return;
                    }
                    pageStateManager.showContent();
                    ConfirmDecorate measureHouse = result.getData().getWorkJob().getMeasureHouse();
                    showHouseInfo(measureHouse);
                }
            });


        }
    }

    private void showImages(List<FileBean> images) {
        binding.showImageCrv.setAdapter(new RecyclerListAdapter<FileBean>(images, binding.showImageCrv, binding.showImageCrv, 3, 3) {

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_comment_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void bindItem(CachedViewHolder holder, FileBean bean, final int i) {
                RKAnimationImageView imageView = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtil.loadImageDefault(imageView, bean.getObjectUrl());
                // The URL list is rebuilt from the whole images list on every tap, so the viewer
                // can page through all pictures starting at the tapped index i. Throttle drops
                // rapid repeated taps.
                imageView.setOnClickListener(view -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    List<String> image = new ArrayList<>();
                    for (FileBean bean1 : images) {
                        image.add(bean1.getObjectUrl());
                    }
                    ImagesActivity.start(MeasureRoomActivity.this.activity, image, i);
                });
            }

            @Override
            protected void onItemClick(int i) {

            }

        }.removeDecoration());
    }


    private void showHouseInfo(ConfirmDecorate measureHouse) {
        binding.residentialName.setText(measureHouse.getVillageName());
        // Only a value of 1 shows 新房. Any other value, for example 2, shows 旧房.
        binding.houseType.setText(IntegerUtils.unboxInt(measureHouse.getHouseType()) == 1 ? "新房" : "旧房");
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(measureHouse.getBuilding())) address.append(measureHouse.getBuilding()).append("栋");
        if (!TextUtils.isEmpty(measureHouse.getUnit())) address.append(measureHouse.getUnit()).append("单元");
        if (TextUtils.isEmpty(measureHouse.getNumber())) address.append(measureHouse.getNumber()).append("号");
        binding.building.setText(measureHouse.getBuilding());
        binding.unit.setText(measureHouse.getUnit());
        binding.number.setText(measureHouse.getNumber());
        binding.houseSquare.setText(FormatUtil.formatValue(measureHouse.getSquare()));
        binding.buildSquare.setText(FormatUtil.formatValue(measureHouse.getBuildSquare()));
        // An elevator value of 0 shows 无 and reveals the floor row filled from getFloor. Any other
        // value, such as 1, shows 有 and hides the floor row.
        int elevator = IntegerUtils.unboxInt(measureHouse.isElevator());
        if (elevator == 0) {
            binding.isElevator.setText("无");
            binding.floorLayout.setVisibility(View.VISIBLE);
            binding.houseFloor.setText(measureHouse.getFloor());
        } else {
            binding.isElevator.setText("有");
            binding.floorLayout.setVisibility(View.GONE);
        }
        // The grid is hidden for an empty list, so showImages only runs with at least one image.
        if (!CollectionUtils.isEmpty(measureHouse.getImages())) {
            binding.showImageCrv.setVisibility(View.VISIBLE);
            showImages(measureHouse.getImages());
        } else {
            binding.showImageCrv.setVisibility(View.GONE);
        }
    }

    /**
     * The extra keys must match the ones initView reads back. Either id may be passed as null, and
     * loadMeasureHouse then uses the other one.
     */
    public static void start(Activity activity, String garreVioId, String workAcceptItemId) {
        Intent intent = new Intent(activity, MeasureRoomActivity.class);
        intent.putExtra("garreVioId", garreVioId);
        intent.putExtra("workAcceptItemId", workAcceptItemId);
        activity.startActivity(intent);
    }

    @Override
    public ActivityMeasureRoomBinding createBinding() {
        return ActivityMeasureRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        garreVioId = getIntent().getStringExtra("garreVioId");
        workAcceptItemId = getIntent().getStringExtra("workAcceptItemId");
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText("量房");
        binding.titleLayout.title.setVisibility(View.VISIBLE);

        binding.titleLayout.menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        binding.titleLayout.menu01.setVisibility(View.VISIBLE);
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menu01);
        // Content visibility is driven by this helper, which is why binding.scrollView is passed
        // as the content view.
        pageStateManager = new LoadStatusHelper(binding.loading.getRoot(), binding.loadingFail.getRoot(), binding.scrollView) {
            @Override
            protected void onRetry() {
                loadMeasureHouse();
            }
        };
        loadMeasureHouse();
    }

    @Override
    public void onClick(View v) {
        // Throttle drops clicks that arrive too quickly, so a double tap does not open
        // NewsActivity twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back: //返回
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is bound on every resume, so it is bound again after returning from
        // NewsActivity, which menu01 opens.
        BadgeManager.bindBadgeView(binding.titleLayout.redImage);
    }
}
