/*
 * Lists the goods that make up a work item, each row showing the goods image, name, unit price,
 * spec and work count. Tapping a row opens the goods details page. When the item carries standard
 * images, a second button opens WorkStandardDialog with them. Both click paths go through Throttle
 * and cast the stored context to an Activity, so the adapter must be built with an Activity.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.widget.WorkStandardDialog;
import com.soltatro.framework.network.bean.craftsman.WorkItemBean;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.BigDecimalUtil;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.PriceSpans;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class WorkItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<WorkItemBean> items;

    public WorkItemAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The caller's list is held directly, and getItemCount and binding read it as it is.
     */
    public void setItems(@NonNull List<WorkItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkItemViewHolder itemHolder = (WorkItemViewHolder) holder;
        final WorkItemBean bean = items.get(position);

        // getGoodsImage is dereferenced directly, so every bean needs an image object.
        // R.mipmap.default_image is passed to the loader alongside the URL.
        ImageLoadUtil.loadAnimatedImage(itemHolder.image, bean.getGoodsImage().getObjectUrl(), R.mipmap.default_image);

        itemHolder.name.setText(bean.getGoodsName());

        // The price is rendered with the unit as a suffix. The count goes through formatDecimal
        // before the x prefix.
        itemHolder.price.setText(PriceSpans.yuanPriceLargeWithSuffix(bean.getGoodsAmount(), bean.getUnit()));
        itemHolder.valueNames.setText("规格：" + bean.getGoodsSpec());

        itemHolder.goodsNum.setText("x" + BigDecimalUtil.formatDecimal(bean.getWorkCount()));

        itemHolder.layout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }

            // Opens the goods page by id. The context cast fails unless the adapter was created
            // with an Activity.
            GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context, bean.getGoodsId());
        });

        // Visibility is set in both branches because holders are reused: a row without standard
        // images must hide a button that a previous row may have shown.
        if (CollectionUtils.isEmpty(bean.getStandardImageList())) {
            itemHolder.standardButton.setVisibility(View.GONE);
        } else {
            itemHolder.standardButton.setVisibility(View.VISIBLE);
            // The listener is reset on each bind so the captured bean always belongs to this row.
            itemHolder.standardButton.setOnClickListener(view -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }

                showStandardImages(bean);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_artisan_freight, parent, false);
        return new WorkItemViewHolder(itemView);
    }

    private void showStandardImages(WorkItemBean bean) {
        // The close handler passed here dismisses the dialog and ignores taps refused by Throttle.
        // The final argument 2 is passed as is.
        WorkStandardDialog.show((Activity) context, bean.getStandardImageList(), view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            WorkStandardDialog.dismiss();
        }, 2);
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    private static class WorkItemViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationImageView image;
        private final TagTextView name;
        private final TextView valueNames;
        private final TextView price;
        private final AutoLinearLayout layout;
        private final RKAnimationButton standardButton;
        private final TextView goodsNum;

        @SuppressLint("CutPasteId")
        WorkItemViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.item_image);
            name = itemView.findViewById(R.id.item_name);
            valueNames = itemView.findViewById(R.id.item_valueNameArr);
            price = itemView.findViewById(R.id.item_price);
            layout = itemView.findViewById(R.id.layout);
            standardButton = itemView.findViewById(R.id.see_work_standard);
            goodsNum = itemView.findViewById(R.id.goods_num);
        }
    }
}
