/*
 * Binds rows for worker records (EvaluateArtificialBean), each of which may carry one user
 * evaluation. bindItem fills the worker header and, when an evaluation exists, its text, stars,
 * like state, follow-up and images. Nested lists are rebuilt on every bind: CommentImageAdapter
 * for follow-up images, DetailImageAdapter for main images, and anonymous adapters for acceptance
 * forms and their preview images. Like taps go through EvaluateApi with ArtificialSupportCallback,
 * and updateSupport copies like state in from another record matched by evaluation id.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.goods.view.TagHighlighter;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.LoadingDialog;
import app.network.evaluate.EvaluateApi;
import app.startup.AppFlavor;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.SptButtons;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class EvaluateArtificialAdapter extends RecyclerListAdapter<EvaluateArtificialBean> {

    /**
     * Starts with a null list, so there are no rows until the base class holds items; the
     * setupRecyclerView call here does nothing.
     */
    public EvaluateArtificialAdapter(CommonRecyclerView commonRecyclerView, ViewGroup parent, int itemCanSelectCount, int gridViewSpacePx) {
        super(null, commonRecyclerView, parent, itemCanSelectCount, gridViewSpacePx);
        setupRecyclerView(commonRecyclerView, parent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_comment_artificial_layout;
    }

    @Override
    protected void bindItem(final CachedViewHolder holder, final EvaluateArtificialBean bean, final int position) {
        // Every view is looked up on each bind, and many visibility flags are set in both branches
        // so a recycled row does not keep the previous item's state.
        RKAnimationImageView commentHead = holder.findView(R.id.comment_head);
        RKAnimationImageView userCommentHead = holder.findView(R.id.user_comment_head);
        RKAnimationButton commentWork = holder.findView(R.id.comment_work);
        TextView commentPerson = holder.findView(R.id.comment_person);
        TextView userCommentPerson = holder.findView(R.id.user_comment_person);
        TextView commentNow = holder.findView(R.id.comment_now);
        TextView userCommentTime2 = holder.findView(R.id.user_comment_time1);
        TextView comment_day = holder.findView(R.id.comment_day);
        CommonRecyclerView evaluateListCrv = holder.findView(R.id.evaluate_list_crv);
        ExpandView userCommentShow = holder.findView(R.id.user_comment_show);
        TextView userCommentShowTv = holder.findView(R.id.user_comment_show_tv);
        CommonRecyclerView userCommentBg = holder.findView(R.id.user_comment_bg);
        AutoLinearLayout seeAll = holder.findView(R.id.see_all);
        AutoLinearLayout userCommentStartBox = holder.findView(R.id.user_comment_start_box);
        TextView userCommentDetail = holder.findView(R.id.user_comment_detail);
        TextView commentClickGoodNum = holder.findView(R.id.comment_click_good_num);
        TextView addComment = holder.findView(R.id.add_comment);
        ExpandableTextView addCommentContent = holder.findView(R.id.add_comment_content);
        CommonRecyclerView addCommentCrv = holder.findView(R.id.add_comment_crv);
        View topLine = holder.findView(R.id.top_line);
        View topGrayLine = holder.findView(R.id.top_gray_line);
        View bottomLine = holder.findView(R.id.bottom_line);
        AutoLinearLayout userEvaluateLayout = holder.findView(R.id.user_evaluate_layout);
        ImageView clickGoodImg = holder.findView(R.id.click_good_img);
        RKAnimationLinearLayout houseLayout = holder.findView(R.id.house_layout);
        TextView userCommentAddress = holder.findView(R.id.user_comment_address);
        AutoLinearLayout comment_click_good = holder.findView(R.id.comment_click_good);
        AutoLinearLayout add_comment_layout = holder.findView(R.id.add_comment_layout);

        // Divider rule by position: index 0 hides both top lines and the last index hides the
        // bottom line, so a one-item list hides all three.
        if (0 == position) {
            topLine.setVisibility(View.GONE);
            topGrayLine.setVisibility(View.GONE);
        }
        if (position == items.size() - 1) {
            bottomLine.setVisibility(View.GONE);
        }

        // The see-all link is always shown; a throttled tap only shows a toast pointing to the
        // goods detail page.
        seeAll.setVisibility(View.VISIBLE);
        seeAll.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            ToastUtil.show(context, "功能已升级，请移步商品详情查看");
        });
        // A null evaluation hides the whole user block in the else branch; everything up to that
        // branch reads evaluateBean.
        EvaluateAppListBean evaluateBean = bean.getEvaluate();
        //检查是否有评价
        if(evaluateBean != null){
            // These four are hidden for every evaluation regardless of data. addCommentCrv is
            // reset here and shown again below only when follow-up images exist.
            userEvaluateLayout.setVisibility(View.VISIBLE);
            topGrayLine.setVisibility(View.GONE);
            comment_click_good.setVisibility(View.GONE);
            add_comment_layout.setVisibility(View.GONE);
            addCommentCrv.setVisibility(View.GONE);

            // The follow-up text and its header appear together, and only when the follow-up
            // comment is non-empty.
            if (!TextUtils.isEmpty(evaluateBean.getAddToComment())) {
                addCommentContent.setVisibility(View.VISIBLE);
                addCommentContent.setContent(evaluateBean.getAddToComment());
                addComment.setVisibility(View.VISIBLE);
            } else {
                addCommentContent.setVisibility(View.GONE);
                addComment.setVisibility(View.GONE);
            }
            // The header label is set even while hidden. For example, getTime 3 gives the
            // three-days-later text, and 0 or less gives the same-day text.
            if (evaluateBean.getTime()>0) {
                addComment.setText("用户" + evaluateBean.getTime() + "天后追评");
            } else {
                addComment.setText("用户当天追评");
            }
            //点赞数
            commentClickGoodNum.setText(String.valueOf(evaluateBean.getSupportCount()));
            // isSupport 0 shows the plain thumb icon; any other value shows the liked icon.
            if(evaluateBean.getIsSupport() == 0){
                clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal);
            }else {
                clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal2);
            }
            // Binds with the count displayed on this pass, which the callback receives along with
            // the row position.
            bindSupportClick(clickGoodImg,evaluateBean.getId(), position, evaluateBean.getSupportCount());

            // Each image list gets a fresh nested adapter on every bind, and an empty list hides
            // its recycler.
            if (CollectionUtils.isEmpty(evaluateBean.getEvaluateImagesDtoAddToList())) {
                addCommentCrv.setVisibility(View.GONE);
            } else {
                addCommentCrv.setVisibility(View.VISIBLE);
                bindAddCommentImages(addCommentCrv, evaluateBean.getEvaluateImagesDtoAddToList());
            }
            if (CollectionUtils.isEmpty(evaluateBean.getEvaluateImagesDtoList())) {
                userCommentBg.setVisibility(View.GONE);
            } else {
                userCommentBg.setVisibility(View.VISIBLE);
                bindDetailImages(userCommentBg, evaluateBean.getEvaluateImagesDtoList());
            }
            // Anonymity 1 replaces avatar and nickname with the app logo and a fixed
            // anonymous-owner label. Any other value loads the avatar, with the logo as fallback.
            if (evaluateBean.getIsAnonymity() == 1) {
                userCommentHead.setImageResource(R.mipmap.icon_dj_logo);
                userCommentPerson.setText("匿名业主");
            } else {
                ImageLoadUtil.loadAnimatedImage(userCommentHead, evaluateBean.getAvatarUrl(), R.mipmap.icon_dj_logo);
                userCommentPerson.setText(evaluateBean.getNickname());
            }
            userCommentTime2.setText(evaluateBean.getCreateDate());
            userCommentDetail.setText(evaluateBean.getSpecsValName());
            // Both comment views are hidden first, and only the plain text view is shown again, so
            // the ExpandView stays hidden on every row.
            userCommentShowTv.setVisibility(View.GONE);
            userCommentShow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(evaluateBean.getEvaluateComment())) {
                userCommentShowTv.setVisibility(View.VISIBLE);
                // The comment is passed with the evaluation's tag list to TagHighlighter, and the
                // result becomes the text. A 100-line limit lets long comments show up to that
                // length.
                userCommentShowTv.setText(TagHighlighter.highlightTags(evaluateBean.getEvaluateTagList(), evaluateBean.getEvaluateComment()));
                userCommentShowTv.setMaxLines(100);
            } else {
                userCommentShowTv.setVisibility(View.GONE);
            }

            //默认评价
            if (evaluateBean.getIsDefEvaluate() == 1) {//默认评价
                // A default evaluation (isDefEvaluate 1) shows no stars.
                userCommentStartBox.setVisibility(View.GONE);
            } else {
                userCommentStartBox.setVisibility(View.VISIBLE);
                // Stars are rebuilt on each bind; clearing first keeps a recycled row from gaining
                // five more icons every time.
                userCommentStartBox.removeAllViews();
                // Always five icons. For starLevel 3, indices 0 to 2 are filled stars and 3 to 4
                // are transparent ones; a level of 5 or more fills all five.
                for (int i = 0; i < 5; i++) {
                    ImageView starImg = new ImageView(parent.getContext());
                    LinearLayout.LayoutParams rkAutoSizeLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rkAutoSizeLayoutParams.rightMargin = 4;
                    starImg.setLayoutParams(rkAutoSizeLayoutParams);
                    if (i < evaluateBean.getStarLevel()) {
                        starImg.setImageResource(R.drawable.shigong_icon_star);
                    } else {
                        starImg.setImageResource(R.drawable.icon_star_touming);
                    }
                    userCommentStartBox.addView(starImg);
                }
            }
            //用户评价工地按钮
            if (evaluateBean.getIsAnonymity() == 1 || TextUtils.isEmpty(evaluateBean.getHouseName())){
                houseLayout.setVisibility(View.GONE);
            }else {
                houseLayout.setVisibility(View.VISIBLE);
                userCommentAddress.setText(evaluateBean.getHouseName());
                userCommentAddress.setOnClickListener(view -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    BaseApplication.getInstance().showExperiencePrompt2((Activity) context, evaluateBean.getHouseId());
                });
            }
        }else {
            // Without an evaluation only the user block is hidden; the worker header below is
            // bound either way.
            userEvaluateLayout.setVisibility(View.GONE);
        }

        // The worker avatar falls back to img_head3x. A throttled tap opens the worker prompt only
        // when AppFlavor.getType() is 1 and otherwise does nothing.
        ImageLoadUtil.loadAnimatedImage(commentHead, bean.getAvatarUrl(), R.mipmap.img_head3x);
        commentHead.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (AppFlavor.getType() == 1) {
                BaseApplication.getInstance().showExperiencePrompt41((Activity) context, bean.getWorkerId());
            }
        });
        commentPerson.setText(bean.getRealName());

        //完成时间
        commentNow.setText(bean.getCompleteOrderTime());

        //完成时长
        if(!TextUtils.isEmpty(bean.getCompleteDuration())){
            comment_day.setVisibility(View.VISIBLE);
            comment_day.setText("完成时长：" + bean.getCompleteDuration());
        }else {
            comment_day.setVisibility(View.GONE);
        }
        // SptButtons.bindSptButton configures commentWork from the record's spt value.
        SptButtons.bindSptButton(commentWork, bean.getSpt());
        //工艺评价
        if (CollectionUtils.isEmpty(bean.getAcceptFormList())) {
            evaluateListCrv.setVisibility(View.GONE);
        } else {
            evaluateListCrv.setVisibility(View.VISIBLE);
            bindAcceptForms(evaluateListCrv, bean.getAcceptFormList());
        }
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {
    }

    @Override
    protected void onItemClick(int position) {
    }


    //设置点赞
    private void bindSupportClick(ImageView circle, final String evaluateId, final int position, final long supportNum){
        // Installs a throttled tap that shows a loading dialog and sends the like request for this
        // evaluation id. ArtificialSupportCallback gets this adapter, the row position and the
        // count captured at bind time.
        circle.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            LoadingDialog.show(context, R.string.submit);
            EvaluateApi.supportEvaluate(evaluateId, new ArtificialSupportCallback(this, position, supportNum));
        });
    }

    //设置用户追评图片
    private void bindAddCommentImages(CommonRecyclerView recyclerView, List<FileBean> list) {
        // The nested recycler is passed as both list view and parent; whatever removeDecoration
        // returns is what gets installed.
        CommentImageAdapter commentImageAdapter = new CommentImageAdapter(EvaluateArtificialAdapter.this, list, recyclerView, recyclerView,  1,  0);
        recyclerView.setAdapter(commentImageAdapter.removeDecoration());
    }

    /**
     * 完整评价的图片
     *
     * @param recyclerView view
     * @param list         图片集合
     */
    private void bindDetailImages(CommonRecyclerView recyclerView, List<FileBean> list) {
        // Wired like the follow-up images but with DetailImageAdapter, whose target uses the wider
        // 88-unit margin, for the evaluation's main images.
        DetailImageAdapter commentImageAdapter = new DetailImageAdapter(EvaluateArtificialAdapter.this, list, recyclerView, recyclerView,  1,  0);
        recyclerView.setAdapter(commentImageAdapter.removeDecoration());
    }

    /**
     * 图片展示
     *
     * @param recyclerView 控件
     * @param list         集合
     */
    private void bindPreviewImages(CommonRecyclerView recyclerView, List<FileBean> list) {
        // Passes 3 and 3 where the other nested lists pass 1 and 0. Each cell loads its URL with
        // default_image as fallback.
        RecyclerListAdapter<FileBean> previewImagesAdapter = new RecyclerListAdapter<FileBean>(list, recyclerView, recyclerView,  3,  3) {

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void bindItem(CachedViewHolder holder, FileBean bean, int position) {

                RKAnimationImageView goodImg = holder.findView(R.id.inner_comment_bg);

                ImageLoadUtil.loadAnimatedImage(goodImg, bean.getObjectUrl(), R.mipmap.default_image);
                goodImg.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // The URL list is rebuilt from the whole image list on each tap, so the viewer
                    // opens on the tapped cell. For example, tapping the second of four images
                    // starts ImagesActivity at index 1 with all four URLs.
                    List<String> urls = new ArrayList<>();
                    for (FileBean url : list) {
                        urls.add(url.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, urls, position);
                });
            }
        };
        recyclerView.setAdapter(previewImagesAdapter.removeDecoration());
    }

    /**
     * 验收单评价
     *
     * @param recyclerView view
     * @param list         集合
     */
    private void bindAcceptForms(CommonRecyclerView recyclerView, List<AppAcceptFromListBean> list) {
        // Each acceptance form row shows its technology name, then its remark and images only when
        // present. Images go through bindPreviewImages, so lists nest three levels deep.
        RecyclerListAdapter<AppAcceptFromListBean> previewImagesAdapter = new RecyclerListAdapter<AppAcceptFromListBean>(list, recyclerView, recyclerView,  1,  0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_comment_list_crv_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }

            @Override
            protected void onItemClick(int position) {
            }

            @Override
            protected void bindItem(CachedViewHolder holder, final AppAcceptFromListBean bean, final int position) {
                TextView image_type = holder.findView(R.id.image_type);//工艺名称
                ExpandableTextView comment_show = holder.findView(R.id.comment_show);//备注
                CommonRecyclerView comment_bg = holder.findView(R.id.comment_bg);//图片列表
                image_type.setText(bean.getTechnologyName());
                //备注
                if (TextUtils.isEmpty(bean.getRemark())) {
                    comment_show.setVisibility(View.GONE);
                } else {
                    comment_show.setVisibility(View.VISIBLE);
                    comment_show.setContent(bean.getRemark());
                }
                if (CollectionUtils.isEmpty(bean.getImageList())) {//图片列表
                    comment_bg.setVisibility(View.GONE);
                } else {
                    comment_bg.setVisibility(View.VISIBLE);
                    bindPreviewImages(comment_bg, bean.getImageList());
                }
            }
        };
        recyclerView.setAdapter(previewImagesAdapter.removeDecoration());
    }
    //点赞同步
    public void updateSupport(EvaluateArtificialBean evaluateAppListBean) {
        // Copies isSupport and supportCount from the given record into every row whose evaluation
        // id matches, skipping rows without an evaluation, then refreshes all rows once. A null
        // record, a record without an evaluation, or an empty item list changes nothing and skips
        // the refresh.
        if (null != evaluateAppListBean && null!=evaluateAppListBean.getEvaluate() && !CollectionUtils.isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
               if(items.get(i).getEvaluate() != null && evaluateAppListBean.getEvaluate().getId().equals(items.get(i).getEvaluate().getId())){
                   items.get(i).getEvaluate().setIsSupport(evaluateAppListBean.getEvaluate().getIsSupport());
                   items.get(i).getEvaluate().setSupportCount(evaluateAppListBean.getEvaluate().getSupportCount());
               }
            }
            notifyDataSetChanged();
        }
    }
}
