/*
 * Lets a worker confirm decoration details or record a house measurement for one work item, then
 * submit them. On start it fetches the item; server values for the current page type are merged
 * into a per-house UiCache entry, and fillForm reads that entry into either a read-only summary or
 * editable inputs. Village, house type and elevator live in fields set by the pickers and the
 * village-selection result, and refreshSummary redraws their labels. Submitting validates the
 * inputs, asks for confirmation, uploads images on the measurement page, posts the record and
 * clears the cache entry. Leaving an editable page can keep the draft in that entry.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.workbill.error.WorkErrorManager;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.design.ConfirmAddressCacheBean;
import com.soltatro.framework.network.bean.design.VillageBean;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomTypeBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.garrevio.ConfirmDecorate;
import com.soltatro.framework.network.bean.garrevio.House;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.thread.activity.SelectionVillageActivity;
import com.soltatro.library.widget.SingleSelectDialog;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.album.ImageSelector;
import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.artisan.garrevio.SubmitApi;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The lint suppression covers the switch on view ids in onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class ConfirmationInformationActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;
    @BindView(R.id.view03)
    AutoLinearLayout mView03;
    @BindView(R.id.show_image_crv)
    CommonRecyclerView mSHowImageCrv;
    @BindView(R.id.image_load_list)
    AutoRecyclerView mImageLoadList;
    @BindView(R.id.residential02)
    TextView mResidential02;//小区名
    @BindView(R.id.houseType02)
    TextView mHouseType02;//户型
    @BindView(R.id.number02)
    TextView mNumber02;//门牌号
    @BindView(R.id.square02)
    TextView mSquare02;//使用面积
    @BindView(R.id.buildSquare02)
    TextView mBuildSquare02;//建筑面积
    @BindView(R.id.elevator02)
    TextView mElevator02;//电梯
    @BindView(R.id.floor02)
    TextView mFloor02;//计算楼层
    @BindView(R.id.view02)
    AutoLinearLayout mView02;//展示基础信息
    @BindView(R.id.residential_tv)
    TextView mResidentialTv;//小区
    @BindView(R.id.houseType_tv)
    TextView mHouseTypeTv;//房子类型
    @BindView(R.id.building)
    ClearWriteEditText mBuilding;
    @BindView(R.id.unit)
    ClearWriteEditText mUnit;
    @BindView(R.id.number)
    ClearWriteEditText mNumber;
    @BindView(R.id.square)
    ClearWriteEditText mSquare;
    @BindView(R.id.buildSquare)
    ClearWriteEditText mBuildSquare;
    @BindView(R.id.elevator_tv)
    TextView mElevatorTv;//电梯
    @BindView(R.id.floor_et)
    ClearWriteEditText mFloorEt;
    @BindView(R.id.floor)
    AutoLinearLayout mFloor;
    @BindView(R.id.hint)
    TextView mHint;
    @BindView(R.id.view01)
    AutoLinearLayout mView01;//基础信息
    @BindView(R.id.floor02_layout)
    AutoLinearLayout mFloor02Layout;
    @BindView(R.id.but)
    RKAnimationButton mBut;
    @BindView(R.id.floor_line)
    View mfloorLine;
    @BindView(R.id.floor_line2)
    View mfloorLine2;


    // 0 确认装修信息 1 量房
    private int pageType;
    // 1 只读展示 0 可编辑
    private int executeType;
    /**
     * Key for this screen's UiCache entry, so each house keeps its own draft.
     */
    private String houseId;
    private String houseName;
    /**
     * Sent as the job type of the submitted record.
     */
    private int workType;
    /**
     * Copied into the submitted detail record.
     */
    private String garreVioItemId;
    /**
     * Identifies the item both when fetching its info and when submitting.
     */
    private String workAcceptItemId;


    /**
     * Holds the measurement images; its selection is restored from the cache, saved on back and
     * uploaded on submit.
     */
    private ImageSelector imagePicker;
    //选择小区返回的值
    private VillageBean village;
    // 1.有电梯 0.无电梯
    private Integer elevator;
    // 1 新房  2 旧房
    private Integer houseType;
    /**
     * Built on the first tap and reused for later taps.
     */
    private SingleSelectDialog<Integer> houseTypePicker;
    /**
     * Each item is a Message whose what field is the elevator value and whose obj field is its
     * label.
     */
    private SingleSelectDialog<Message> elevatorPicker;
    /**
     * Set from the fetched data and null until a fetch succeeds; supplies the city code for
     * village selection and the house id for submit.
     */
    private House house;
    /**
     * Switches between the loading, failed and content layouts; a retry runs the fetch again.
     */
    private LoadStatusHelper stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmationinformation);
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        // The extra named "type" becomes pageType. Missing extras default to 0, which opens the
        // editable confirm-decoration page.
        pageType = getIntent().getIntExtra("type", 0);
        workType = getIntent().getIntExtra("workType", 0);
        garreVioItemId = getIntent().getStringExtra("garreVioItemId");
        workAcceptItemId = getIntent().getStringExtra("workAcceptItemId");
        executeType = getIntent().getIntExtra("executeType", 0);
        initView();
    }

    private void initView() {

        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText(pageType == 0 ? "确认装修信息" : "量房");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        stateView = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadWorkAcceptInfo();
            }
        };

        // Allows up to 100 images in a four-column grid inside the upload list.
        imagePicker = new ImageSelector()
                .setActivity(activity)
                .setMaxCount(100)
                .setSpanCount(4)
                .bindWithPadding(mImageLoadList,1);
        // The read-only mode has no submit button.
        if (executeType == 1) {
            mBut.setVisibility(View.GONE);
        }
        loadWorkAcceptInfo();
    }

    /**
     * Fetches the item, merges the server record into the cached draft, then fills the form.
     */
    private void loadWorkAcceptInfo() {
        stateView.showLoading();
        ResultCallback<HouseWorkAcceptItemInfoBean> callback = new ResultCallback<HouseWorkAcceptItemInfoBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // In editable mode a failed fetch still shows the form, filled from any cached
                // draft; in read-only mode it shows the failed layout with retry.
                if (executeType == 0) {
                    stateView.showContent();
                    fillForm();
                } else {
                    stateView.showFailedWithMessage(code, msg);
                }
            }

            @Override
            public void onSuccess(ResultBean<HouseWorkAcceptItemInfoBean> object) {
                HouseWorkAcceptItemInfoBean data = object.getData();
                // A success without data is handled as a failure with a fixed code and message.
                if (data == null) {
                    onFail("00009999", "无数据");
                    return;
                }
                stateView.showContent();
                house = data.getHouse();
                // With no job record, the form is filled from the cache alone.
                if (data.getWorkJob() == null) {
                    fillForm();
                } else {
                    ConfirmDecorate content = null;
                    // The page type picks which server record to show: 0 the decoration
                    // confirmation, 1 the measurement.
                    if (pageType == 0) {
                        content = data.getWorkJob().getConfirmDecorate();
                    }
                    if (pageType == 1) {
                        content = data.getWorkJob().getMeasureHouse();
                    }
                    if (content != null) {
                        stateView.showContent();
                        elevator = content.isElevator();
                        // The village is rebuilt from its id and name only.
                        village = new VillageBean();
                        village.setVillageId(content.getVillageId());
                        village.setName(content.getVillageName());
                        houseType = content.getHouseType();
                        // Server values are laid over any existing draft rather than replacing it:
                        // each non-null or non-empty server field overwrites the cached one and
                        // the rest keep draft values. For example, a cached unit "2" stays when
                        // the server unit is empty.
                        ConfirmAddressCacheBean bean = UiCache.getInstance().getConfirmAddress(houseId);
                        if(bean==null){
                            bean = new ConfirmAddressCacheBean();
                        }
                        if (elevator != null) {
                            bean.setElevator(elevator);
                        }
                        if (village != null) {
                            bean.setVlistBean(village);
                        }
                        if (houseType != null) {
                            bean.setHouseInfo(houseType);
                        }
                        // Building is copied from the server on both pages when it is non-empty.
                        if (!TextUtils.isEmpty(content.getBuilding())) {
                            bean.setBuilding(content.getBuilding());
                        }
                        if (!TextUtils.isEmpty(content.getUnit())) {
                            bean.setUnit(content.getUnit());
                        }
                        if (!TextUtils.isEmpty(content.getNumber())) {
                            bean.setNumber(content.getNumber());
                        }
                        // Areas arrive as numbers and are stored as strings formatted by
                        // FormatUtil, the form the input fields use.
                        if (content.getSquare() != null) {
                            bean.setSquare(FormatUtil.format(content.getSquare()));
                        }
                        if (content.getBuildSquare() != null) {
                            bean.setBuildSquare(FormatUtil.format(content.getBuildSquare()));
                        }
                        if (!TextUtils.isEmpty(content.getFloor())) {
                            bean.setFloorEt(content.getFloor());
                        }
                        // Server files become ImageAttr entries carrying url and name, so the
                        // picker and the read-only grid can show them.
                        if (content.getImages()!=null && content.getImages().size()>0){
                            List<ImageAttr> imageAttrs = new ArrayList<>();
                            for (FileBean file:content.getImages()){
                                ImageAttr imageAttr = new ImageAttr();
                                imageAttr.url = file.getObjectUrl();
                                imageAttr.name = file.getObjectName();
                                imageAttrs.add(imageAttr);
                            }
                            if(!CollectionUtils.isEmpty(imageAttrs)){
                                bean.setImageAttrs(imageAttrs);
                            }
                        }
                        // Saved before fillForm, which reads the merged values back from the
                        // cache.
                        UiCache.getInstance().saveConfirmAddress(houseId, bean);

                    } else {
                        // With no record for this page type, an error code is reported, but the
                        // form is still filled from the cache below.
                        onFailCode("00009999");
                    }
                    fillForm();
                }
            }
        };
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, callback);
    }

    @SuppressLint("SetTextI18n")
    private void fillForm() {
        // The read-only branch below leaves the summary empty when no entry is cached, and shows
        // an empty village name when the entry has no village.
        ConfirmAddressCacheBean addressBean = UiCache.getInstance().getConfirmAddress(houseId);
        // Images appear only on the measurement page, where any cached images are restored into
        // the picker.
        if (pageType == 0) {
            mView03.setVisibility(View.GONE);
        } else {
            mView03.setVisibility(View.VISIBLE);
            if(addressBean!=null){
                if(addressBean.getImageAttrs()!=null){
                    imagePicker.setSelectedImages(addressBean.getImageAttrs());
                }
            }
        }
        // Read-only mode shows the summary rows and the image grid in place of the inputs and the
        // upload list.
        if (executeType == 1) {
            mView01.setVisibility(View.GONE);
            mView02.setVisibility(View.VISIBLE);
            mImageLoadList.setVisibility(View.GONE);
            mSHowImageCrv.setVisibility(View.VISIBLE);

            if (addressBean == null) {
                return;
            }
            mResidential02.setText(addressBean.getVlistBean() != null ? addressBean.getVlistBean().getName() : "");
            // Any house type other than 1 is shown as an old house.
            mHouseType02.setText(addressBean.getHouseInfo() == 1 ? "新房" : "旧房");
            // The unit part is added only when present; building "3", an empty unit and number
            // "502" give "3栋502号".
            String unit = !TextUtils.isEmpty(addressBean.getUnit()) ? addressBean.getUnit() + "单元" : "";
            mNumber02.setText(addressBean.getBuilding() + "栋" + unit + addressBean.getNumber() + "号");
            mSquare02.setText(addressBean.getSquare());
            mBuildSquare02.setText(addressBean.getBuildSquare());
            // Value 0 shows "无" plus the floor row; any other value shows "有" and hides that row.
            if (addressBean.getElevator() == 0) {// 无电梯 有计算楼层
                mElevator02.setText("无");
                mFloor02Layout.setVisibility(View.VISIBLE);
                mfloorLine2.setVisibility(View.VISIBLE);
                mFloor02.setText(addressBean.getFloorEt());
            } else {// 有电梯 没有楼层
                mElevator02.setText("有");
                mFloor02Layout.setVisibility(View.GONE);
                mfloorLine2.setVisibility(View.GONE);
            }
            showImages(addressBean.getImageAttrs());
        } else {
            // Editable mode shows the inputs and the upload list and hides the read-only views.
            mImageLoadList.setVisibility(View.VISIBLE);
            mView01.setVisibility(View.VISIBLE);
            mView02.setVisibility(View.GONE);
            mSHowImageCrv.setVisibility(View.GONE);
            mHint.setText(TextSpanUtils.hintIconText(activity, "注：此处楼层数为计算层数，下货处离楼梯口距离超过200米计1层，下货处与楼梯口之间每有一个门槛计1层。"));

            // The picker-driven fields are restored from the cache, so the submit checks and
            // refreshSummary see the saved choices.
            if (addressBean != null) {
                elevator = addressBean.getElevator();
                village = addressBean.getVlistBean();
                houseType = addressBean.getHouseInfo();
                // Each input is set only when its cached value is non-empty, with the cursor
                // placed at the end. Its clear icon is hidden whether or not it was filled.
                if (!TextUtils.isEmpty(addressBean.getBuilding())) {
                    mBuilding.setText(addressBean.getBuilding());
                    mBuilding.setSelection(mBuilding.length());
                }
                mBuilding.setClearIconVisible(false);
                if (!TextUtils.isEmpty(addressBean.getUnit())) {
                    mUnit.setText(addressBean.getUnit());
                    mUnit.setSelection(mUnit.length());
                }
                mUnit.setClearIconVisible(false);
                if (!TextUtils.isEmpty(addressBean.getNumber())) {
                    mNumber.setText(addressBean.getNumber());
                    mNumber.setSelection(mNumber.length());
                }
                mNumber.setClearIconVisible(false);
                if (!TextUtils.isEmpty(addressBean.getSquare())) {
                    mSquare.setText(addressBean.getSquare());
                    mSquare.setSelection(mSquare.length());
                }
                mSquare.setClearIconVisible(false);
                if (!TextUtils.isEmpty(addressBean.getBuildSquare())) {
                    mBuildSquare.setText(addressBean.getBuildSquare());
                    mBuildSquare.setSelection(mBuildSquare.length());
                }
                mBuildSquare.setClearIconVisible(false);
                if (!TextUtils.isEmpty(addressBean.getFloorEt())) {
                    mFloorEt.setText(addressBean.getFloorEt());
                    mFloorEt.setSelection(mFloorEt.length());
                }
                mFloorEt.setClearIconVisible(false);
            }
            // Redraws the village, house type and elevator labels from the fields restored above.
            refreshSummary();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshSummary() {
        if (elevator == null) {
                mElevatorTv.setText("");
                mFloor.setVisibility(View.GONE);
                mfloorLine.setVisibility(View.GONE);
        } else if (elevator == 0) {
                mElevatorTv.setText("无");
                mFloor.setVisibility(View.VISIBLE);
                mfloorLine.setVisibility(View.VISIBLE);
        } else {
                mElevatorTv.setText("有");
                mFloor.setVisibility(View.GONE);
                mfloorLine.setVisibility(View.GONE);
        }
        if (village != null) {
            mResidentialTv.setText(village.getName());
        } else {
            mResidentialTv.setText("");
        }
        if (houseType != null) {
            // Mirrors the picker items: 1 is a new house and every other value an old one.
            mHouseTypeTv.setText(houseType == 1 ? "新房" : "旧房");
        } else {
            mHouseTypeTv.setText("");
        }
    }

    /**
     * Fills the read-only grid with the given images, each loaded from its url.
     */
    private void showImages(List<ImageAttr> totalImageList) {
        mSHowImageCrv.setAdapter(new RecyclerListAdapter<ImageAttr>(
                totalImageList, mSHowImageCrv, mSHowImageCrv, 3, 3) {

            @Override
            protected void bindItem(CachedViewHolder holder, ImageAttr imageAttr, int position) {
                ImageView imageView = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtil.loadImageDefault(imageView, imageAttr.url);
                // A throttled tap opens the image viewer over the whole list at the tapped
                // position.
                imageView.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    ImagesActivity.start(ConfirmationInformationActivity.this.activity, totalImageList, position);
                });

            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void onItemClick(int position) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_comment_layout;
            }
        }.removeDecoration());
    }

    /**
     * Builds the submission from the current inputs and picker fields plus the uploaded files,
     * then posts it. The confirmation page passes null and sends an empty image list.
     */
    private void submitInfo(List<FileUpLoadBean.ListBean> list) {
        // 生成新实体类
        SubmitQuantityRoomTypeBean roomTypeBean = new SubmitQuantityRoomTypeBean();
        roomTypeBean.setJobType(workType);
        roomTypeBean.setWorkAcceptItemId(workAcceptItemId);
        SubmitQuantityRoomBean detailBean = new SubmitQuantityRoomBean();
        List<FileBean> fileBeans = new ArrayList<>();
        // A null or empty list still yields an empty, non-null list of files.
        if(!CollectionUtils.isEmpty(list)){
            for (FileUpLoadBean.ListBean listBean : list) {
                FileBean bean = new FileBean();
                bean.setObjectKey(listBean.getObjectKey());
                bean.setObjectName(listBean.getObjectName());
                bean.setObjectUrl(listBean.getObjectUrl());
                fileBeans.add(bean);
            }
        }
        detailBean.setImages(fileBeans);
        // The house id is sent only when the fetch produced a house.
        if (house != null) {
            detailBean.setHouseId(house.getId());
        }
        detailBean.setGarreVioItemId(garreVioItemId);
        // Text fields are sent trimmed.
        detailBean.setBuildSquare(Objects.requireNonNull(mBuildSquare.getText()).toString().trim());
        detailBean.setBuilding(Objects.requireNonNull(mBuilding.getText()).toString().trim());
        detailBean.setFloor(Objects.requireNonNull(mFloorEt.getText()).toString().trim());
        detailBean.setHouseType(houseType);
        detailBean.setIsElevator(elevator);
        detailBean.setNumber(Objects.requireNonNull(mNumber.getText()).toString().trim());
        detailBean.setSquare(Objects.requireNonNull(mSquare.getText()).toString().trim());
        detailBean.setUnit(Objects.requireNonNull(mUnit.getText()).toString().trim());
        // Village is non-null here because onViewClicked rejects a submit without one before the
        // confirm dialog opens.
        detailBean.setVillageId(village.getVillageId());
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // Closes the loading dialog opened by the upload path before WorkErrorManager
                // handles the error.
                LoadingDialog.dismiss();
                WorkErrorManager.handleResult(ConfirmationInformationActivity.this.activity, code, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> object) {
                LoadingDialog.dismiss();
                ToastUtil.show(ConfirmationInformationActivity.this.activity, "提交成功");
                // Two events are posted on the default EventBus after a successful submit.
                EventBus.getDefault().post(EventFactory.create(9901));
                EventBus.getDefault().post(EventFactory.create(8242));
                // Clearing the entry stops the submitted values from returning as a draft when the
                // screen opens again.
                UiCache.getInstance().saveConfirmAddress(houseId, null);
                ConfirmationInformationActivity.this.finish();
            }
        };
        // The detail goes into the slot matching the page type, the same choice the fetch makes
        // when reading.
        if (pageType==1){
            roomTypeBean.setMeasureHouse(detailBean);
        }else{
            roomTypeBean.setConfirmDecorate(detailBean);
        }
        SubmitApi.instance.submitRoomType(roomTypeBean,callback);
    }


    /**
     * After confirmation, type 1 uploads the selected images and then submits; any other type
     * submits with no images.
     */
    private void showConfirmDialog(int type) {
        new ConfirmDialog(activity)
                .setTitle("确认提交吗？")
                .setContent("请确定当前填写的信息无误")
                .setConfirmText("提交")
                .setOnConfirmListener(view -> {
                    if (type==1){
                        uploadImagesAndSubmit();
                    }else{
                        submitInfo(null);
                    }
                }).show();
    }



    /**
     * work_bill_item_id is stored as garreVioItemId and type as pageType; executeType 1 opens the
     * read-only view and 0 the editable one.
     */
    public static void start(Activity activity, String house_id, String house_name, String work_bill_item_id, String work_accept_item_id, int workType, int type,int executeType) {
        Intent intent = new Intent(activity, ConfirmationInformationActivity.class);
        intent.putExtra("houseId", house_id);
        intent.putExtra("houseName", house_name);
        intent.putExtra("type", type);
        intent.putExtra("workType", workType);
        intent.putExtra("garreVioItemId", work_bill_item_id);
        intent.putExtra("workAcceptItemId", work_accept_item_id);
        intent.putExtra("executeType", executeType);
        activity.startActivity(intent);
    }
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Binds the message badge view each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BadgeManager.bindBadgeView(mRedImage);
    }

    @OnClick({R.id.back
            , R.id.residential, R.id.houseType, R.id.elevator, R.id.but, R.id.menu01})
    public void onViewClicked(View view) {
        // Every tap is throttled, so quick repeated taps are dropped.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.residential:
                // Village selection needs the house's city code, so the tap does nothing until a
                // fetch has set house.
                if (house != null) {
                    SelectionVillageActivity.start(activity, house.getCityCode());
                }
                break;
            case R.id.houseType:
                if (houseTypePicker == null) {
                    // House type values 1 and 2, shown as new and old house.
                    List<Integer> datas = new ArrayList<>();
                    datas.add(1);
                    datas.add(2);
                    houseTypePicker = new SingleSelectDialog<Integer>(activity, "房子类型", datas) {
                        @Override
                        protected String getItemText(Integer item) {
                            String text = "";
                            switch (item) {
                                case 1:
                                    text = "新房";
                                    break;
                                case 2:
                                    text = "旧房";
                                    break;
                            }
                            return text;
                        }

                        @Override
                        protected void onItemSelected(Integer item) {
                            houseType = item;
                            refreshSummary();
                        }
                    };
                }
                houseTypePicker.show();
                break;
            case R.id.elevator:
                if (elevatorPicker == null) {
                    // Elevator values 1 and 0, shown as "有" and "无".
                    List<Message> datas = new ArrayList<>();
                    datas.add(EventFactory.message(1, "有"));
                    datas.add(EventFactory.message(0, "无"));
                    elevatorPicker = new SingleSelectDialog<Message>(activity, "有无电梯", datas) {
                        @Override
                        protected String getItemText(Message item) {
                            return (String) item.obj;
                        }

                        @Override
                        protected void onItemSelected(Message item) {
                            elevator = item.what;
                            refreshSummary();
                        }
                    };
                }
                elevatorPicker.show();
                break;
            // Checks run in order and stop at the first failure, mostly showing that field's hint
            // as the toast. Unit is optional, floor is required only with no elevator, and images
            // only on the measurement page.
            case R.id.but://提交
                if (village == null) {
                    ToastUtil.show(activity, mResidentialTv.getHint().toString());
                    return;
                }
                if (houseType == null) {
                    ToastUtil.show(activity, mHouseTypeTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mBuilding.getText()).toString().trim())) {
                    ToastUtil.show(activity, mBuilding.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mNumber.getText()).toString().trim())) {
                    ToastUtil.show(activity, mNumber.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mSquare.getText()).toString().trim())) {
                    ToastUtil.show(activity, mSquare.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mBuildSquare.getText()).toString().trim())) {
                    ToastUtil.show(activity, mBuildSquare.getHint().toString());
                    return;
                }
                if (elevator == null) {
                    ToastUtil.show(activity, "请选择是否有电梯");
                    return;
                }
                if (elevator==0 && TextUtils.isEmpty(Objects.requireNonNull(mFloorEt.getText()).toString().trim())) {
                    ToastUtil.show(activity, mFloorEt.getHint().toString());
                    return;
                }
                if (pageType==1&&imagePicker!=null&&imagePicker.getSelectedCount() <= 0) {
                    ToastUtil.show(activity, "请上传量房图片");
                    return;
                }
                // Only the measurement page uploads images before submitting.
                if (pageType == 1) {// 量房
                    showConfirmDialog(1);
                } else {// 确认装修信息
                    showConfirmDialog(2);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image picker first, so its own selection requests are handled.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 8275 with RESULT_OK carries the chosen village as JSON in the "data" extra.
        if (requestCode == 8275 && resultCode == Activity.RESULT_OK) {
            // 返回小区数据
            Gson gson = new Gson();
            village = gson.fromJson(data.getStringExtra("data"), new TypeToken<VillageBean>() {
            }.getType());
            refreshSummary();
        }
    }

    /**
     * 上传图片后提交
     */
    private void uploadImagesAndSubmit() {
        LoadingDialog.show5(activity, R.string.submit);
        ObsUploader.create().uploadImagesWithOption(imagePicker.getSelectedImages(), imagePicker.getSelectedCount(), false, (resultCode, progress, message, fileBeans) -> {
            if (resultCode == 1000) {
                submitInfo(fileBeans);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "图片上传失败" + message);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Builds a fresh snapshot of the current inputs and picker fields; it later replaces the
        // whole cache entry rather than merging into it.
        ConfirmAddressCacheBean bean = new ConfirmAddressCacheBean();
        bean.setElevator(elevator);
        bean.setVlistBean(village);
        bean.setHouseInfo(houseType);
        bean.setBuilding(Objects.requireNonNull(mBuilding.getText()).toString().trim());
        bean.setUnit(Objects.requireNonNull(mUnit.getText()).toString().trim());
        bean.setNumber(Objects.requireNonNull(mNumber.getText()).toString().trim());
        bean.setSquare(Objects.requireNonNull(mSquare.getText()).toString().trim());
        bean.setBuildSquare(Objects.requireNonNull(mBuildSquare.getText()).toString().trim());
        bean.setFloorEt(Objects.requireNonNull(mFloorEt.getText()).toString().trim());
        // Images are included only when some are selected.
        if (imagePicker != null && imagePicker.getSelectedCount() > 0) {
            bean.setImageAttrs(imagePicker.getSelectedImages());
        }
        // Read-only mode, or a snapshot whose isCache is false, leaves at once. Otherwise the
        // dialog either clears the entry (don't keep) or saves the snapshot (keep) before leaving.
        if (!bean.isCache()||executeType!=0){
            super.onBackPressed();
        }else{
            new ConfirmDialog(activity)
                    .setTitle("将此次编辑保留？")
                    .setCancelText("不保留")
                    .setConfirmText("保留").setOnCancelListener(view -> {
                UiCache.getInstance().saveConfirmAddress(houseId, null);
                super.onBackPressed();
            }).setOnConfirmListener(view -> {
                UiCache.getInstance().saveConfirmAddress(houseId, bean);
                super.onBackPressed();
            }).show();
        }
    }
}
