/*
 * Holds the fixed strings that analytics calls pass around. The lowerCamel constants carry
 * snake_case event names ending in _view, _click or _module_view, and the TEXT_ constants carry
 * the Chinese labels reported with them. Constants are grouped by page, with each event name
 * followed by the labels used with it, but only source order ties a label to an event. The class
 * has no methods or state. Every value is a compile-time constant, so it is inlined into calling
 * code, and changing one means recompiling the callers.
 */
package app.analytics.track;

/**
 * 埋点事件名及事件描述文案
 */
public class TrackingEvents {

    /**
     * Stands alone with no label constants after it. Unlike the page events, its value names no
     * page and has no _click suffix.
     */
    public static final String keepScreenView = "keep_screen_view";

    /**
     * Homepage group: one view event and one click event, followed by labels for the actions on
     * that page. A caller pairs an event with a label itself, since nothing here links them.
     */
    public static final String homepageView = "homepage_view";
    public static final String homepageClick = "homepage_click";
    public static final String TEXT_SELECT_PREFERRED_MODULE = "选择优选精品模块";
    public static final String TEXT_CLICK_BANNER = "点击banner";
    public static final String TEXT_CLICK_ACTIVITY_MODULE = "点击活动模块";
    public static final String TEXT_CLICK_CONSTRUCTION_SITE_MODULE = "点击施工现场模块";
    public static final String TEXT_CLICK_SEARCH = "点击搜索";
    public static final String TEXT_CLICK_LOOK_SITE = "点击看工地";
    public static final String TEXT_CLICK_BOTTOM_NAV = "点击底部导航栏";
    public static final String TEXT_VIEW_LIVE_IN_CASES = "查看入住案例";
    public static final String TEXT_MORE_LIVE_IN_CASES = "更多的入住案例";
    public static final String TEXT_SERVICE_MODE_INTRO = "当家服务模式介绍";

    /**
     * The mall page has only a click event, because no mall _view constant exists in this class.
     * The four labels that follow therefore go with mall_page_click.
     */
    public static final String mallPageClick = "mall_page_click";
    public static final String TEXT_MALL_AD = "商城广告位";
    public static final String TEXT_SUBSIDY_ZONE = "千万补贴爆款专区";
    public static final String TEXT_RECOMMENDED_GOODS = "推荐商品";
    public static final String TEXT_CLICK_OTHER_NAV_ITEM = "点击导航栏其他栏目";

    /**
     * The search group is the smallest page group: one click event and a single keyword-search
     * label.
     */
    public static final String queryGoodsClick = "query_goods_click";
    public static final String TEXT_KEYWORD_SEARCH = "关键字搜索";

    /**
     * Goods details is one of three pages that add a _module_view event alongside view and click.
     * The detail-image label sits among the button labels, so the code does not show which of the
     * three events each label is meant for.
     */
    public static final String goodsDetailsPageView = "goods_details_page_view";
    public static final String goodsDetailsPageClick = "goods_details_page_click";
    public static final String goodsDetailsPageModuleView = "goods_details_page_module_view";
    public static final String TEXT_GOODS_DETAIL_IMAGE = "商品详情图";
    public static final String TEXT_ADD_TO_CART = "加入购物车";
    /**
     * Several pages define their own back constant with the value 返回. These strings compare equal,
     * so a receiver sees the same label whichever constant was passed, and only the event name
     * tells the pages apart.
     */
    public static final String TEXT_GOODS_DETAILS_BACK = "返回";
    public static final String TEXT_BUY_NOW = "立即购买";
    public static final String TEXT_BILL_BUY = "开单购买";
    public static final String TEXT_START_GROUP_BUY = "发起拼团";
    public static final String TEXT_WORRY_FREE_BUY = "放心购";
    /**
     * The four booking labels share the 立即预约- prefix and differ only in the part after the hyphen.
     */
    public static final String TEXT_BOOK_SINGLE_SKILL = "立即预约-单工种";
    public static final String TEXT_BOOK_WHOLE_HOUSE = "立即预约-全房装修";
    public static final String TEXT_BOOK_HARDCOVER_RENOVATION = "立即预约-精装房改造";
    public static final String TEXT_BOOK_OLD_HOUSE_PARTIAL = "立即预约-旧房局改";

