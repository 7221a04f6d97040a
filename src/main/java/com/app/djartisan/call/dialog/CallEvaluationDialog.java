/*
 * Shows a bottom-sheet dialog with one steward evaluation: the artisan's avatar, name with a skill
 * tag, star rating, per-item scores, comment with highlighted tags, photos, date and feedback
 * labels. The constructor inflates the views, fixes the dialog height to two thirds of the screen,
 * starts the load and shows the dialog, so creating an instance displays it. A status helper
 * switches between loading, failed and content panels, and its retry runs the same request with
 * the same id. A successful response goes through bindData, which fills every view and then adds
 * the labels. Any dismissal, by the back button or otherwise, reaches the optional back listener.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import com.app.djartisan.ui.stewardcall.adapter.CallEvaluationAdapter;
import com.app.djartisan.ui.stewardcall.adapter.ImageListAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean;
import com.soltatro.framework.network.bean.call.FeedbackLabelBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.goods.view.TagHighlighter;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoConstraintLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import app.api.steward.call.StewardCallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.StringUtil;
import app.util2.Throttle;
import app.view.LabelViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 管家评价
 */
public class CallEvaluationDialog {
    /**
     * Lets the caller react when the dialog closes for any reason.
     */
    public interface OnBackListener {

        void onBack();

    }

    private final AutoRecyclerView imageList;
    private final TextView starLevelText;
    private final RKAnimationImageView avatarImage;
    private final TagTextView nameView;
    private final Star starView;
    private final TextView commentText;
    private final TextView dateText;
    private final MyScrollView scrollLayout;
    private final CallEvaluationAdapter adapter;
    private final Dialog dialog;
    /**
     * May be null; the dismiss listener checks for null before calling it.
     */
    private final OnBackListener backListener;
    private final LoadStatusHelper statusHelper;
    private final AutoLinearLayout loadingLayout;
    private final AutoLinearLayout loadFailedLayout;
    private final AutoLinearLayout userHomeLayout;
    /**
     * Kept for building views and adapters after the constructor has returned.
     */
    private Context context;
    private FlowLayout labelLayout;
    /**
     * Same as the three-argument form with no back listener.
     */
    public CallEvaluationDialog(Activity activity, Long evaluateId) {
        this(activity, evaluateId, null);
    }

    @SuppressLint("HandlerLeak")
    public CallEvaluationDialog(Activity activity, Long evaluateId, OnBackListener backListener) {
        context = activity;
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_call_evaluation, null);
        loadingLayout = dialogView.findViewById(R.id.loading_layout);
        loadFailedLayout = dialogView.findViewById(R.id.load_failed_layout);

        avatarImage = dialogView.findViewById(R.id.avatar_url);
        nameView = dialogView.findViewById(R.id.real_name);
        userHomeLayout = dialogView.findViewById(R.id.user_home);

        starView = dialogView.findViewById(R.id.star_level);
        starLevelText = dialogView.findViewById(R.id.star_level_tv);

        RecyclerView tagList = dialogView.findViewById(R.id.data_list);

        commentText = dialogView.findViewById(R.id.evaluate_comment);
        imageList = dialogView.findViewById(R.id.rv_show_img);
        dateText = dialogView.findViewById(R.id.crate_date);
        scrollLayout = dialogView.findViewById(R.id.ok_layout);
       labelLayout=dialogView.findViewById(R.id.layout_label);
        RKAnimationButton backButton = dialogView.findViewById(R.id.back);

        tagList.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(tagList.getItemAnimator()).setChangeDuration(0);
        // Lists the per-item evaluation rows filled from the response's item list.
        adapter = new CallEvaluationAdapter(activity, true);
        tagList.setAdapter(adapter);

