/*
 * Shows one row per evaluation category, each with a star widget and a text for its star level,
 * and turns the chosen levels back into request objects. Rows are editable unless readOnly. In
 * editable mode a star change writes straight into the row's bean, so buildAddPoList reads what
 * the user picked. setAllStars overrides every row's level on the next bind.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateItemAddPo;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateItemBean;

import app.util2.CollectionUtils;
import app.util2.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CallEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CallRecordEvaluateItemBean> items;
    private final Context context;
    // When above zero, every bound row shows and stores this level instead of its own; zero leaves
    // each row's level as it is.
    private int selectedStar;
    private final boolean readOnly;


    public CallEvaluationAdapter(@NonNull Context context, boolean readOnly) {
        this.context = context;
        this.readOnly = readOnly;

        items = new ArrayList<>();
    }

    // An empty list is swapped for a new empty one, so the notification covers zero items.
    // Otherwise the inserted range starts at the old size, so 3 existing plus 2 new items notify
    // range (3, 2).
    public void addItems(@NonNull List<CallRecordEvaluateItemBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }
        this.items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    // Copies each row's category id, name and current star level into a new request object, in row
    // order, including edits the star listener has written back.
    public List<CallRecordEvaluateItemAddPo> buildAddPoList() {
        List<CallRecordEvaluateItemAddPo> list = new ArrayList<>();
        for (CallRecordEvaluateItemBean item : items) {
            CallRecordEvaluateItemAddPo po = new CallRecordEvaluateItemAddPo();
            po.setCategoryId(item.getCategoryId());
            po.setCategoryName(item.getCategoryName());
            po.setStarLevel(item.getStarLevel());
            list.add(po);
        }
        return list;
    }

    public void setItems(@NonNull List<CallRecordEvaluateItemBean> list) {
        // The given list is kept by reference, so later changes the caller makes to it show up
        // here.
        this.items = CollectionUtils.isEmpty(list) ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setAllStars(int stars) {
        this.selectedStar = stars;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallEvaluationViewHolder vh = (CallEvaluationViewHolder) holder;
        CallRecordEvaluateItemBean item = items.get(position);
        vh.mItemLevel.setText(item.getCategoryName());
        // A bulk level wins over the row's own and is written into the bean. buildAddPoList then
        // returns it even for rows the user never touched.
        if (selectedStar > 0) {
            vh.mItemStars.setMark(selectedStar);
            item.setStarLevel(selectedStar);
        } else {
            vh.mItemStars.setMark(item.getStarLevel());
        }
        // Read-only rows always display the bean's own level, which was already overwritten above
        // if selectedStar is positive.
        if (readOnly) {
            vh.mItemStars.setMark(item.getStarLevel());
        }
        // The label follows what the widget now shows, with the float mark truncated to an int, so
        // 3.0 gives 3.
        int stars = Float.valueOf(vh.mItemStars.getMark()).intValue();
        vh.mItemState.setText(StringUtil.getStarText(stars));
        if (!readOnly) {
            vh.mItemStars.setClick(true);
        }
        // Read-only rows return before a listener is attached, so they never change their bean.
        if (readOnly) {
            return;
        }
        // Each bind replaces the listener of the reused holder and captures this position's bean,
        // so a change lands on the row currently shown.
        vh.mItemStars.setStarChangeLister(mark -> {
            int level = mark.intValue();
            item.setStarLevel(level);
            vh.mItemState.setText(StringUtil.getStarText(level));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_call_evaluation, parent, false);
        return new CallEvaluationViewHolder(inflate);
    }

    public static class CallEvaluationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_level)
        TextView mItemLevel;
        @BindView(R.id.item_stars)
        Star mItemStars;
        @BindView(R.id.item_state)
        TextView mItemState;

        @SuppressLint("CutPasteId")
        CallEvaluationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
