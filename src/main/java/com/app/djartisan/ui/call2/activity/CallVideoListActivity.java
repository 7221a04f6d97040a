/*
 * Shows a two-column grid of videos that the caller passes in, with no network request. start
 * encodes the list as JSON with Gson into the "videoList" extra and the title into "name".
 * onCreate decodes both before initView builds the adapter and LoadStatusHelper and renders.
 * Retrying re-renders the same in-memory list.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.adapter.VideoListAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call2.CallVideoBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.List;

/**
 * 视频列表
 */
@SuppressLint("NonConstantResourceId")
public class CallVideoListActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;

    /**
     * Decoded from JSON in onCreate. refreshVideoList shows the failure view when it is empty.
     */
    private List<CallVideoBean> videoList;
    private String title;

    private VideoListAdapter videoAdapter;

    private LoadStatusHelper stateLoader;

    /**
     * An empty list shows the failure view with the fixed code "00009999"; otherwise the content
     * view is shown and the adapter gets the list.
     */
    private void refreshVideoList() {
        if (CollectionUtils.isEmpty(videoList)) {
            stateLoader.showFailed("00009999");
        } else {
            stateLoader.showContent();
            videoAdapter.setVideos(videoList);
        }
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_popup_left_close);
        // Falls back to a default tutorial title when the "name" extra is empty or absent.
        mTitle.setText(TextUtils.isEmpty(title) ? "需求收集教程" : title);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setVisibility(View.VISIBLE);

        videoAdapter = new VideoListAdapter(activity);
        mDataList.setLayoutManager(new GridLayoutManager(activity, 2));
        mDataList.setAdapter(videoAdapter);
        // Retry only calls refreshVideoList again on the same list, so an empty list always
        // returns to the failure view.
        stateLoader = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mDataList) {
            @Override
            protected void onRetry() {
                refreshVideoList();
            }
        };
        // First render; it must follow the adapter and stateLoader setup above because it uses
        // both.
        refreshVideoList();
    }

    public static void start(Activity activity, String title, List<CallVideoBean> videoList) {
        Intent intent = new Intent(activity, CallVideoListActivity.class);
        intent.putExtra("name", title);
        // The list travels as a JSON string. The TypeToken in onCreate must stay
        // List<CallVideoBean> to decode it.
        Gson gson = new Gson();
        String jsonData = gson.toJson(videoList);
        intent.putExtra("videoList", jsonData);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_video_list);
        Gson gson = new Gson();
        // Decoding must happen before initView, which renders videoList and title right away.
        videoList = gson.fromJson(getIntent().getStringExtra("videoList"),
                new TypeToken<List<CallVideoBean>>() {
                }.getType());
        title = getIntent().getStringExtra("name");
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        // A throttled click on the back view closes the page.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
