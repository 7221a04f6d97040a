/*
 * Answers a request for the brand gallery with a toast, and never opens a screen of this class.
 */
package app.common.lib.module.brand.ui;

import android.app.Activity;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;

/**
 * 品牌馆: the brand gallery of the owner app, opened from the customer-service button of a brand
 * store (MerchantHomeActivity, store type 3, from "store_home"). This app has no brand-gallery
 * endpoint, layout or binding, so start() answers the way this app answers the owner app's other
 * features (BaseApplication.showExperiencePrompt*): with the sample-app prompt, opening nothing.
 */
public class BrandGalleryListActivity extends BaseAnalyticsActivity {

    /**
     * Every caller gets the same prompt and stays on its own screen, whatever value of from it
     * passes.
     */
    public static void start(Activity activity, String from) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }
}
