/*
 * Lets the user edit a free-text remark for a call, offers tappable label chips that append preset
 * phrases, and hands the text back to the caller as an activity result. start launches it for a
 * result, passing the call id and any existing remark. initView reads those extras, prefills the
 * editor, wires the title bar, then observes the view model's labels before asking it to load
 * them. A text watcher keeps charCount in step with edits and drives both the counter text and
 * whether the save menu is clickable. Saving puts the editor text under "remark" with RESULT_OK
 * and finishes.
 */
package com.app.djartisan.ui.stewardcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallRemarkLabelViewModel;
import com.app.djartisan.binding.ViewFactory;
import com.app.djartisan.databinding.ActivityCallRemarkBinding;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallRemarkLabelBean;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.StringUtil;

import java.util.List;

public class CallRemarkActivity extends ViewModelActivity<CallRemarkLabelViewModel, ActivityCallRemarkBinding> implements View.OnClickListener {

    private LoadStatusHelper stateLayout;
    private TitleLayoutNoRootidBinding titleBinding;
    private String remark;
    /**
     * Running character count of the editor. It is seeded from the initial remark in initTitle,
     * then adjusted by each onTextChanged delta rather than recomputed from the text.
     */
    private int charCount;

    /**
     * Clears the label container before adding chips, so a repeated emission replaces the chips
     * instead of stacking them; labels with an empty remark get no chip.
     */
    private void showLabels(List<CallRemarkLabelBean> list) {
        binding.flLabel.removeAllViews();
        for (CallRemarkLabelBean bean : list) {
            if (TextUtils.isEmpty(bean.getRemark())) {
                continue;
            }
            View itemView = ViewFactory.createRemarkView(activity, bean.getRemark(), v -> {
                // The phrase plus a full-width comma is appended to the current text. For example,
                // "abc" plus "xyz" gives "abcxyz，" (7 characters); if the result would pass 100
                // characters, a toast is shown and the editor is left unchanged.
                String text = binding.etRemark.getText().toString() + bean.getRemark() + "，";
                if (text.length() > 100) {
                    ToastUtil.show(activity, "请输入不超过100个字符");
                    return;
                }
                // setText fires the text watcher, which updates charCount. The cursor is then
                // moved to the end so typing continues after the appended phrase.
                binding.etRemark.setText(text);
                binding.etRemark.setSelection(text.length());
            });
            itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.flLabel.addView(itemView);
        }
    }

    private void saveRemark() {
        Intent data = new Intent();
        data.putExtra("remark", binding.etRemark.getText().toString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The save menu is clickable and accent-colored only while charCount is positive, so an empty
     * remark cannot be saved.
     */
    private void updateSaveButton() {
        if (charCount > 0) {
            titleBinding.menuText.setTextColor(Color.parseColor("#f57341"));
            titleBinding.menuText.setClickable(true);
        } else {
            titleBinding.menuText.setTextColor(Color.parseColor("#999999"));
            titleBinding.menuText.setClickable(false);
        }
    }

    /**
     * Launches with request code 8246, so the caller's onActivityResult receives the saved remark
     * under "remark". The call id travels as "sptId", the key initView reads back.
     */
    public static void start(Activity activity, String callId, String remark) {
        Intent intent = new Intent(activity, CallRemarkActivity.class);
        intent.putExtra("sptId", callId);
        intent.putExtra("remark", remark);
        activity.startActivityForResult(intent, 8246);
    }

    @Override
    public ActivityCallRemarkBinding createBinding() {
        return ActivityCallRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<CallRemarkLabelViewModel> getViewModelClass() {
        return CallRemarkLabelViewModel.class;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    private void initTitle() {
        titleBinding.title.setText("备注");
        titleBinding.title.setVisibility(View.VISIBLE);

        titleBinding.menuText.setText("保存");
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setTextColor(Color.parseColor("#999999"));
        titleBinding.back.setImageResource(R.mipmap.icon_back_black);
        // Only a non-empty remark is prefilled. The watcher is not attached yet, because initView
        // calls initTitle before addRemarkWatcher, so charCount is set directly here rather than
        // through onTextChanged.
        if (!TextUtils.isEmpty(remark)) {
            binding.etRemark.setText(remark);
            binding.etRemark.setSelection(remark.length());
            charCount = remark.length();
            binding.charNum.setText(StringUtil.formatCount(charCount));
        }
    }

    private void observeLabels() {
        // Every emission, even an empty one, switches the status layout to content. An empty list
        // hides the label section; otherwise chips are drawn and the keyboard is opened through a
        // 100 ms delayed post on the editor.
        viewModel.labels.observe(this, labels -> {
            stateLayout.showContent();
            if (CollectionUtils.isEmpty(labels)) {
                binding.labelLayout.setVisibility(View.GONE);
            } else {
                binding.labelLayout.setVisibility(View.VISIBLE);
                showLabels(labels);
                binding.etRemark.postDelayed(() -> KeyboardUtils.showKeyboard(binding.etRemark), 100);
            }
        });
    }

    private void addRemarkWatcher() {
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count minus before is the net change of this edit. For example, replacing 2
                // characters with 5 moves charCount from 10 to 13.
                charCount = charCount + count - before;
                binding.charNum.setText(StringUtil.formatCount(charCount));
                updateSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // Order matters here. titleBinding must be set before initTitle uses it, the call id must
        // reach the view model before loadData, and updateSaveButton runs after the watcher is
        // added to set the initial state, since initTitle sets charCount without calling it.
        titleBinding = binding.titleLayout;
        String sptId = getIntent().getStringExtra("sptId");
        viewModel.setCallId(sptId);
        remark = getIntent().getStringExtra("remark");

        initTitle();
        setClickListeners(this, titleBinding.back, titleBinding.menuText);

        addRemarkWatcher();
        updateSaveButton();

        // The helper switches between the loading, failure and content views; onRetry simply
        // requests the labels again.
        stateLayout = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                viewModel.loadData();
            }
        };
        observeLabels();
        viewModel.loadData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Back goes through onBackPressed, so no result is set. The save menu sets the result,
        // finishes, then shows a success toast.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menuText:
                saveRemark();
                ToastUtil.show(activity, "保存成功");
                break;
        }
    }
}
