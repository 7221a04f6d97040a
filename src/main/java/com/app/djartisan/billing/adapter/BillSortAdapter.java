/*
 * Shows bill goods in a reorderable list followed by one fixed footer row, and reports each
 * finished move to the server. moveItem reorders goodsList in memory, animates the move, then
 * posts a delayed message. The Handler redraws the whole list and calls sendSortRequest for the
 * moved item's final position. sortType and sortKey must be set beforehand because every request
 * carries them. Goods rows show an image, a name and either a coloured unit price (goodsType 1) or
 * the pack quantity.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemBillEmpty431Binding;
import com.app.djartisan.databinding.ItemBillSort431Binding;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BillSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<BillGoodsBean> goodsList;

    public BillSortAdapter(@NonNull Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    public void addGoods(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList.addAll(goodsList);
        notifyItemRangeInserted(this.goodsList.size() - goodsList.size(), goodsList.size());
    }

    private int sortType;

    public int getSortType() {
        return sortType;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty goods list still shows the footer alone.
        return goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == goodsList.size()) {
            // -1 marks the footer; onCreateViewHolder inflates the footer for it and a goods row
            // for every other type.
            return -1;
        }
        return goodsList.get(position).getViewType();
    }

    private String sortKey;

    public String getSortKey() {
        return sortKey;
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            // arg1 carries the target position of the last move that survived the debounce.
            sendSortRequest(msg.arg1);
        }
    };

    /**
     * Sends the moved item's id with the id of the item now above it, or null at the top. After a
     * move to index 0 prevId is null; after a move to 3 it is item 2's id. Both callbacks are
     * empty, so the local order stays as it is whatever the server answers.
     */
    private void sendSortRequest(int position) {
        String itemId = goodsList.get(position).getVgoodsId();
        String prevId = null;
        if (position > 0) {
            prevId = goodsList.get(position - 1).getVgoodsId();
        }
        BillApi.sortCommonVgoods(sortType, sortKey, prevId, itemId,
                new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> resultBean) {

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg, Object data) {

                    }
                });
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Out-of-range positions are ignored. The footer index equals goodsList.size(), so the
        // footer can never be a source or a target.
        if (fromPosition < 0 || fromPosition >= goodsList.size() || toPosition < 0 || toPosition >= goodsList.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the items in between by one. Moving 1 to 4 swaps 1-2, 2-3 and
            // 3-4, so the old items 2 to 4 become 1 to 3 and the moved item lands at 4.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(goodsList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(goodsList, i, i - 1);
            }
        }
        // A single move notification matches the net effect of all the swaps.
        notifyItemMoved(fromPosition, toPosition);
        // Debounce: any pending request is cancelled and a new one is scheduled 300 ms later. A
        // drag of several steps within that time therefore produces one request, for its final
        // position.
        handler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        message.arg1 = toPosition;
        handler.sendMessageDelayed(message, 300);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setGoodsList(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Footer row: only its line colour is set.
        if (position == goodsList.size()) {
            EmptyHolder holder = (EmptyHolder) viewHolder;
            holder.binding.line.setBackgroundColor(Color.parseColor("#f3f3f5"));
            return;
        }
        SortHolder holder = (SortHolder) viewHolder;
        BillGoodsBean goodsBean = goodsList.get(position);
        ImageLoadUtil.loadFileImage(holder.binding.itemImage, goodsBean.getImage());
        holder.binding.goodsName.setText(goodsBean.getGoodsName());
            // goodsType 1 gets a price whose ¥ amount is coloured while "/unit" stays plain. Other
            // types get the pack quantity, cleared when absent so reused rows don't keep old text.
            if (goodsBean.getGoodsType() == 1) {
                if (MoneyUtils.isPositiveLong(goodsBean.getGoodsPrice())) {
                    String unitPrice="¥" + MoneyUtils.formatYuan(goodsBean.getGoodsPrice());
                    String priceString = unitPrice + "/" +
                            goodsBean.getSaleUnit();
                    holder.binding.packQuantity.setText(TextSpanUtils
                            .colorText(priceString, Color.parseColor("#f57341"), 0, unitPrice.length()));
                } else {
                    holder.binding.packQuantity.setText("");
                }
            } else {
                if (TextUtils.isEmpty(goodsBean.getPackQuantity())) {
                    holder.binding.packQuantity.setText("");
                } else {
                    holder.binding.packQuantity.setText("包装规格:"+goodsBean.getPackQuantity());
                }
            }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == -1) {
            ItemBillEmpty431Binding binding = ItemBillEmpty431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new EmptyHolder(binding);
        } else {
            ItemBillSort431Binding binding = ItemBillSort431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new SortHolder(binding);
        }
    }

    public static class SortHolder extends RecyclerView.ViewHolder {

        private final ItemBillSort431Binding binding;

        @SuppressLint("CutPasteId")
        SortHolder(ItemBillSort431Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        private final ItemBillEmpty431Binding binding;

        EmptyHolder(ItemBillEmpty431Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
