/*
 * Collects a floor area and a room/hall/bathroom count for one work-acceptance item and submits
 * them, or, when executeType is 1, fetches the stored values and shows them read-only. onCreate
 * copies the intent extras into fields and then calls initView. In read-only mode, initView locks
 * the form and loads data through a LoadStatusHelper that switches between the loading, failed and
 * content views. In entry mode, the click handler builds a cascading picker whose result fills
 * bedroomId, hallId and toiletId. The submit button checks the inputs, posts a
 * HouseBaseSubmitBean, broadcasts two events and closes the screen.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import app.artisan.garrevio.SubmitApi;
import app.artisan.garrevio.GarreVioApi;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.EventFactory;
import app.util2.Throttle;
import com.app.djartisan.workbill.error.WorkErrorManager;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.SelectDataBean;
import com.soltatro.framework.network.bean.design.po.HouseBaseSubmitBean;
import com.soltatro.framework.network.bean.design.po.SubmitHouseBasicInputBean;
import com.soltatro.framework.network.bean.garrevio.HallArea;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.CascadeSelectDialog;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class HouseBasicInputActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.inputArea_et)
    ClearWriteEditText mInputAreaEt;

    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.address_right)
    ImageView mRight;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.square_unit)
    TextView mUnit;
    @BindView(R.id.btn)
    RKAnimationButton mBut;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.scrollView)
    ScrollView mMyScrollView;

    /**
     * Read from the intent with a default of 0, and any value other than 1 leaves the form
     * editable.
     */
    private int executeType;//0直接提交 1 先获取详情


    /**
     * Sent as the item id in the submit bean and used as the lookup key when loading stored
     * values.
     */
    private String workAcceptItemId;
    /**
     * Set in the same step as hallId and toiletId, and only when the picker returns all three
     * levels, so a non-empty bedroomId means a full choice was made.
     */
    private String bedroomId;          // 卧室数量
    private String hallId;          //  厅数量
    private String toiletId;         //  卫生间
    /**
     * Passed through unchanged as the job type of the submitted bean.
     */
    private int workType;

    /**
     * Created only in read-only mode, and loadHallArea uses it without a null check, so it must
     * exist before that method runs.
     */
    private LoadStatusHelper loadingHelper;

    /**
     * Built on the first tap of the room row and reused on later taps, so the 180-leaf tree is
     * created once.
     */
    private CascadeSelectDialog roomPicker;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("提交面积/厅室");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // Making the area field non-focusable and hiding the unit, arrow and button turns the
        // screen into a display of the fetched values.
        if (executeType == 1) { // 填写页面，要锁定面积，和查看末次数据
            mInputAreaEt.setFocusable(false);
            mUnit.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
            mBut.setVisibility(View.GONE);
            // onRetry repeats the same request, so tapping the failed view can recover without
            // reopening the screen.
            loadingHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mMyScrollView) {
                @Override
                protected void onRetry() {
                    loadHallArea();
                }
            };
            loadHallArea();
        }


    }

    //加载厅室和面积
    private void loadHallArea() {
        // Shows the loading view before the request starts, and every callback path then moves to
        // either the failed or the content state.
        loadingHelper.showLoading();
        ResultCallback<HouseWorkAcceptItemInfoBean> callback = new ResultCallback<HouseWorkAcceptItemInfoBean>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object data) {
                loadingHelper.showFailedWithMessage(errorCode, errorMessage);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResultBean<HouseWorkAcceptItemInfoBean> bean) {
                HouseWorkAcceptItemInfoBean data = bean.getData();
                // The values are shown only when data, workJob and hallArea are all present; any
                // missing level goes through onFailCode with the same fixed code.
                if (data != null && data.getWorkJob() != null) {
                    HallArea hallArea = data.getWorkJob().getHallArea();
                    if(hallArea==null){
                        onFailCode("00009999");
                    }else{
                        loadingHelper.showContent();
                        // The unit is appended to the text because mUnit is hidden in this mode;
                        // for example, an inspection square of 89.5 shows as "89.5㎡" with the
                        // cursor placed after the last character.
                        String square = hallArea.getInspectionSquare() + "㎡";
                        mInputAreaEt.setText(square);
                        mInputAreaEt.setSelection(square.length());
                        mInputAreaEt.setClearIconVisible(false);
                        // For example, counts of 3, 2 and 1 give "3室2厅1卫".
                        mAddressTv.setText(hallArea.getBedroomNumber() + "室" + hallArea.getHallNumber() + "厅" + hallArea.getToiletNumber() + "卫");

                    }

                } else onFailCode("00009999");
            }
        };
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, callback);
    }

    /**
     * The extra keys used here must match the ones read in onCreate; executeType and workType
     * default to 0 there if they are missing.
     */
    public static void start(Activity activity, String orderItemId, String workAcceptItemId, int workType, int executeType) {
        Intent intent = new Intent(activity, HouseBasicInputActivity.class);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("workAcceptItemId", workAcceptItemId);
        intent.putExtra("executeType", executeType);
        intent.putExtra("workType", workType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebasicinput);
        workAcceptItemId = getIntent().getStringExtra("workAcceptItemId");
        executeType = getIntent().getIntExtra("executeType", 0);
        workType = getIntent().getIntExtra("workType", 0);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the unread-message badge on every resume, so it reflects changes made while
        // another screen was in front.
        BadgeManager.bindBadgeView(mRedImage);

    }

    @OnClick({R.id.back, R.id.menu01, R.id.address_layout, R.id.btn})
    public void onViewClicked(View view) {
        // Rapid repeat taps fail tryAcquire and are ignored entirely, so the submit request cannot
        // fire twice in quick succession.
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
            case R.id.address_layout:
                // In read-only mode the room row does not respond to taps.
                if (executeType == 1) return;
                if (roomPicker == null) {
                    // Builds a three-level tree of 1–5 bedrooms, each with 0–5 halls, each with
                    // 0–5 bathrooms, which gives 5×6×6 = 180 leaves; each id is the count written
                    // as a string.
                    List<SelectDataBean.DatasBean> fangList = new ArrayList<>();
                    for (int i = 1; i <= 5; i++) {
                        SelectDataBean.DatasBean fang = new SelectDataBean.DatasBean();
                        fang.setId("" + i);
                        fang.setName(i + "室");
                        List<SelectDataBean.DatasBean> tingList = new ArrayList<>();
                        for (int j = 0; j < 6; j++) {
                            SelectDataBean.DatasBean ting = new SelectDataBean.DatasBean();
                            ting.setId(j + "");
                            ting.setName(j + "厅");
                            List<SelectDataBean.DatasBean> weiList = new ArrayList<>();
                            for (int k = 0; k < 6; k++) {
                                SelectDataBean.DatasBean wei = new SelectDataBean.DatasBean();
                                wei.setId(k + "");
                                wei.setName(k + "卫");
                                weiList.add(wei);
                            }
                            ting.setDatas(weiList);
                            tingList.add(ting);
                        }
                        fang.setDatas(tingList);
                        fangList.add(fang);
                    }
                    roomPicker = new CascadeSelectDialog(activity, "请选择厅室数量", fangList) {
                        @Override
                        protected void onResult(String results) {
                            // The dialog returns the chosen path as a JSON list, and fields change
                            // only if it has at least three entries; for example, choosing 2室, 1厅
                            // and 1卫 sets the ids to "2", "1" and "1" and the text to "2室1厅1卫".
                            List<SelectDataBean.DatasBean> fang = new Gson().fromJson(results, new TypeToken<List<SelectDataBean.DatasBean>>() {
                            }.getType());

                            if (fang != null && fang.size() >= 3) {
                                bedroomId = fang.get(0).getId();
                                hallId = fang.get(1).getId();
                                toiletId = fang.get(2).getId();
                                String address = fang.get(0).getName()
                                        + fang.get(1).getName()
                                        + fang.get(2).getName();
                                mAddressTv.setText(address);
                            }

                        }
                    };
                }
                roomPicker.show();

                break;
            case R.id.btn:
                // The area must be non-blank after trimming; requireNonNull throws if the field
                // returns no text at all.
                if (TextUtils.isEmpty(Objects.requireNonNull(mInputAreaEt.getText()).toString().trim())) {
                    ToastUtil.show(activity, "请输入面积");
                    return;
                }

                // Only bedroomId is checked, which is enough because the picker sets all three ids
                // together.
                if (TextUtils.isEmpty(bedroomId)) {
                    ToastUtil.show(activity, "请选择厅室");
                    return;
                }
                // Both callbacks dismiss this dialog, so it closes whether the request fails or
                // succeeds.
                LoadingDialog.show(activity, R.string.submit);

                HouseBaseSubmitBean bean = new HouseBaseSubmitBean();
                bean.setJobType(workType);
                bean.setWorkAcceptItemId(workAcceptItemId);
                SubmitHouseBasicInputBean hallArea = new SubmitHouseBasicInputBean();
                hallArea.setBedroomNumber(bedroomId);
                hallArea.setHallNumber(hallId);
                hallArea.setToiletNumber(toiletId);
                // The area is sent as trimmed text with no numeric parsing or range check in this
                // screen.
                hallArea.setInspectionSquare(mInputAreaEt.getText().toString().trim());
                bean.setHallArea(hallArea);
                SubmitApi.instance.submitHouseBase(bean, new ResultCallback<Object>() {
                    @Override
                    public void onError(String errorCode, String errorMessage, Object data) {
                        LoadingDialog.dismiss();
                        // Errors are handed to WorkErrorManager together with the activity, and
                        // the screen stays open so the user can try again.
                        WorkErrorManager.handleResult(HouseBasicInputActivity.this.activity, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> bean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(HouseBasicInputActivity.this.activity, "提交成功");
                        // Posts events 9901 and 8242 on the default bus before finish, so
                        // subscribers receive them even though this screen then closes.
                        EventBus.getDefault().post(EventFactory.create(9901));
                        EventBus.getDefault().post(EventFactory.create(8242));
                        finish();
                    }
                });
                break;
        }
    }

}