    /**
     * Mine page group: a view event and a click event, followed by labels for the actions offered
     * on that page.
     */
    public static final String minePageView = "mine_page_view";
    public static final String minePageClick = "mine_page_click";
    public static final String TEXT_MY_CALLS = "我的呼叫";
    public static final String TEXT_INVITE_OR_SHARE_BILL = "邀请或者分享开单";
    public static final String TEXT_VIEW_ORDERS = "查看订单";
    public static final String TEXT_HOUSE_MANAGEMENT = "房子管理";
    public static final String TEXT_COMMON_FUNCTIONS = "常用功能";

    /**
     * The bill group holds a page view, a page click, two views split by source and several click
     * events split by match state and source.
     */
    public static final String billPageView = "bill_page_view";
    public static final String billPageClick = "bill_page_click";
    /**
     * These source-specific views differ from bill_page_view only in the from_calling or
     * from_house part. The TEXT_FROM_ labels further down describe sources in text, but no code
     * maps them to these events.
     */
    public static final String billFromCallingPageView = "bill_from_calling_page_view";
    public static final String TEXT_BILL_PAGE = "清单页面";
    public static final String TEXT_CALL_DETAILS = "呼叫详情";
    public static final String TEXT_IM_MESSAGE = "IM消息";
    public static final String billFromHousePageView = "bill_from_house_page_view";
    /**
     * Click events are split by match state: one unmatched event, then one matched event for each
     * source named in it, namely calling, calculation, house, artisan and user page.
     */
    public static final String billUnmatchedPageClick = "bill_unmatched_page_click";
    public static final String billMatchedFromCallingPageClick = "bill_matched_from_calling_page_click";
    public static final String billMatchedFromCalculationPageClick = "bill_matched_from_calculation_page_click";
    public static final String billMatchedFromHousePageClick = "bill_matched_from_house_page_click";
    public static final String billMatchedFromArtisanPageClick = "bill_matched_from_artisan_page_click";
    public static final String billMatchedFromUserPageClick = "bill_matched_from_user_page_click";
    /**
     * The TEXT_FROM_ labels are plain text and are not linked by any code to the matched click
     * events above. A caller picks the event and the label separately.
     */
    public static final String TEXT_FROM_CALL = "来自呼叫";
    public static final String TEXT_FROM_CALCULATION = "来自精算";
    public static final String TEXT_FROM_HOUSE_HOMEPAGE = "来自房子主页";
    public static final String TEXT_FROM_ARTISAN_BILL_IN_HOUSE = "来自房子内师傅开单";
    public static final String TEXT_FROM_SHARE_BUY = "来自分享购买";
    public static final String TEXT_FROM_BILL_BUY = "来自开单购买";
    public static final String TEXT_FROM_SHARE_INVITE_OR_HOUSE_BILL = "来自分享邀请、房子内开单";
    public static final String TEXT_FROM_INVITE_BILL = "来自邀请开单";
    public static final String TEXT_ONE_CLICK_VIEW_COST = "一键查看费用";
    public static final String TEXT_VIEW_COST_DISTRIBUTION = "查看费用分布";
    public static final String TEXT_GO_SETTLE = "去结算";
    public static final String TEXT_BRAND_PREFERENCE = "品牌偏好";
    public static final String TEXT_HELP_INFO = "帮助信息";
    public static final String TEXT_VIEW_ARTISAN_HOMEPAGE = "查看工匠主页";
    public static final String TEXT_BILL_BACK = "返回";
    public static final String TEXT_BILL_SHARE = "分享";
    public static final String TEXT_EXPORT_BILL = "导出清单";
    public static final String TEXT_VIEW_COST_DETAILS = "查看费用明细";
    public static final String TEXT_GO_LOOK = "去看看";
    public static final String TEXT_GET_NOW = "立即获取";
    public static final String TEXT_FREE_CALCULATE_COST = "0元精算我家费用";
    public static final String TEXT_REMATCH = "重新匹配";

    /**
     * The fees popup has a click event only, with no view counterpart. The two labels after it
     * cover the learn-more action and closing the popup.
     */
    public static final String feesDistributionPopupClick = "fees_distribution_popup_click";
    public static final String TEXT_LEARN_MORE_NOW = "立即去了解";
    public static final String TEXT_FEES_POPUP_CLOSE = "关闭弹窗";

