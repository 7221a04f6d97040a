/*
 * Plays one learning video full screen and, in the default operation mode, records that it was
 * watched. The static starters pack the id, URL, title and description into the intent, and
 * startWithoutOperation also sets the Operation extra to false, which initView reads back. In
 * operation mode, initView offers to resume from the seek-bar position saved in VideoCache and
 * writes every progress change back to it. It also locks seeking, and when the player's listener
 * fires it submits through CallConfirmViewModel and shows the completion dialog. A successful
 * submit reloads the CallLearnViewModel kept under the CallOrderLearnActivity key, and a failed
 * one reopens the completion dialog so its confirm button can try again. Each back or exit route
 * in this class clears the player listener and releases PlayerManager before leaving.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.call.service.CallConfirmViewModel;
import com.app.djartisan.call.service.CallLearnViewModel;
import com.app.djartisan.databinding.ActivityLearnVideoBinding;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.photolibrary.video.player.MediaManager;
import com.photolibrary.video.player.PlayerManager;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import com.app.djartisan.dialog3.ConfirmDialog;
import lib.common.app.util.StatusBarUtil;

public class LearnVideoActivity extends ViewModelActivity<CallConfirmViewModel, ActivityLearnVideoBinding> {
    private Long videoId;
    private String videoUrl, videoTitle;
    /**
     * Defaults to true, and only startWithoutOperation turns it off; it decides whether progress
     * is saved, seeking is locked and completion is submitted.
     */
    private boolean operation = true;
    /**
     * Assigned at the end of initView; the submit-success observer uses it to reload the learning
     * list data.
     */
    private CallLearnViewModel looOrderViewModel;

    @Override
    public ActivityLearnVideoBinding createBinding() {
        return ActivityLearnVideoBinding.inflate(LayoutInflater.from(this));
    }

    public static void start(Activity activity, Long id, String videoUrl, String videoTitle, String describe) {
        Intent intent = new Intent(activity, LearnVideoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        activity.startActivity(intent);
    }

    public static void startWithoutOperation(Activity activity, Long id, String videoUrl, String videoTitle, String describe) {
        Intent intent = new Intent(activity, LearnVideoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        intent.putExtra("Operation", false);
        activity.startActivity(intent);
    }

    /**
     * Shown when the listener fires and again when a submit fails. Cancel toggles playback through
     * the start button. Confirm submits only when neither submitting nor submitted is set, so the
     * listener's earlier submit is not repeated, then leaves through onBackPressed, which releases
     * the player.
     */
    public void showCompleteDialog() {
        new ConfirmDialog(activity)
                .setCancelable(true)
                .setTitle("本视频学习已完成")
                .setTitleColor("#ff656566")
                .setCancelText("重新观看")
                .setConfirmText("返回学习页")
                .setConfirmColor("#fff57542")
                .setCancelColor("#ff939394")
                .setCancelListener(v -> {
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(v -> {
                    if (!viewModel.submitting && !viewModel.submitted) {
                        viewModel.submit();
                    }
                    onBackPressed();
                })
                .show();


    }

    /**
     * Cancelling clicks the start button a second time to undo the pause. Confirming detaches the
     * listener and releases the players, so no completion callback fires while the screen
     * finishes.
     */
    private void showExitDialog() {
        binding.video.startButton.performClick();           //弹窗前先暂停播放
        new ConfirmDialog(activity)
                .setCancelable(true)
                .setTitleColor("#ff656566")
                .setTitle("是否退出观看？")
                .setMessage(" 视频没有观看完，下次进入时可继续观看")
                .setCancelText("继续观看")
                .setConfirmText("确认退出")
                .setConfirmColor("#fff57542")
                .setCancelColor("#ff939394")
                .setCancelListener(v -> {
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(v -> {
                    binding.video.setListener(null);
                    PlayerManager.releaseAll();
                    finish();
                })//dialog退出
                .show();
    }

    private void showResumeDialog() {
        new ConfirmDialog(activity)
                .setCancelable(true)
                .setTitleColor("#ff656566")
                .setTitle("是否继续上次观看的进度？")
                .setCancelText("重新观看")
                .setConfirmText("继续观看")
                .setConfirmColor("#fff57542")
                .setCancelColor("#ff939394")
                .setCancelListener(v -> {
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(v -> {
                    binding.video.startButton.performClick(); // 开始视频
                    // The seek is deferred 350 ms and retried by progressHandler, so it is only
                    // attempted once the player reports that it is playing.
                    progressHandler.sendEmptyMessageDelayed(1, 350);  //这样就跳转到上次的位置
                })
                .show();
    }

    // 等待播放开始后，跳转到已保存的进度
    @SuppressLint("HandlerLeak")
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // With no media player, the message is dropped and no retry is queued.
                if (MediaManager.getInstance().mediaPlayer != null) {
                    if (MediaManager.getInstance().mediaPlayer.isPlaying()) {
                        int duration = MediaManager.getInstance().mediaPlayer.getDuration();
                        // The cache holds a seek-bar position, so it is scaled to milliseconds: a
                        // saved 40 on a bar with max 100, for a 120000 ms video, gives 40 * 120000
                        // / 100 = 48000 ms.
                        int videoProgress = VideoCache.getInstance().getVideoProgress(videoUrl) * duration / binding.video.progressBar.getMax();
                        // SEEK_CLOSEST, available from API 26, lands on the exact frame; older
                        // versions use seekTo(int), which may land on a nearby key frame.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
                            MediaManager.getInstance().mediaPlayer.seekTo(videoProgress, MediaPlayer.SEEK_CLOSEST);
                        } else {
                            MediaManager.getInstance().mediaPlayer.seekTo(videoProgress);
                        }
                    } else {
                        progressHandler.sendEmptyMessageDelayed(1, 350);
                    }
                }
            } catch (IllegalStateException ignored) {
            }
        }
    };

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setStatusBarLight(activity, false);
        // A missing id becomes 0, and a missing Operation extra means operation mode.
        videoId = getIntent().getLongExtra("id", 0L);
        operation = getIntent().getBooleanExtra("Operation", true);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoTitle = getIntent().getStringExtra("videoTitle");
        binding.videoTitleBig.setText(videoTitle);
        String describe = getIntent().getStringExtra("describe");

        // (int)(0.3 * 255) is 76, which gives a 30% black backdrop behind an icon tinted opaque
        // white.
        binding.back.setBackgroundColor(Color.argb((int) (0.3 * 255), 0, 0, 0));
        binding.back.setColorFilter(Color.argb(255, 255, 255, 255));
        // Outside operation mode, back skips the confirmation and leaves at once, after the same
        // listener clear and player release that onBackPressed performs.
        binding.back.setOnClickListener((View v) -> {  //退出逻辑判断
            if (operation) {
                showExitDialog();
            } else {
                binding.video.setListener(null);
                PlayerManager.releaseAll();
                super.onBackPressed();
            }

        });
        binding.video.setUp(videoUrl, 2);

        if (operation) {
            // A positive saved position asks whether to resume, while zero starts playback
            // immediately.
            if (VideoCache.getInstance().getVideoProgress(videoUrl) > 0) {
                showResumeDialog();
            } else {
                binding.video.startButton.performClick();
            }
            binding.video.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser is not checked, so positions reached by normal playback are saved
                    // too, and the cache keeps the last point watched.
                    VideoCache.getInstance().saveVideoProgress(videoUrl, progress);//实时保存进度

                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

            });
        } else {
            binding.video.startButton.performClick();     //直接开始播放
        }

        if (operation) {
            viewModel.setCallId(videoId);
            // Touch and seek-bar input are both turned off so the viewer cannot skip ahead before
            // the listener fires.
            binding.video.setTouchEnabled(false);   //进度条不能调动了
            binding.video.setSeekBarEnabled(false);
            binding.video.setListener(() -> {
                // Skips the submit and the dialog once the activity is finishing or destroyed, so
                // no dialog is opened on a dead window.
                if (!activity.isFinishing() && !activity.isDestroyed() && operation) {
                    viewModel.submit();
                    showCompleteDialog();
                }
            });
        }

        // The reload targets looOrderViewModel, the CallLearnViewModel that VMStoreManager holds
        // under the CallOrderLearnActivity key.
        viewModel.getSubmitResult().observe(this, result -> {
            ToastUtil.show(activity, "已完成");
            looOrderViewModel.loadData();
        });

        viewModel.getErrorLiveData().observe(this, errorBean -> {
            ToastUtil.show(activity, "提交失败");
            showCompleteDialog();
        });

        looOrderViewModel = VMStoreManager.getInstance().obtainViewModel("CallOrderLearnActivity", this, CallLearnViewModel.class);
    }


    @Override
    public void onBackPressed() {
        // The submit callback is detached before the players are released, so release cannot lead
        // into the completion path.
        binding.video.setListener(null);
        PlayerManager.releaseAll();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending seek message so the handler does not reach the player after the screen
        // is gone.
        progressHandler.removeMessages(1);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public Class<CallConfirmViewModel> getViewModelClass() {
        return CallConfirmViewModel.class;
    }

    @Override
    public String getStoreKey() {
        return null;
    }

    @Override
    public boolean useSharedViewModel() {
        return false;
    }
}
