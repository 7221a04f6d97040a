/*
 * Lists the house's returnable materials and builds a selection of counts to return, one "+" tap
 * at a time. items holds the list from setData. selected holds separate copies whose number is the
 * chosen count, matched to items by goods SKU id. Each row shows the count left and, once chosen,
 * the selected count. SelectedMaterialAdapter edits the same selected list through
 * getSelectedGoods and reads limits through getAvailable, so after each change both panels redraw
 * and onSelectedCountChanged reports the new size.
 */
package com.app.djartisan.ui.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util2.BigDecimalUtil;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

/**
 * 清点材料: the house's returnable materials with the count left to return. "+" puts one more
 * of a material into the selection (its number is the count to return, at most the count left);
 * the screen animates the add and hears every change of the selection size.
 */
public abstract class InventoryMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    /**
     * The rows shown; setData replaces it whole and never leaves it null.
     */
    private List<InventoryMaterialsBean> items = new ArrayList<>();
    /**
     * Picked materials, kept as separate objects from items, so their number holds the count to
     * return and not the count left.
     */
    private final List<InventoryMaterialsBean> selected = new ArrayList<>();

    public InventoryMaterialAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<InventoryMaterialsBean> list) {
        // Null becomes an empty list so the count and lookups never meet null; a non-null list is
        // kept by reference, not copied.
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The selected materials, each with the count to return as its number. */
    public List<InventoryMaterialsBean> getSelectedGoods() {
        // Returns the live list, so a caller such as SelectedMaterialAdapter that removes or
        // changes entries changes this adapter's selection directly.
        return selected;
    }

    public List<InventoryMaterialsBean> getSelectedItems() {
        return selected;
    }

    /**
     * Null clears the selection. Every row is redrawn so the 已选 texts match, and then the new size
     * is reported.
     */
    public void setSelectedGoods(List<InventoryMaterialsBean> goods) {
        selected.clear();
        if (goods != null) {
            selected.addAll(goods);
        }
        notifyDataSetChanged();
        onSelectedCountChanged(selected.size());
    }

    /** The count left to return of a material in the list, or null when it is not listed. */
    BigDecimal getAvailable(String goodsSkuId) {
        // Linear scan by SKU id where the first match wins; a bean with a null id never matches.
        for (InventoryMaterialsBean bean : items) {
            if (bean.getGoodsSkuId() != null && bean.getGoodsSkuId().equals(goodsSkuId)) {
                return bean.getNumber();
            }
        }
        return null;
    }

    InventoryMaterialsBean findSelected(String goodsSkuId) {
        for (InventoryMaterialsBean bean : selected) {
            if (bean.getGoodsSkuId() != null && bean.getGoodsSkuId().equals(goodsSkuId)) {
                return bean;
            }
        }
        return null;
    }

    protected abstract void animateToCart(View view);

    public abstract void onSelectedCountChanged(int selectedNum);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MaterialRowHolder.create(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MaterialRowHolder row = (MaterialRowHolder) holder;
        InventoryMaterialsBean bean = items.get(position);
        // The selection is looked up by this row's SKU id to decide whether the 已选 part is added.
        InventoryMaterialsBean chosen = findSelected(bean.getGoodsSkuId());
        // For example, 5 left and 2 chosen reads 可退数：5  已选：2; with nothing chosen only the first
        // part shows.
        row.bind(bean, "可退数：" + BigDecimalUtil.formatDecimal(bean.getNumber())
                + (chosen == null ? "" : "  已选：" + BigDecimalUtil.formatDecimal(chosen.getNumber())));
        // The list row only adds; lowering happens in the cart panel, so the minus of the shared
        // row holder is hidden here.
        row.minus.setVisibility(View.GONE);
        row.plus.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The selection is read again at tap time because the cart panel may have changed or
            // removed the entry since this row was bound.
            InventoryMaterialsBean current = findSelected(bean.getGoodsSkuId());
            // A null count left counts as zero, which blocks any add.
            BigDecimal available = bean.getNumber() == null ? BigDecimal.ZERO : bean.getNumber();
            if (current == null) {
                // A first add needs at least one left: with 0.5 left, nothing is added.
                if (available.compareTo(BigDecimal.ONE) < 0) {
                    return;
                }
                // A new bean is copied from the row so that its number can hold the chosen count
                // without touching the count left shown in the list.
                InventoryMaterialsBean pick = new InventoryMaterialsBean();
                pick.setCheckGoodsId(bean.getCheckGoodsId());
                pick.setGoodsSkuId(bean.getGoodsSkuId());
                pick.setGoodsSkuName(bean.getGoodsSkuName());
                pick.setImageUrl(bean.getImageUrl());
                pick.setSpecsValName(bean.getSpecsValName());
                pick.setNumber(BigDecimal.ONE);
                selected.add(pick);
            } else if (current.getNumber().add(BigDecimal.ONE).compareTo(available) <= 0) {
                current.setNumber(current.getNumber().add(BigDecimal.ONE));
            } else {
                return;
            }
            // The animation, the row redraw and the size callback run only after a real add,
            // because the refused cases have already returned.
            animateToCart(v);
            notifyItemChanged(holder.getAdapterPosition());
            // The size is the number of distinct materials selected, not the sum of their counts.
            onSelectedCountChanged(selected.size());
        });
    }

    /** A material row: picture, name, spec, a count line and "-"/"+" buttons. */
    static class MaterialRowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView spec;
        final TextView count;
        final TextView minus;
        final TextView plus;

        private MaterialRowHolder(LinearLayout row, ImageView image, TextView name, TextView spec,
                                  TextView count, TextView minus, TextView plus) {
            super(row);
            this.image = image;
            this.name = name;
            this.spec = spec;
            this.count = count;
            this.minus = minus;
            this.plus = plus;
        }

        /**
         * Builds the row in code: a square picture, a text column, then minus and plus, with sizes
         * scaled through AutoUtils percent width. SelectedMaterialAdapter uses the same holder and
         * shows minus there.
         */
        static MaterialRowHolder create(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            int padding = AutoUtils.getPercentWidthSize(24);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = AutoUtils.getPercentWidthSize(140);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            TextView name = text(context, "#232323", 15);
            TextView spec = text(context, "#939394", 13);
            TextView count = text(context, "#656566", 13);
            texts.addView(name);
            texts.addView(spec);
            texts.addView(count);
            // Width 0 with weight 1 lets the text column fill whatever the picture and buttons
            // leave.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView minus = text(context, "#f57341", 22);
            minus.setText(" － ");
            TextView plus = text(context, "#f57341", 22);
            plus.setText(" ＋ ");
            row.addView(minus);
            row.addView(plus);
            return new MaterialRowHolder(row, image, name, spec, count, minus, plus);
        }

        private static TextView text(Context context, String color, int sp) {
            TextView text = new TextView(context);
            text.setTextColor(Color.parseColor(color));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return text;
        }

        void bind(InventoryMaterialsBean bean, String countText) {
            ImageLoadUtil.loadImageDefault(image, bean.getImageUrl());
            name.setText(bean.getGoodsSkuName());
            spec.setText(bean.getSpecsValName());
            count.setText(countText);
        }
    }
}
