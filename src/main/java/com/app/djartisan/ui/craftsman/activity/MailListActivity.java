/*
 * Shows the contact list for one house. onCreate reads houseId from the intent and then calls
 * initView. initView sets the header, attaches a MailListAdapter to the list through
 * RecyclerViewUtils, and creates a LoadStatusHelper that switches between the loading, failed and
 * data views before starting the first load. loadMailList requests the list from HouseMemoApi and
 * hands the items to the adapter, and a retry simply repeats the same request.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import app.network.callback.ResultCallback;
import app.network.house.memo.HouseMemoApi;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;
import com.app.djartisan.adapter4.MailListAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

@SuppressLint("NonConstantResourceId")
public class MailListActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.data_layout)
    AutoLinearLayout mDataLayout;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    private LoadStatusHelper loadingHelper;

    /**
     * Read from the intent in onCreate before initView, because the first load uses it straight
     * away.
     */
    private String houseId;
    private MailListAdapter adapter;
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("通讯录");
        mTitle.setVisibility(View.VISIBLE);
        adapter = new MailListAdapter(activity);
        RecyclerViewUtils.setLinearLayout(mDataList, adapter,true);
        // Like the first load, onRetry calls loadMailList, so each retry re-requests the list for
        // the same houseId.
        loadingHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mDataLayout) {
            @Override
            protected void onRetry() {
                loadMailList();
            }
        };
        // Called only after the adapter and helper exist, because the callbacks use both of them.
        loadMailList();
    }

    private void loadMailList(){
        loadingHelper.showLoading();
        HouseMemoApi.getMailList(houseId, new ResultCallback<PageResultBean<MailListBean>>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object data) {
                    loadingHelper.showFailedWithMessage(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<MailListBean>> resultBean) {
                PageResultBean<MailListBean> data = resultBean.getData();
                // A missing page or an empty list is not shown as content; it goes through
                // onFailCode with a fixed code, just as a response with no data does.
                if(data==null|| CollectionUtils.isEmpty(data.getList())){
                    onFailCode("00009999");
                }else{
                    loadingHelper.showContent();
                    adapter.setMailList(data.getList());
                }

            }
        });
    }

    /**
     * The houseId extra set here is the only input the screen reads from its intent.
     */
    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, MailListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maillist);
        houseId = getIntent().getStringExtra("houseId");
        initView();
    }



    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Taps arriving too close together fail tryAcquire and do nothing.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if(view.getId()==R.id.back){
            onBackPressed();
        }
    }
}
