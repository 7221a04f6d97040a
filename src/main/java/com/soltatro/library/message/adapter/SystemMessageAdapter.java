/*
 * Shows system messages as a title, a content text and a formatted creation time. When a message
 * carries a command, it also shows a tappable entry that passes the command and its params to
 * CommandRouter with the hosting Activity. The list is replaced through setItems or appended one
 * page at a time through appendItems, and each call notifies the adapter. View lookups are cached
 * once per row in SystemViewHolder, and onBindViewHolder reads the item at the bound position.
 */
package com.soltatro.library.message.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.message.SystemMessageBean;
import com.soltatro.library.R;
import com.soltatro.library.router.CommandRouter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.DateTimeUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息适配器
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Also cast to Activity when a command is dispatched, so taps need an Activity-backed adapter.
     */
    private final Context context;

    private List<SystemMessageBean> items;

    public SystemMessageAdapter(@NonNull Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Appends one page of messages, and null counts as an empty page. The inserted range starts
     * at the first new position: 10 existing plus 5 new starts at 10.
     */
    public void appendItems(List<SystemMessageBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    /**
     * Null becomes an empty list. A non-null list is kept by reference, and appendItems later adds
     * into it.
     */
    public void setItems(List<SystemMessageBean> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SystemViewHolder viewHolder = (SystemViewHolder) holder;

        SystemMessageBean item = items.get(position);

        viewHolder.title.setText(item.getTitle());
        viewHolder.content.setText(item.getContent());
        // createDate is passed to DateTimeUtil as a timestamp and is shown in a button view.
        viewHolder.time.setText(DateTimeUtil.formatTimestampDateTime(item.getCreateDate()));

        // 有命令时显示入口，点击后按命令打开页面
        if (TextUtils.isEmpty(item.getCmd())) {
            // A hidden entry may keep a listener from an earlier bind, but a GONE view receives no
            // taps.
            viewHolder.layout.setVisibility(View.GONE);
        } else {
            viewHolder.layout.setVisibility(View.VISIBLE);
            // The listener is replaced on every visible bind, so it always dispatches the current
            // item's command and params. Throttle drops rapid repeat taps.
            viewHolder.layout.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                CommandRouter.dispatch((Activity) context, item.getCmd(), item.getParams());
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new SystemViewHolder(v);
    }

    private static class SystemViewHolder extends RecyclerView.ViewHolder {

        private final RKAnimationButton time;
        private final TextView title;
        private final TextView content;
        private final AutoLinearLayout layout;

        /**
         * Silences lint's copy-paste warning on the repeated findViewById calls.
         */
        @SuppressLint("CutPasteId")
        SystemViewHolder(View v) {
            super(v);
            time = v.findViewById(R.id.msg_time);
            title = v.findViewById(R.id.msg_title);
            content = v.findViewById(R.id.msg_content);
            layout = v.findViewById(R.id.layout);
        }
    }
}
