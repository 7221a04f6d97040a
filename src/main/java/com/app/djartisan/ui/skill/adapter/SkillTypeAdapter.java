/*
 * Binds a list of skill certification entries to cards that show an image, a name and a state
 * line, styled by each entry's grey flag and certification state. Entries live in one list that
 * addItems appends to and setItems replaces, and each of them notifies the RecyclerView to match.
 * Every bind first resets all styling, because holders are reused, and then applies either the
 * greyed branch or the per-state styling. Clicks on normal cards are throttled and handed to the
 * subclass through onItemClick, while greyed cards only show their reason as a toast.
 */
package com.app.djartisan.ui.skill.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：技能多类型列表
 */

public abstract class SkillTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Starts empty and is never null, because both mutators swap a null argument for an empty
     * list.
     */
    private List<SkillTypeCertificationDto> items;

    public SkillTypeAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends after the current entries; a null argument becomes an empty list, so the insert
     * notice then covers zero rows.
     */
    public void addItems(List<SkillTypeCertificationDto> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
        // The start index is the old size: with 3 items and 2 added, the size becomes 5 and rows 3
        // and 4 are announced as inserted.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SkillTypeCertificationDto> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Keeps the given list object itself, so a later addItems appends into the caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every view type.
        SkillTypeViewHolder viewHolder = (SkillTypeViewHolder) holder;
        SkillTypeCertificationDto dto = items.get(position);
        ImageLoadUtil.loadFileImage(viewHolder.mImage, dto.getFileDto());
        // Holders are recycled, so the state icon, texts and colours are reset here; otherwise a
        // previous row's greyed, expired or state 3 styling would carry over to this row.
        viewHolder.mStateImage.setVisibility(View.GONE);
        viewHolder.mCertificationState.setText(dto.getStateName());
        viewHolder.mName.setText(dto.getName());
        viewHolder.mName.setTextColor(Color.parseColor("#282829"));
        viewHolder.mCertificationState.setTextColor(Color.parseColor("#f57341"));
        viewHolder.mStateImage.setColorFilter(Color.parseColor("#f57341"));
        // Greyed cards get their own background and state colour, then return before the per-state
        // styling and the onItemClick listener are applied.
        if (dto.getIsPutGrey() == 1) {//置灰状态，点击时提示原因
            viewHolder.mLayout.setBackgroundColor(Color.parseColor("#E6E6E6"));
            viewHolder.mCertificationState.setTextColor(Color.parseColor("#939394"));
            // Throttle drops rapid repeat taps, so a burst of clicks shows a single toast.
            viewHolder.mLayout.setOnClickListener(view -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                ToastUtil.show(context, dto.getPutGreyReason());
            });
            return;
        }

        // Background and listener are set again because a recycled holder may still carry the
        // greyed background and the toast listener.
        viewHolder.mLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        viewHolder.mLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onItemClick(dto);
        });
        // State 6 shows the state icon; 3 recolours the state text; 5 recolours the name, adds an
        // expired tag and shows the icon; 2 may append a package count. Any other state keeps the
        // defaults set above.
        if (dto.getCertificationState() == 6) {
            viewHolder.mStateImage.setVisibility(View.VISIBLE);
        } else if (dto.getCertificationState() == 3) {
            viewHolder.mCertificationState.setTextColor(Color.parseColor("#f53b3b"));
        } else if (dto.getCertificationState() == 5) {//已过期
            viewHolder.mName.setTextColor(Color.parseColor("#939394"));
            List<TagTextView.TagItem> attrs = new ArrayList<>(1);//添加已过期标签
            attrs.add(new TagTextView.TagItem("已过期", Color.parseColor("#939394"), Color.parseColor("#f3f4f5"), 4));
            viewHolder.mName.setTextWithTags(dto.getName(), attrs);
            viewHolder.mStateImage.setVisibility(View.VISIBLE);
        } else if (dto.getCertificationState() == 2) {
            // Example: 2 of 5 packages certified gives the state name followed by "(2/5)"; when
            // all packages are certified the count is left out and the state text is recoloured
            // instead.
            if (dto.getCertSkillPackageNum() != dto.getTotalSkillPackageNum()) {//显示已认证技能包数量
                String state = dto.getStateName()
                        + "(" + dto.getCertSkillPackageNum() + "/" + dto.getTotalSkillPackageNum() + ")";
                viewHolder.mCertificationState.setText(state);
            } else {
                viewHolder.mCertificationState.setTextColor(Color.parseColor("#939394"));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.item_skill_type_list, parent, false);
        return new SkillTypeViewHolder(itemView);
    }

    /**
     * Called with the tapped entry only for cards that are not greyed, and only after the throttle
     * lets the click through.
     */
    protected abstract void onItemClick(SkillTypeCertificationDto dto);

    /**
     * Holds the card's views, which ButterKnife fills from the annotated ids when the holder is
     * constructed.
     */
    @SuppressLint("NonConstantResourceId")
    public static class SkillTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.state_image)
        ImageView mStateImage;
        @BindView(R.id.name)
        TagTextView mName;
        @BindView(R.id.certification_state)
        TextView mCertificationState;
        @BindView(R.id.layout)
        RKAnimationLinearLayout mLayout;

        @SuppressLint("CutPasteId")
        SkillTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
