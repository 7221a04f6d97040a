/*
 * Shows a list of skills, each with an icon and name, and starts Bill431Activity for the skill
 * that is tapped. The billType given through setBillType is passed on with the skill id, so it
 * must be set before rows can be tapped. The constant 1 is passed unchanged as the second
 * argument.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemBillSkill431Binding;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.soltatro.framework.network.bean.bill431.BillSkillBean;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class BillSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<BillSkillBean> skills;

    public BillSkillAdapter(@NonNull Context context) {
        this.context = context;
        skills = new ArrayList<>();
    }

    public void addSkills(@NonNull List<BillSkillBean> skills) {
        this.skills.addAll(skills);
        // The range start is the old size: 2 skills plus 3 gives 5, and rows 2 to 4 are inserted.
        notifyItemRangeInserted(this.skills.size() - skills.size(), skills.size());
    }

    public List<BillSkillBean> getSkills() {
        return skills;
    }

    private int billType;

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    public void setSkills(@NonNull List<BillSkillBean> skills) {
        // The caller's list is kept by reference, so later addSkills calls append into it.
        this.skills = skills;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SkillHolder holder = (SkillHolder) viewHolder;
        final BillSkillBean bean = skills.get(position);
        // A skill without an image passes an empty URL to loadImageDefault instead of
        // dereferencing null.
        ImageLoadUtil.loadImageDefault(holder.binding.skillIcon,
                bean.getImage() == null ? "" : bean.getImage().getObjectUrl());
        holder.binding.skillName.setText(bean.getName());
        holder.binding.layout.setOnClickListener(v -> {
            if(!Throttle.tryAcquire()){return;}
            // The cast requires an Activity context; a tap is ignored when Throttle.tryAcquire
            // returns false.
            Bill431Activity.start((Activity) context, billType,
                    1, bean.getId());
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBillSkill431Binding binding = ItemBillSkill431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new SkillHolder(binding);
    }

    public static class SkillHolder extends RecyclerView.ViewHolder {

        private final ItemBillSkill431Binding binding;

        @SuppressLint("CutPasteId")
        SkillHolder(ItemBillSkill431Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
