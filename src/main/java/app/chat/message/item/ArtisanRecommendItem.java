/*
 * Renders a chat message whose attachment carries an artisan friend card. findViews caches the
 * avatar, name and Spt tag views from the inflated layout, bindContent fills them from the
 * attachment's ArtisanFriend, and onItemClick routes a tap according to the app flavor. Both
 * bindContent and onItemClick stop quietly when the attachment or its ArtisanFriend is null, so
 * such a card keeps its previous views and ignores taps. Zero bubble paddings let the card fill
 * the bubble edge to edge.
 */
package app.chat.message.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltatro.framework.network.bean.friend.ArtisanFriend;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.startup.AppFlavor;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.SptButtons;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.attachment.ArtisanAttachment;

public class ArtisanRecommendItem extends MessageItemBase {

    // 工匠头像
    private RKAnimationImageView avatarView;
    // 工匠名
    private TextView nameView;
    // 标签
    private FlowLayout sptLayout;

    public ArtisanRecommendItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    @Override
    protected int getBubbleLeftPadding() {
        return 0;
    }

    @Override
    protected int getBubbleRightPadding() {
        return 0;
    }

    @Override
    public void onItemClick() {

        ArtisanAttachment attachment = (ArtisanAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }

        ArtisanFriend beans = attachment.getArtisanFriend();
        if (beans == null) {
            return;
        }

        // Only app types 1 and 2 react to a tap; any other value returns without opening anything.
        if (AppFlavor.getAppType() == 1) {
            BaseApplication.getInstance().showExperiencePrompt41(
                    (Activity) context, beans.getFriendUid());
        } else if (AppFlavor.getAppType() == 2) {
            BaseApplication.getInstance().startAddFriendDetail(
                    (Activity) context, beans.getFriendUid());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent() {
        ArtisanAttachment attachment = (ArtisanAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }

        ArtisanFriend beans = attachment.getArtisanFriend();
        if (beans == null) {
            return;
        }

        UserBean userBean = beans.getFriend();
        // Without a friend UserBean, the avatar and name keep whatever the view showed before.
        if (userBean != null) {
            ImageLoadUtil.loadImageDefault(
                    avatarView, userBean.getAvatarUrl());
            // A non-empty real name is shown; a null or empty real name falls back to the
            // nickname.
            nameView.setText(TextUtils.isEmpty(userBean.getRealName()) ?
                    userBean.getNickname() : userBean.getRealName());
        }

        // An empty or missing Spt list hides the whole tag row instead of leaving a blank gap.
        if (CollectionUtils.isEmpty(beans.getFriendSptList())) {
            sptLayout.setVisibility(View.GONE);
        } else {
            sptLayout.setVisibility(View.VISIBLE);
            // Cleared first because the item can be rebound; without this, tags from an earlier
            // bind would pile up.
            sptLayout.removeAllViews();
            for (SptBean bean : beans.getFriendSptList()) {
                sptLayout.addView(SptButtons.createSptButton(
                        (Activity) context, bean));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_recommend_artisan;
    }

    @Override
    public void findViews() {
        avatarView = view.findViewById(R.id.artisan_head);
        nameView = view.findViewById(R.id.artisan_name);
        sptLayout = view.findViewById(R.id.fl_layout);
    }
}
