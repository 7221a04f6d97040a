/*
 * Static entry points that open in-app H5 pages by hash route. Each one builds a fresh parameter
 * map when it needs one and hands everything to OpenLinkHelper. Three delegation styles appear:
 * openWithParams for a route plus a key-value map, openPage or openPageWithFlag for a bare route,
 * and openBrowser for a full address. No state is kept between calls. Values such as the operating
 * city code and the app type are read from SettingsCache and AppFlavor at the moment each method
 * runs, so every page receives the settings current at that call.
 */
package app.agreement;

import android.app.Activity;

import com.soltatro.framework.cache.SettingsCache;

import app.web.link.OpenLinkHelper;
import app.startup.AppFlavor;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 路由跳转
 */
public class RouteLinks {

	/**
	 * 以空键传参跳转空路由
	 */
	public static void openKeyedLink(Activity activity, String payProtocol) {
		// A new map per call, so parameters from one navigation never leak into another;
		// OpenLinkHelper decides how the entries reach the page.
		Map<String, Object> params = new HashMap<>();
		params.put("", payProtocol);
		OpenLinkHelper.openWithParams(activity, "", params);
	}

	/**
	 * 携带 token 跳转空路由
	 */
	public static void openTokenLink(Activity activity, String token) {
		Map<String, Object> params = new HashMap<>();
		params.put("token", token);
		OpenLinkHelper.openWithParams(activity, "", params);
	}

	/**
	 * 跳到收入趋势页面
	 */
	public static void openRevenueTrend(Activity activity, String token) {
		Map<String, Object> params = new HashMap<>();
		params.put("token", token);
		// The page title travels in the route's own query string, while the token goes through the
		// parameter map; both reach the same page by different paths.
		OpenLinkHelper.openWithParams(activity, "#/revenueTrend?title=收入趋势", params);
	}

	/**
	 * 以空键传参跳转空路由
	 */
	public static void openEmptyLink(Activity activity, String value) {
		Map<String, Object> params = new HashMap<>();
		params.put("", value);
		OpenLinkHelper.openWithParams(activity, "", params);
	}

	/**
	 * 去领取礼品
	 */
	public static void openGiftList(Activity activity, String token) {
		Map<String, Object> params = new HashMap<>();
		params.put("", token);
		// The token is stored under the same key as in openKeyedLink and openEmptyLink, not under
		// "token" as in openTokenLink and openRevenueTrend.
		OpenLinkHelper.openWithParams(activity, "#/getMyGifts?title=领取礼品", params);
	}

	/**
	 * 培训中心
	 */
	public static void openTrainingCenter(Activity activity) {
		OpenLinkHelper.openPage(activity, "#/trainingCenter?title=培训中心");
	}

	/**
	 * 工匠认证
	 */
	public static void openCraftsmanCertification(Activity activity) {
		// The boolean is passed through to OpenLinkHelper unchanged; every openPageWithFlag call
		// in this class passes true.
		OpenLinkHelper.openPageWithFlag(activity, "#/craftsmanCertification", true);
	}

	/**
	 * 上榜介绍视频
	 */
	public static void openListingVideo(Activity activity) {
		OpenLinkHelper.openPageWithFlag(activity, "#/listingIntroducedVideo", true);
	}

	/**
	 * 打开空地址
	 */
	public static void openEmptyUrl(Activity activity) {
		// Unlike openPage, openBrowser receives a full address rather than a hash route.
		OpenLinkHelper.openBrowser(activity, "");
	}

	/**
	 * 统一工价
	 * 功能描述：跳转统一工价页面
	 */
	public static void openUnifiedWages(Activity activity) {
		Map<String, Object> params = new HashMap<>();
		// The city code is read from SettingsCache on each call, so a change of operating city
		// takes effect on the next navigation without restarting anything.
		params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
		params.put("appType", AppFlavor.getAppType());
		OpenLinkHelper.openWithParams(activity, "#/unifiedWages?title=统一工价", params);
	}

	/**
	 * 开票平台补贴
	 * 功能描述：跳转开票平台补贴页面
	 */
	public static void openBillingSubsidy(Activity activity) {
		OpenLinkHelper.openPageWithFlag(activity, "#/billingPlatformSubsidy", true);
	}

	/**
	 * 千万补贴
	 * 功能描述：跳转千万补贴页面
	 */
	public static void openSubsidyPage(Activity activity) {
		Map<String, Object> params = new HashMap<>();
		params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
		OpenLinkHelper.openWithParams(activity, "#/subsidy/tenMillionSubsidy", params);
	}

	/**
	 * 客服中心
	 * 功能描述：跳转客服中心页面
	 */
	public static void openServiceCenter(Activity activity) {
		Map<String, Object> params = new HashMap<>();
		params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
		// openServiceCenter and openPlatformService share one route and differ only in title, port
		// (2 versus 1) and productCode ("4" versus "3"); changing these values changes which
		// service page variant is shown.
		params.put("port", 2);
		params.put("productCode", "4");
		OpenLinkHelper.openWithParams(activity, "#/customerServiceCenter?title=客服中心", params);
	}

	/**
	 * 平台客服
	 * 功能描述：跳转平台客服页面
	 */
	public static void openPlatformService(Activity activity) {
		Map<String, Object> params = new HashMap<>();
		params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
		params.put("port", 1);
		params.put("productCode", "3");
		OpenLinkHelper.openWithParams(activity, "#/customerServiceCenter?title=平台客服", params);
	}

	/**
	 * 跳转到空白页面
	 */
	public static void openBlankPage(Activity activity) {
		OpenLinkHelper.openPage(activity, "");
	}

	/**
	 * 跳转到 关于我们 页面
	 */
	public static void openAboutUs(Activity activity) {
		OpenLinkHelper.openPage(activity, "#/agreement?title=关于我们&code=about_us");
	}

	/**
	 * 交底项详情
	 * 功能描述：跳转交底项详情页面
	 */
	public static void openDisclosureDetails(Activity activity, String eventsId) {
		Map<String, Object> params = new HashMap<>();
		params.put("eventsId", eventsId);
		OpenLinkHelper.openWithParams(activity, "#/disclosureItemDetails?title=交底项详情", params);
	}

	/**
	 * 案例详情
	 */
	public static void openCaseDetails(Activity activity, Long id) {
		Map<String, Object> params = new HashMap<>();
		// The Long is stored boxed in the Object map; a null id is stored as a null value, since
		// HashMap accepts null values.
		params.put("", id);
		OpenLinkHelper.openWithParams(activity, "#/caseDetails?title=案例详情", params);
	}

	/**
	 * 当家工艺 页面
	 */
	public static void openCraftProcess(Activity activity) {
		OpenLinkHelper.openPage(activity, "#/djProcess?title=当家工艺");
	}

	/**
	 * 直接打开地址
	 */
	public static void openUrl(Activity activity, String url) {
		// The caller's address is passed through as given; no checking or encoding happens here.
		OpenLinkHelper.openBrowser(activity, url);
	}

	/**
	 * 打开微店
	 */
	public static void openShopLink(Activity activity) {
		OpenLinkHelper.openBrowser(activity, "https://shop.example/?userid=1000000000&wfr=wxBuyerShare_wxh5&ifr=itemdetail&share_relation=0000000000000000_000000000_0&spider_token=0000");
	}
}
