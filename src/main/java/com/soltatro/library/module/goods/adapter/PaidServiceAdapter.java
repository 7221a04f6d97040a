package com.soltatro.library.module.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.PaidServiceBan;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import app.util2.MoneyUtils;

/**
 * The priced options of a goods' paid services, one row each. A tap selects or clears an
 * option; getSelectedPriceIds gives the selected options for the cart.
 */
public class PaidServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<PaidServiceBan.PriceOption> options = new ArrayList<>();
    private final List<String> serviceNames = new ArrayList<>();
    private final List<String> selectedPriceIds = new ArrayList<>();

    public PaidServiceAdapter(Context context) {
        this.context = context;
    }

    public void setPaidServices(List<PaidServiceBan> services) {
        options.clear();
        serviceNames.clear();
        selectedPriceIds.clear();
        if (services != null) {
            for (PaidServiceBan service : services) {
                if (service.getPriceList() == null) {
                    continue;
                }
                for (PaidServiceBan.PriceOption option : service.getPriceList()) {
                    options.add(option);
                    serviceNames.add(service.getServiceName());
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedPriceIds() {
        return new ArrayList<>(selectedPriceIds);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = AutoUtils.getPercentHeightSize(20);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaidServiceBan.PriceOption option = options.get(position);
        TextView text = (TextView) holder.itemView;
        boolean selected = selectedPriceIds.contains(option.getPriceId());
        text.setText((selected ? "✓ " : "") + serviceNames.get(position) + "  " + option.getServiceSpecsName()
                + "  ¥" + MoneyUtils.formatYuan(option.getPrice()));
        text.setTextColor(selected ? Color.parseColor("#f57341") : Color.parseColor("#232323"));
        text.setOnClickListener(v -> {
            if (selectedPriceIds.contains(option.getPriceId())) {
                selectedPriceIds.remove(option.getPriceId());
            } else {
                selectedPriceIds.add(option.getPriceId());
            }
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
