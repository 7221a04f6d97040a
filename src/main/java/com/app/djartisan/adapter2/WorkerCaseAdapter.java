/*
 * Lists work cases in a RecyclerView. Each row shows a title prefixed with coloured hash tags, the
 * time, a nested image strip and an image count when there are more than three images. The
 * caseType field drives two things: value 1 shows an audit or shelf status banner and routes taps
 * to CaseDetailActivity, while any other value hides the banner and routes to
 * CaseDetailAppActivity. setCaseType does not refresh rows, so it should be called before data is
 * bound.
 */
package com.app.djartisan.adapter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.CaseDetailActivity;
import com.app.djartisan.ui.otherartisan.activity.CaseDetailAppActivity;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.util2.TextSpanUtils;
import app.util2.StringUtil;
import app.util2.Throttle;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * setCases stores the caller's list itself, so a later addCases appends into that same list
     * object.
     */
    private List<WorkerCaseBean> cases;
    private int caseType;

    public WorkerCaseAdapter(@NonNull Context context) {
        this.context = context;
        cases = new ArrayList<>();
    }

    /**
     * Appends and redraws every row through notifyDataSetChanged, not just the new range.
     */
    public void addCases(@NonNull List<WorkerCaseBean> employer) {
        cases.addAll(employer);
        notifyDataSetChanged();
    }

    public void setCases(@NonNull List<WorkerCaseBean> employer) {
        this.cases = employer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }

    /**
     * Already bound rows keep their old banner and tap target until they are bound again.
     */
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CaseViewHolder holder = (CaseViewHolder) viewHolder;
        WorkerCaseBean bean = cases.get(position);
        // Only the first row shows the divider; both branches are needed because holders are
        // recycled.
        if (position == 0) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

        // Builds a "#name# " prefix from the spt name and each style name. With spt "Modern", one
        // style "Nordic" and the title "Kitchen", the text becomes "#Modern# #Nordic# Kitchen",
        // and only the prefix range 0 to builder.length() is coloured.
        if ((bean.getSpt() != null && !TextUtils.isEmpty(bean.getSpt().getName())) || !CollectionUtils.isEmpty(bean.getStyleList())) {
            StringBuilder builder = new StringBuilder();
            if (bean.getSpt() != null && !TextUtils.isEmpty(bean.getSpt().getName())) {
                builder.append("#").append(bean.getSpt().getName()).append("# ");
            }
            if (!CollectionUtils.isEmpty(bean.getStyleList())) {
                for (DesignStyle style : bean.getStyleList()) {
                    builder.append("#").append(style.getName()).append("# ");
                }
            }
            String title = builder + bean.getTitle();
            holder.caseTitle.setText(TextSpanUtils.colorText(title, Color.parseColor(""), 0, builder.length()));
        } else {
            holder.caseTitle.setText(bean.getTitle());
        }
        holder.caseTime.setText(bean.getTimeStr());
        // Reuses the holder's own image adapter; with no images the whole image area is hidden.
        if (CollectionUtils.isNotEmpty(bean.getImages())) {
            holder.imgLayout.setVisibility(View.VISIBLE);
            holder.imgAdapter.setItems(bean.getImages());

            // The count badge appears only above three images and shows the full image count, not
            // the number visible.
            if (bean.getImages().size() > 3) {
                holder.imgNumLayout.setVisibility(View.VISIBLE);
                holder.imgNum.setText(StringUtil.formatCount(bean.getImages().size()));
            } else {
                holder.imgNumLayout.setVisibility(View.GONE);
            }
        } else {
            holder.imgLayout.setVisibility(View.GONE);
        }


        // The banner is hidden first so a recycled holder never keeps a previous row's banner;
        // only the branches below reveal it.
        holder.verifyStateLayout.setVisibility(View.GONE);
        // Priority for caseType 1: audit status 0 (under review) first, then 2 (rejected), then
        // shelf state 0 (removed by the platform); any other combination leaves the banner hidden.
        if (caseType == 1) {
            if (bean.getAuditStatus() == 0) {
                holder.verifyStateLayout.setVisibility(View.VISIBLE);
                holder.verifyState.setText("正在审核中，请耐心等待平台人员审核");
                holder.verifyStateLayout.setBackgroundColor(Color.parseColor("#fffaf3"));
                holder.verifyState.setTextColor(Color.parseColor(""));
                holder.verifyStateLayout.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
                holder.verifyIcon.setImageResource(R.mipmap.icon_case_auditing);
            } else if (bean.getAuditStatus() == 2) {
                holder.verifyStateLayout.setVisibility(View.VISIBLE);
                // With no reason the text is cleared, instead of showing the "rejected" prefix
                // with nothing after it.
                if (TextUtils.isEmpty(bean.getReason())) {
                    holder.verifyState.setText("");
                } else {
                    holder.verifyState.setText("审核不通过，" + bean.getReason());
                }
                holder.verifyStateLayout.setBackgroundColor(Color.parseColor(""));
                holder.verifyState.setTextColor(Color.parseColor(""));
                holder.verifyStateLayout.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
                holder.verifyIcon.setImageResource(R.mipmap.icon_case_auditing_fail);
            } else if (bean.getShelfState() == 0) {
                //已下架
                holder.verifyStateLayout.setVisibility(View.VISIBLE);
                holder.verifyState.setText("已被平台下架");
                holder.verifyStateLayout.setBackgroundColor(Color.parseColor(""));
                holder.verifyState.setTextColor(Color.parseColor(""));
                holder.verifyStateLayout.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
                holder.verifyIcon.setImageResource(R.mipmap.icon_case_down);
            }
        }

        // The cover and the whole row open the same detail screen, and each tap is throttled
        // separately.
        holder.coverImg.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            openCaseDetail(bean.getId());
        });
        holder.itemLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            openCaseDetail(bean.getId());
        });
    }

    /**
     * Casts the context to Activity, so the adapter needs an Activity context for taps to work.
     */
    private void openCaseDetail(String id) {
        if (caseType == 1) {
            CaseDetailActivity.Companion.start((Activity) context, String.valueOf(id));
        } else {
            CaseDetailAppActivity.Companion.start((Activity) context, String.valueOf(id));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type; the row is inflated without attaching it to the parent, which
        // RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_his_case, parent, false);
        return new CaseViewHolder(view);
    }

    /**
     * Caches the row's views and owns one WrapImgAdapter per row, which onBindViewHolder refills
     * through setItems on every bind.
     */
    private static class CaseViewHolder extends RecyclerView.ViewHolder {
        private final View coverImg;
        private final RKAnimationLinearLayout verifyStateLayout;
        private final ImageView verifyIcon;
        private final TextView verifyState;
        private final RKAnimationLinearLayout itemLayout;
        private final TextView caseTitle;
        private final TextView caseTime;
        private final AutoRecyclerView imgList;
        private final View line;
        private final AutoRelativeLayout imgLayout;
        private final RKAnimationLinearLayout imgNumLayout;
        private final TextView imgNum;
        private final WrapImgAdapter imgAdapter;

        @SuppressLint("CutPasteId")
        CaseViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.cover_img);
            verifyStateLayout = itemView.findViewById(R.id.verify_state_layout);
            verifyIcon = itemView.findViewById(R.id.verify_icon);
            verifyState = itemView.findViewById(R.id.verify_state);
            itemLayout = itemView.findViewById(R.id.item_layout);
            caseTitle = itemView.findViewById(R.id.case_title);
            caseTime = itemView.findViewById(R.id.case_time);
            imgList = itemView.findViewById(R.id.img_list);
            line = itemView.findViewById(R.id.line);
            imgLayout = itemView.findViewById(R.id.img_layout);
            imgNumLayout = itemView.findViewById(R.id.img_num_layout);
            imgNum = itemView.findViewById(R.id.img_num);

            imgAdapter = new WrapImgAdapter(itemView.getContext());
            RecyclerViewUtils.setLinearLayout(imgList, imgAdapter, false);
            // Nested scrolling is off so scroll gestures in the inner image list do not drive the
            // outer list.
            imgList.setNestedScrollingEnabled(false);
            imgList.setAdapter(imgAdapter);
        }

    }
}
