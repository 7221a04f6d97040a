/*
 * Lists invited artisans in a RecyclerView with name, masked phone, creation date, avatar and two
 * status badges. Data arrives through setArtisans, which replaces the list, or through
 * addInviteArtisans, which appends and notifies only the new range. onBindViewHolder fills the
 * plain fields first. It then picks the text colour, background and label for the identity badge
 * and the skill badge from two integer status values.
 */
package com.app.djartisan.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.share.InviteArtisanListBean;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.DateTimeUtil;
import app.util2.ImageLoadUtil;
import app.util2.PhoneUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteArtisanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before any data is supplied.
     */
    private List<InviteArtisanListBean> artisans;

    public InviteArtisanAdapter(@NonNull Context context) {
        this.context = context;
        artisans = new ArrayList<>();
    }

    public void addInviteArtisans(List<InviteArtisanListBean> artisans) {
        // A null page is treated as empty, so the notify below announces zero rows at the current
        // end instead of throwing on addAll.
        if (artisans == null) {
            artisans = new ArrayList<>();
        }
        this.artisans.addAll(artisans);
        // The range starts at the size before the append: 20 existing rows plus 10 new ones give
        // start 20 and count 10.
        notifyItemRangeInserted(this.artisans.size() - artisans.size(), artisans.size());
    }

    public void setArtisans(@NonNull List<InviteArtisanListBean> artisans) {
        // The caller's list is kept by reference, so later appends go into it.
        this.artisans = artisans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return artisans.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteArtisanViewHolder artisanViewHolder = (InviteArtisanViewHolder) holder;
        InviteArtisanListBean artisan = artisans.get(position);
        // Shows the real name when it is non-empty, otherwise falls back to the nickname.
        artisanViewHolder.nameView.setText(TextUtils.isEmpty(artisan.getRealName()) ? artisan.getNickname() : artisan.getRealName());
        // PhoneUtil.maskPhone formats the mobile number, and DateTimeUtil.normalizeDate formats
        // the creation date below it.
        artisanViewHolder.phoneView.setText(PhoneUtil.maskPhone(artisan.getMobile()));
        artisanViewHolder.dateView.setText(DateTimeUtil.normalizeDate(artisan.getCreateDate()));
        ImageLoadUtil.loadImageDefault(artisanViewHolder.avatarView, artisan.getAvatarUrl());
        // Status 3 and status 2 each get their own style and label; every other value, including 0
        // or any unlisted code, takes the else branch. Each branch sets the colour, background and
        // text together because holders are reused, and a skipped property would keep the previous
        // row's look.
        if (artisan.getNameStatus() == 3) {
            artisanViewHolder.idStateView.setTextColor(Color.parseColor("#21755f"));
            artisanViewHolder.idStateView.setBackgroundColor(Color.parseColor("#e6fff9"));
            artisanViewHolder.idStateView.setText("已实名认证");
        } else if (artisan.getNameStatus() == 2) {
            artisanViewHolder.idStateView.setTextColor(Color.parseColor("#282829"));
            artisanViewHolder.idStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            artisanViewHolder.idStateView.setText("实名认证中");
        } else {
            artisanViewHolder.idStateView.setTextColor(Color.parseColor("#939394"));
            artisanViewHolder.idStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            artisanViewHolder.idStateView.setText("未实名认证");
        }
        // Same three-way mapping for the skill status, with its own colours and labels.
        if (artisan.getSkillPackageStatus() == 3) {
            artisanViewHolder.skillStateView.setTextColor(Color.parseColor("#994929"));
            artisanViewHolder.skillStateView.setBackgroundColor(Color.parseColor("#ffece5"));
            artisanViewHolder.skillStateView.setText("已技能认证");
        } else if (artisan.getSkillPackageStatus() == 2) {
            artisanViewHolder.skillStateView.setTextColor(Color.parseColor("#282829"));
            artisanViewHolder.skillStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            artisanViewHolder.skillStateView.setText("技能认证中");
        } else {
            artisanViewHolder.skillStateView.setTextColor(Color.parseColor("#939394"));
            artisanViewHolder.skillStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            artisanViewHolder.skillStateView.setText("未技能认证");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_invite_artisan_list, parent, false);
        return new InviteArtisanViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so binding only has to set values.
     */
    private static class InviteArtisanViewHolder extends RecyclerView.ViewHolder {
        private final TextView phoneView;
        private final TextView nameView;
        private final TextView idStateView;
        private final TextView skillStateView;
        private final TextView dateView;
        private final RKAnimationImageView avatarView;

        @SuppressLint("CutPasteId")
        InviteArtisanViewHolder(View itemView) {
            super(itemView);
            phoneView = itemView.findViewById(R.id.phone);
            nameView = itemView.findViewById(R.id.name);
            idStateView = itemView.findViewById(R.id.id_state);
            skillStateView = itemView.findViewById(R.id.skill_state);
            dateView = itemView.findViewById(R.id.date);
            avatarView = itemView.findViewById(R.id.artisan_head);
        }
    }
}