    /**
     * Call artisan details page. Two of its labels contain quote marks, and those quote marks are
     * part of the value that gets reported.
     */
    public static final String callArtisanDetailsPageView = "call_artisan_details_page_view";
    public static final String callArtisanDetailsPageClick = "call_artisan_details_page_click";
    public static final String TEXT_CLICK_VIEW_COST_LIST = "点击 “查看费用清单”";
    public static final String TEXT_CLICK_VIEW_REQUIREMENTS = "点击 “查看需求收集”";
    public static final String TEXT_CALL_DETAILS_BACK = "返回";
    public static final String TEXT_CONFIRM_CANCEL_CALL = "确认取消呼叫";
    public static final String TEXT_CALL_DETAILS_VIEW_ARTISAN_HOMEPAGE = "查看工匠主页";

    /**
     * Unlike the page events, this value has no _view or _click suffix. The six labels below are
     * the trade names listed with it.
     */
    public static final String skillType = "skill_type";
    public static final String TEXT_SKILL_HOUSEKEEPER = "大管家";
    public static final String TEXT_SKILL_PLUMBING_ELECTRIC = "水电";
    public static final String TEXT_SKILL_CARPENTER = "木工";
    public static final String TEXT_SKILL_MASON = "泥工";
    public static final String TEXT_SKILL_PAINTER = "油漆";
    public static final String TEXT_SKILL_DEMOLITION = "拆除";

    /**
     * Page where a call's details are filled in: view and click events, a label for getting the
     * cost and its own back label.
     */
    public static final String callFillInfoPageView = "call_fill_info_page_view";
    public static final String callFillInfoPageClick = "call_fill_info_page_click";
    public static final String TEXT_GET_COST_NOW = "立即获取费用";
    public static final String TEXT_CALL_FILL_INFO_BACK = "返回";

    /**
     * Order confirmation page: view and click events with submit and back labels.
     */
    public static final String orderConfirmationPageView = "order_confirmation_page_view";
    public static final String orderConfirmationPageClick = "order_confirmation_page_click";
    public static final String TEXT_SUBMIT_ORDER = "提交订单";
    public static final String TEXT_ORDER_CONFIRMATION_BACK = "返回";

    /**
     * Brand preference has only a click event. Its four labels cover choosing the platform
     * recommendation, choosing a custom setting, skipping and closing.
     */
    public static final String brandPreferenceClick = "brand_preference_click";
    public static final String TEXT_USE_PLATFORM_RECOMMENDATION = "使用平台推荐";
    public static final String TEXT_USE_CUSTOM = "使用自定义";
    public static final String TEXT_SKIP_BRAND_PREFERENCE = "跳过使用品牌偏好 ";
    public static final String TEXT_CLOSE_BRAND_PREFERENCE = "关闭品牌偏好";

    /**
     * House details is the second page with a _module_view event. The module labels for progress,
     * acceptance and reviews appear first, and similar 查看-prefixed area labels appear again near
     * the end of the group.
     */
    public static final String houseDetailsPageView = "house_details_page_view";
    public static final String houseDetailsPageClick = "house_details_page_click";
    public static final String houseDetailsPageModuleView = "house_details_page_module_view";
    public static final String TEXT_CONSTRUCTION_PROGRESS = "施工动态";
    public static final String TEXT_CRAFT_ACCEPTANCE = "工艺验收";
    public static final String TEXT_OWNER_REVIEWS = "业主评价";
    public static final String TEXT_HOUSE_HOMEPAGE_AD = "房子主页广告位";
    public static final String TEXT_HOUSE_DETAILS_SHARE = "分享";
    public static final String TEXT_VIEW_DECORATION_COST = "查看装修费用";
    public static final String TEXT_GET_DECORATION_COST = "获取装修费用";
    public static final String TEXT_VIEW_ACCEPTANCE_STANDARD = "查看平台验收标准";
    public static final String TEXT_HOUSE_DETAILS_FOLLOW = "关注";
    public static final String TEXT_HOUSE_DETAILS_BACK = "返回";
    public static final String TEXT_VIEW_DESIGN_DRAWINGS = "查看设计图纸区域";
    public static final String TEXT_VIEW_CONSTRUCTION_PROGRESS = "查看施工动态";
    public static final String TEXT_VIEW_CRAFT_ACCEPTANCE = "查看工艺验收区域";
    public static final String TEXT_VIEW_REVIEWS_AREA = "查看评价区域";
    public static final String TEXT_CLOSE_OPTIONS_POPUP = "关闭选项弹窗";

