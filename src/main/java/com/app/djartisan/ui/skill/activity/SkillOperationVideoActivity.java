/*
 * Handles one practical exam question: it loads the question's details, shows the task and a
 * reference video, and lets the user record or pick one video to submit. A chosen video arrives
 * either as an EventBus Message with what 12021 or through onActivityResult with request code
 * 12021, and both paths fill images and call uploadVideo. uploadVideo sends the file through
 * ObsUploader and passes the first returned object to submitVideo, which posts it with the three
 * ids. After a successful submit, or on a 12022 message, the details reload quietly and
 * fillDetails redraws by review state.
 */
package com.app.djartisan.ui.skill.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.RecordChoiceDialog;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.skill.ExamUpVideoPo;
import com.soltatro.framework.network.bean.skill.UpVideoDetailsDto;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.thread.activity.CameraActivity;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.LoadingDialog;
import app.api.exam.ExamPaperApi;
import app.network.callback.ResultCallback;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传实操视频、审核
 */
public class SkillOperationVideoActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    private LoadStatusHelper loadingState;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.actual_title)
    TextView mActualTitle;
    @BindView(R.id.actual_require)
    TextView mActualRequire;
    @BindView(R.id.read_image)
    ImageView mReadImage;
    @BindView(R.id.read_video_play)
    ImageView mReadVideoPlay;
    @BindView(R.id.actual_content)
    TextView mActualContent;
    @BindView(R.id.add_photo)
    RKAnimationLinearLayout mAddPhoto;
    @BindView(R.id.up_video)
    ImageView mUpVideo;
    @BindView(R.id.up_video_play)
    ImageView mUpVideoPlay;
    @BindView(R.id.opinion)
    TextView mOpinion;
    @BindView(R.id.up_video_layout)
    AutoLinearLayout mUpVideoLayout;
    @BindView(R.id.re_upload)
    AutoLinearLayout mReUpload;
    /**
     * All three ids come from the intent and default to 0. questionId drives the details request,
     * and all three go into the submit.
     */
    private Long paperId;
    private Long materialId;
    private Long questionId;
    /**
     * Holds the video waiting for upload. An event list replaces it, or onActivityResult clears
     * and refills it.
     */
    private List<ImageAttr> images = new ArrayList<>(1);

    public static void start(Activity activity, Long paperId, Long materialId, Long questionId) {
        Intent registrationIntent = new Intent(activity, SkillOperationVideoActivity.class);
        registrationIntent.putExtra("paperId", paperId);
        registrationIntent.putExtra("materialId", materialId);
        registrationIntent.putExtra("questionId", questionId);
        activity.startActivity(registrationIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_operation_video);
        paperId = getIntent().getLongExtra("paperId", 0);
        materialId = getIntent().getLongExtra("materialId", 0);
        questionId = getIntent().getLongExtra("questionId", 0);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(@NonNull Message msg) {
        // Message 12021 carries the chosen list. The static picker flags that onPictureChosen
        // switched to video-only are set back before uploading.
        if (msg.what == 12021) {
            PhotoLibrary.selectVideo = false;
            PhotoLibrary.selectImage = true;
            // The message's list object becomes images itself; its contents are not copied.
            images = (List<ImageAttr>) msg.obj;
            uploadVideo();
        }
        if (msg.what == 12022) {
            // Message 12022 refreshes the details without showing the loading layout.
            loadDetails(2);
        }
    }


    /**
     * 点击监听
     */
    @OnClick({R.id.back, R.id.but, R.id.add_photo, R.id.re_upload})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            case R.id.but:
                onBackPressed();
                break;
            case R.id.add_photo:
            case R.id.re_upload:
                // The add button and the re-upload button open the same choice dialog. Both of its
                // callbacks start their screen with request code 12021, which onActivityResult
                // checks.
                new RecordChoiceDialog(activity, "现场录制", "视频可录制5分钟，请提前准备好工具和材料") {
                    @Override
                    protected void onPictureChosen() {
                        // One item, videos only, so the picker returns at most one entry.
                        PhotoLibrary.maxCount = 1;
                        PhotoLibrary.selectVideo = true;
                        PhotoLibrary.selectImage = false;
                        PictureActivity.start(SkillOperationVideoActivity.this.activity, new ArrayList<ImageAttr>(), 12021);
                    }

                    @Override
                    protected void onVideoChosen() {
                        // 5 × 60 × 1000 = 300000, passed together with option 258 to the camera
                        // screen.
                        int videoSize = 5 * 60 * 1000;
                        CameraActivity.startWithOptions(SkillOperationVideoActivity.this.activity, 12021, 258, videoSize);
                    }
                };
                break;
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        // onMessage is a @Subscribe handler and only receives posts while the activity is bound to
        // EventBus; this override returns true for that binding.
        return true;
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.guanbi);
        mTitle.setText("上传实操视频");
        mTitle.setVisibility(View.VISIBLE);
        loadingState = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadDetails(1);
            }
        };
        loadDetails(1);
    }

    private void loadDetails(int mode) {
        // Mode 1 (first load and retry) covers the screen; mode 2 (after a submit or a 12022
        // message) keeps the content visible while refetching.
        if (mode == 1) {
            loadingState.showLoading();
        }
        ExamPaperApi.getUpVideoDetails(questionId, new ResultCallback<UpVideoDetailsDto>() {
            @Override
            public void onError(String code, String msg, Object attach) {
                // Errors show the failure layout in either mode.
                loadingState.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<UpVideoDetailsDto> dataBean) {
                UpVideoDetailsDto detailsDto = dataBean.getData();
                if (detailsDto == null) {
                    onFailCode("00009999");
                    return;
                }
                loadingState.showContent();
                fillDetails(detailsDto);
            }
        });
    }

    private void uploadVideo() {
        // With nothing to send it returns before the loading dialog is shown.
        if (CollectionUtils.isEmpty(images)) {
            return;
        }
        // The dialog stays up across both upload and submit. It is dismissed on upload failure
        // here or in submitVideo's callbacks.
        LoadingDialog.show5(activity, R.string.submit);
        ObsUploader.create().uploadImagesDefault(images, (status, data, attach, uriList) -> {
            // The upload counts as successful only with status 1000 and a non-empty result list,
            // and only the first returned object is submitted.
            if (status == 1000 && CollectionUtils.isNotEmpty(uriList)) {
                FileUpLoadBean.ListBean bean = uriList.get(0);
                FileBean fileBean = new FileBean();
                fileBean.setObjectUrl(bean.getObjectUrl());
                fileBean.setObjectKey(bean.getObjectKey());
                submitVideo(fileBean);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传视频失败");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void fillDetails(UpVideoDetailsDto detailsDto) {
        mActualTitle.setText(detailsDto.getActualTitle());
        mActualRequire.setText(detailsDto.getActualRequire());
        ImageLoadUtil.loadFileImage(mReadImage, detailsDto.getReadImage());
        mReadVideoPlay.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The reference video opens with the details' title, remark and video URL.
            SkillVideoActivity.startSimple(activity, "录制要求", detailsDto.getTitle(), detailsDto.getRemark(),
                    detailsDto.getVideo().getObjectUrl());
        });
        mActualContent.setText(detailsDto.getActualContent());
        // passState chooses the layout: UNCOMMITTED shows only the add button. Any other state
        // shows the uploaded video, and re-upload is offered for every state except PASS, for
        // example NO_PASS.
        if (detailsDto.getPassState().equals("UNCOMMITTED")) {
            mAddPhoto.setVisibility(View.VISIBLE);
            mUpVideoLayout.setVisibility(View.GONE);
        } else {
            mAddPhoto.setVisibility(View.GONE);
            mUpVideoLayout.setVisibility(View.VISIBLE);
            // The opinion is hidden by default and shown only for NO_PASS with a non-empty
            // opinion, below the rejection heading.
            mOpinion.setVisibility(View.GONE);
            if (detailsDto.getPassState().equals("NO_PASS")) {
                mOpinion.setVisibility(TextUtils.isEmpty(detailsDto.getOpinion()) ? View.GONE : View.VISIBLE);
                mOpinion.setText("该视频未通过审核，原因如下\n" + detailsDto.getOpinion());
            }
            ImageLoadUtil.loadFileImageDefault(mUpVideo, detailsDto.getUpVideo(), false);
            mUpVideoPlay.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // Unlike the reference video, playback of the uploaded video also passes
                // questionId.
                SkillVideoActivity.startWithQuestion(activity, "录制内容", "", "",
                        detailsDto.getUpVideo().getObjectUrl(), questionId);
            });
            if (detailsDto.getPassState().equals("PASS")) {
                mReUpload.setVisibility(View.GONE);
            } else {
                mReUpload.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 提交视频
     */
    private void submitVideo(FileBean fileBean) {
        ExamUpVideoPo upVideoPo = new ExamUpVideoPo();
        upVideoPo.setMaterialId(materialId);
        upVideoPo.setPaperId(paperId);
        upVideoPo.setQuestionId(questionId);
        upVideoPo.setUpVideo(fileBean);
        ExamPaperApi.upVideo(upVideoPo, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object attach) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> dataBean) {
                LoadingDialog.dismiss();
                // Posts message 92356 through EventBus after a successful submit, then redraws
                // this screen in mode 2.
                EventBus.getDefault().post(EventFactory.createMessage(92356));
                loadDetails(2);
            }
        });
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.BOTTOM;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 12021 that carry data and result code 100 are handled.
        if (12021 != requestCode) {
            return;
        }
        if (data == null) {
            return;
        }
        if (resultCode == 100) {
            try {
                // The recorded file path replaces any earlier entry, so images holds exactly one
                // item before the upload.
                String video = data.getStringExtra("video");
                File filePath = new File(video);
                images.clear();
                ImageAttr imageAttr = new ImageAttr();
                imageAttr.url = filePath.getAbsolutePath();
                images.add(imageAttr);
                uploadVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
