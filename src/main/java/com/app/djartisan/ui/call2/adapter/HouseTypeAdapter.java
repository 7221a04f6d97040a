/*
 * Shows house type cards, each with a name, an image and a selection mark driven by the bean's
 * isChoose flag. Tapping a card sets isChoose to 1 on that bean and 0 on every other, refreshes
 * the list, then calls the abstract onTypeSelected so subclasses can react to the pick. The list
 * starts empty and is replaced as a whole by setHouseTypes.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemHouseTypeBinding;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;

import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class HouseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallHouseTypeBean> houseTypes;

    public HouseTypeAdapter(@NonNull Context context) {
        this.context = context;
        houseTypes = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, so the isChoose values written on tap are visible to the
     * caller too.
     */
    public void setHouseTypes(@NonNull List<CallHouseTypeBean> houseTypes) {
        this.houseTypes = houseTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return houseTypes.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        CallHouseTypeBean bean = houseTypes.get(position);

        typeViewHolder.binding.typeName.setText(bean.getArtDecorateTypeName());
        ImageLoadUtil.loadFileImage(typeViewHolder.binding.typeImg, bean.getArtImage());

        // A flag of 1 shows the selected icon and the overlay view; any other value shows the
        // default icon and hides the overlay.
        if (bean.getIsChoose() == 1) {
            typeViewHolder.binding.typeSelect.setImageResource(R.mipmap.icon_hujiao_type_selected);
            typeViewHolder.binding.viewMantle.setVisibility(View.VISIBLE);
        } else {
            typeViewHolder.binding.typeSelect.setImageResource(R.mipmap.icon_hujiao_type_default);
            typeViewHolder.binding.viewMantle.setVisibility(View.GONE);
        }

        typeViewHolder.binding.layout.setOnClickListener(view -> {
            // After this loop exactly one bean has isChoose 1, so selection is single; tapping the
            // card that is already selected keeps it selected.
            for (int i = 0; i < houseTypes.size(); i++) {
                houseTypes.get(i).setIsChoose(i == position ? 1 : 0);
                notifyDataSetChanged();
            }
            onTypeSelected(bean);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHouseTypeBinding binding = ItemHouseTypeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TypeViewHolder(binding);
    }

    /**
     * Called after the flags are updated, with the bean of the tapped card.
     */
    public abstract void onTypeSelected(CallHouseTypeBean bean);

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        private final ItemHouseTypeBinding binding;

        @SuppressLint("CutPasteId")
        TypeViewHolder(ItemHouseTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