        dialog = new RKDialog.Builder(activity).addProfile(new RKDialogProfile(0x00ADA677)
                .setStrokeWidth(0)
                .setRroundCorner(0)
                .setRoundCornerTopRight(30)
                .setRoundCornerTopLeft(30))
                .setBottomDisplay(true).setAllowPopAoftKey(true)
                .setCustomView(dialogView).build();
        this.backListener = backListener;
        LinearLayout layout = dialogView.findViewById(R.id.root_layout);
        // For a 1920-pixel-high screen this gives 1920 * 2 / 3 = 1280 pixels, whatever the content
        // length.
        int height = RKWindowUtil.getScreenHeight(activity) * 2 / 3;
        layout.setLayoutParams(new AutoConstraintLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, height));

        backButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });

        // A retry reloads using the evaluateId captured when the dialog was created.
        statusHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout, scrollLayout) {
            @Override
            protected void onRetry() {
                loadEvaluation(evaluateId);
            }
        };

        loadEvaluation(evaluateId);

        // Runs on every dismissal, including the back button and closing the sheet without it.
        dialog.setOnDismissListener(dismissedDialog -> {
            if (backListener != null) {
                backListener.onBack();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    /**
     * The id is sent as its decimal string, so 123L goes out as "123".
     */
    private void loadEvaluation(Long evaluateId) {
        statusHelper.showLoading();
        StewardCallApi.instance.getCallRecordEvaluateByOrderId(evaluateId + "", new ResultCallback<CallRecordEvaluateBean>() {
            @Override
            public void onError(String errorCode, String message, Object tag) {
                statusHelper.showFailedWithMessage(errorCode, message);
            }

            @Override
            public void onSuccess(ResultBean<CallRecordEvaluateBean> data) {
                CallRecordEvaluateBean bean = data.getData();
                // A response without a body is handled as a failure, so the content panel is never
                // shown empty.
                if (bean == null) {
                    onFailCode("");
                } else {
                    statusHelper.showContent();
                    bindData(bean);
                }
            }
        });
    }
/**
 * 显示标签
 * */
    private void showLabels(CallRecordEvaluateBean data) {
        // With no labels the method returns at once and leaves the label layout as it was.
        if(CollectionUtils.isEmpty(data.getFeedbackLabelList())){
            return;
        }
        // Old label views are removed first so binding again does not duplicate labels.
        labelLayout.removeAllViews();
        labelLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < data.getFeedbackLabelList().size(); i++) {
            FeedbackLabelBean labelTag = data.getFeedbackLabelList().get(i);
            RKAnimationButton labelTv = LabelViewFactory.createLabelButton(context,labelTag.getLabelName());
            labelLayout.addView(labelTv);
        }
    }
    /**
     * Fills every content view from one evaluation; called only after the content panel is shown.
     */
    private void bindData(CallRecordEvaluateBean data) {
        ImageLoadUtil.loadAnimatedImage(avatarImage, data.getAvatarUrl(), R.mipmap.btn_worker_unknown);
        List<TagTextView.TagItem> nameTags = new ArrayList<>();
        // The skill tag uses white text on the package color, with a fixed default when the
        // package color is empty.
        nameTags.add(new TagTextView.TagItem(data.getSkillPackageTypeName(), Color.WHITE,
                Color.parseColor(TextUtils.isEmpty(data.getSkillPackageColor()) ? ""
                        : data.getSkillPackageColor()), 4));

        nameView.setTextWithTags(data.getRealName() + "\n", nameTags);
        adapter.setItems(data.getItemList());
        starView.setMark((float) data.getStarLevel());
        // The text level comes from the mark as the star view returns it, truncated toward zero,
        // so 4.5 becomes level 4.
        int starLevel = Float.valueOf(starView.getMark()).intValue();
        starLevelText.setText(StringUtil.getStarLevelText(starLevel));

        commentText.setText(TagHighlighter.highlightTags(data.getEvaluateTagList(), data.getEvaluateComment()));
        dateText.setText(data.getCrateDate());

        // Photos appear in three columns with the same spacing between rows and columns.
        imageList.setLayoutManager(new GridLayoutManager(context, 3));
        imageList.addItemDecoration(new GridSpaceItemDecoration(3, AutoUtils.getPercentHeightSize(18), AutoUtils.getPercentHeightSize(18)));
        imageList.setAdapter(new ImageListAdapter(context, data.getEvaluateImages()));

        // Tapping the artisan header opens that artisan's home page, with the artisan id run
        // through nullToEmpty first.
        userHomeLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            WorkerHomeActivity.start(dialog.getContext(),StringUtil.nullToEmpty(data.getArtisanId()));
        });
        // Labels go last, after the other views are bound.
        showLabels(data);
    }
}
