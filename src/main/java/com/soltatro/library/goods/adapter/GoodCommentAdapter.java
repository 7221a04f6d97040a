package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.view.TagHighlighter;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.dialog.LoadingDialog;
import app.network.evaluate.EvaluateApi;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.ImageUtilKt;
import app.util2.Throttle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 用途：商品详情页面
 */
public class GoodCommentAdapter extends RecyclerListAdapter<EvaluateAppListBean> {

    /**
     * Passes null as the initial items, so rows arrive later through setItems, as loadEvaluates
     * does. The explicit setupRecyclerView call runs the empty override below, so no header or
     * footer is attached.
     */
    public GoodCommentAdapter(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup, int direction, int spanCount) {
        super(null, commonRecyclerView, viewGroup, direction, spanCount);
        setupRecyclerView(commonRecyclerView, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_comment_layout;
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(CachedViewHolder holder, EvaluateAppListBean item, int position) {
        RKAnimationImageView head = holder.findView(R.id.comment_head);
        TextView person = holder.findView(R.id.comment_person);
        CommonRecyclerView pictureRec = holder.findView(R.id.comment_bg);
        AutoLinearLayout ratingBar = holder.findView(R.id.comment_start_box);
        TextView time = holder.findView(R.id.comment_time1);
        TextView materialsName = holder.findView(R.id.comment_detail);
        ExpandView expandView = holder.findView(R.id.comment_show);
        TextView userCommentShowTv = holder.findView(R.id.user_comment_show_tv);

        TextView addGoodNum = holder.findView(R.id.comment_click_good_num);

        AutoLinearLayout backComment = holder.findView(R.id.back_comment_layout);
        ExpandableTextView backCommentContent = holder.findView(R.id.back_comment_content);

        TextView addComment = holder.findView(R.id.add_comment);
        ExpandableTextView addCommentContent = holder.findView(R.id.add_comment_content);
        CommonRecyclerView addCommentPic = holder.findView(R.id.add_comment_bg);
        View topLine = holder.findView(R.id.top_line);
        View topGrayLine = holder.findView(R.id.top_gray_line);
        View bottomLine =holder.findView(R.id.bottom_line);
        ImageView clickGoodImg = holder.findView(R.id.click_good_img);

        // The first row hides both top separators and the last row hides its bottom line; the
        // last-row test compares against the current size of items.
        if (position == 0) {
            topLine.setVisibility(View.GONE);
            topGrayLine.setVisibility(View.GONE);
        }
        if (position == items.size()-1){
            bottomLine.setVisibility(View.GONE);
        }
        // Whatever the position, the gray top line ends up hidden on every row.
        topGrayLine.setVisibility(View.GONE);

        // The reply block appears only when the reply text is non-empty; TextUtils.isEmpty treats
        // both null and "" as empty.
        if (TextUtils.isEmpty(item.getReplyComment())) {
            backComment.setVisibility(View.GONE);
        } else {
            backComment.setVisibility(View.VISIBLE);
            backCommentContent.setContent(item.getReplyComment());
        }

        if (TextUtils.isEmpty(item.getAddToComment())) {
            addCommentContent.setVisibility(View.GONE);
            addComment.setVisibility(View.GONE);
        } else {
            addCommentContent.setVisibility(View.VISIBLE);
            addCommentContent.setContent(item.getAddToComment());
            addComment.setVisibility(View.VISIBLE);
        }
        // The label counts the days after the original review. A time of 3 gives 用户3天后追评, while 0
        // or a negative value gives the same-day wording. The text is set even when the label is
        // hidden.
        if (item.getTime()>0) {
            addComment.setText("用户" + item.getTime() + "天后追评");
        }else {
            addComment.setText("用户当天追评");
        }
        addGoodNum.setText(String.valueOf(item.getSupportCount()));

        // An isSupport of 0 shows the unliked icon; any other value shows the liked one.
        if(item.getIsSupport()==0){
            clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal);
        }else {
            clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal2);
        }

        // The listener is set again on every bind, so a click carries this row's id, position and
        // like count rather than those of an earlier item bound to the same view.
        supportComment(clickGoodImg,item.getId(),position,item.getSupportCount());
        if (CollectionUtils.isEmpty(item.getEvaluateImagesDtoAddToList())) {
            addCommentPic.setVisibility(View.GONE);
        } else {
            addCommentPic.setVisibility(View.VISIBLE);
            showAddCommentImages(addCommentPic, item.getEvaluateImagesDtoAddToList());
        }

        // 是否匿名评论
        if (item.getIsAnonymity()==1){
            head.setImageResource(R.mipmap.icon_dj_logo);
            person.setText("匿名业主");
        }else {
            //左侧头像
            ImageLoadUtil.loadAnimatedImage(head, item.getAvatarUrl(),R.mipmap.icon_dj_logo);
            person.setText(item.getNickname());
        }
        //时间
        time.setText(item.getCreateDate());
        //名称
        materialsName.setText(item.getSpecsValName());

        // The expand control is hidden on every row.
        expandView.setVisibility(View.GONE);

        // TagHighlighter marks the item's tags within the review text. The line cap is raised to
        // 100 so the text shows in full and is not collapsed.
        if (!TextUtils.isEmpty(item.getEvaluateComment())) {
            userCommentShowTv.setVisibility(View.VISIBLE);
            userCommentShowTv.setText(TagHighlighter.highlightTags(item.getEvaluateTagList(), item.getEvaluateComment()));
            userCommentShowTv.setMaxLines(100);
        } else {
            userCommentShowTv.setVisibility(View.GONE);
        }

        // An isDefEvaluate of 1 shows no stars. Otherwise exactly five ImageViews are built, and
        // index i is filled when i is below the star level. A level of 3 gives three filled and
        // two transparent stars; a level above 5 still fills only five.
        if (item.getIsDefEvaluate() == 1){
            ratingBar.setVisibility(View.GONE);
        }else {
            ratingBar.setVisibility(View.VISIBLE);
            // Clearing first is needed because a reused row keeps its old children. Without it,
            // each rebind would add five more stars.
            ratingBar.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView ratingImageView = new ImageView(parent.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.rightMargin = 4; // 在星星图片之间添加4px的间距
                ratingImageView.setLayoutParams(params);
                // 设置星星图像，根据评分设置星星的填充状态
                if (i < item.getStarLevel()) {
                    ratingImageView.setImageResource(R.drawable.shigong_icon_star);
                } else {
                    ratingImageView.setImageResource(R.drawable.icon_star_touming);
                }
                // 将星星图片添加到 RatingBar 布局
                ratingBar.addView(ratingImageView);
            }
        }

        if (CollectionUtils.isEmpty(item.getEvaluateImagesDtoList())) {
            pictureRec.setVisibility(View.GONE);
        } else {
            pictureRec.setVisibility(View.VISIBLE);
            showCommentImages(pictureRec, item.getEvaluateImagesDtoList());
        }

    }

