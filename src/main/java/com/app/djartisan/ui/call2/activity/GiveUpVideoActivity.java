/*
 * Plays a study video that must finish before the give-up path opens. The view model loads the
 * video, and the observer sets up the player and then either asks whether to resume or starts
 * playing. The seek bar's progress is saved to VideoCache under the video URL, while user touch on
 * the player and the seek bar is disabled. On completion, videoFinished is set and GiveUpCache
 * records the give-up. Only after that does the give-up button open CancelReasonActivity with both
 * order ids. Pull-to-refresh reloads through the view model, and the same observer handles the
 * result.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.app.djartisan.R;
import com.app.djartisan.cache.GiveUpCache;
import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.call.service.StudyVideoViewModel;
import com.app.djartisan.databinding.ActivityGiveupVideoBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.videoplayer.JzLook;
import com.photolibrary.video.player.MediaManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import app.base.page.ViewModelActivity;
import lib.common.app.util.StatusBarUtil;
import app.util2.Throttle;
import com.app.djartisan.dialog3.ConfirmDialog;

public class GiveUpVideoActivity extends ViewModelActivity<StudyVideoViewModel, ActivityGiveupVideoBinding> {
    /**
     * Key for saved progress in VideoCache and JZUtils. It stays empty until the observer sets it
     * from the loaded video.
     */
    String videoUrl = "";
    private Long grabOrderId;
    private String callOrderId;

    @Override
    public ActivityGiveupVideoBinding createBinding() {
        return ActivityGiveupVideoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean useSharedViewModel() {
        return false;
    }

    /**
     * The extra keys must match the ones initView reads.
     */
    public static void start(Activity activity, Long grabOrderId, String callOrderId) {
        Intent intent = new Intent(activity, GiveUpVideoActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderId);
        intent.putExtra("callOrderId", callOrderId);
        activity.startActivity(intent);
    }

    @Override
    public String getStoreKey() {
        return null;
    }

    /**
     * Set only by the completion listener. It gates the give-up button and also makes the "no
     * give-up" button record the give-up.
     */
    private boolean videoFinished = false;

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setStatusBarLight(activity, false);
        // Falls back to 0 when the extra is missing.
        grabOrderId = getIntent().getLongExtra("grabOrderItemId", 0);
        callOrderId = getIntent().getStringExtra("callOrderId");
        // loading1 is the idle header image. It switches to loading while the header animates and
        // back again in onHeaderFinish.
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the video, so the observer runs again and may show the resume
                // dialog again.
                viewModel.loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }
        });
        setStateViews(binding.loadingView.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
        binding.backClose.setOnClickListener(v -> {
            // The close button always asks through the exit dialog instead of leaving directly.
            showExitDialog();
        });
        // Together with setTouchEnabled(false) below, this stops the user from scrubbing, so
        // completion requires playing through.
        binding.video.progressBar.setEnabled(false);
        binding.video.progressBar.setClickable(false);
        viewModel.getStudyVideo().observe(this, videoBean -> {
            FileBean video = videoBean.getVideoObj() == null ? null : videoBean.getVideoObj().getVideo();
            // A missing videoObj or video shows the failure view with "00009999" and sets up no
            // player.
            if (videoBean.getVideoObj() == null || video == null) {
                loadingHelper.showFailed("00009999");
                return;
            }
            loadingHelper.showContent();
            binding.videoTitleGiveUp.setText(videoBean.getVideoObj().getTitle());
            videoUrl = video.getObjectUrl();
            binding.video.setUp(video.getObjectUrl(), "");
            // A saved progress above 0 asks whether to resume; 0 starts playback at once by
            // clicking the player's start button.
            long progress = VideoCache.getInstance().getVideoProgress(videoUrl);
            if (progress > 0) {
                showResumeDialog();
            } else {
                binding.video.startButton.performClick();
            }

        });
        binding.video.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change is written under the current videoUrl.
                VideoCache.getInstance().saveVideoProgress(videoUrl, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.video.setTouchEnabled(false);
        binding.video.setListener(new JzLook.OnCompletionListener() {
            @Override
            public void onCompletion() {
                videoFinished = true;
                GiveUpCache.getInstance().setGiveUp();
                onPlaybackCompleted();
            }
        });
        binding.butNoGiveUp.setOnClickListener(v -> {
            // Repeat taps within the 300 interval passed to the throttle are ignored.
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            // After completion, leaving this way records the give-up in GiveUpCache again.
            if (videoFinished) {
                GiveUpCache.getInstance().setGiveUp();
            }
            onBackPressed();
        });

        binding.butGiveUp.setOnClickListener(v -> {
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            // Before completion the give-up button does nothing.
            if (!videoFinished)
                return;
            CancelReasonActivity.Companion.start(activity, callOrderId, grabOrderId);
        });
        viewModel.getErrorLiveData().observe(this, errorBean -> loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg()));
    }

    @Override
    public Class<StudyVideoViewModel> getViewModelClass() {
        return StudyVideoViewModel.class;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the page is hidden; onResume continues it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    /**
     * Called by the completion listener after videoFinished and GiveUpCache are set; it has no
     * body here.
     */
    public void onPlaybackCompleted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending poll message (what 1) so the handler does not run after destruction.
        progressHandler.removeMessages(1);
        // Releases players on exit; onPause and onResume pause and resume playback while hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed here and the page stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // Clears the completion listener before leaving, so a late completion no longer changes
        // state.
        binding.video.setListener(null);
        super.onBackPressed();
    }

    // Seeks to the saved position once playback has started, polling until then
    @SuppressLint("HandlerLeak")
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With no media player the poll stops. If the player is playing, it seeks once to the
            // JZUtils saved progress; otherwise it checks again after 350 ms. An
            // IllegalStateException from the player is swallowed and ends the poll.
            try {
                if (MediaManager.getInstance().mediaPlayer == null) {
                    return;
                }
                if (MediaManager.getInstance().mediaPlayer.isPlaying()) {
                    VideoCache.getInstance().getVideoProgress(videoUrl);
                    long seekTime = JZUtils.getSavedProgress(activity, videoUrl);
                    // seekTo with SEEK_CLOSEST takes a long position and needs API 26. Older
                    // devices use the int seekTo in milliseconds, so seekTime is narrowed to int.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        MediaManager.getInstance().mediaPlayer.seekTo(seekTime, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        MediaManager.getInstance().mediaPlayer.seekTo((int) seekTime);
                    }
                } else {
                    progressHandler.sendEmptyMessageDelayed(1, 350L);
                }
            } catch (IllegalStateException e) {
            }
        }
    };

    /**
     * The dialog cannot be cancelled, so the user must choose. Restarting calls JZUtils.saveProgress with position
     * 0 and then performs the same click that resuming uses.
     */
    private void showResumeDialog() {
        new ConfirmDialog(activity)
                .setCancelable(false)
                .setTitle("是否继续上次观看的进度？")
                .setCancelText("重新观看")
                .setConfirmText("继续观看")
                .setConfirmTextColor("#fff57542")
                .setCancelTextColor("#ff939394")
                .setCancelListener(view -> {
                    // Restarting clears the JZUtils saved position under the same videoUrl before
                    // playback starts.
                    JZUtils.saveProgress(activity, videoUrl, 0);
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(view -> binding.video.startButton.performClick())
                .show();
    }

    /**
     * The dialog cannot be cancelled. Confirming calls onBackPressed, which still returns early
     * while Jzvd.backPress() is true.
     */
    private void showExitDialog() {
        new ConfirmDialog(activity)
                .setCancelable(false)
                .setMessageColor("#ff656566")
                .setTitle("是否退出观看？")
                .setMessage(" 视频没有观看完，下次进入时可继续观看")
                .setCancelText("继续观看")
                .setConfirmText("确认退出")
                .setConfirmTextColor("#fff57542")
                .setCancelTextColor("#ff939394")
                .setConfirmListener(v -> onBackPressed())
                .show();
    }

}
