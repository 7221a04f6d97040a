/*
 * Shows the paged list of comments for one target and lets the user post a new comment or reply to
 * one in the list. start packs the target id, name, permission flag and source type into the
 * Intent, and onCreate reads them back before initView builds the views, adapter, refresh listener
 * and LoadStatusHelper and starts the first load. loadData picks a list endpoint by fromType and
 * AppFlavor and feeds each page to the adapter, while the page index lives in stateView. The
 * bottom button and adapter reply taps set replyMode, which decides whether publishing calls
 * submitComment or submitReply. Both submit paths share the callback field, which clears the input
 * and reloads the list on success.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.user.adapter.AllEvaluateAdapter;
import com.soltatro.library.widget.KeyboardVisibilityHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.accountmobile.EvaluateApi;
import app.api.news.NewsApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class AllEvaluateActivity extends BaseAnalyticsActivity {

    private EditText editText;
    private TextView evaluateNameText;
    private TextView publishText;
    private RKAnimationButton submitButton;
    private AutoLinearLayout commentLayout;
    private GifImageView loadingImage;
    private SmartRefreshLayout refreshLayout;
    private AllEvaluateAdapter adapter;
    private TextView publishTv;
    /**
     * Id from the "id" extra; it is sent with every list, comment and reply request.
     */
    private String targetId;
    private String targetName;
    /**
     * Only the value 1 makes the bottom button bar visible; it is 0 when the extra is absent.
     */
    private int isCanEvaluate;
    /**
     * The value 1 sends loads and posts to the NewsApi endpoints and any other value to the
     * EvaluateApi ones; it is also passed to the adapter and is 0 when the extra is absent.
     */
    private int fromType;
    /**
     * Starts at 0, so the publish button does nothing until the bottom button sets 1 or a reply
     * tap sets 2.
     */
    private int replyMode;//1.评论 2.回复
    /**
     * Holds the position argument from onReplyClick; for values other than 1 or 2, submitReply
     * sends empty reply uid and interactive id.
     */
    private int replyPosition;//1.回复评论 2.回复回复
    /**
     * Stays set after a reply is sent and is only replaced by the next reply tap.
     */
    private AllEvaluateBean replyBean;//要回复的对象
    private LoadStatusHelper stateView;
    private View redImage;
    /**
     * Shared by submitComment and submitReply; on both failure and success it closes the loading
     * dialog and hides the input panel.
     */
    private final ResultCallback<Object> callback = new ResultCallback<Object>() {

        @Override
        public void onError(String code, String message, Object info) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, message);
            commentLayout.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(ResultBean<Object> bean) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, "发布成功");
            // The bar preview is reset and the typed text is cleared from editText.
            editText.setText("");
            submitButton.setText("发表评价吧…");
            submitButton.setTextColor(Color.parseColor("#CCCCCC"));
            // Posts two EventBus events built by EventFactory from fixed codes, for any
            // subscribers, before the list reloads.
            EventBus.getDefault().post(EventFactory.create(4392));
            EventBus.getDefault().post(EventFactory.create(4421));
            // Type 2 reloads as a refresh, so the adapter's data is replaced rather than appended.
            loadData(2);
            commentLayout.setVisibility(View.GONE);
        }
    };

    //提交评论
    private void submitComment() {
        // TextUtils.isEmpty only rejects a zero-length string, so whitespace-only text still
        // passes; the check runs before any dialog is shown.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.show(activity, "请输入评论");
            return;
        }
        LoadingDialog.show5(activity, R.string.submit);
        // For fromType 1 only flavors 1 and 5 send NewsApi.comment; other flavors just close the
        // dialog.
        if (fromType == 1) {//动态页面评论
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    NewsApi.comment(editText.getText().toString(), targetId, callback);
                    break;
                default:
                    LoadingDialog.dismiss();
                    break;
            }
        } else {
            // Other sources use insertInteractive, with flavor 2 going to a separate EvaluateApi
            // class.
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    EvaluateApi.insertInteractive(editText.getText().toString(), targetId, callback);
                    break;
                case 2:
                    app.api.misc.EvaluateApi.insertInteractive(editText.getText().toString(), targetId, callback);
                    break;
                default:
                    LoadingDialog.dismiss();
                    break;
            }
        }
    }

    //提交回复
    private void submitReply() {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.show(activity, "请输入评论");
            return;
        }
        // With no reply target selected the method returns after the text check, before the dialog
        // appears.
        if (replyBean == null) return;
        LoadingDialog.show5(activity, R.string.submit);
        String replyUid = "";//被回复的人的userId
        String interactiveId = "";//互动ID
        // Position 1 takes the bean's own uid and id; position 2 takes its replyUid and
        // interactiveId instead.
        if (replyPosition == 1) {//回复评论
            replyUid = replyBean.getUid();
            interactiveId = replyBean.getId();
        } else if (replyPosition == 2) {//回复回复
            replyUid = replyBean.getReplyUid();
            interactiveId = replyBean.getInteractiveId();
        }

        // Same flavor split as submitComment, except that flavor 2 is also served for fromType 1,
        // through app.news.NewsApi.
        if (fromType == 1) {//动态页面回复
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    NewsApi.replyComment(targetId, interactiveId, replyBean.getNickname(), replyUid, editText.getText().toString(), callback);
                    break;
                case 2:
                    app.news.NewsApi.replyComment(targetId, interactiveId, replyBean.getNickname(), replyUid, editText.getText().toString(), callback);
                    break;
                default:
                    LoadingDialog.dismiss();
                    break;
            }
        } else {
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    EvaluateApi.insertInteractiveReply(targetId, replyUid, interactiveId, editText.getText().toString(), callback);
                    break;
                case 2:
                    app.api.misc.EvaluateApi.insertInteractiveReply(targetId, replyUid, interactiveId, editText.getText().toString(), callback);
                    break;
                default:
                    LoadingDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * @param activity      上下文对象
     * @param targetId      评论对象的ID
     * @param targetName    要评论给谁
     * @param isCanEvaluate 控制评论按钮是否显示
     * @param fromType      来源类型
     */
    public static void start(Activity activity, String targetId, String targetName, int isCanEvaluate, int fromType) {
        // The extra keys here must match the ones onCreate reads back; missing int extras become 0
        // there.
        Intent intent = new Intent(activity, AllEvaluateActivity.class);
        intent.putExtra("id", targetId);
        intent.putExtra("name", targetName);
        intent.putExtra("fromType", fromType);
        intent.putExtra("isCanEvaluate", isCanEvaluate);
        activity.startActivity(intent);
    }

    /**
     * Must run after the Intent fields are set, since it passes fromType to the adapter and checks
     * isCanEvaluate before the first load.
     */
    private void initView() {
        publishTv = findViewById(R.id.publish_tv);
        editText = findViewById(R.id.edit);
        evaluateNameText = findViewById(R.id.evaluate_name);
        publishText = findViewById(R.id.publish);
        submitButton = findViewById(R.id.but);
        commentLayout = findViewById(R.id.comment_layout);
        LinearLayout butLayout = findViewById(R.id.but_layout);
        loadingImage = findViewById(R.id.gifImageView);
        AutoRecyclerView recyclerView = findViewById(R.id.autoRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        AutoLinearLayout loadingLayout = findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = findViewById(R.id.load_failed_layout);
        ImageView menu = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        menu.setVisibility(View.VISIBLE);
        menu.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);

        back.setImageResource(R.mipmap.icon_back_black);
        // A click only proceeds when Throttle.isFastClick() returns true; otherwise it is dropped.
        back.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        menu.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            NewsActivity.start(activity);
        });
        title.setText("全部评论");
        title.setVisibility(View.VISIBLE);
        (adapter = new AllEvaluateAdapter(activity) {
            @Override
            public void onLoadMore() {
                // The adapter's own load-more hook reloads with type 2, which replaces the list,
                // while the refresh layout's onLoadMore uses type 3, which appends.
                loadData(2);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onReplyClick(AllEvaluateBean bean, int position) {
                // Opens the input panel with the keyboard and switches replyMode to 2 so the
                // publish button calls submitReply.
                replyBean = bean;
                KeyboardUtils.showKeyboard(editText);
                commentLayout.setVisibility(View.VISIBLE);
                evaluateNameText.setText("正在回复\t" + bean.getNickname());
                replyMode = 2;
                replyPosition = position;
            }
        }).setFromType(fromType);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Setting the change duration to zero removes the change animation when rows are rebound;
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);
        recyclerView.setAdapter(adapter);
        loadingImage.setImageResource(R.mipmap.loading1);
        // Load more stays off until a non-empty page arrives, which enables it in loadData's
        // onSuccess.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // The header swaps loadingImage to the animated image when pulling starts and back to
            // the static one when it finishes.
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                loadingImage.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int pullDistance, int refreshDist) {
                loadingImage.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(3);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }
        });
        // The bar is hidden by default, and only isCanEvaluate equal to 1 shows it.
        butLayout.setVisibility(View.GONE);
        if (isCanEvaluate == 1) {//有权进行评论
            butLayout.setVisibility(View.VISIBLE);
        }
        bindListeners();
        // stateView switches between the loading, failed and list views and keeps the page index
        // that loadData reads, so it must exist before the first loadData call; retry reloads with
        // type 1.
        stateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, recyclerView) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    @SuppressLint("SetTextI18n")
    private void bindListeners() {
        // Hiding the keyboard also hides the input panel; in comment mode the bottom button then
        // shows the draft text in dark grey, or the placeholder in light grey when the draft is
        // empty.
        KeyboardVisibilityHelper keyboardVisibilityHelper = new KeyboardVisibilityHelper(findViewById(R.id.main_layout));
        keyboardVisibilityHelper.setKeyboardListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                commentLayout.setVisibility(View.GONE);
                if (replyMode == 1) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        submitButton.setText("发表评价吧…");
                        submitButton.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        submitButton.setText(editText.getText().toString());
                        submitButton.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

            @Override
            public void onKeyboardShown(int heightPx) {

            }
        });
        // Opens the panel for a new comment addressed to targetName and sets replyMode to 1.
        submitButton.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            KeyboardUtils.showKeyboard(editText);
            commentLayout.setVisibility(View.VISIBLE);
            evaluateNameText.setText("评论给\t" + targetName);
            replyMode = 1;
        });
        publishText.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            if (replyMode == 1) {//发表评论
                submitComment();
            } else if (replyMode == 2) {//回复评论
                submitReply();
            }
        });
        // publishTv always submits a comment, whatever replyMode holds.
        publishTv.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            submitComment();
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadData(final int loadType) {
        // loadType 1 is the first load or a retry and shows the full-page loading view, 2 is a
        // refresh that replaces the data, and 3 is load more that appends.
        if (loadType == 1) {
            stateView.showLoading();
        }
        ResultCallback<PageResultBean<AllEvaluateBean>> pageCallback = new ResultCallback<PageResultBean<AllEvaluateBean>>() {
            @Override
            public void onError(String code, String message, Object info) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed refresh shows the failed page only for code 00009999, and a failed load
                // more steps the page index back so the next attempt asks for the same page again.
                if (loadType == 1 || (loadType == 2 && code.equals("00009999"))) {//刷新数据页显示错误信息
                    stateView.showFailedWithMessage(code, message);
                } else if (loadType == 3) {//底部加载的错误信息显示
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.show(activity, message);
                    }
                    stateView.decrementPageIndex();//加载错误页码处理
                }
                // Load more is turned off for 00009999, the code onSuccess passes for an empty
                // page, and turned back on for any other error.
                refreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<AllEvaluateBean>> bean) {
                PageResultBean<AllEvaluateBean> data = bean.getData();
                // A null body or an empty list is not shown as content; it goes to onFailCode with
                // 00009999 and the rest of this method is skipped.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("00009999");
                    return;
                }
                // Only a refresh resets the page index, and only once a non-empty page has come
                // back.
                if (loadType == 2) {
                    stateView.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                stateView.showContent();
                if (loadType == 3) {
                    adapter.appendData(data.getList());
                } else {
                    adapter.setData(data.getList());
                }
                refreshLayout.setEnableLoadMore(true);
            }
        };
        // Every endpoint takes its page number from stateView.updatePageIndex(loadType); for
        // flavors other than 1, 5 and 2 no request is sent.
        if (fromType == 1) {//动态页面
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    NewsApi.getNewsCommentReplyDetailsPage(targetId, stateView.updatePageIndex(loadType), pageCallback);
                    break;
                case 2:
                    app.news.NewsApi.getNewsCommentReplyDetails(targetId, stateView.updatePageIndex(loadType), pageCallback);
                    break;
                default:
                    break;
            }
        } else {
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    EvaluateApi.getInteractiveList(targetId, stateView.updatePageIndex(loadType), pageCallback);
                    break;
                case 2:
                    app.api.misc.EvaluateApi.getInteractiveList(targetId, stateView.updatePageIndex(loadType), pageCallback);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluate);
        // The extras are read before initView, which depends on fromType and isCanEvaluate.
        targetId = getIntent().getStringExtra("id");
        targetName = getIntent().getStringExtra("name");
        fromType = getIntent().getIntExtra("fromType", 0);
        isCanEvaluate = getIntent().getIntExtra("isCanEvaluate", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds redImage to BadgeManager each time the page resumes.
        BadgeManager.bindBadgeView(redImage);
    }
}
