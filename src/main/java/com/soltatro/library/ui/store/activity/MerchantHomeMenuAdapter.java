/*
 * Shows a popup icon menu on the merchant home screen. Each item is an android.os.Message used as
 * a plain carrier: what holds the icon resource and obj holds the label text. A tap is handled by
 * the item's position: one entry passes the application's page class to
 * RKAppManager.finishAllActivity and posts event 660036, one opens the messages screen, and one
 * sends the store's name and background image URL to ApiRequests.updateStoreShopName.
 */
package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.IconMenuPopup;
import com.ruking.frame.library.base.RKAppManager;

import app.api.request.ApiRequests;
import app.util2.EventFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MerchantHomeMenuAdapter extends IconMenuPopup<Message> {

    /**
     * Host screen whose activity, storeInfo and storeId fields the click handler reads at the
     * moment of each tap.
     */
    final MerchantHomeActivity merchantHome;

    MerchantHomeMenuAdapter(MerchantHomeActivity merchantHome, Activity act, List list, View view, int width, int height) {
        super(act, list, view, width, height);
        this.merchantHome = merchantHome;
    }

    @Override
    protected void bindView(Message item, ImageView iv, TextView tv) {
        // An item whose obj is not a String makes the cast throw ClassCastException.
        iv.setImageResource(item.what);
        tv.setText((String) item.obj);
    }

    @Override
    protected void onItemClick(Message item, int pos) {
        // The handler goes by position, not by item content, so the list must be ordered to match
        // these cases. Positions outside 0–2 do nothing.
        switch (pos) {
            case 0:
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.create(660036));
                break;
            case 1:
                NewsActivity.start(merchantHome.activity);
                break;
            case 2:
                // Both values start empty so a missing storeInfo or background still sends a
                // request, with empty fields.
                String shopName = "";
                String storeImage = "";
                if(merchantHome.storeInfo != null){
                    shopName = merchantHome.storeInfo.getStoreName();
                    if(merchantHome.storeInfo.getHomeBackground() != null)
                        storeImage = merchantHome.storeInfo.getHomeBackground().getObjectUrl();
                }
                ApiRequests.updateStoreShopName(merchantHome.storeId, shopName, storeImage);
                break;
        }
    }
}
