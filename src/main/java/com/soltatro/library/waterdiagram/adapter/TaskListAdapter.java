/*
 * Binds task rows from a list that the page hands over with setItems or extends with addItems. It
 * opens a task's handling page through TaskRouter only when constructed with type 0. Each bind
 * sets the name, the content (hidden when empty), the creation date, and a fresh click listener
 * that holds that row's bean.
 */
package com.soltatro.library.waterdiagram.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import com.soltatro.library.R;
import com.soltatro.library.tasknavigation.TaskRouter;

import java.util.ArrayList;
import java.util.List;

import app.util2.Throttle;

/**
 * Tasks of the task stack. In the to-do list (type 0) a tap opens the page that handles the
 * task; the other lists only show them.
 */
public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final int type;
    /**
     * Never null: setItems swaps null for an empty list, and addItems ignores null.
     */
    private List<TaskResultListBean> items = new ArrayList<>();

    public TaskListAdapter(@NonNull Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setItems(List<TaskResultListBean> items) {
        // The given list itself is kept, not copied, so later addItems calls append into the
        // caller's list.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<TaskResultListBean> items) {
        if (items == null) {
            return;
        }
        int start = this.items.size();
        this.items.addAll(items);
        // Only the new range is announced; with 10 rows and 5 added, positions 10 to 14 are
        // reported as inserted.
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        TaskResultListBean bean = items.get(position);
        viewHolder.name.setText(bean.getTaskName());
        viewHolder.content.setText(bean.getTaskContent());
        viewHolder.content.setVisibility(TextUtils.isEmpty(bean.getTaskContent()) ? View.GONE : View.VISIBLE);
        viewHolder.time.setText(bean.getCreateDate());
        viewHolder.itemView.setOnClickListener(v -> {
            // The type check comes first, so taps in other lists return without using up the
            // throttle.
            if (type != 0 || !Throttle.tryAcquire()) {
                return;
            }
            TaskRouter.jumpToTaskDetail(context, bean);
        });
    }

    /**
     * Looks up the three text views once per holder, so binding does no view searches.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView time;

        TaskViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.task_name);
            content = itemView.findViewById(R.id.task_content);
            time = itemView.findViewById(R.id.task_time);
        }
    }
}
