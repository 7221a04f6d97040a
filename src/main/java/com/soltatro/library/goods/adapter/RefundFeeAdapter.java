/*
 * Renders refund fee rows as title and content pairs, each row an Object array supplied by the
 * caller, with an optional notice icon that opens a detail dialog chosen by the row's title. One
 * view type, set through setGoodsAndType, applies to every row and picks both the layout and the
 * divider rule for the last row. The refund goods and the source id are read only when a notice
 * icon is tapped, so they can be set at any time before that tap.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.widget.FeeDetailDialog;
import com.soltatro.library.ui.goods.widget.AttrDialog;
import com.ruking.frame.library.view.ToastUtil;

import app.util2.Throttle;
import app.util2.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Each row is read by position: index 0 is the title and index 1 the content, both Strings;
     * index 2 is a Boolean that shows the notice icon; index 3 is a Boolean that shows the copy
     * button.
     */
    private List<Object[]> rows;
    private String sourceId;


    /**
     * Returned for every position by getItemViewType; 2 inflates item_returnrefund04 and keeps the
     * divider under the last row, and any other value inflates item_returnrefund03.
     */
    private int itemType;


    private List<RefundGoodsBean> refundGoods;

    public RefundFeeAdapter(@NonNull Context context) {
        this.context = context;
        this.rows = new ArrayList<>();
    }

    public void addRows(List<String[]> rows) {
        List<String[]> addRows = rows != null ? rows : new ArrayList<>();
        this.rows.addAll(addRows);
        notifyDataSetChanged();
    }

    public void setRows(List<Object[]> rows) {
        this.rows = rows != null ? rows : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Does not notify, so call it before setRows if the type must reach view holders that already
     * exist.
     */
    public void setGoodsAndType(List<RefundGoodsBean> refundGoods, int itemType) {
        this.refundGoods = refundGoods;
        this.itemType = itemType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefundFeeViewHolder viewHolder = (RefundFeeViewHolder) holder;

        Object[] row = rows.get(position);
        viewHolder.title.setText((String) row[0]);
        viewHolder.content.setText((String) row[1]);
        if ((boolean) row[2]) {
            viewHolder.noticeIcon.setVisibility(View.VISIBLE);
            viewHolder.noticeIcon.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // Only the two titles below open a dialog, and any other title with the icon shown
                // does nothing on tap; the 搬运费 row passes refundGoods, and the 最低购买金额的补齐费用 row
                // passes sourceId.
                switch (String.valueOf(row[0])) {
                    case "搬运费":
                        FeeDetailDialog.show(context, "搬运费详情", refundGoods);
                        break;
                    case "最低购买金额的补齐费用":
                        AttrDialog.show(context, "最低购买金额", null, sourceId);
                        break;
                }
            });
        } else {
            viewHolder.noticeIcon.setVisibility(View.GONE);
        }
        if ((boolean) row[3]) {
            viewHolder.copyButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.copyButton.setVisibility(View.GONE);
        }
        // With three rows of type 1, positions 0 and 1 show the divider and position 2 hides it;
        // with type 2 all three show it.
        if (position == rows.size() - 1 && itemType != 2) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        // Attached on every bind, even while the button is hidden; a tap copies index 1, the row's
        // content, and is dropped when Throttle.tryAcquire refuses it.
        viewHolder.copyButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            ClipboardUtils.copyToClipboard(context, (String) row[1]);
            ToastUtil.show(context, "复制成功");
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == 2) {
            v = LayoutInflater.from(context).inflate(R.layout.item_returnrefund04, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_returnrefund03, parent, false);
        }
        return new RefundFeeViewHolder(v);
    }

    private static class RefundFeeViewHolder extends RecyclerView.ViewHolder {
        private final ImageView noticeIcon;
        private final View line;
        private final TextView copyButton;
        private final TextView content;
        private final TextView title;

        @SuppressLint("CutPasteId")
        RefundFeeViewHolder(@NonNull View itemView) {
            super(itemView);


            noticeIcon = itemView.findViewById(R.id.notice);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            copyButton = itemView.findViewById(R.id.copy);
            line = itemView.findViewById(R.id.line);
        }
    }

}
