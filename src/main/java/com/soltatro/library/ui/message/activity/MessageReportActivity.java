/*
 * Lets a signed-in user file a report made of required text and up to three optional photos.
 * Submitting checks the trimmed text and shows a loading dialog. It then uploads any picked
 * images, turns the upload results into FileBean entries and sends them with the text through the
 * report API chosen by AppFlavor. The ImagePicker relies on this activity: its launches go out
 * through startActivityForResult, their results come back through onActivityResult, and messages
 * from ListenerRegistry reach it through messageListener between onCreate and onDestroy.
 */
package com.soltatro.library.ui.message.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.custom.RKFlowLayout;

import app.startup.AppFlavor;
import app.startup.ListenerRegistry;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.ImagePicker;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class MessageReportActivity extends BaseAnalyticsActivity {
    private RKAnimationButton animButton;
    private EditText contentEdit;
    private TextView wordCountView;
    private TextView photoNumView;
    private RKFlowLayout flowLayout;
    /**
     * Running character count kept by the TextWatcher from change deltas rather than read back
     * from the EditText.
     */
    private int wordCount;
    private ImagePicker imagePicker;

    /**
     * Registered in onCreate before initView runs, so the null check covers a message arriving
     * before the picker exists; removed again in onDestroy.
     */
    private final UnreadMessageCounter.MessageListener messageListener = message -> {
        if (imagePicker != null) {
            imagePicker.handleMessage(message);
        }
    };

    /**
     * Shared by every flavor's report request; the dialog shown in submit is dismissed on both
     * paths, and only success closes the screen.
     */
    private final ResultCallback<Object> reportCallback = new ResultCallback<Object>() {
        @Override
        public void onError(String errorId, String errorMessage, Object object) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, errorMessage);
        }

        @Override
        public void onSuccess(ResultBean<Object> result) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, "举报成功");
            finish();
        }
    };

    @SuppressLint("SetTextI18n")
    private void initView() {
        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        ImageView toolbarAction = findViewById(R.id.menu01);
        animButton = findViewById(R.id.red_image);
        contentEdit = findViewById(R.id.edit);
        wordCountView = findViewById(R.id.nums);
        Button submitButton = findViewById(R.id.but);
        photoNumView = findViewById(R.id.photo_num);
        flowLayout = findViewById(R.id.flow);

        backView.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("举报");
        titleView.setVisibility(View.VISIBLE);
        toolbarAction.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        toolbarAction.setVisibility(View.VISIBLE);

        // Subclassed inline so selection changes refresh the photo label and picker launches start
        // from this activity, whose onActivityResult hands the results back.
        imagePicker = new ImagePicker(activity, flowLayout) {
            @Override
            public void onSelectionChanged() {
                // With no image list the label shows no count; otherwise it shows the count over
                // the maximum, so two picked images give 2/3.
                photoNumView.setText(getImages() == null ? "上传照片" : "上传照片（" + getImages().size() + "/3）");
            }

            @Override
            public void launchActivity(@NonNull Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        };
        imagePicker.setMaxCount(3);

        backView.setOnClickListener(v -> {
            // Throttle.tryAcquire gates each tap handler here, so a tap it rejects does nothing.
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });

        toolbarAction.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            NewsActivity.start(activity);
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Adds inserted characters and subtracts replaced ones, so typing 5 characters
                // gives 0+5-0=5 and then deleting 2 gives 5+0-2=3.
                wordCount = wordCount + count - before;
                wordCountView.setText(wordCount + "/150");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        submitButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // A logged-out user gets the application's unavailable-feature prompt, and nothing is
            // validated or sent.
            if (!LoginCache.getInstance().isLoggedIn()) {
                BaseApplication.getInstance().showFeatureUnavailable(activity);
                return;
            }
            submit();
        });
    }

    private void submit() {
        // Whitespace-only text counts as empty; the field's hint is reused as the toast text, so
        // the layout must give the field a hint for getHint().toString() to work.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtil.show(activity, contentEdit.getHint().toString());
            return;
        }
        // The dialog stays up until reportCallback or the upload failure branch dismisses it.
        LoadingDialog.show(activity, R.string.submit);
        uploadImages();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MessageReportActivity.class));
    }

    private void uploadImages() {
        // Raw list from the picker; a null or empty selection skips the upload and submits with no
        // files.
        List imageList = imagePicker.getImages();
        if (CollectionUtils.isEmpty(imageList)) {
            submitReport(null);
            return;
        }
        ObsUploader.create().uploadImagesWithOption(
                imageList, imageList.size(), false,
                (errorId, errorMessage, object, result) -> {
                    // Only errorId 1000 continues to submitReport with the upload results; any
                    // other value ends the flow with a toast and sends no report.
                    if (errorId == 1000) {
                        submitReport(result);
                    } else {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "图片上传失败");
                    }
                });
    }

    private void submitReport(List<FileUpLoadBean.ListBean> listBeans) {
        List<FileBean> list = new ArrayList<>();
        // Each uploaded entry becomes a FileBean carrying its object URL and key; with no uploads
        // an empty list is sent, not null.
        if (!CollectionUtils.isEmpty(listBeans)) {
            for (FileUpLoadBean.ListBean listBean : listBeans) {
                FileBean bean = new FileBean();
                bean.setObjectUrl(listBean.getObjectUrl());
                bean.setObjectKey(listBean.getObjectKey());
                list.add(bean);
            }
        }
        String content = contentEdit.getText().toString().trim();
        // Each flavor sends the same files, text and callback through its own API class, with
        // flavors 1 and 5 sharing one.
        switch (AppFlavor.getFlavor()) {
            case 1: case 5:
                app.evaluate.EvaluateReportApi.insertUserReport(list, content, reportCallback);
                break;
            case 2:
                app.api.userreport.UserReportApi.insertUserReport(list, content, reportCallback);
                break;
            case 3:
                app.network.api.userreport.UserReportApi.insertUserReport(list, content, reportCallback);
                break;
            case 4:
                app.api.product.ProductReportApi.submitUserReport(list, content, reportCallback);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before super so the picker receives the results of the launches it started
        // through launchActivity.
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_report);
        ListenerRegistry.getInstance().addListener(messageListener);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenerRegistry.getInstance().removeListener(messageListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the badge view each time the screen returns to the foreground, including after
        // the toolbar button has opened NewsActivity.
        BadgeManager.bindBadgeView(animButton);
    }
}
