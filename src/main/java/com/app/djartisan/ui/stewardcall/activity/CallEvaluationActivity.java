/*
 * Lets a user rate a call order with an overall star score, a per-category star score in a list,
 * up to ten feedback labels, free text with tag shortcuts, up to nine images and an anonymity
 * flag. onCreate reads the order id from the intent, and initView wires the widgets and starts two
 * requests: one for the evaluation info and one for the comment tags. The info response fills the
 * header, the category list and the feedback label buttons. Publishing validates every score,
 * uploads any picked images first, then sends one request built from the shared fields, and closes
 * the page on success.
 */
package com.app.djartisan.ui.stewardcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.app.djartisan.ui.stewardcall.adapter.CallEvaluationAdapter;
import com.app.djartisan.ui.stewardcall.adapter.TagInputHelper;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateItemAddPo;
import com.soltatro.framework.network.bean.call.CallRecordEvaluatePo;
import com.soltatro.framework.network.bean.call.FeedbackLabelBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.evaluate.LabelTagBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.SelectionEditText;
import com.soltatro.library.widget.view.TagCenterTextView;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.base.RKViewAnimationBase;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.dialog.LoadingDialog;
import app.view.LabelViewFactory;
import app.api.steward.call.StewardCallApi;
import app.network.callback.ResultCallback;
import app.upload.facade.SyncImageUploader;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.ImagePicker;
import app.util2.KeyboardUtils;
import app.util2.StringUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布评价
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CallEvaluationActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menuText)
    TextView mMenuText;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.avatar_url)
    RKAnimationImageView mAvatarUrl;
    @BindView(R.id.real_name)
    TagCenterTextView mRealName;
    @BindView(R.id.is_anonymity_tv)
    TextView mIsAnonymityTv;
    @BindView(R.id.star_level)
    Star mStarLevel;
    @BindView(R.id.star_level_tv)
    TextView mStarLevelTv;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.evaluate_comment)
    SelectionEditText mEvaluateComment;
    @BindView(R.id.evaluate_images)
    RKFlowLayout mEvaluateImages;
    @BindView(R.id.is_anonymity_iv)
    ImageView mIsAnonymityIv;
    @BindView(R.id.evaluate_layout)
    AutoLinearLayout mEvaluateLayout;
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    @BindView(R.id.root_feedback_label)
    RKAnimationLinearLayout rootFeedbackLabel;
    @BindView(R.id.layout_feedback_label)
    RKFlowLayout layoutFeedbackLabel;
    @BindView(R.id.flowLayout_comment_label)
    FlowLayout flowLayoutCommentLabel;

    private LoadStatusHelper stateController;
    private ImagePicker imagePicker;
    private CallEvaluationAdapter itemAdapter;

    // Read in onCreate, defaulting to 0 when the extra is absent; it is sent as a string when
    // loading and as a Long when submitting.
    private Long callOrderId;
    // 1 means anonymous and 0 means public; it starts anonymous and only the anonymity row click
    // flips it.
    private int isAnonymity = 1;

    // Assigned only when the loaded info has a non-empty label list; the same objects back the
    // buttons, so their select flag is the selection state that canSelectLabel, toggleLabel and
    // getSelectedLabelIds all read.
    List<FeedbackLabelBean> feedbackLabels;
    int maxLabelCount = 10;


    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 提交评价
     */
    private void postEvaluate(List<FileBean> images) {
        // The payload is built from the screen state at send time; the overall score is the star
        // mark truncated to an int, so a mark of 4.9 would be sent as 4.
        CallRecordEvaluatePo po = new CallRecordEvaluatePo();
        po.setCallOrderId(callOrderId);
        po.setStarLevel(new Float(mStarLevel.getMark()).intValue());
        // Empty when no labels were loaded; otherwise the selected ids in display order.
        po.setFeedbackLabelIdList(getSelectedLabelIds());
        po.setEvaluateComment(mEvaluateComment.getText().toString());
        po.setEvaluateImages(images);
        po.setIsAnonymity(isAnonymity);
        po.setItemList(itemAdapter.buildAddPoList());
        // Both outcomes dismiss the loading dialog opened in submitEvaluation; on success an
        // EventFactory message is posted so EventBus subscribers can react before the page closes.
        StewardCallApi.instance.submitCallEvaluate(po, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "已发布");
                EventBus.getDefault().post(EventFactory.obtainMessage(8243));
                finish();
            }
        });
    }

    /**
     * 用于页面跳转
     *
     * @param activity    上下文
     * @param callOrderId 呼叫单id
     */
    public static void start(Activity activity, Long callOrderId) {
        Intent intent = new Intent(activity, CallEvaluationActivity.class);
        intent.putExtra("callOrderId", callOrderId);
        activity.startActivity(intent);
    }


    /**
     * 提交订单评价
     */
    private void submitEvaluation() {
        // Checks run in order: the overall score first, then each category in list order. The
        // first category scored zero or less stops the submit and is named in the toast, and
        // nothing is sent.
        if (Float.valueOf(mStarLevel.getMark()).intValue() <= 0) {
            ToastUtil.show(activity, "请评价工匠");
            return;
        }
        List<CallRecordEvaluateItemAddPo> list = itemAdapter.buildAddPoList();
        for (int index = 0; index < list.size(); index++) {
            CallRecordEvaluateItemAddPo po = list.get(index);
            if (po.getStarLevel() <= 0) {
                ToastUtil.show(activity, "请对" + po.getCategoryName() + "进行评分");
                return;
            }
        }
        // The dialog is shown only after validation, so the early returns leave nothing to
        // dismiss; every later path ends in a callback that dismisses it.
        LoadingDialog.show5(activity, R.string.submit);
        // 上传图片
        List<ImageAttr> attrList = imagePicker.getImages();
        // With no picked images the request goes out at once with an empty list. Otherwise the
        // file beans returned by the uploader become the image list, and an upload failure ends
        // the submit with a timeout toast.
        if (CollectionUtils.isEmpty(attrList)) {
            postEvaluate(new ArrayList<>());
        } else {
            SyncImageUploader uploader = new SyncImageUploader();
            uploader.uploadImages(attrList, new ResultCallback<List<FileBean>>() {
                @Override
                public void onSuccess(ResultBean<List<FileBean>> result) {
                    postEvaluate(result.getData());
                }

                @Override
                public void onError(String code, String message, Object data) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "上传超时，请重新上传");
                }
            });
        }
    }

    /**
     * 标题栏、评分、内容布局容器及图片容器设置
     */
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("发表评价");

        mMenuText.setTextColor(Color.parseColor("#F57341"));
        mMenuText.setVisibility(View.VISIBLE);
        mMenuText.setText("发布");

        itemAdapter = new CallEvaluationAdapter(activity, false);
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the list scrolls together with the outer scroll view instead
        // of on its own.
        mDataList.setNestedScrollingEnabled(false);
        // A change duration of 0 removes the cross-fade when rows are redrawn, for example after
        // setAllStars; requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0);
        mDataList.setAdapter(itemAdapter);

        // The comment and label sections stay hidden until the overall score first rises above
        // zero; the listener never hides them again, so lowering the score back keeps them shown.
        mEvaluateLayout.setVisibility(View.GONE);
        rootFeedbackLabel.setVisibility(View.GONE);

        int markInt = new Float(mStarLevel.getMark()).intValue();
        mStarLevelTv.setText(StringUtil.getStarLevelText(markInt));
        mStarLevel.setStarChangeLister(star -> {
            int level = star.intValue();
            if (level > 0) {
                mEvaluateLayout.setVisibility(View.VISIBLE);
                rootFeedbackLabel.setVisibility(View.VISIBLE);
            }
            // Picking five overall stars also sets every category to five; a lower overall score
            // leaves the category scores as they are.
            if (level == 5) {
                itemAdapter.setAllStars(5);
            }
            mStarLevelTv.setText(StringUtil.getStarLevelText(level));
        });
        refreshAnonymityView();
        // launchActivity is overridden so the picker's intents start from this activity, which
        // lets onActivityResult hand the results back to the picker.
        imagePicker = new ImagePicker(activity, mEvaluateImages, 200) {
            @Override
            public void launchActivity(@NonNull Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        };
        imagePicker.setMaxCount(9);
        // Switches between the loading, failed and content layouts; retry reloads only the
        // evaluation info, not the comment tags.
        stateController = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadEvaluateData();
            }
        };
        //加载评价数据
        loadEvaluateData();
        //加载评价标签
        loadLabels();
    }

    // Counts the selected labels and notes whether the clicked label, matched by id, is among
    // them. Below the limit any click passes. At or above the limit, only a click on an already
    // selected label passes, so it can be removed but nothing added. For example, with 10
    // selected, an unselected label returns false and a selected one returns true.
    private boolean canSelectLabel(FeedbackLabelBean select) {
        int total = 0;
        boolean hasSelected = false;
        for (FeedbackLabelBean label : feedbackLabels) {
            if (label.isSelect()) {
                total++;
                if (select.getId().equals(label.getId())) {
                    hasSelected = true;
                }
            }
        }
        if (total >= maxLabelCount) {
            return hasSelected;
        }
        return true;
    }

    private void loadLabels() {
        // A failure hides the tag row. A null or empty list goes to the callback's onFailCode
        // instead of showing tags.
        StewardCallApi.instance.queryEvaluateTags(2, 1, new ResultCallback<ReturnList<LabelTagBean>>() {
            @Override
            public void onError(String code, String message, Object data) {
                flowLayoutCommentLabel.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<LabelTagBean>> result) {
                ReturnList<LabelTagBean> data = result.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("00009999");
                } else {
                    flowLayoutCommentLabel.setVisibility(View.VISIBLE);
                    showCommentLabels(data.getList());
                }
            }
        });
    }

    // Returns an empty list when labels were never loaded, so the submit still has a non-null
    // list.
    private List<Long> getSelectedLabelIds() {
        List<Long> ids = new ArrayList<>();
        if (feedbackLabels == null) {
            return ids;
        }
        for (FeedbackLabelBean label : feedbackLabels) {
            if (label.isSelect()) {
                ids.add(label.getId());
            }
        }
        return ids;
    }

    /**
     * 加载评价数据
     */
    private void loadEvaluateData() {
        // The loading view appears before the request. An error shows the failed layout, whose
        // retry calls this method again. A null body goes to onFailCode, and otherwise the content
        // is shown and bound.
        stateController.showLoading();
        StewardCallApi.instance.getCallEvaluateInfo(String.valueOf(callOrderId), new ResultCallback<CallRecordEvaluateBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                stateController.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<CallRecordEvaluateBean> result) {
                CallRecordEvaluateBean data = result.getData();
                if (data == null) {
                    onFailCode("00009999");
                } else {
                    stateController.showContent();
                    bindEvaluateData(data);
                }
            }
        });
    }

    // Checks the limit first, then finds the button at position and flips its label's flag and
    // colors. position matches the index in feedbackLabels because showFeedbackLabels clears the
    // layout and then adds one button per label in list order.
    private void toggleLabel(int position, FeedbackLabelBean select) {
        if (!canSelectLabel(select)) {
            ToastUtil.show(activity, "最多选择10个");
            return;
        }
        int childCount = layoutFeedbackLabel.getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (position == index) {
                FeedbackLabelBean label = feedbackLabels.get(index);
                RKAnimationButton child = (RKAnimationButton) layoutFeedbackLabel.getChildAt(index);
                RKViewAnimationBase rkViewAnimationBase = child.getRKViewAnimationBase();
                label.setSelect(!label.isSelect());
                if (label.isSelect()) {
                    // Selected labels get orange text and an orange stroke; deselecting restores
                    // the grey text and light stroke that showFeedbackLabels gives every new
                    // button.
                    child.setTextColor(Color.parseColor("#fff57341"));
                    rkViewAnimationBase.setStrokeColor(Color.parseColor("#fff57341"));
                } else {
                    child.setTextColor(Color.parseColor("#ff666666"));
                    rkViewAnimationBase.setStrokeColor(Color.parseColor("#fff4f5f9"));
                }
            }
        }
    }

    private void showCommentLabels(List<LabelTagBean> labels) {
        // A new helper is built on each load and ties the tags to the comment field.
        TagInputHelper helper = new TagInputHelper(activity, flowLayoutCommentLabel, mEvaluateComment);
        helper.setTags(labels);
    }

    private void showFeedbackLabels(CallRecordEvaluateBean data) {
        // Old buttons are removed first so a reload does not add duplicates; a null or empty list
        // leaves the section with no buttons.
        layoutFeedbackLabel.removeAllViews();
        if (CollectionUtils.isEmpty(data.getFeedbackLabelList())) {
            return;
        }
        feedbackLabels = data.getFeedbackLabelList();
        for (int index = 0; index < data.getFeedbackLabelList().size(); index++) {
            FeedbackLabelBean label = data.getFeedbackLabelList().get(index);
            RKAnimationButton button = LabelViewFactory.createLabelButton(activity, label.getLabelName());
            RKViewAnimationBase rkViewAnimationBase = button.getRKViewAnimationBase();
            button.setTextColor(Color.parseColor("#ff666666"));
            rkViewAnimationBase.setStrokeColor(Color.parseColor("#fff4f5f9"));
            rkViewAnimationBase.setStrokeWidth(2);
            // The loop index is copied because the lambda can only capture an effectively final
            // value.
            int finalIndex = index;
            button.setOnClickListener(v -> toggleLabel(finalIndex, label));
            layoutFeedbackLabel.addView(button);
        }
    }

    private void refreshAnonymityView() {
        // Only the value 1 shows the checked icon and the anonymous text; any other value shows
        // the unchecked icon and the public text.
        if (isAnonymity == 1) {
            mIsAnonymityIv.setImageResource(R.mipmap.xuanzhong);
            mIsAnonymityTv.setText("已对工匠匿名");
        } else {
            mIsAnonymityIv.setImageResource(R.mipmap.icon_weixuan02);
            mIsAnonymityTv.setText("已对工匠公开");
        }
    }

    private void bindEvaluateData(CallRecordEvaluateBean data) {
        ImageLoadUtil.loadAnimatedImage(mAvatarUrl, data.getAvatarUrl(), R.mipmap.btn_worker_unknown);
        List<TagCenterTextView.TagItem> items = new ArrayList<>();
        // The tag color falls back to #D6A17D when the server sends no skill package color.
        TagCenterTextView.TagItem item = new TagCenterTextView.TagItem(
                data.getSkillPackageTypeName(),
                Color.parseColor(TextUtils.isEmpty(data.getSkillPackageColor()) ? "#D6A17D" : data.getSkillPackageColor()),
                Color.WHITE
        );
        item.setTextSize(12);
        items.add(item);
        mRealName.setContentWithTags(data.getRealName(), items);
        itemAdapter.setItems(data.getItemList());

        showFeedbackLabels(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker gets the result first, so images picked through its own launched intents
        // reach it before the base class handles the result.
        if (imagePicker != null)
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_evaluation);
        callOrderId = getIntent().getLongExtra("callOrderId", 0L);
        // initView starts the info request straight away, so callOrderId must be set before it
        // runs.
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        if (imagePicker != null) {
            imagePicker.handleMessage(event);
        }
    }

    @OnClick({R.id.back, R.id.menuText, R.id.anonymity_layout})
    public void onViewClicked(View view) {
        // Repeated taps that Throttle rejects are dropped; the keyboard is hidden before any
        // action so validation toasts and dialogs are not covered.
        if (!Throttle.tryAcquire()) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menuText:
                //发布
                submitEvaluation();
                break;
            case R.id.anonymity_layout:
                //隐私公开切换
                if (isAnonymity == 0) {
                    isAnonymity = 1;
                } else {
                    isAnonymity = 0;
                }
                refreshAnonymityView();
                break;
            default:
                break;
        }
    }
}
