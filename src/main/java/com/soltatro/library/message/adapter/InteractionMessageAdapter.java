/*
 * Shows interaction messages in a RecyclerView, each row holding the sender's avatar, name, time,
 * description and optional content, plus a preview of a related post taken from a nested bean of
 * the same type. The list is either replaced by setItems or grown one page at a time by
 * appendItems, and both notify the adapter so rows are rebound. onCreateViewHolder inflates a row
 * and caches its views in InteractionViewHolder. onBindViewHolder fills those views and attaches
 * one throttled click listener to both the row and its button; the listener opens the detail
 * screen by news id unless the interactive type is 2.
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

import com.soltatro.framework.network.bean.message.InteractionMessageBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.message.activity.DynamicDetailActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class InteractionMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and, after a cast to Activity, to start the detail screen, so a tap
     * throws ClassCastException unless the adapter was built with an Activity.
     */
    private final Context context;

    /**
     * setItems stores the caller's list itself rather than a copy, so later appendItems calls add
     * into that same list object.
     */
    private List<InteractionMessageBean> items;

    public InteractionMessageAdapter(@NonNull Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Appends one page of messages, and null counts as an empty page. The inserted range starts
     * at the first new position: 10 existing plus 5 new starts at 10.
     */
    public void appendItems(List<InteractionMessageBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    public void setItems(List<InteractionMessageBean> items) {
        // Null becomes a fresh empty list, so getItemCount and appendItems never see null.
        this.items = items == null ? new ArrayList<>() : items;
        // Full refresh, because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates InteractionViewHolder.
        InteractionViewHolder viewHolder = (InteractionViewHolder) holder;
        InteractionMessageBean item = items.get(position);
        ImageLoadUtil.loadDefaultImage(viewHolder.icon, item.getAvatarUrl(), false);
        viewHolder.name.setText(item.getNickname());
        viewHolder.time.setText(item.getCreateDate());
        viewHolder.state.setText(item.getMessageDesc());
        // Null or empty content hides the title. VISIBLE is set again in the other branch because
        // a recycled row may have been hidden for an earlier item.
        if (TextUtils.isEmpty(item.getMessageContent())) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(item.getMessageContent());
        }
        // The nested bean describes the related post. Its object image is preferred, and its
        // avatar is used when that image is empty.
        InteractionMessageBean msg = item.getIrtNewsDto();
        if (msg != null) {
            if (!TextUtils.isEmpty(msg.getObjectUrl())) {
                ImageLoadUtil.loadDefaultImage(viewHolder.img, msg.getObjectUrl(), false);
            } else {
                ImageLoadUtil.loadDefaultImage(viewHolder.img, msg.getAvatarUrl(), false);
            }
            // Real name is preferred. A null or empty real name falls back to the nickname.
            viewHolder.workerName.setText(TextUtils.isEmpty(msg.getRealName()) ? msg.getNickname() : msg.getRealName());
            viewHolder.workerDynamic.setText(msg.getContent());
        } else {
            // With no nested bean, the image and both texts are cleared so a recycled row does not
            // keep the previous item's post preview.
            ImageLoadUtil.loadDefaultImage(viewHolder.img, null, false);
            viewHolder.workerName.setText(null);
            viewHolder.workerDynamic.setText(null);
        }
        // A new listener is built on every bind and captures this position's item, so a recycled
        // holder always acts on the item it currently shows.
        View.OnClickListener listener = v -> {
            // When Throttle.tryAcquire returns false the tap is dropped, which absorbs quick
            // repeated taps on either the row or the button.
            if (!Throttle.tryAcquire()) {
                return;
            }

            // 互动类型 2 不进入动态详情
            if (item.getInteractiveType() == 2) {
                return;
            }

            DynamicDetailActivity.start((Activity) context, item.getNewsId());
        };
        viewHolder.button.setOnClickListener(listener);
        // The row shares the listener, so tapping a type 2 row is consumed but does nothing.
        viewHolder.mainLayout.setOnClickListener(listener);
        // The button is hidden for type 2, which matches the listener's early return. Both
        // branches set visibility because holders are recycled.
        if (item.getInteractiveType() != 2) {
            viewHolder.button.setVisibility(View.VISIBLE);
        } else {
            viewHolder.button.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_interaction_message, parent, false);
        return new InteractionViewHolder(view);
    }

    /**
     * Looks up every row view once per inflation, so binds do not repeat findViewById.
     */
    private static class InteractionViewHolder extends RecyclerView.ViewHolder {

        private final RKAnimationImageView icon;
        private final TextView name;
        private final TextView state;
        private final RKAnimationButton button;
        private final TextView time;
        private final TextView title;
        private final RKAnimationImageView img;
        private final TextView workerName;
        private final TextView workerDynamic;
        private final AutoLinearLayout mainLayout;

        /**
         * Silences the lint check that flags repeated findViewById calls as a possible copy-paste
         * mistake.
         */
        @SuppressLint("CutPasteId")
        InteractionViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            name = view.findViewById(R.id.item_name);
            state = view.findViewById(R.id.item_state);
            button = view.findViewById(R.id.item_but);
            time = view.findViewById(R.id.item_time);
            title = view.findViewById(R.id.item_title);
            img = view.findViewById(R.id.item_img);
            workerName = view.findViewById(R.id.item_worker_name);
            workerDynamic = view.findViewById(R.id.item_worker_dynamic);
            mainLayout = view.findViewById(R.id.main_layout);
        }
    }
}
