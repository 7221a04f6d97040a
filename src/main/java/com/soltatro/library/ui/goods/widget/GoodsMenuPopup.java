/*
 * Builds the goods page's menu popup from Message items and sends clicks by position. Position 0
 * returns to the home page, position 1 opens NewsActivity, and position 2 starts the share
 * request. The share uses goodDetail, goodsId and the two labels given to the constructor to
 * choose between the activity share and the price share.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.IconMenuPopup;
import com.ruking.frame.library.base.RKAppManager;

import app.api.request.ApiRequests;
import app.net.artisan.ArtisanRequest;
import app.util2.EventFactory;
import app.util2.LongUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The goods page's top-right menu, shown as soon as it is built. Items are Message objects (what:
 * icon, obj: label) in the order home, messages, share; the share row is left out when the goods
 * cannot be shared, so it is matched by position 2 only when present.
 */
public class GoodsMenuPopup extends IconMenuPopup<Message> {
    private final GoodDetailBean goodDetail;
    private final String goodsId;
    private final String priceLabel;
    private final String activityLabel;

    public GoodsMenuPopup(Activity activity, List<Message> items, View anchor, GoodDetailBean goodDetail,
                          String goodsId, String priceLabel, String activityLabel) {
        // The activity, items and anchor go to IconMenuPopup, together with the fixed values 2 and
        // 180.
        super(activity, items, anchor, 2, 180);
        this.goodDetail = goodDetail;
        this.goodsId = goodsId;
        this.priceLabel = priceLabel;
        this.activityLabel = activityLabel;
    }

    @Override
    protected void bindView(Message item, ImageView iv, TextView tv) {
        // what holds a drawable resource id, and obj must be a String, or the cast fails.
        iv.setImageResource(item.what);
        tv.setText((String) item.obj);
    }

    @Override
    protected void onItemClick(Message item, int pos) {
        // The position in the item list is what selects the action, so reordering the items
        // changes what each row does.
        switch (pos) {
            case 0:
                // All activities are finished except BaseApplication's page class, and then an
                // EventFactory event is posted on the default EventBus.
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.create(660036));
                break;
            case 1:
                NewsActivity.start(activity);
                break;
            case 2:
                share();
                break;
        }
    }

    /**
     * An activity sku shares the activity card (group buy or flash sale); any other sku shares the
     * price card with the price the page shows: svip when set, else the marketing price.
     */
    private void share() {
        // If the goods detail, goods info or SKU is missing, the share silently does nothing.
        if (goodDetail == null || goodDetail.getGoodsInfo() == null) {
            return;
        }
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        GoodsSkuBean goodsSku = goodsInfo.getGoodsSku();
        if (goodsSku == null) {
            return;
        }
        // The activity share is chosen only when the SKU has activity data and activityLabel is
        // non-empty. Otherwise the code falls through to the price share.
        if (goodsSku.getGoodsSkuActivity() != null && !TextUtils.isEmpty(activityLabel)) {
            ArtisanRequest.submitGoodsActivity(goodsId, activityLabel, goodsInfo.getGoodsName(),
                    goodsSku.getImageUrl(), goodsSku);
            return;
        }
        // Worked example: a svip price of "0" or an empty one leads to the marketing price, while
        // "1999" is used as it is. The chosen string is then parsed with parseLongSafe for the
        // request.
        String price = TextUtils.isEmpty(goodsSku.getSvipPrice()) || LongUtils.parseLongSafe(goodsSku.getSvipPrice()) <= 0 ? goodsSku.getMarketingPrice() : goodsSku.getSvipPrice();
        ApiRequests.submitGoodsPrice(goodsId, priceLabel, LongUtils.parseLongSafe(price), goodsInfo.getGoodsName(),
                goodsSku.getImageUrl(), goodsSku);
    }
}
