/*
 * Shows one post, identified by the "newsId" intent extra, with its author, content, node list,
 * thumbs-up and comment counts, and a paged list of evaluations under it. onCreate registers a
 * message listener and calls initView, which sets up the views, adapters, refresh layout, comment
 * input and load-state helper, then starts loadData(1). loadData sends the detail request and
 * calls loadEvaluations. Mode 1 is the first load with a loading screen, mode 2 a refresh, and
 * mode 3 a load-more that fetches only the next evaluation page. AppFlavor.getType() picks the API
 * class: types 1 and 5 use one NewsApi, type 2 uses app.news.NewsApi. replyMode, replyPosition and
 * replyTarget carry the comment-or-reply choice from the input listeners to the publish methods.
 */
package com.soltatro.library.ui.message.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.network.bean.news.DynamicListBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.module.waterdiagram.adapter.NewsNodeAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.user.activity.AllEvaluateActivity;
import com.soltatro.library.ui.user.adapter.EvaluateAdapter;
import com.soltatro.library.widget.KeyboardVisibilityHelper;
import com.soltatro.library.widget.manager.FullyLinearLayoutManager;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.dialog.LoadingDialog;
import app.api.news.NewsApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.startup.ListenerRegistry;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.KeyboardUtils;
import app.util2.SptButtons;
import app.util2.Throttle;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseAnalyticsActivity {
    private NewsNodeAdapter newsNodeAdapter;
    private EvaluateAdapter evaluateAdapter;

    private AutoLinearLayout workerLayout;
    private RKAnimationImageView avatarImage;
    private TextView nameView;
    private RKAnimationButton workTypeButton;
    private TextView addressView;
    private TextView thumbsUpCountView;
    private TextView commentCountView;
    private AutoLinearLayout interactiveLayout;
    private TextView publishTextView;
    private AutoLinearLayout thumbsUpLayout;
    private ImageView thumbsUpIcon;
    private AutoLinearLayout commentEntryLayout;
    private RKAnimationLinearLayout addressLayout;
    private TextView timeAgoView;
    private ExpandableTextView descriptionView;
    private AutoRecyclerView newsNodeRecyclerView;
    private String newsId;
    private DynamicListBean dynamicDetail;
    private SmartRefreshLayout refreshLayout;
    private GifImageView loadingGif;
    private AutoLinearLayout commentInputLayout;
    private RKAnimationButton sendButton;
    private EditText commentEditText;
    private TextView evaluateNameView;
    private TextView publishView;
    // 1: comment on the dynamic, 2: reply to an evaluation
    private int replyMode;
    /**
     * Set from the adapter's onReplyClick position. publishReply uses 1 to reply with the
     * evaluation's own uid and id, and 2 to use its replyUid and interactiveId. Any other value
     * sends empty strings for both.
     */
    private int replyPosition;
    private AutoLinearLayout okLayout;
    private LoadStatusHelper stateLayout;
    private View redDotView;
    /**
     * Registered in onCreate and removed in onDestroy. A message whose what is 4421 reloads the
     * detail and the first evaluation page as a refresh (mode 2), with no loading screen.
     */
    private final UnreadMessageCounter.MessageListener newsListener = message -> {
        if (message.what == 4421) {
            loadData(2);
        }
    };
    /**
     * Shared by publishComment and publishReply. On error the typed text is kept and only the
     * panel closes. On success the send button goes back to its grey placeholder, the input is
     * cleared, event 4392 is posted on EventBus, and the evaluations are refreshed from the first
     * page.
     */
    private final ResultCallback<Object> commentCallback = new ResultCallback<Object>() {
        @Override
        public void onError(String code, String message, Object extra) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, message);
            commentInputLayout.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(ResultBean<Object> bean) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, "发布成功");
            sendButton.setText("发表评价吧…");
            sendButton.setTextColor(Color.parseColor("#CCCCCC"));
            commentEditText.setText("");
            EventBus.getDefault().post(EventFactory.create(4392));
            loadEvaluations(2);
            commentInputLayout.setVisibility(View.GONE);
        }
    };

    @SuppressLint("SetTextI18n")
    private void initCommentInput() {
        // Closing the soft keyboard on main_layout also closes the input panel. In comment mode
        // (1), the send button then mirrors the draft: an empty draft restores the grey
        // placeholder, and a non-empty one shows the draft text in dark grey. Reply mode leaves
        // the button unchanged.
        KeyboardVisibilityHelper keyboardVisibilityHelper = new KeyboardVisibilityHelper(findViewById(R.id.main_layout));
        keyboardVisibilityHelper.setKeyboardListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                commentInputLayout.setVisibility(View.GONE);
                if (replyMode == 1) {
                    if (TextUtils.isEmpty(commentEditText.getText().toString())) {
                        sendButton.setText("发表评价吧…");
                        sendButton.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        sendButton.setText(commentEditText.getText().toString());
                        sendButton.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

        });
        // Opens the panel in comment mode and labels the target with replyTargetName, which
        // showDetail sets from the author's real name.
        sendButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            KeyboardUtils.showKeyboard(commentEditText);
            commentInputLayout.setVisibility(View.VISIBLE);
            evaluateNameView.setText("评论给\t" + replyTargetName);
            replyMode = 1;
        });
        // Sends according to the current replyMode. The initial value 0 matches neither branch, so
        // nothing is sent.
        publishView.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (replyMode == 1) {
                publishComment();
            } else if (replyMode == 2) {
                publishReply();
            }
        });
        // Always publishes a comment on the post, whatever replyMode holds.
        publishTextView.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            publishComment();
        });
    }

    /**
     * Precondition: dynamicDetail is non-null. This holds because showDetail, which needs it, is
     * the only place the thumbs-up click listener is attached. The server result decides the new
     * state rather than the current local flag.
     */
    private void toggleThumbsUp() {
        LoadingDialog.show5(activity, R.string.submit);
        ResultCallback<ReturnInt> callback = new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String code, String message, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> bean) {
                LoadingDialog.dismiss();
                ReturnInt returnInt = bean.getData();
                if (returnInt == null) {
                    // A null payload is reported through onFailCode with the same code this file
                    // uses for empty results.
                    onFailCode("00009999");
                    return;
                }
                // A returned value of 1 means the post is now liked. For example, a count of 5
                // becomes 6 with flag 1; any other value makes it 4 with flag 0. showDetail then
                // redraws the icon and the count.
                if (returnInt.getValue() == 1) {
                    dynamicDetail.setThumbsUpNum(dynamicDetail.getThumbsUpNum() + 1);
                    dynamicDetail.setIsThumbsUp(1);
                } else {
                    dynamicDetail.setThumbsUpNum(dynamicDetail.getThumbsUpNum() - 1);
                    dynamicDetail.setIsThumbsUp(0);
                }
                showDetail();
            }
        };
        // Types 1 and 5 share one API, and type 2 uses app.news.NewsApi.
        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                NewsApi.thumpsUp(newsId, callback);
                break;
            case 2:
                app.news.NewsApi.thumbUp(newsId, callback);
                break;
        }
    }

    /**
     * Filled by showDetail and read when the comment panel is opened from the send button.
     */
    private String replyTargetName;

    @SuppressLint("SetTextI18n")
    private void loadEvaluations(int mode) {
        if (mode == 1) {
            stateLayout.showLoading();
        }
        ResultCallback<PageResultBean<AllEvaluateBean>> evaluateCallback = new ResultCallback<PageResultBean<AllEvaluateBean>>() {
            @Override
            public void onError(String code, String message, Object extra) {
                // Every branch ends the refresh animation. Only a failed load-more (mode 3) shows
                // the message and steps the page index back, so the next load-more asks for the
                // same page again.
                if (mode == 1 || mode == 2 && code.equals("00009999")) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefresh();
                    if (mode == 3) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.show(activity, message);
                        }
                        stateLayout.decrementPageIndex();
                    }
                }
                refreshLayout.finishLoadMore();
                // onSuccess reports an empty page with code 00009999, so that code turns load-more
                // off. Any other error leaves it on so the user can try again.
                refreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<AllEvaluateBean>> bean) {
                PageResultBean<AllEvaluateBean> someBeans = bean.getData();
                if (someBeans == null || CollectionUtils.isEmpty(someBeans.getList())) {
                    onFailCode("00009999");
                    return;
                }
                // A successful refresh resets the page index, because the list is replaced from
                // the first page.
                if (mode == 2) {
                    stateLayout.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Load-more appends to the list; first load and refresh replace it.
                if (mode == 3) {
                    evaluateAdapter.addData(someBeans.getList());
                } else {
                    evaluateAdapter.setData(someBeans.getList());
                }
                // Load-more is enabled only after a non-empty page; initView starts it switched
                // off.
                refreshLayout.setEnableLoadMore(true);
            }
        };
        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                NewsApi.getNewsCommentReplyDetailsPage(newsId, stateLayout.updatePageIndex(mode), evaluateCallback);
                break;
            case 2:
                app.news.NewsApi.getNewsCommentReplyDetails(newsId, stateLayout.updatePageIndex(mode), evaluateCallback);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadData(int mode) {
        if (mode == 1) {
            stateLayout.showLoading();
        }
        loadEvaluations(mode);
        if (mode == 3) {
            return;
        }
        ResultCallback<DynamicListBean> detailCallback = new ResultCallback<DynamicListBean>() {
            @Override
            public void onError(String code, String message, Object extra) {
                // A detail failure replaces the whole page with the failed view, whatever the
                // mode.
                stateLayout.showFailedWithMessage(code, message);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(ResultBean<DynamicListBean> bean) {
                DynamicListBean dynamicListBean = bean.getData();
                if (dynamicListBean == null) {
                    onFailCode("00009999");
                    return;
                }
                // Only the detail request switches stateLayout to its content view. A successful
                // evaluation page alone does not end the loading screen on the first load.
                stateLayout.showContent();
                refreshLayout.finishRefresh();

                // Stored before showDetail because showDetail and the thumbs-up, comment and
                // address handlers all read this field.
                dynamicDetail = dynamicListBean;
                showDetail();

            }
        };
        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                NewsApi.queryNewsDetails(newsId, detailCallback);
                break;
            case 2:
                app.news.NewsApi.queryNewsDetails(newsId, detailCallback);
                break;
        }
    }

    /**
     * Empty input only shows a toast. Only flavor types 1 and 5 send a comment; for other types
     * nothing is sent and no dialog is shown.
     */
    private void publishComment() {
        if (TextUtils.isEmpty(commentEditText.getText().toString())) {
            ToastUtil.show(activity, "请输入评论");
            return;
        }

        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                LoadingDialog.show5(activity, R.string.submit);
                NewsApi.comment(commentEditText.getText().toString(), newsId, commentCallback);
                break;
        }
    }

    /**
     * The evaluation picked by onReplyClick. publishReply does nothing while it is null.
     */
    private AllEvaluateBean replyTarget;

    private void publishReply() {
        if (TextUtils.isEmpty(commentEditText.getText().toString())) {
            ToastUtil.show(activity, "请输入评论");
            return;
        }
        if (replyTarget == null) {
            return;
        }
        LoadingDialog.show5(activity, R.string.submit);
        // Both ids default to empty strings when replyPosition is neither 1 nor 2.
        String replyUid = "";
        String interactiveId = "";
        if (replyPosition == 1) {
            replyUid = replyTarget.getUid();
            interactiveId = replyTarget.getId();
        } else if (replyPosition == 2) {
            replyUid = replyTarget.getReplyUid();
            interactiveId = replyTarget.getInteractiveId();
        }
        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                NewsApi.replyComment(newsId, interactiveId, replyTarget.getNickname(), replyUid, commentEditText.getText().toString(), commentCallback);
                break;
            case 2:
                app.news.NewsApi.replyComment(newsId, interactiveId, replyTarget.getNickname(), replyUid, commentEditText.getText().toString(), commentCallback);
                break;
            // No request is sent for other flavor types, so the dialog opened above is dismissed
            // here.
            default:
                LoadingDialog.dismiss();
                break;
        }
    }

    /**
     * Binds every view from dynamicDetail. The interactive bar shows only when getIsInteravtive()
     * is 1, and the thumbs icon uses the normal image only when getIsThumbsUp() is 0. Content is
     * set only when non-empty, so an empty value leaves the previous text in place. The node list
     * is hidden when it is empty.
     */
    private void showDetail() {
        replyTargetName = dynamicDetail.getRealName();
        if (dynamicDetail.getIsInteravtive() == 1) {
            interactiveLayout.setVisibility(View.VISIBLE);
        } else {
            interactiveLayout.setVisibility(View.GONE);
        }


        ImageLoadUtil.loadImageWithPlaceholder(avatarImage, dynamicDetail.getAvatarUrl(), R.mipmap.mine_icon_weidengl);
        SptButtons.bind(workTypeButton, dynamicDetail.getSpt());

        if (dynamicDetail.getIsThumbsUp() == 0) {
            thumbsUpIcon.setImageResource(R.mipmap.house_icon_zan_normal);
        } else {
            thumbsUpIcon.setImageResource(R.mipmap.house_icon_zan_normal2);
        }

        if (!TextUtils.isEmpty(dynamicDetail.getContent())) {
            descriptionView.setContent(dynamicDetail.getContent());
        }


        nameView.setText(dynamicDetail.getRealName());
        timeAgoView.setText(dynamicDetail.getTimeStr());
        thumbsUpCountView.setText(String.valueOf(dynamicDetail.getThumbsUpNum()));
        commentCountView.setText(String.valueOf(dynamicDetail.getCommentNum()));
        if (CollectionUtils.isEmpty(dynamicDetail.getNewsNodeInfoDtoList())) {
            newsNodeRecyclerView.setVisibility(View.GONE);
        } else {
            newsNodeRecyclerView.setVisibility(View.VISIBLE);
            newsNodeAdapter.setData(dynamicDetail.getNewsNodeInfoDtoList());
        }

        // Click handlers are attached here and not in initView, so they exist only after a detail
        // load has succeeded. Each call of showDetail replaces them.
        thumbsUpLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            toggleThumbsUp();
        });
        commentEntryLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Passes the post id, author name and interactive flag, plus a fixed 1, to the full
            // evaluation screen.
            AllEvaluateActivity.start(activity, dynamicDetail.getId(), dynamicDetail.getRealName(), dynamicDetail.getIsInteravtive(), 1);
        });
        addressLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The address click does something only for flavor types 1 and 5, and the worker click
            // below only for type 1.
            switch (AppFlavor.getType()) {
                case 1:
                case 5:
                    BaseApplication.getInstance().showExperiencePrompt2(activity, dynamicDetail.getHouseId());
                    break;
            }

        });
        addressView.setText(dynamicDetail.getAddress());
        workerLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            switch (AppFlavor.getType()) {
                case 1:
                    BaseApplication.getInstance().showExperiencePrompt41(activity, dynamicDetail.getArtisanUid());
                    break;
            }
        });
    }

    /**
     * The "newsId" extra put here is what onCreate reads.
     */
    public static void start(Activity activity, String newsId) {
        Intent intent = new Intent(activity, DynamicDetailActivity.class);
        intent.putExtra("newsId", newsId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        // Registered before the id is read and the views are set up, and paired with
        // removeListener in onDestroy.
        ListenerRegistry.getInstance().addListener(newsListener);
        newsId = getIntent().getStringExtra("newsId");
        initView();
    }

    /**
     * Order matters here: stateLayout must exist before loadData(1) at the end, because loadData
     * calls showLoading and updatePageIndex on it.
     */
    private void initView() {

        interactiveLayout = findViewById(R.id.but_layout);
        publishTextView = findViewById(R.id.publish_tv);
        workerLayout = findViewById(R.id.worker_layout);
        newsNodeRecyclerView = findViewById(R.id.item_arv);
        avatarImage = findViewById(R.id.image);        /////头像
        nameView = findViewById(R.id.name);        //名字
        workTypeButton = findViewById(R.id.woke_type);    ////角色
        timeAgoView = findViewById(R.id.time_ago);        ///////时间距今
        descriptionView = findViewById(R.id.miaoXu);     ///////描述
        addressLayout = findViewById(R.id.address_layout);      /////// 地址
        addressView = findViewById(R.id.address);

        thumbsUpCountView = findViewById(R.id.num01);    //点赞数
        commentCountView = findViewById(R.id.num02);    ////  评价数
        thumbsUpLayout = findViewById(R.id.click_good_layout);   ///点赞点击事件
        thumbsUpIcon = findViewById(R.id.click_goods_icon);  //点赞
        commentEntryLayout = findViewById(R.id.click_comment_layout);////  点击进入评论页面

        okLayout = findViewById(R.id.ok_layout);

        commentEditText = findViewById(R.id.edit);
        evaluateNameView = findViewById(R.id.evaluate_name);
        publishView = findViewById(R.id.publish);
        sendButton = findViewById(R.id.but);
        commentInputLayout = findViewById(R.id.comment_layout);
        loadingGif = findViewById(R.id.gifImageView);
        RecyclerView recyclerView = findViewById(R.id.autoRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);

        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        AutoLinearLayout loadingLayout = findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = findViewById(R.id.load_failed_layout);

        ImageView rightIcon = findViewById(R.id.menu01);
        redDotView = findViewById(R.id.red_image);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        backView.setImageResource(R.mipmap.icon_back_black);
        backView.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        rightIcon.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });
        titleView.setText("动态详情");
        titleView.setVisibility(View.VISIBLE);


        // With nested scrolling off, this list scrolls together with the outer page instead of on
        // its own.
        newsNodeRecyclerView.setNestedScrollingEnabled(false);
        // A zero change duration stops the default item animator's cross-fade when items are
        // rebound.
        Objects.requireNonNull(newsNodeRecyclerView.getItemAnimator()).setChangeDuration(0L);
        newsNodeRecyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));
        newsNodeAdapter = new NewsNodeAdapter(activity);
        newsNodeRecyclerView.setAdapter(newsNodeAdapter);


        // onReload refreshes the evaluations from the first page. onReplyClick switches the input
        // to reply mode (2) and records the evaluation and its position for publishReply.
        evaluateAdapter = new EvaluateAdapter(activity) {
            @Override
            public void onReload() {
                loadEvaluations(2);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onReplyClick(AllEvaluateBean allEvaluateBean, int position) {
                replyTarget = allEvaluateBean;
                KeyboardUtils.showKeyboard(commentEditText);
                commentInputLayout.setVisibility(View.VISIBLE);
                evaluateNameView.setText("正在回复\t" + allEvaluateBean.getNickname());
                replyMode = 2;
                replyPosition = position;
            }
        };
        evaluateAdapter.setType(1);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);
        recyclerView.setAdapter(evaluateAdapter);
        // The static loading1 image is shown at rest, and the animated loading image only while
        // the refresh header animates.
        loadingGif.setImageResource(R.mipmap.loading1);
        // Stays off until a loaded evaluation page turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the detail and the first page; load-more below fetches
                // only further evaluation pages.
                loadData(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(3);
            }
        });
        initCommentInput();
        // Covers the loading, failed and content (okLayout) views. Retry repeats the full first
        // load, with the loading screen.
        stateLayout = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenerRegistry.getInstance().removeListener(newsListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the red dot to BadgeManager on each resume, so it updates after returning from
        // other screens such as NewsActivity.
        BadgeManager.bindBadgeView(redDotView);
    }
}
