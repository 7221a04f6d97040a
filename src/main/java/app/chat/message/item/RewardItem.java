/*
 * Renders a reward message: the gift's image and a fixed greeting that names the gifted goods.
 * bindContent stops early if the attachment, its RewardGift or the gift's goods are null, leaving
 * the views as they were.
 */
package app.chat.message.item;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.network.bean.reward.RewardGift;
import com.soltatro.library.R;

import app.util2.ImageLoadUtil;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.attachment.RewardAttachment;

/**
 * 打赏
 */
public class RewardItem extends MessageItemBase {

    private ImageView giftImage;
    private TextView contentView;

    public RewardItem(ChatMessageContext messageContext) {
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

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent() {
        RewardAttachment attachment = (RewardAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        RewardGift gift = attachment.getRewardGift();
        // Both checks come first because the goods are read twice below.
        if (gift == null || gift.getRewardGoods() == null) {
            return;
        }
        ImageLoadUtil.loadFileImage(giftImage, gift.getRewardGoods().getGoodsImage());
        // The text greets the master and names the gift in brackets, so a goods name X appears as
        // "[X]" inside the fixed sentence.
        contentView.setText("师傅您好，给您送一份["
                + gift.getRewardGoods().getGoodsName() + "]，辛苦您啦~");
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_reward_artisan;
    }

    @Override
    public void findViews() {
        giftImage = view.findViewById(R.id.item_img);
        contentView = view.findViewById(R.id.item_content);
    }
}
