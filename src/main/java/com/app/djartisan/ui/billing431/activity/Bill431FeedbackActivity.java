/*
 * Collects product-info feedback as text plus up to nine images and submits it through
 * BillFeedbackViewModel. Two flags, one per input, drive the submit button colour through
 * updateSubmitButton. The image picker starts its pickers through startActivityForResult. It
 * receives results both through onActivityResult and through EventBus Message events, which is why
 * this screen opts into EventBus.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityBillFeedback431Binding;
import com.app.djartisan.billing.confirm.viewmodel.BillFeedbackViewModel;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import app.agreement.RouteLinks;
import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.ImagePicker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品信息反馈
 */
public class Bill431FeedbackActivity extends ViewModelActivity<BillFeedbackViewModel, ActivityBillFeedback431Binding> implements View.OnClickListener {
    private ImagePicker imagePicker;
    /**
     * True when the text field is non-empty. Updated on every text change.
     */
    private boolean hasText = false;
    /**
     * True when the picker holds at least one image. Updated on every selection change.
     */
    private boolean hasImages = false;

    private void updateSubmitButton() {
        // The button turns orange with images alone, but onClick still refuses to submit without
        // text.
        if (hasText || hasImages) {
            binding.submitBut.setBackgroundColor(Color.parseColor("#f57341"));
        } else {
            binding.submitBut.setBackgroundColor(Color.parseColor("#cccccc"));
        }
    }
    /**
     * 跳转到商品信息反馈页面
     *
     */
    public static void launchBillFeedback(Activity activity) {
        Intent intent = new Intent(activity, Bill431FeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // View点击
        setClickListeners(this, binding.back, binding.contactService, binding.submitBut);
        // 设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        // Sizes the spacer view to the status bar height, since this screen draws no title bar.
        binding.statueBar.setLayoutParams(layoutParams);
        (imagePicker = new ImagePicker(activity, binding.flow) {
            @Override
            public void onSelectionChanged() {
                // Recomputed from the picker's current images each time the selection changes.
                hasImages = !CollectionUtils.isEmpty(getImages());
                updateSubmitButton();
            }

            @Override
            public void launchActivity(@NonNull Intent intent, int requestCode) {
                // Launches from this activity so the result returns to onActivityResult below.
                Bill431FeedbackActivity.this.startActivityForResult(intent, requestCode);
            }
        }).setMaxCount(9);

        binding.feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // 文本变化前的回调，这里不需要处理
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本变化时的回调，这里不需要处理
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The text is not trimmed, so spaces alone count as text.
                hasText = !s.toString().isEmpty();
                updateSubmitButton();
            }
        });

        // Sets the initial grey state before any input.
        updateSubmitButton();
    }

    @Override
    public Class<BillFeedbackViewModel> getViewModelClass() {
        return BillFeedbackViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees the result first, then the base class handles it.
        imagePicker.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_service:
                RouteLinks.openServiceCenter(activity);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit_but:
                // Only an empty field is rejected. Whitespace passes, and images are optional.
                if (TextUtils.isEmpty(binding.feedbackEt.getText().toString() )) {
                    ToastUtil.show(activity, "请输入商品信息");
                    break;
                }
                viewModel.submitFeedback(activity, imagePicker.getImages(), binding.feedbackEt.getText().toString());
                break;
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        // Registers this screen with EventBus so onMessage receives picker messages.
        return true;
    }


    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Forwards main-thread Message events to the picker.
        imagePicker.handleMessage(message);
    }

    @Override
    public ActivityBillFeedback431Binding createBinding() {
        return ActivityBillFeedback431Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
