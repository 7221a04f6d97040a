/*
 * Shows award records in a RecyclerView, one item_code_of_conduct row each, with the award's name,
 * its formatted creation time and a signed, colored score. setAwards replaces the list and
 * addAwards appends to it. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder,
 * and tapping a row opens MyBonusActivity with that award's id.
 */
package com.app.djartisan.ui.bonus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.bonus.activity.MyBonusActivity;
import com.soltatro.framework.network.bean.arbitrament.ArtisanAward;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.DateTimeUtil;
import app.util2.FormatUtil;
import app.util2.IntegerUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CodeOfConductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * This field is not final because setAwards swaps in the caller's own list object, and later
     * addAwards calls append to that same object.
     */
    private List<ArtisanAward> awards;

    public CodeOfConductAdapter(@NonNull Context context) {
        this.context = context;
        this.awards = new ArrayList<>();
    }

    public void addAwards(@NonNull List<ArtisanAward> list) {
        awards.addAll(list);
        // The start index is the old size. For example, 10 existing items plus 5 added gives a
        // size of 15, so positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(awards.size()-list.size(),list.size());
    }

    public void setAwards(@NonNull List<ArtisanAward> awards) {
        this.awards = awards;
        // A full replacement has no range to report, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return awards.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBonusViewHolder bonusViewHolder  = (MyBonusViewHolder) holder;
        ArtisanAward award = awards.get(position);
        bonusViewHolder.mComment.setText(award.getName());
        bonusViewHolder.mCreateDate.setText(DateTimeUtil.formatChineseDateMinute(award.getCreateDate()));
        // Only type 1 is shown as a gain, with a '+' prefix and color #00c649. Every other type
        // value takes the else branch as a deduction, with '-' and #fc3d55. The score goes through
        // formatNumber in both branches, so the sign comes only from the type.
        if (IntegerUtils.unboxInt(award.getType())==1){
            bonusViewHolder.mScore.setText("+"+ FormatUtil.formatNumber(award.getScore())+"分");
            bonusViewHolder.mScore.setTextColor(Color.parseColor("#00c649"));
        }else {
            bonusViewHolder.mScore.setText("-"+FormatUtil.formatNumber(award.getScore())+"分");
            bonusViewHolder.mScore.setTextColor(Color.parseColor("#fc3d55"));
        }
        // The listener is set again on every bind, so a recycled row opens the award captured for
        // its current position. A tap is dropped whenever Throttle.tryAcquire returns false.
        bonusViewHolder.mLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The cast needs the context passed to the constructor to be an Activity; any other
            // Context throws ClassCastException when a row is tapped.
            MyBonusActivity.start((Activity) context,award.getId());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_code_of_conduct,parent,false);
        return new MyBonusViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyBonusViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout)
        AutoLinearLayout mLayout;
        @BindView(R.id.comment)
        TextView mComment;
        @BindView(R.id.createDate)
        TextView mCreateDate;
        @BindView(R.id.score)
        TextView mScore;
        @SuppressLint("CutPasteId")
        MyBonusViewHolder(View view) {
            super(view);
            // The four @BindView fields are filled here through the generated ViewBinding class,
            // so they are null until this call has run.
            ButterKnife.bind(this, view);
        }
    }
}
