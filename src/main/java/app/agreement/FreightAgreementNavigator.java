/*
 * Opens the freight, cartage and group-buy rule pages. The first three build #/agreement URLs for
 * openPage, while the group-buy entry passes goodsId in a parameter map to openWithParams rather
 * than in the query string.
 */
package app.agreement;

import android.app.Activity;

import app.web.link.OpenLinkHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 运费、搬运费说明及拼团玩法入口。
 */
public class FreightAgreementNavigator {

    public static void openFreightExplain(Activity activity) {
        String url = "#/agreement?title=运费说明&code=freight_expl";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 搬运费说明 */
    public static void openCartageExplain(Activity activity) {
        String url = "#/agreement?title=搬运费说明&code=cartage_moy_expl";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 搬运费说明（指定 code） */
    public static void openCartageAgreement(Activity activity, String material) {
        // material is used directly as the code under a fixed title; a null becomes the text null.
        String url = "#/agreement?title=搬运费说明"
                + "&code=" + material;
        OpenLinkHelper.openPage(activity, url);
    }

    /** 拼团玩法说明（path + goodsId） */
    public static void openSpellGroupRules(Activity activity, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        OpenLinkHelper.openWithParams(activity, "#/spellGroupPlay?title=拼团玩法", map);
    }
}
