/*
 * Plays a single video full screen as soon as it opens. Depending on how it was launched, it
 * offers a menu button that either opens the quiz or deletes the video. Three static entry points
 * fix the mode: 0 for plain, 1 for practice with paper and material ids, and 2 with a question id.
 * All three go through launch, which packs the extras that onCreate reads back before initView
 * builds the screen. Deletion needs a confirmation from a bottom menu, then a server call. On
 * success it posts events and closes. onDestroy releases the players.
 */
package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.BottomMenuDialog;
import com.photolibrary.video.player.PlayerManager;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.api.exam.ExamPaperApi;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class SkillVideoActivity extends BaseAnalyticsActivity {

    @BindView(R.id.statue_bar)
    View mStatueBar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu_but)
    RKAnimationButton mMenuBut;
    @BindView(R.id.video)
    VideoPlayer mVideo;

    // 0 不显示菜单按钮 ； 1 显示“去答题” ； 2 显示“删除视频”
    private int fromType;

    /**
     * These come straight from the launch extras. title fills the top bar, while videoTitle,
     * describe and videoUrl go to the player.
     */
    private String title;
    private String videoTitle;
    private String describe;
    private String videoUrl;

    /**
     * Only the practice launch supplies paperId and materialId, which are handed on to the quiz.
     * Only the question launch supplies questionId, which is used for deletion. The other launches
     * pass null for the ids they do not use.
     */
    private Long paperId;
    private Long materialId;
    private Long questionId;

    @Override
    protected boolean isSliderEnabled() {
        return false;
    }

    private void initView() {
        // Gives the spacer view the status bar's height, so the title row sits below the status
        // bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mStatueBar.setLayoutParams(linearParams);

        mTitle.setText(title);

        // The button's text and visibility follow fromType. The same value decides what a tap on
        // the button does in onViewClicked.
        if (fromType == 1) {
            mMenuBut.setVisibility(View.VISIBLE);
            mMenuBut.setText("去答题");
        } else if (fromType == 2) {
            mMenuBut.setVisibility(View.VISIBLE);
            mMenuBut.setText("删除视频");
        } else {
            mMenuBut.setVisibility(View.GONE);
        }

        // Passes the player its URL and texts, then triggers its start button so playback starts
        // without a tap.
        mVideo.setUp(videoUrl, 2, videoTitle, describe);
        mVideo.startButton.performClick();
    }

    private void deleteVideo() {
        LoadingDialog.show(activity, R.string.submit);
        // Sends questionId to the server. A failure shows the server message in a plain alert and
        // keeps the screen open.
        ExamPaperApi.deleteVideo(questionId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                new AlertDialogBuilder(activity)
                        .setTitle(getString(R.string.prompt_message))
                        .setMessage(msg)
                        .show();
            }

            @Override
            public void onSuccess(ResultBean<Object> objectResultBean) {
                LoadingDialog.dismiss();
                // The first event uses the same code the quiz screen posts when a quiz is
                // finished. The second event follows, and then the screen closes.
                EventBus.getDefault().post(EventFactory.createEvent(92356));
                EventBus.getDefault().post(EventFactory.createEvent(12022));
                onBackPressed();
            }
        });
    }

    /**
     * Mode 2: shows the delete button. Only questionId is set among the ids.
     */
    public static void startWithQuestion(Activity activity, String title, String videoTitle, String describe, String videoUrl, Long questionId) {
        launch(activity, 2, title, videoTitle, describe, videoUrl, null, null, questionId);
    }

    /**
     * Mode 0: no menu button, and no ids.
     */
    public static void startSimple(Activity activity, String title, String videoTitle, String describe, String videoUrl) {
        launch(activity, 0, title, videoTitle, describe, videoUrl, null, null, null);
    }

    /**
     * Mode 1: shows the quiz button and carries the two ids that the quiz launch needs.
     */
    public static void startPractice(Activity activity, String title, String videoTitle, String describe, String videoUrl, Long paperId, Long materialId) {
        launch(activity, 1, title, videoTitle, describe, videoUrl, paperId, materialId, null);
    }

    /**
     * Packs the extras under the same keys that onCreate reads.
     */
    private static void launch(Activity activity, int fromType, String title, String videoTitle, String describe, String videoUrl, Long paperId, Long materialId, Long questionId) {
        Intent intent = new Intent(activity, SkillVideoActivity.class);

        intent.putExtra("fromType", fromType);
        intent.putExtra("title", title);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("paperId", paperId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("questionId", questionId);

        activity.startActivity(intent);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_video);

        // A missing fromType reads as 0, which hides the menu button.
        fromType = getIntent().getIntExtra("fromType", 0);
        title = getIntent().getStringExtra("title");
        videoTitle = getIntent().getStringExtra("videoTitle");
        describe = getIntent().getStringExtra("describe");
        videoUrl = getIntent().getStringExtra("videoUrl");
        paperId = getIntent().getLongExtra("paperId", 0L);
        materialId = getIntent().getLongExtra("materialId", 0L);
        questionId = getIntent().getLongExtra("questionId", 0L);

        initView();
    }

    /**
     * Releases every player managed by PlayerManager so playback does not continue after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerManager.releaseAll();
    }

    @OnClick({R.id.back, R.id.menu_but})
    public void onViewClicked(View view) {
        // When Throttle.tryAcquire returns false, the tap is ignored.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu_but:
                // Practice mode opens the quiz for the same paper and material, then closes this
                // screen through onBackPressed.
                if (fromType == 1) {
                    SkillQuestionsActivity.start(activity, paperId, materialId);
                    onBackPressed();
                } else if (fromType == 2) {
                    List<Message> mForms = new ArrayList<>();
                    mForms.add(EventFactory.createMessage(1, "确认删除当前视频"));
                    // Builds a one-item confirmation sheet. Tapping its only item runs
                    // deleteVideo, and the index is not checked.
                    new BottomMenuDialog<Message>(activity, "", mForms, Color.parseColor("#f53b3b"), Color.parseColor("#007aff")) {
                        @Override
                        protected String getItemText(Message form) {
                            // The label is read from the Message's obj and cast to String.
                            return (String) form.obj;
                        }

                        @Override
                        protected void onItemClick(Message form, int index) {
                            deleteVideo();
                        }
                    }.show();
                }
                break;
        }
    }

}
