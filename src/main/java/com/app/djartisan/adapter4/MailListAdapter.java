/*
 * Lists contacts in a RecyclerView, with the same row layout for every entry. setMailList replaces
 * the data and redraws the whole list. onBindViewHolder picks a display name, shows either an
 * avatar image or a one-letter badge, and shows the phone and chat icons only when the entry has a
 * mobile number or a chat account. The phone icon opens a call dialog, which casts the
 * constructor's context to Activity.
 */
package com.app.djartisan.adapter4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.library.widget.CallDialog;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.im.kit.support.ChatHelper;
import app.util2.ImageLoadUtil;
import app.util2.SptButtons;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MailListBean> mailList;
    private final Context context;
    public MailListAdapter(Context context) {
        this.context = context;
        mailList = new ArrayList<>();
    }

    public void setMailList(List<MailListBean> mailList) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.mailList = mailList == null ? new ArrayList<>() : mailList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mailList.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MailListViewHolder vh = (MailListViewHolder) viewHolder;
        MailListBean data = mailList.get(position);

        // The real name is preferred, with the nickname used when it is empty. Names over 8
        // characters are cut: "abcdefghij" becomes "abcdefgh...".
        String showName = TextUtils.isEmpty(data.getRealName()) ? data.getNickname() : data.getRealName();
        if (!TextUtils.isEmpty(showName) && showName.length() > 8) {
            showName = showName.substring(0, 8) + "...";
        }
        vh.nameText.setText(showName);

        SptButtons.bindSptButton(vh.skillButton, data.getSpt());

        // Contacts with isMyContact 1 get a badge holding the first character of the shortened
        // name, or empty text when there is no name. All other contacts get their avatar loaded
        // from its URL.
        if (data.getIsMyContact() == 1) {
            vh.headImage.setVisibility(View.GONE);
            vh.myContactButton.setVisibility(View.VISIBLE);
            vh.myContactButton.setText(TextUtils.isEmpty(showName) ? "" : showName.substring(0, 1));
        } else {
            vh.headImage.setVisibility(View.VISIBLE);
            vh.myContactButton.setVisibility(View.GONE);
            ImageLoadUtil.loadImageDefault(vh.headImage, data.getAvatarUrl());
        }

        vh.phoneIcon.setVisibility(TextUtils.isEmpty(data.getMobile()) ? View.GONE : View.VISIBLE);
        // The dialog receives the full, untruncated name along with the mobile number.
        vh.phoneIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            CallDialog dialog = new CallDialog((Activity) context,
                    TextUtils.isEmpty(data.getRealName()) ? data.getNickname() : data.getRealName(),
                    data.getMobile());
            dialog.show();
        });

        vh.msgIcon.setVisibility(TextUtils.isEmpty(data.getImAccount()) ? View.GONE : View.VISIBLE);
        vh.msgIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // The chat account is checked again at tap time before the chat is started.
            if (!TextUtils.isEmpty(data.getImAccount())) {
                ChatHelper.startChat(context, data.getImAccount());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // There is only one view type, so the type argument is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_maillist, viewGroup, false);
        return new MailListViewHolder(view);
    }

    /**
     * Finds the row's child views once per inflated row, so binding only sets values.
     */
    private static class MailListViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationImageView headImage;
        private final TextView nameText;
        private final RKAnimationButton skillButton;
        private final ImageView msgIcon;
        private final ImageView phoneIcon;
        private final RKAnimationButton myContactButton;

        @SuppressLint("CutPasteId")
        MailListViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.item_head);
            nameText = itemView.findViewById(R.id.item_name);
            skillButton = itemView.findViewById(R.id.item_skill);
            msgIcon = itemView.findViewById(R.id.icon_msg);
            phoneIcon = itemView.findViewById(R.id.icon_phone);
            myContactButton = itemView.findViewById(R.id.btn_my_contact);
        }
    }
}