    /**
     * Call artisan page: view and click events come first, and its module view event is declared
     * partway through the group. The labels after that constant name the page's modules.
     */
    public static final String callArtisanPageView = "call_artisan_page_view";
    public static final String callArtisanPageClick = "call_artisan_page_click";
    public static final String TEXT_BOOK_SERVICE = "预约服务";
    public static final String TEXT_CALL_ARTISAN_CLICK_AD = "点击广告位";
    public static final String TEXT_CALL_ARTISAN_CLICK_SHARE = "点击分享";
    public static final String TEXT_CLICK_VIEW_REVIEWS = "点击查看评价";
    public static final String TEXT_VIEW_VIDEO = "查看视频";
    public static final String TEXT_CALL_ARTISAN_VIEW_CALL_RECORDS = "“立即查看”呼叫记录";
    public static final String TEXT_CALL_ARTISAN_BACK = "返回";
    public static final String TEXT_VIEW_LABOR_PRICE_MODULE = "查看人工收费标准模块";
    public static final String TEXT_VIEW_ONLINE_SITES = "查看在线工地";
    public static final String TEXT_BUY_DESIGN_SERVICE = "购买设计服务";
    public static final String callArtisanPageModuleView = "call_artisan_page_module_view";
    public static final String TEXT_SERVICE_REVIEWS = "服务评价";
    public static final String TEXT_NEARBY_SITES = "附近工地";
    public static final String TEXT_CALL_DETAILS_FLOW_IMAGE = "呼叫详情流程图";
    public static final String TEXT_CALL_DETAILS_INTRO_IMAGE = "呼叫详情介绍图";

    /**
     * House list page: view and click events, with labels for the home tab, the call page, the
     * site and case lists, and the search and back actions.
     */
    public static final String houseListPageView = "house_list_page_view";
    public static final String houseListPageClick = "house_list_page_click";
    public static final String TEXT_HOME_PAGE_HOME = "首页-首页";
    public static final String TEXT_CALL_ARTISAN_PAGE = "呼叫师傅页面";
    public static final String TEXT_ONLINE_SITES = "在线工地";
    public static final String TEXT_LIVE_IN_CASES = "入住案例";
    public static final String TEXT_SEARCH_COMMUNITY = "搜索小区";
    public static final String TEXT_VIEW_ONLINE_SITE_CASES = "查看在线工地案例";
    public static final String TEXT_HOUSE_LIST_VIEW_LIVE_IN_CASES = "查看入住案例";
    public static final String TEXT_HOUSE_LIST_BACK_HOME = "返回首页";

    /**
     * Both purchase popups follow the same shape as the fees popup: one click event, then one
     * action label, then a close label with the value 关闭弹窗.
     */
    public static final String purchaseHouseInspectionPopupClick = "purchase_house_inspection_popup_click";
    public static final String TEXT_CALL_ARTISAN = "呼叫师傅";
    public static final String TEXT_HOUSE_INSPECTION_POPUP_CLOSE = "关闭弹窗";

    public static final String purchaseLaborServicePopupClick = "purchase_labor_service_popup_click";
    public static final String TEXT_GO_MATERIALS_MALL = "去辅材商城";
    public static final String TEXT_LABOR_SERVICE_POPUP_CLOSE = "关闭弹窗";

    /**
     * The manager page declares only a view event and a click event. No labels follow before the
     * next group starts.
     */
    public static final String callArtisanManagerPageView = "call_artisan_manager_page_view";
    public static final String callArtisanManagerPageClick = "call_artisan_manager_page_click";

    /**
     * The specific page's click event comes first and its view event comes last, after all of its
     * labels.
     */
    public static final String callArtisanSpecificPageClick = "call_artisan_specific_page_click";
    public static final String TEXT_BOOK_NOW = "立即预约";
    public static final String TEXT_VIEW_REVIEWS = "查看评价";
    public static final String TEXT_VIEW_COST_LIST = "查看费用清单";
    public static final String TEXT_CALL_ARTISAN_SPECIFIC_CLICK_SHARE = "点击分享";
    public static final String TEXT_CALL_ARTISAN_SPECIFIC_VIEW_CALL_RECORDS = "“立即查看”呼叫记录";
    public static final String TEXT_CALL_ARTISAN_SPECIFIC_BACK = "返回";
    public static final String TEXT_CALL_ARTISAN_SPECIFIC_CONSULT_SERVICE = "咨询客服";
    public static final String TEXT_CALL_ARTISAN_SPECIFIC_AD = "广告位";
    public static final String callArtisanSpecificPageView = "call_artisan_specific_page_view";

