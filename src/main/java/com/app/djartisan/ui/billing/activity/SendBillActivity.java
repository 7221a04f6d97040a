/*
 * Screen for sending a bill to a house or to a chat contact. On open, initView sizes the
 * status-bar placeholder, builds the SendAddressAdapter and a LoadStatusHelper, and then loadData
 * fetches houses with an empty keyword. The helper switches between the loading, failed and
 * content layouts, and its retry calls loadData again. search_layout opens
 * SearchBillAddressActivity with the same billing id and types. The back icon and the system back
 * both open BillingRecordInfoActivity with type 2 and finish this screen.
 */
package com.app.djartisan.ui.billing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.adapter.SendAddressAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;
import app.net.artisan.ArtisanRequest;
import app.util2.CollectionUtils;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class SendBillActivity extends BaseAnalyticsActivity {
    @BindView(R.id.item_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.state)
    View mState;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.no_data)
    View mNoData;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    private String billingId;
    private SendAddressAdapter adapter;
    private LoadStatusHelper stateView;
    /**
     * Read from the launch intent; used only when the send-to-friend reply arrives, and not
     * forwarded to the search screen.
     */
    private String realName;
    private int billType;
    private int sourceType;

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The placeholder view is made exactly as tall as the status bar. This pairs with
        // isShowStatusBarPlaceColor returning false, so the layout supplies its own status-bar
        // spacing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mState.setLayoutParams(params);
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("发送开单");
        mTitle.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mDataList.setLayoutManager(linearLayoutManager);
        adapter = new SendAddressAdapter(activity);
        adapter.setBillingId(billingId);
        adapter.setTypes(billType, sourceType);
        mDataList.setAdapter(adapter);
        // Retry from the failed layout reruns loadData, which sets the loading state again before
        // the new request.
        stateView = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        // Called last, because the reply callbacks use both the adapter and stateView created
        // above.
        loadData();
    }

    private void loadData() {
        stateView.showLoading();
        // Passes an empty keyword, where the search screen sends the user's trimmed text.
        BillApi.queryHouseList("", new ResultCallback<PageResultBean<SendHouseBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<SendHouseBean>> bean) {
                // The content state is shown first. Then, inside it, either the list layout or the
                // no-data view is made visible. On an empty reply the adapter is left unchanged
                // and only the no-data view shows.
                stateView.showContent();
                PageResultBean<SendHouseBean> data = bean.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    mNoData.setVisibility(View.GONE);
                    mOkLayout.setVisibility(View.VISIBLE);
                    adapter.setHouses(data.getList());
                } else {
                    mNoData.setVisibility(View.VISIBLE);
                    mOkLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String msg, Object bean) {
                // The no-data view is hidden so it does not overlap the failed layout, which shows
                // the error code and message.
                mNoData.setVisibility(View.GONE);
                stateView.showFailedWithMessage(code, msg);
            }
        });
    }


    public static void start(Activity activity, String billingId,
                             String realName, int billType, int sourceType
    ) {
        Intent intent = new Intent(activity, SendBillActivity.class);
        intent.putExtra("billingId", billingId);
        intent.putExtra("realName", realName);
        intent.putExtra("billType", billType);
        intent.putExtra("sourceType", sourceType);
        activity.startActivity(intent);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the bill record screen is opened with type 2 and this
        // activity is finished. The back icon below does the same without calling super.
        BillingRecordInfoActivity.startWithType(activity, billingId,
                2);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_send);
        billingId = getIntent().getStringExtra("billingId");
        realName = getIntent().getStringExtra("realName");
        billType = getIntent().getIntExtra("billType", 0);
        sourceType = getIntent().getIntExtra("sourceType", 0);
        initView();
    }

    @OnClick({R.id.back, R.id.search_layout, R.id.send_to_friend})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                BillingRecordInfoActivity.startWithType(activity, billingId, 2);
                finish();
                break;
            case R.id.send_to_friend:
                // Sends with send type 2, no house id and empty strings for the other fields,
                // unlike the adapter's per-house send, which uses type 1 and a house id. A reply
                // with no data reports through onFailCode. Otherwise realName and the returned
                // send id go to ArtisanRequest.deleteArtisanItem. Errors are ignored.
                BillApi.sendBillToUserAudit(billingId, "", "",
                        2,
                        "","", new ResultCallback<SendWXBean>() {
                            @Override
                            public void onSuccess(ResultBean<SendWXBean> bean) {
                                SendWXBean data = bean.getData();
                                if (data == null) {
                                    onFailCode("00009999");
                                    return;
                                }
                                ArtisanRequest.deleteArtisanItem(realName, data.getSendId());
                            }

                            @Override
                            public void onError(String code, String msg, Object bean) {
                            }
                        });
                break;
            case R.id.search_layout:
                // Only billingId and the two types are passed on; realName stays on this screen.
                SearchBillAddressActivity.start(activity, billingId, billType, sourceType);
                break;
        }
    }
}
