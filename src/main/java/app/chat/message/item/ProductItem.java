/*
 * Renders a product card message: image, name and a price whose source depends on whether the
 * product has a SKU activity or an Svip price. bindContent first hides all three badges and then
 * shows at most one, so a recycled view never keeps a badge from an earlier product. Both bind and
 * click stop when the attachment or its IMProductBean is null; a tap opens the goods detail screen
 * by goods id.
 */
package app.chat.message.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.bean.IMProductBean;
import com.soltatro.framework.message.bean.ImProductActivityBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.PriceSpans;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.attachment.ProductAttachment;

public class ProductItem extends MessageItemBase {

    // 商品图片
    private RKAnimationImageView productImage;
    // 商品名
    private TagTextView productName;
    // 商品价格
    private TextView priceView;
    /**
     * Badge shown when the activity type code is 1.
     */
    private ImageView activityTypeIcon;
    /**
     * Shows the group size tag for activities whose type code is not 1.
     */
    private RKAnimationButton activityTagButton;
    /**
     * Shown only when there is no activity and the Svip price is neither null nor zero.
     */
    private ImageView svipIcon;

    public ProductItem(ChatMessageContext messageContext) {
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

        ProductAttachment attachment = (ProductAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }

        IMProductBean productBean = attachment.getProductBean();
        if (productBean == null) {
            return;
        }

        // The goods id is turned into a String because the detail screen takes it as text.
        GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context,
                String.valueOf(productBean.getGoodsId()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent() {
        ProductAttachment attachment = (ProductAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        IMProductBean productBean = attachment.getProductBean();
        if (productBean == null) {
            return;
        }

        ImageLoadUtil.loadImageDefault(productImage, productBean.getImageUrl());
        productName.setText(productBean.getGoodsName());

        // Reset before the branches so every path starts with all badges hidden.
        svipIcon.setVisibility(View.GONE);
        activityTagButton.setVisibility(View.GONE);
        activityTypeIcon.setVisibility(View.GONE);
        ImProductActivityBean imProductActivityBean = productBean.getGoodsSkuActivity();
        if (imProductActivityBean == null) {
            // Without an activity, a non-zero Svip price wins over the marketing price; an Svip
            // price of 0 or null shows the marketing price.
            if (LongUtils.isNotNullOrZero(productBean.getSvipPrice())) {
                svipIcon.setVisibility(View.VISIBLE);
                priceView.setText(PriceSpans.yuanPrice(productBean.getSvipPrice()));
            } else {
                priceView.setText(PriceSpans.yuanPrice(productBean.getMarketingPrice()));
            }
        } else {
            // Type code 1 shows the icon; any other code shows the group tag, for example number 3
            // gives "3人团".
            if (imProductActivityBean.getTypeCode() == 1) {
                activityTypeIcon.setVisibility(View.VISIBLE);
            } else {
                activityTagButton.setText(imProductActivityBean.getNumber() + "人团");
                activityTagButton.setVisibility(View.VISIBLE);
            }
            // Whichever badge is shown, the activity price replaces both the Svip and the
            // marketing price.
            priceView.setText(PriceSpans.yuanPrice(imProductActivityBean.getActivityPrice()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_product;
    }

    @Override
    public void findViews() {
        productImage = view.findViewById(R.id.goodsIcoImageUrl);
        productName = view.findViewById(R.id.goodsName);
        priceView = view.findViewById(R.id.price);
        svipIcon = view.findViewById(R.id.item_svip);
        activityTagButton = view.findViewById(R.id.activity_tag);
        activityTypeIcon = view.findViewById(R.id.activity_type2);
    }
}
