/*
 * Lets the user appeal a reward or deduction record by writing a description and attaching up to
 * nine images. ImagePicker handles picking: activity results and event-bus messages are forwarded
 * to it. On submit, any chosen images are uploaded first, then the returned object keys and URLs
 * are sent with the trimmed text through ArbitramentApi.insertAppeal. Without images, the appeal
 * is sent with an empty file list. A loading dialog covers the whole submit and is dismissed on
 * every success or error path.
 */
package com.app.djartisan.ui.bonus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.custom.RKFlowLayout;

import app.push.support.BadgeManager;
import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.network.arbitrament.ArbitramentApi;
import app.network.callback.ResultCallback;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.ImagePicker;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBonusAddAppealActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.flow)
    RKFlowLayout mFlow;
    @BindView(R.id.edit)
    EditText mEdit;
    /**
     * Read as a long extra with a default of 0, so a launch without the extra submits the appeal
     * for id 0.
     */
    private Long arbitrationId;

    private ImagePicker imagePicker;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("申诉");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // The picker starts its chooser through this activity, so results come back to
        // onActivityResult here.
        imagePicker = new ImagePicker(activity, mFlow) {
            @Override
            public void launchActivity(@NonNull Intent intent, int requestCode) {
                MyBonusAddAppealActivity.this.startActivityForResult(intent, requestCode);
            }
        };
        imagePicker.setMaxCount(9);
    }

    private void submit() {
        LoadingDialog.show5(activity, R.string.submit);
        List listData = imagePicker.getImages();
        // All chosen images are uploaded in one batch, and the callback reports a result code and
        // the uploaded file list.
        ObsUploader.create().uploadImagesWithOption(listData, listData.size(), false, (resultCode, successCount, failedCount, result)->{
            // Result code 1000 counts as success and goes on to submit; any other code ends the
            // submit with a toast and keeps the page open.
            if (resultCode == 1000) {
                submitAppeal(result);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "图片上传失败");
            }
        });
    }

    private void submitAppeal(List<FileUpLoadBean.ListBean> data) {
        // A null or empty upload result gives an empty file list, which is how an appeal without
        // images is sent.
        List<FileBean> files = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)) {
            for (FileUpLoadBean.ListBean bean : data) {
                files.add(new FileBean(bean.getObjectKey(), bean.getObjectUrl()));
            }
        }
        ArbitramentApi.insertAppeal(arbitrationId, mEdit.getText().toString().trim(), files, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity,data.getMsg());
                // The page closes only after the server accepts the appeal; on error it stays open
                // so the user can try again.
                MyBonusAddAppealActivity.this.finish();
            }
        });
    }
    public static void start(Activity activity,Long arbitrationId){
        Intent intent = new Intent(activity,MyBonusAddAppealActivity.class);
        intent.putExtra("arbitrationId",arbitrationId);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to the picker before the base class sees them.
        imagePicker.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybonusaddappeal);
        // initView must follow setContentView, because the bound views it uses come from that
        // layout.
        arbitrationId = getIntent().getLongExtra("arbitrationId",0L);
        initView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Runs on the main thread, so the picker can update the image flow layout directly.
        imagePicker.handleMessage(message);
    }



    @Override
    protected void onResume() {
        super.onResume();
        BadgeManager.bindBadgeView(mRedImage);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @OnClick({R.id.back, R.id.menu01, R.id.but})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.but:
                // An empty or whitespace-only description blocks submission and shows a hint
                // instead.
                if (TextUtils.isEmpty(mEdit.getText().toString().trim())) {
                    new AlertDialogBuilder(activity)
                            .setMessage("请描述具体情况，有助于申诉快速处理").setButtonText("我知道了")
                            .show();
                    return;
                }
                // Upload is skipped when no image was picked, so submitAppeal gets null and sends
                // no files.
                if (imagePicker != null && !CollectionUtils.isEmpty(imagePicker.getImages())) {
                    submit();
                } else {
                    submitAppeal(null);
                }
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }
}
