/*
 * Shows brand names as toggle buttons where at most one brand is chosen at a time, keeping the
 * choice in each bean's isChoose flag rather than in the adapter. A tap flips the tapped brand,
 * clears every other brand when it becomes chosen, tells the listener and redraws all rows. Rows
 * then get their colours from the flags alone. setBrands has to run before the list is laid out,
 * because brands starts null.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallBrandLikeItemBinding;
import com.app.djartisan.dialog3.CallBrandLikeDialog;
import com.soltatro.framework.network.bean.renlavel.BrandBean;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, so the selection flags written by taps land in the caller's beans.
     */
    private List<BrandBean> brands;
    CallBrandLikeDialog.ActionListener listener;


    public BrandListAdapter(Context context) {
        this.context = context;
    }

    private static class BrandViewHolder extends RecyclerView.ViewHolder {
        ItemCallBrandLikeItemBinding binding;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallBrandLikeItemBinding.bind(itemView);
        }
    }

    //清除其他选择
    private void clearOthers(int position) {
        // Sets isChoose to 0 on every brand except the one at position; with three brands and
        // position 1, brands 0 and 2 are cleared and brand 1 keeps its flag.
        for (int i = 0; i < brands.size(); i++) {
            BrandBean brand = brands.get(i);
            if (i == position) {
                continue;
            }
            brand.setIsChoose(0);
        }
    }

    public void setBrands(List<BrandBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    public void setListener(CallBrandLikeDialog.ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads brands directly, so it fails if setBrands has not been called yet.
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder h = (BrandViewHolder) holder;
        BrandBean brand = brands.get(position);
        h.binding.brandBut.setText(brand.getBrandName());
        // The captured brand and position belong to this bind. A chosen brand becomes unchosen;
        // any other brand becomes chosen and the rest are cleared.
        h.binding.brandBut.setOnClickListener(v -> {
            if (brand.getIsChoose() == 1) {
                brand.setIsChoose(0);
            } else {
                brand.setIsChoose(1);
                clearOthers(position);
            }
            if (listener != null) {
                listener.onChanged();
            }
            // A full refresh is needed because clearOthers may have changed rows other than the
            // tapped one.
            notifyDataSetChanged();
        });

        // Both branches set text colour, background and stroke, so a recycled row never keeps the
        // previous row's style.
        if (brand.getIsChoose() == 1) {
            h.binding.brandBut.setTextColor(Color.WHITE);
            h.binding.brandBut.setBackgroundColor(Color.parseColor("#ff7031"));
            h.binding.brandBut.getRKViewAnimationBase().setStrokeWidth(0);

        } else {
            h.binding.brandBut.setTextColor(Color.parseColor("#767676"));
            h.binding.brandBut.setBackgroundColor(Color.WHITE);
            h.binding.brandBut.getRKViewAnimationBase().setStrokeWidth(1);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_brand_like_item, parent, false));
    }


}
