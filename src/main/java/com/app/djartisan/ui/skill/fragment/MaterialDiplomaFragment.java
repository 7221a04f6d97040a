/*
 * Lets the user attach one image of a consumable commitment letter, upload it to object storage
 * and submit it with the material and paper ids, while also showing the enrolment status and any
 * review opinion. The image comes from the album, whose result arrives as an EventBus message, or
 * from the camera, whose result arrives through onActivityResult and a lazily created capture
 * helper. refreshImage decides what is shown: a new selection first, then the letter uploaded
 * earlier from the DTO, then the add-photo placeholder. Submitting is two chained asynchronous
 * steps, upload then submit, with one loading dialog covering both.
 */
package com.app.djartisan.ui.skill.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.activity.SkillEnrollActivity;
import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateResultDto;
import com.soltatro.framework.network.bean.skill.MaterialDiplomaDto;
import com.soltatro.framework.network.bean.skill.UpDiplomaPo;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.widget.ActionTask;
import com.google.gson.Gson;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.api.exam.ExamPaperApi;
import app.api.exam.SkillCertificationApi;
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
 * 描述：耗材承诺书
 */
@SuppressLint("NonConstantResourceId")
public class MaterialDiplomaFragment extends BaseFragment {
    @BindView(R.id.add_photo)
    AutoLinearLayout mAddPhoto;
    @BindView(R.id.read_image)
    ImageView mReadImage;
    @BindView(R.id.del_photo)
    ImageView mDelPhoto;
    @BindView(R.id.opinion)
    TextView mOpinion;
    @BindView(R.id.diploma_action)
    TextView mDiplomaAction;
    @BindView(R.id.diploma_state_layout)
    AutoLinearLayout mDiplomaStateLayout;

    private Long paperId;//试卷id
    private Long materialId;
    private Long skillPackageId;
    private MaterialDiplomaDto diplomaDto;

    private ApplyAuthenticateResultDto authResult;//报名状态

    private PhotoCaptureHelper picker;
    /**
     * Holds at most one image: the album allows one pick, the camera path clears the list before
     * adding, and the album message replaces the whole list.
     */
    private List<ImageAttr> selectedImages = new ArrayList<>(1);

