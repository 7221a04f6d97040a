/*
 * Plays one learning video with a Jzvd-based player and, in the default operation mode, records
 * that it was watched. The static starters fill the same intent extras, and startWithoutOperation
 * sets Operation to false. In operation mode, initView asks about resuming when VideoCache holds a
 * positive seek-bar position and keeps that position updated. It also disables touch and
 * progress-bar input, and when the player's listener fires it submits through CallConfirmViewModel
 * and shows the completion dialog. Starting over writes 0 through JZUtils.saveProgress instead of
 * seeking, and continuing relies on the position Jzvd stores for the URL. Final release of the
 * players happens in onDestroy through Jzvd.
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
import android.text.TextUtils;
import android.widget.SeekBar;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.call.service.CallConfirmViewModel;
import com.app.djartisan.call.service.CallLearnViewModel;
import com.app.djartisan.databinding.ActivityLearnVideoNewBinding;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.photolibrary.video.player.MediaManager;
import com.photolibrary.video.player.PlayerManager;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import com.app.djartisan.dialog3.ConfirmDialog;
import lib.common.app.util.StatusBarUtil;

public class LearnVideoNewActivity extends ViewModelActivity<CallConfirmViewModel, ActivityLearnVideoNewBinding> {
    private Long videoId;
    private String videoUrl, videoTitle;
    private boolean operation = true;
    private CallLearnViewModel looOrderViewModel;

    @Override
    public ActivityLearnVideoNewBinding createBinding() {
        return ActivityLearnVideoNewBinding.inflate(activity.getLayoutInflater());
    }

    public static void start(Activity activity, Long id, String videoUrl, String videoTitle, String describe) {
        Intent intent = new Intent(activity, LearnVideoNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        activity.startActivity(intent);
    }

    public static void startWithoutOperation(Activity activity, Long id, String videoUrl, String videoTitle, String describe) {
        Intent intent = new Intent(activity, LearnVideoNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        intent.putExtra("Operation", false);
        activity.startActivity(intent);
    }

    /**
     * Confirm submits only when neither submitting nor submitted is set, which avoids a second
     * submit after the listener's own call. It then leaves through onBackPressed, which detaches
     * the listener; cancel replays through the start button.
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
     * The opening click pauses playback, and cancel resumes it with one more click after the
     * progress write. Confirm detaches the listener and releases the PlayerManager players before
     * finish; the Jzvd players are released later, in onDestroy.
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
                    // 清除已保存的进度
                    JZUtils.saveProgress(activity,videoUrl,0);
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(v -> {
                    binding.video.setListener(null);
                    PlayerManager.releaseAll();
                    finish();
                })//dialog退出
                .show();
    }

    /**
     * Continuing only clicks start and issues no seek, so the resume point comes from what Jzvd
     * saved for this URL. Starting over zeroes that saved position first.
     */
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
                    // 清除已保存的进度，从头播放
                    JZUtils.saveProgress(activity,videoUrl,0);
                    binding.video.startButton.performClick();
                })
                .setConfirmListener(v -> {
                    binding.video.startButton.performClick(); // 开始视频
                })
                .show();
    }

    // 等待播放开始后，跳转到开头
    @SuppressLint("HandlerLeak")
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (MediaManager.getInstance().mediaPlayer != null) {
                    if (MediaManager.getInstance().mediaPlayer.isPlaying()) {
                        VideoCache.getInstance().getVideoProgress(videoUrl);
                        // SEEK_CLOSEST needs API 26; older versions fall back to seekTo(int).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
                            MediaManager.getInstance().mediaPlayer.seekTo(0, MediaPlayer.SEEK_CLOSEST);
                        } else {
                            MediaManager.getInstance().mediaPlayer.seekTo(0);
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
        // A missing id becomes 0, and a missing Operation extra keeps operation mode on.
        videoId = getIntent().getLongExtra("id", 0L);
        operation = getIntent().getBooleanExtra("Operation", true);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoTitle = getIntent().getStringExtra("videoTitle");
        String describe = getIntent().getStringExtra("describe");
        // (int)(0.3 * 255) = 76 gives a 30% black backdrop behind a white-tinted icon.
        binding.backClose.setBackgroundColor(Color.argb((int) (0.3 * 255), 0, 0, 0));
        binding.backClose.setColorFilter(Color.argb(255, 255, 255, 255));
        binding.backClose.setOnClickListener(v -> {
            if (operation) {
                showExitDialog();
            } else {
                // Outside operation mode, back goes through onBackPressed, so Jzvd may consume the
                // press first and the listener is cleared.
                onBackPressed();
            }
        });
        // A null or empty title leaves the layout's own text unchanged.
        if (!TextUtils.isEmpty(videoTitle)) {
            binding.videoTitleBig.setText(videoTitle);
        }
        binding.video.setUp(videoUrl, "");

        if (operation) {
            // VideoCache, updated by the seek-bar listener below, decides whether the resume
            // prompt appears.
            if (VideoCache.getInstance().getVideoProgress(videoUrl) > 0) {
                showResumeDialog();
            } else {
                binding.video.startButton.performClick();
            }
            binding.video.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every change is saved, whether or not fromUser is set.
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
            // Touch and the progress bar are both disabled so the viewer cannot skip forward
            // before the listener fires.
            binding.video.setTouchEnabled(false);
            viewModel.setCallId(videoId);
            binding.video.progressBar.setEnabled(false);
            binding.video.progressBar.setClickable(false);
            binding.video.setListener(() -> {
                // Skips the submit and the dialog once the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed() && operation) {
                    viewModel.submit();
                    showCompleteDialog();
                }
            });
        }

        // Success reloads the CallLearnViewModel kept in VMStoreManager under the
        // CallOrderLearnActivity key. A failure reopens the completion dialog, whose confirm
        // button retries the submit.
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
        // Jzvd.backPress returns true when the player handles the press itself, such as leaving
        // full screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        binding.video.setListener(null);
        // No players are released here; onDestroy does that through Jzvd.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressHandler.removeMessages(1);
        // Releases players on exit; onPause and onResume pause and resume playback while hidden.
        Jzvd.releaseAllVideos();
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

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
