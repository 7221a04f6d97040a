package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.call.service.CallSubmitViewModel;
import com.app.djartisan.databinding.ActivityCallSelectHouseTypeBinding;
import com.app.djartisan.ui.call2.adapter.HouseTypeAdapter;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.network.bean.common.SelectDataBean;
import com.soltatro.library.widget.CascadeSelectDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.base.RKTransitionMode;

import app.dialog.LoadingDialog;
import app.base.page.ViewModelActivity;
import app.util2.IntegerUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房型
 */
@SuppressLint("NonConstantResourceId")
public class CallSelectHouseTypeActivity extends ViewModelActivity<CallSubmitViewModel, ActivityCallSelectHouseTypeBinding>
        implements View.OnClickListener {
    private int fromType;
    private CallHouseTypeBean selectType;
    private boolean isSelectHouseholdLayout;
    private String hall_room_count = "";
    private int hall;
    private int room;
    private HouseTypeAdapter houseTypeAdapter;

    /**
     * fromType 1 means the screen was opened from an order and shows a back arrow. fromType 2
     * slides in from the bottom. Any other value shows a close icon.
     */
    public static void launch(Activity activity, Long grabOrderItemId, int fromType) {
        Intent intent = new Intent(activity, CallSelectHouseTypeActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderItemId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    public static void launchFromOrder(Activity activity, Long grabOrderItemId) {
        // An order entry always uses fromType 1.
        launch(activity, grabOrderItemId, 1);
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        if (fromType == 2) {
            return RKTransitionMode.BOTTOM;
        }
        return super.getOverridePendingTransitionMode();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // Missing extras fall back to 0, so an absent fromType gets the close icon and the default
        // transition.
        Long grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        viewModel.setServiceId(grabOrderItemId);
        viewModel.setSubmitType(fromType);
        if (fromType == 1) {
            binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        } else {
            binding.titleLayout.back.setImageResource(R.mipmap.icon_nav_close);
        }
        // Selecting an item in the list replaces the current type and re-evaluates the submit
        // button's enabled look.
        houseTypeAdapter = new HouseTypeAdapter(activity) {
            @Override
            public void onTypeSelected(CallHouseTypeBean bean) {
                selectType = bean;
                refreshHouseTypeViews();
            }
        };
        setClickListeners(this, binding.titleLayout.back, binding.selectHouseType, binding.selectHouseholdLayout);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeData();
    }

    /**
     * These conditions must match the guard on select_house_type in onClick. Otherwise the button
     * looks enabled while taps do nothing, or the reverse.
     */
    private void refreshHouseTypeViews() {
        if (selectType == null || (isSelectHouseholdLayout && TextUtils.isEmpty(hall_room_count))) {
            binding.selectHouseType.setBackgroundColor(Color.parseColor("#ebebeb"));
            binding.selectHouseType.setTextColor(Color.parseColor("#cfcfcf"));
        } else {
            binding.selectHouseType.setBackgroundColor(Color.parseColor("#ff7031"));
            binding.selectHouseType.setTextColor(Color.WHITE);
        }
        if (!TextUtils.isEmpty(hall_room_count)) {
            binding.housePrefix.setText("已选择");
            binding.household.setText(hall_room_count);
            binding.household.setVisibility(View.VISIBLE);
        } else {
            binding.housePrefix.setText("请选择业主户型");
            binding.household.setVisibility(View.GONE);
        }
    }

    private void observeData() {
        viewModel.getHouseTypeData().observe(this, bean -> {
            loadingHelper.showContent();
            // sptType 3 makes a room/hall count mandatory before submitting. Other values hide
            // that row and drop the requirement.
            if (bean.getSptType() == 3) {
                isSelectHouseholdLayout = true;
                binding.selectHouseholdLayout.setVisibility(View.VISIBLE);
            } else {
                isSelectHouseholdLayout = false;
                binding.selectHouseholdLayout.setVisibility(View.GONE);
            }
            // A count is prefilled when either value is positive, e.g. room 3, hall 2 gives
            // "3室2厅". When both are 0, only the text is cleared: room and hall keep their earlier
            // values.
            if (bean.getHall() > 0 || bean.getRoom() > 0) {
                hall_room_count = bean.getRoom() + "室"+ bean.getHall() + "厅";
                room = bean.getRoom();
                hall = bean.getHall();
            } else {
                hall_room_count = "";
            }
            // If several items are flagged with isChoose 1, the last one wins. If none are
            // flagged, the previous selection stays.
            for (CallHouseTypeBean houseTypeBean : bean.getDecTypeList()) {
                if (houseTypeBean.getIsChoose() == 1) {
                    selectType = houseTypeBean;
                }
            }
            // One column per item, capped at 4; for example 6 items give 4 columns.
            RecyclerViewUtils.setGridLayout(binding.pageCrv, houseTypeAdapter, Math.min(bean.getDecTypeList().size(), 4), true);
            houseTypeAdapter.setHouseTypes(bean.getDecTypeList());
            refreshHouseTypeViews();
        });
        viewModel.getErrorData().observe(this, bean -> {
            loadingHelper.showError(bean.getCode(), bean.getErrorMsg());
        });
    }

    @Override
    public Class<CallSubmitViewModel> getViewModelClass() {
        return CallSubmitViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive too soon after an earlier one are dropped.
        if (!Throttle.tryAcquire())
            return;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.select_household_layout:
                // The click is ignored while the row is hidden, i.e. when this service type needs
                // no count.
                if (binding.selectHouseholdLayout.getVisibility() != View.VISIBLE)
                    return;
                new CascadeSelectDialog(activity, "请选择厅室数量", createHouseTypeOptions()) {
                    @Override
                    protected void onResult(String result) {
                        // The dialog returns the chosen path as a JSON list: index 0 is the room
                        // level and index 1 is the hall level, as built by createHouseTypeOptions.
                        List<SelectDataBean.DatasBean> data = new Gson().fromJson(result, new TypeToken<List<SelectDataBean.DatasBean>>() {
                        }.getType());
                        // A result with fewer than two levels is ignored, and the previous count
                        // is kept.
                        if (data != null && data.size() >= 2) {
                            String roomCount = data.get(0).getId();
                            String hallCount = data.get(1).getId();
                            hall_room_count = roomCount + "室" + hallCount + "厅";
                            room = IntegerUtils.parseIntSafe(roomCount);
                            hall = IntegerUtils.parseIntSafe(hallCount);
                            refreshHouseTypeViews();
                        }
                    }
                }.show();
                break;
            case R.id.select_house_type:
                // Same rule as the button's look in refreshHouseTypeViews: a type is required,
                // plus a count when the row applies.
                if (selectType == null || (isSelectHouseholdLayout && TextUtils.isEmpty(hall_room_count)))
                    return;
                LoadingDialog.show5(activity, R.string.submit);
                // room and hall are 0 unless a count was prefilled or picked.
                viewModel.submit(activity, selectType.getHouseDecorateTypeId(), room, hall);
                break;
        }
    }

    /**
     * Builds a two-level tree: rooms 1 to 9, each holding halls 0 to 9. Ids are bare digits, so
     * picking room 3 and hall 0 yields "3室0厅", room 3 and hall 0.
     */
    private List<SelectDataBean.DatasBean> createHouseTypeOptions() {
        List<SelectDataBean.DatasBean> roomOptions = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            SelectDataBean.DatasBean roomOption = new SelectDataBean.DatasBean();
            roomOption.setId(i + "");
            roomOption.setName(i + "室");
            List<SelectDataBean.DatasBean> hallOptions = new ArrayList<>();
            for (int j = 0; j <= 9; j++) {
                SelectDataBean.DatasBean hallOption = new SelectDataBean.DatasBean();
                hallOption.setId(j + "");
                hallOption.setName(j + "厅");
                hallOptions.add(hallOption);
            }
            roomOption.setDatas(hallOptions);
            roomOptions.add(roomOption);
        }
        return roomOptions;
    }

    @Override
    public ActivityCallSelectHouseTypeBinding createBinding() {
        return ActivityCallSelectHouseTypeBinding.inflate(LayoutInflater.from(this));
    }

}