    @Override
    protected void onItemClick(int position) {

    }

    // 点赞
    private void supportComment(ImageView img, String commentId, int position, long supportCount) {
        img.setOnClickListener(v -> {
            if (!Throttle.tryAcquire())return;
            LoadingDialog.show(context, R.string.submit);
            EvaluateApi.supportEvaluate(commentId,new SupportCallback(this, position, supportCount));
        });
    }

    /**
     * Each call builds a new adapter for the given list and installs it, so a rebound row replaces
     * its previous images. The values 1 and 0 go in as the layout manager type and the span count.
     */
    private void showAddCommentImages(CommonRecyclerView commonRecyclerView, List<FileBean> fbl) {
        AddCommentPhotoAdapter addImageAdapter = new AddCommentPhotoAdapter(fbl, commonRecyclerView, commonRecyclerView, 1, 0);
        commonRecyclerView.setAdapter(addImageAdapter.removeDecoration());
    }

    private void showCommentImages(CommonRecyclerView commonRecyclerView, List<FileBean> fbl) {
        CommentPhotoAdapter addImageAdapter = new CommentPhotoAdapter(fbl, commonRecyclerView, commonRecyclerView, 1, 0);
        commonRecyclerView.setAdapter(addImageAdapter.removeDecoration());
    }

    /**
     * Lists the main review photos. It matches AddCommentPhotoAdapter in layout and scaling, and
     * differs only in the list it is given.
     */
    class CommentPhotoAdapter extends RecyclerListAdapter<FileBean> {

        CommentPhotoAdapter(List<FileBean> items, CommonRecyclerView recyclerView, ViewGroup parent, int layoutManagerType, int spanCount) {
            super(items, recyclerView, parent, layoutManagerType,spanCount);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_commemt_detail_iamge_layout;
        }

        @Override
        protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

        }