    /**
     * Package decoration page has only a click event. Its labels cover booking, viewing prices,
     * sites and goods, sharing, the ad slot, customer service and back.
     */
    public static final String packageDecorationPageClick = "package_decoration_page_click";
    public static final String TEXT_GO_BOOK = "去预约";
    public static final String TEXT_VIEW_LABOR_PRICES = "查看装修工价";
    public static final String TEXT_VIEW_NEARBY_SITES = "查看附近工地";
    public static final String TEXT_PACKAGE_DECORATION_CLICK_SHARE = "点击分享 ";
    public static final String TEXT_PACKAGE_DECORATION_AD = "广告位";
    public static final String TEXT_PACKAGE_DECORATION_BACK = "返回";
    public static final String TEXT_PACKAGE_DECORATION_CONSULT_SERVICE = "咨询客服";
    public static final String TEXT_PACKAGE_DECORATION_VIEW_GOODS = "查看商品";

    /**
     * Individual decoration page has only a click event, with labels for the two ways to build a
     * list plus back and share.
     */
    public static final String individualDecorationPageClick = "individual_decoration_page_click";
    public static final String TEXT_HELP_ME_LIST = "帮我列清单";
    public static final String TEXT_LIST_MYSELF = "自己列清单";
    public static final String TEXT_INDIVIDUAL_DECORATION_BACK = "返回";
    public static final String TEXT_INDIVIDUAL_DECORATION_CLICK_SHARE = "点击分享";

    /**
     * A click-only bill event kept apart from the bill group above. Its go-settle label has the
     * same value as TEXT_GO_SETTLE there.
     */
    public static final String billFromIndividualDecorationPageClick = "bill_from_individual_decoration_page_click";
    public static final String TEXT_INDIVIDUAL_BILL_GO_SETTLE = "去结算";
    public static final String TEXT_VIEW_SERVICE_DESCRIPTION = "查看服务说明";
    public static final String TEXT_INDIVIDUAL_BILL_VIEW_GOODS = "查看商品";
    public static final String TEXT_INDIVIDUAL_BILL_BACK = "返回";

    /**
     * Pay state page has one view event and two click events, one of them for group buying.
     * Regular and group-buying labels are mixed in one run, so source order alone does not split
     * them between the two click events.
     */
    public static final String payStatePageView = "pay_state_page_view";
    public static final String payStatePageClick = "pay_state_page_click";
    public static final String groupBuyingPayStatePageClick = "group_buying_pay_state_page_click";
    public static final String TEXT_BACK_PREVIOUS_PAGE = "返回上一页";
    public static final String TEXT_PAY_STATE_BACK_HOME = "返回首页";
    public static final String TEXT_PAY_STATE_VIEW_ORDER = "查看订单";
    public static final String TEXT_CLICK_CALL_AD = "点击呼叫广告位";
    public static final String TEXT_VIEW_RECOMMENDED_SITES = "查看推荐工地";
    public static final String TEXT_INVITE_FRIENDS_TO_GROUP = "邀请好友参团";
    public static final String TEXT_PAY_STATE_VIEW_GOODS_DETAILS = "查看商品详情";
    public static final String TEXT_CLICK_GROUP_BUY_AD = "点击拼团广告位";

    /**
     * The comment popup and the order popup below have equal label values. Only their event names
     * tell a receiver which popup was used.
     */
    public static final String commentSuccessedPagePopupClick = "comment_successed_page_popup_click";
    public static final String TEXT_COMMENT_POPUP_VIEW_CONTENT = "查看弹窗内容";
    public static final String TEXT_COMMENT_POPUP_CLOSE = "关闭弹窗";

    public static final String orderConfirmedPagePopupClick = "order_confirmed_page_popup_click";
    public static final String TEXT_ORDER_POPUP_VIEW_CONTENT = "查看弹窗内容";
    public static final String TEXT_ORDER_POPUP_CLOSE = "关闭弹窗";

