/*
 * Plays one video in an activity opened through the static start methods, which pass a video URL
 * and an optional cover image URL as intent extras. initView reads both extras, wires the title
 * back button and calls loadVideo to set up the Jzvd player and start playback. A given cover is
 * shown as the poster; without one, the frame extracted from the video becomes the poster. The
 * lifecycle overrides tie the player to the activity: pause and stop release all players, resume
 * continues playback, and back presses go to the player first.
 */
package com.soltatro.library.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.jzvd.Jzvd;

import com.soltatro.library.R;
import com.soltatro.library.databinding.ActivityVideoPlayerLookBinding;

import app.base.page.BaseSmartActivity;
import app.util2.ImageLoadUtil;
import app.util2.VideoFrameExtractor;

public class VideoPlayerLookActivity extends BaseSmartActivity<ActivityVideoPlayerLookBinding> {

    private String videoUrl;
    private String imageUrl;

    /**
     * Passes an empty cover URL, so loadVideo's isEmpty check falls through and the extracted
     * frame is used as the poster.
     */
    public static void start(Activity activity, String videoUrl) {
        start(activity, videoUrl, "");
    }

    public static void start(Activity activity, String videoUrl, String imageUrl) {
        Intent intent = new Intent(activity, VideoPlayerLookActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        imageUrl = getIntent().getStringExtra("imageUrl");
        setBackIcon(R.mipmap.icon_back_black);
        titleBinding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        loadVideo();
    }

    private void loadVideo() {
        loadingHelper.showContent();
        binding.jzLook.setUp(videoUrl, "");
        binding.jzLook.setSetVolumeOpen(true);

        // A cover is applied only when a non-empty URL was passed; otherwise the poster stays
        // blank until the frame callback fills it.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.jzLook.setCoverImgURl(imageUrl);
            ImageLoadUtil.loadImageDefault(binding.jzLook.posterImageView, imageUrl);
        }
        // The callback may run after startVideo below. Each time it runs it stores the frame in
        // the player, but it replaces the poster only when no cover URL was given.
        VideoFrameExtractor.extractFrame(videoUrl, bitmap -> {
            // 使用bitmap
            binding.jzLook.setFirstFrame(bitmap);
            if (TextUtils.isEmpty(imageUrl)) {
                binding.jzLook.posterImageView.setImageBitmap(bitmap);
            }
        });

        binding.jzLook.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the player handled the press, so the activity is not
        // closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here and again in onStop means no player survives once the activity is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Jzvd.releaseAllVideos();
    }
}