        /**
         * Glide loads the URL as a bitmap, with the default image as both placeholder and error
         * drawable. The result goes to ScaledPhotoTarget, which handles sizing and display.
         */
        @Override
        protected void bindItem(CachedViewHolder holder, FileBean item, int position) {
            RKAnimationImageView goodDetail = holder.findView(R.id.good_detail_img);
            Glide.with(parent.getContext())
                    .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder(R.mipmap.default_image))
                    .asBitmap()
                    .load(item.getObjectUrl())
                    .into(new ScaledPhotoTarget(this,goodDetail,goodDetail));
        }

        @Override
        protected void onItemClick(int position) {

        }

        /**
         * Takes the decoded bitmap and does its own sizing and display, instead of letting
         * ImageViewTarget put the bitmap into the view.
         */
        class ScaledPhotoTarget extends ImageViewTarget<Bitmap> {

            final CommentPhotoAdapter adapter;

            final RKAnimationImageView imageView;

            ScaledPhotoTarget(CommentPhotoAdapter adapter, ImageView target,RKAnimationImageView imageView) {
                super(target);
                this.adapter = adapter;
                this.imageView = imageView;
            }

            /**
             * The width is the screen width minus AutoUtils' scaled size for 56, and the height
             * keeps the bitmap's aspect ratio. For a width of 1000 and an 800 by 600 bitmap, the
             * height is 1000 * 600 / 800 = 750. The compressed copy is shown only when
             * compressAsync returns a non-null bitmap. The adapter's context must be an
             * AppCompatActivity, or the cast throws.
             */
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int screenWidth = RKWindowUtil.getScreenWidth(adapter.parent.getContext());
                int width = screenWidth - AutoUtils.getPercentWidthSize(56);
                double bitmapWidth = bitmap.getWidth();
                double bitmapHeight = bitmap.getHeight();
                int heightByWidth = (int) (width * bitmapHeight / bitmapWidth);

                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, heightByWidth);
                imageView.setLayoutParams(params);

                ImageUtilKt.INSTANCE.compressAsync(bitmap, width, (bit) -> {
                    if (bit != null) {
                        imageView.setImageBitmap(bit);
                    }
                }, (AppCompatActivity)  adapter.context);
            }

            /**
             * Left empty so the base target never writes a bitmap into the view itself; display
             * happens only through the compression callback.
             */
            @Override
            protected void setResource(@Nullable Bitmap resource) {

            }
        }

    }

    /**
     * Lists the follow-up review's photos, with the same item layout and scaling as
     * CommentPhotoAdapter.
     */
    class AddCommentPhotoAdapter extends RecyclerListAdapter<FileBean> {

        AddCommentPhotoAdapter(List<FileBean> items, CommonRecyclerView recyclerView, ViewGroup parent, int layoutManagerType, int spanCount) {
            super(items, recyclerView, parent, layoutManagerType,spanCount);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_commemt_detail_iamge_layout;
        }

        @Override
        protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

        }

        @Override
        protected void bindItem(CachedViewHolder holder, FileBean item, int position) {
            RKAnimationImageView goodDetail = holder.findView(R.id.good_detail_img);
            Glide.with(parent.getContext())
                    .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder(R.mipmap.default_image))
                    .asBitmap()
                    .load(item.getObjectUrl())
                    .into(new ScaledPhotoTarget(this,goodDetail,goodDetail));
        }

        @Override
        protected void onItemClick(int position) {

        }

        class ScaledPhotoTarget extends ImageViewTarget<Bitmap> {

            final AddCommentPhotoAdapter adapter;

            final RKAnimationImageView imageView;

            ScaledPhotoTarget(AddCommentPhotoAdapter adapter, ImageView target,RKAnimationImageView imageView) {
                super(target);
                this.adapter = adapter;
                this.imageView = imageView;

            }

            /**
             * Uses the same sizing as the main photo target: near screen width, height from the
             * aspect ratio, then the compressed bitmap if it is non-null. It also relies on the
             * same AppCompatActivity cast.
             */
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int screenWidth = RKWindowUtil.getScreenWidth(adapter.parent.getContext());
                int width = screenWidth - AutoUtils.getPercentWidthSize(56);
                double bitmapWidth = bitmap.getWidth();
                double bitmapHeight = bitmap.getHeight();
                int heightByWidth = (int) (width * bitmapHeight / bitmapWidth);

                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, heightByWidth);
                imageView.setLayoutParams(params);

                ImageUtilKt.INSTANCE.compressAsync(bitmap, width, (bit) -> {
                    if (bit != null) {
                        imageView.setImageBitmap(bit);
                    }
                }, (AppCompatActivity)  adapter.context);
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {

            }
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onDataChanged() {

    }

    // 设置详情数据
    public void loadEvaluates(GoodDetailBean detail) {
        GoodsInfoBean goodsInfo =detail.getGoodsInfo();
        if (goodsInfo != null){
            GoodsEvaluateBean goodsEvaluate = goodsInfo.getGoodsEvaluate();

            if (goodsEvaluate!=null){
                List<EvaluateAppListBean> evaluateAppListsList =goodsEvaluate.getEvaluateAppList();
                setItems(evaluateAppListsList);
            }
        }

    }

}