    /**
     * The ids go in through putLong, which unboxes them, so none of them may be null; the DTO is
     * stored as a Gson string.
     */
    public static Fragment newInstance(Long skillPackageId, Long paperId,
                                       Long materialId, MaterialDiplomaDto diplomaDto) {
        Fragment fragment = new MaterialDiplomaFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("skillPackageId", skillPackageId);
        bundle.putLong("paperId", paperId);
        bundle.putLong("materialId", materialId);
        bundle.putString("data", new Gson().toJson(diplomaDto));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_diploma;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // getLong falls back to 0 when a key is missing.
            paperId = getArguments().getLong("paperId");
            materialId = getArguments().getLong("materialId");
            skillPackageId = getArguments().getLong("skillPackageId");
            diplomaDto = new Gson().fromJson(getArguments().getString("data"), MaterialDiplomaDto.class);
        }
        // loadAuthState finishes later, while the opinion and the image are shown at once from the
        // arguments.
        loadAuthState();//获取报名状态
        showOpinion();
        refreshImage();//显示图片
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera path creates picker, so results from elsewhere are ignored here; the
        // data intent is not passed on.
        if (picker != null) picker.onActivityResult(requestCode, resultCode);
    }

    @OnClick({R.id.add_photo, R.id.del_photo, R.id.diploma_state_layout, R.id.but})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but://提交
                submitDiploma();
                break;
            case R.id.add_photo:
                pickPhoto();
                break;
            case R.id.del_photo://移除图片
                // Clears both the local selection and the DTO's stored letter, so refreshImage
                // falls back to the placeholder instead of showing the old upload again.
                selectedImages.clear();
                if (diplomaDto != null) {
                    diplomaDto.setUpDiploma(null);
                }
                refreshImage();
                break;
            case R.id.diploma_state_layout://报名状态
                // The status has not loaded or its request failed, so the tap is ignored.
                if (authResult == null) {
                    return;
                }
                int authState = authResult.getStatus();
                // Statuses 1 to 3 open the enrolment page directly; status 4 first shows the
                // notice dialog, whose confirm button opens the same page.
                switch (authState) {
                    case 1://已报名
                    case 2://已通过
                    case 3://未通过
                        SkillEnrollActivity.start(activity, skillPackageId);
                        break;
                    case 4://未报名
                        showEnrollDialog();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(@NonNull Message message) {
        switch (message.what) {
            case 2032://选择照片回调
                // 2032 is the request code given to PictureActivity.start, so this message carries
                // the album selection list; the unchecked cast depends on that.
                this.selectedImages = (List<ImageAttr>) message.obj;
                refreshImage();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true enables EventBus for this fragment, and onMessage needs that to receive
        // the album selection.
        return true;
    }

    /**
     * 获取报名状态
     */
    private void loadAuthState() {
        // An error hides the status row; a success without data goes to onFailCode and leaves the
        // row as it was.
        SkillCertificationApi.applyAuthenticateCheck(skillPackageId, new ResultCallback<ApplyAuthenticateResultDto>() {
            @Override
            public void onError(String code, String msg, Object data) {
                mDiplomaStateLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ApplyAuthenticateResultDto> result) {
                authResult = result.getData();
                if (authResult == null) {
                    onFailCode("00009999");
                    return;
                }
                updateStateView(authResult.getStatus());
            }
        });
    }

    /**
     * 更新状态
     *
     * @param authState 报名状态（1：已报名 2: 已通过 3: 未通过  4：未报名）
     */
    private void updateStateView(int authState) {
        // The row is shown for statuses 1 to 4, each with its own text and colour; any other value
        // hides it again.
        mDiplomaStateLayout.setVisibility(View.VISIBLE);
        switch (authState) {
            case 1://已报名
                mDiplomaAction.setText("已报名");
                mDiplomaAction.setTextColor(Color.parseColor("#999999"));
                break;
            case 2://已通过
                mDiplomaAction.setText("已通过");
                mDiplomaAction.setTextColor(Color.parseColor("#333333"));
                break;
            case 3://未通过
                mDiplomaAction.setText("未通过");
                mDiplomaAction.setTextColor(Color.parseColor("#f53b3b"));
                break;
            case 4://未报名
                mDiplomaAction.setText("去报名");
                mDiplomaAction.setTextColor(Color.parseColor("#f57341"));
                break;
            default:
                mDiplomaStateLayout.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showOpinion() {
        // The opinion appears only when the DTO exists, its opinion text is not empty and its pass
        // state is "NO_PASS".
        mOpinion.setVisibility(View.GONE);//默认我们是隐藏意见
        if (diplomaDto == null) {//如果没有的话就不显示
            return;
        }
        if (TextUtils.isEmpty(diplomaDto.getOpinion())) {//如果没有意见返回
            return;
        }
        if (!diplomaDto.getPassState().equals("NO_PASS")) {//只有未通过的状态下显示意见
            return;
        }
        mOpinion.setVisibility(View.VISIBLE);
        mOpinion.setText("该承诺书未通过审核，原因如下\n" + diplomaDto.getOpinion());
    }

    /**
     * 刷新显示图片
     */
    private void refreshImage() {
        // Order of preference: the new selection, then the uploaded letter's object URL, then the
        // empty add-photo state.
        if (CollectionUtils.isEmpty(selectedImages)) {
            if (diplomaDto != null && diplomaDto.getUpDiploma() != null) {
                FileBean bean = diplomaDto.getUpDiploma();
                showImage(bean.getObjectUrl());
                return;
            }
            mAddPhoto.setVisibility(View.VISIBLE);
            mReadImage.setVisibility(View.GONE);
            mDelPhoto.setVisibility(View.GONE);
        } else {
            ImageAttr imageAttr = selectedImages.get(0);
            // The thumbnail is used when present; a camera capture sets only url, the file's
            // absolute path, so that path is loaded.
            showImage(TextUtils.isEmpty(imageAttr.thumbnailUrl) ? imageAttr.url : imageAttr.thumbnailUrl);
        }
    }

    //显示图片
    private void showImage(String url) {
        // Hides the add button and shows the image with its delete button, whatever the source of
        // the URL.
        mAddPhoto.setVisibility(View.GONE);
        mReadImage.setVisibility(View.VISIBLE);
        mDelPhoto.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImageDefault(mReadImage, url);
    }

    /**
     * 提交
     */
    private void submitDiploma() {
        // A fresh image is needed every time: an earlier upload on its own is not resent, and the
        // user is only prompted to submit again.
        if (CollectionUtils.isEmpty(selectedImages)) {
            if (diplomaDto != null && diplomaDto.getUpDiploma() != null) {
                ToastUtil.show(activity, "请重新提交承诺书！");
                return;
            }
            ToastUtil.show(activity, "请上传承诺书图片");
            return;
        }
        // The dialog stays up through both the upload and the submit request, and whichever step
        // ends the flow dismisses it.
        LoadingDialog.show5(activity, R.string.submit);
        ObsUploader.create()
                .uploadImagesDefault(selectedImages, (code, msg, uploadCount, datas) -> {
                    // Only code 1000 with at least one result counts as success; the first
                    // result's URL and key become the letter's FileBean.
                    if (code == 1000 && CollectionUtils.isNotEmpty(datas)) {
                        FileUpLoadBean.ListBean listBean = datas.get(0);
                        FileBean fileBean = new FileBean();
                        fileBean.setObjectUrl(listBean.getObjectUrl());
                        fileBean.setObjectKey(listBean.getObjectKey());
                        uploadDiplomaPo(fileBean);
                    } else {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "上传超时，请重新上传");
                    }

                });
    }

    /**
     * 上传承诺书
     */
    private void uploadDiplomaPo(FileBean fileBean) {
        UpDiplomaPo diplomaPo = new UpDiplomaPo();
        diplomaPo.setMaterialId(materialId);
        diplomaPo.setPaperId(paperId);
        diplomaPo.setUpDiploma(fileBean);
        // An error shows the server's message; a success dismisses the dialog and posts event
        // 92356 on EventBus.
        ExamPaperApi.upDiploma(diplomaPo, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                EventBus.getDefault().post(EventFactory.createEvent(92356));
            }
        });
    }

    /**
     * ActionTask offers a choice of album or camera and calls back the one the user picks.
     */
    private void pickPhoto() {
        new ActionTask(activity) {

            @Override
            protected void onSelectAlbum() {
                // PhotoLibrary options are static fields, so they are set before every album
                // launch to limit the pick to one image.
                PhotoLibrary.maxCount = 1;
                PhotoLibrary.singleSelect = true;
                PhotoLibrary.showPreview = true;
                PictureActivity.start(activity, selectedImages, 2032);
            }

            @Override
            protected void onSelectCamera() {
                // The helper is created once and reused; it starts the capture through this
                // fragment, so the result returns to onActivityResult here under request code
                // 2032.
                if (picker == null) {
                    picker = new PhotoCaptureHelper(activity) {
                        @Override
                        protected void onPhotoCaptured(File imageFile) {
                            // A capture replaces any earlier selection, which keeps the list at
                            // one image.
                            selectedImages.clear();
                            ImageAttr imageAttr = new ImageAttr();
                            imageAttr.url = imageFile.getAbsolutePath();
                            selectedImages.add(imageAttr);
                            refreshImage();
                        }

                        @Override
                        protected void startCaptureActivity(Intent intent, int onActivityResultCode) {
                            MaterialDiplomaFragment.this.startActivityForResult(intent,
                                    onActivityResultCode);
                        }
                    }.setRequestCode(2032);
                }
                picker.takePhoto();
            }
        };
    }

    /**
     * 展示报名提示弹窗
     */
    private void showEnrollDialog() {
        // The content is the DTO's description, or empty when there is no DTO; confirming opens
        // the enrolment page for this skill package.
        new ConfirmDialog(activity)
                .setTitle("线下培训报名前须知")
                .setTitleColor("#656566")
                .setContent(diplomaDto != null ? diplomaDto.getDesc() : "")
                .setContentSize(17)
                .setCancelText("我再想想")
                .setCancelColor("#939394")
                .setConfirmText("免费报名参加")
                .setConfirmColor("#f57542")
                .setConfirmListener(view -> SkillEnrollActivity.start(activity, skillPackageId))
                .show();
    }
}