    /**
     * Artisan homepage labels pair each action with a cancel form, namely like, follow and
     * priority recommend. They are followed by case, filter, share and back labels.
     */
    public static final String artisanHomepageView = "artisan_homepage_view";
    public static final String artisanHomepageClick = "artisan_homepage_click";
    public static final String TEXT_LIKE = "点赞";
    public static final String TEXT_CANCEL_LIKE = "取消点赞";
    public static final String TEXT_ARTISAN_FOLLOW = "关注";
    public static final String TEXT_CANCEL_FOLLOW = "取消关注";
    public static final String TEXT_ORDER_PRIORITY_RECOMMEND = "下单优先推荐";
    public static final String TEXT_CANCEL_ORDER_PRIORITY_RECOMMEND = "取消下单优先推荐";
    public static final String TEXT_VIEW_TA_CASES = "查看TA的案例";
    public static final String TEXT_FILTER_LATEST = "筛选-最新";
    public static final String TEXT_FILTER_HOT = "筛选-热门";
    public static final String TEXT_ARTISAN_HOMEPAGE_SHARE = "分享";
    public static final String TEXT_ARTISAN_HOMEPAGE_BACK = "返回";

    /**
     * Filter labels here join their parts with an underscore, while the artisan homepage filters
     * use a hyphen. A receiver matching labels by exact text sees these as different strings.
     */
    public static final String liveInSceneListPageClick = "live_in_scene_list_page_click";
    public static final String TEXT_LIVE_IN_SCENE_LIST_BACK = "返回";
    public static final String TEXT_VIEW_CASE_DETAILS = "查看案例详情";
    public static final String TEXT_SEARCH = "搜索";
    public static final String TEXT_FILTER_OVERALL_SORT = "筛选_综合排序";
    public static final String TEXT_FILTER_AREA = "筛选_面积";
    public static final String TEXT_FILTER_PRICE_RANGE = "筛选_价格区间";

    /**
     * Picked goods page: view and click events, with labels for the ad slot, sharing, buying,
     * group buying, the cart, goods details and back.
     */
    public static final String pickedGoodsPageView = "picked_goods_page_view";
    public static final String pickedGoodsPageClick = "picked_goods_page_click";
    public static final String TEXT_PICKED_GOODS_CLICK_AD = "点击广告位";
    public static final String TEXT_PICKED_GOODS_SHARE = "分享";
    public static final String TEXT_PICKED_GOODS_BUY_NOW = "立即购买";
    public static final String TEXT_PICKED_GOODS_START_GROUP_BUY = "发起拼团";
    public static final String TEXT_PICKED_GOODS_ADD_TO_CART = " 加入购物车";
    public static final String TEXT_PICKED_GOODS_VIEW_GOODS_DETAILS = "查看商品详情";
    public static final String TEXT_PICKED_GOODS_BACK = "返回";

    /**
     * Inspection report page: view and click events, with labels for sharing, exporting the
     * report, starting decoration and going back.
     */
    public static final String houseInspectionReportConfirmedPageView = "house_inspection_report_confirmed_page_view";
    public static final String houseInspectionReportConfirmedPageClick = "house_inspection_report_confirmed_page_click";
    public static final String TEXT_INSPECTION_REPORT_SHARE = " 分享 ";
    public static final String TEXT_EXPORT_REPORT = "导出报告";
    public static final String TEXT_START_DECORATION = "开始装修";
    public static final String TEXT_INSPECTION_REPORT_BACK = "返回";

    /**
     * Six snake_case values with no page name, no view or click suffix and no labels. Nothing in
     * this class pairs them with an event.
     */
    public static final String findDesign = "find_design";
    public static final String findForeman = "find_foreman";
    public static final String findCraftsman = "find_craftsman";
    public static final String constructionCost = "construction_cost";
    public static final String constructionTechnology = "construction_technology";
    public static final String decorationQuotation = "decoration_quotation";

    /**
     * Duration bucket labels as plain strings, so the caller decides which bucket a measured time
     * falls into, including whether exactly 5 seconds goes in the first or second bucket. For
     * example, 7 seconds fits only 5-10s. The last bucket has no upper bound.
     */
    public static final String duration0To5s = "0-5s";
    public static final String duration5To10s = "5-10s";
    public static final String duration10To30s = "10-30s";
    public static final String duration30To60s = "30-60s";
    public static final String duration60To100s = "60-100s";
    public static final String duration100More = "100以上";
}
