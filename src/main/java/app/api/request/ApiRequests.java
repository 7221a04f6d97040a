/*
 * Each static method here packs a fixed page code (an "FXC…" string) with two freshly built maps,
 * variables and body, and hands them to ShareDialog.showShare, showShareWithExtra, showShareDialog
 * or ShareImage.upload. The mode from ServerUrls.getUrlMode() is read on every call and passed as
 * the first argument. No state is kept between calls. Variables mostly carry display text such as
 * names, areas and formatted money, while body carries ids and type flags. Several page codes are
 * reused by more than one method (FXC00046, FXC00065, FXC00079, FXC00081, FXC00140), which differ
 * only in body keys or in whether a Bitmap is uploaded.
 */
package app.api.request;

import android.graphics.Bitmap;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;

import app.network.config2.ServerUrls;
import app.share.ShareDialog;
import app.share.ShareImage;
import app.util2.MoneyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按页面编码组装参数，交给 ShareDialog / ShareImage 处理
 */
public class ApiRequests {

    /**
     * FXC00105
     *
     * @param id    id
     * @param title 标题
     */
    public static void updateItemTitle(String id, String title) {
        // Variables stays empty here, so id, title and city code all travel in body. Compare
        // renameItem, which puts the title in variables instead.
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        body.put("title", title);
        // The city code is read from SettingsCache when this method runs, so it reflects the city
        // selected at that moment.
        body.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        // showShare takes no extra string argument. Methods that need to pass a url or type string
        // use showShareWithExtra instead.
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00105", variables, body);
    }

    /**
     * FXC00103，附带当前城市编码
     */
    public static void loadCityConfig() {
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        // Only body carries data. The empty variables map is still passed so that every call has
        // the same shape.
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00103", variables, body);
    }

    /**
     * FXC00007
     */
    public static void submitHouseInfo(Long houseId, String villageName, Long decorateMoney, double area, String url) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("villageName", villageName);
        variables.put("houseArea", area);
        // decorateMoney goes through MoneyUtils.formatYuan, so variables receives formatted text
        // rather than the raw Long. houseArea keeps the double as given.
        variables.put("housingCost", MoneyUtils.formatYuan(decorateMoney));
        Map<String, Object> body = new HashMap<>();
        body.put("houseId", houseId);
        // url is not stored in either map; it is handed to showShareWithExtra as its separate
        // extra argument.
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00007", variables, body, url);
    }

    /**
     * FXC00070
     */
    public static void submitHouseEstimate(Long houseId, String villageName, Long decorateMoney, double area, String url) {
        // Builds exactly the same maps as submitHouseInfo, including the formatted cost. Only the
        // page code FXC00070 differs.
        Map<String, Object> variables = new HashMap<>();
        variables.put("villageName", villageName);
        variables.put("houseArea", area);
        variables.put("housingCost", MoneyUtils.formatYuan(decorateMoney));
        Map<String, Object> body = new HashMap<>();
        body.put("houseId", houseId);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00070", variables, body, url);
    }

    /**
     * FXC00087
     *
     * @param reportId 报告id
     * @param name     小区名称
     */
    public static void updateInspectionComplex(String reportId, String name) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("housingComplex", name);
        Map<String, Object> body = new HashMap<>();
        body.put("inspectionReportId", reportId);
        // The extra argument is an empty string here rather than null, matching the other callers
        // that have nothing extra to send.
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00087", variables, body, "");
    }

    /**
     * FXC00137
     *
     * @param reportId 报告id
     * @param address  地址
     */
    public static void updateInspectionAddress(String reportId, String address) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("houseAddress", address);
        Map<String, Object> body = new HashMap<>();
        body.put("inspectionReportId", reportId);
        // This call also keys body by inspectionReportId, like updateInspectionComplex, but it
        // goes through showShare with no extra string.
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00137", variables, body);
    }

    /**
     * FXC00003
     *
     * @param ids 渠道活动id列表
     */
    public static void submitChannelActivityIds(List<Long> ids) {
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        // The whole list is stored under one key. An empty or null list is passed on unchanged,
        // because nothing here checks it.
        body.put("channelActivityIds",ids);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00003", variables, body);
    }

    /**
     * FXC00085
     *
     * @param costId id
     * @param name   标题
     */
    public static void renameItem(String costId, String name) {
        // The title goes into variables and the id into body under the key "id", even though the
        // parameter is named costId.
        Map<String, Object> variables = new HashMap<>();
        variables.put("title", name);
        Map<String, Object> body = new HashMap<>();
        body.put("id", costId);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00085", variables, body, "");
    }

    /**
     * FXC00116
     */
    public static void sendFxc00116() {
        // There are no parameters and both maps are empty, so only the page code FXC00116
        // distinguishes this request.
        HashMap<String, Object> variables = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00116", variables, body);
    }

    /**
     * FXC00101
     */
    public static void sendFxc00101() {
        // There are no parameters and both maps are empty, so only the page code FXC00101
        // distinguishes this request.
        HashMap<String, Object> variables = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00101", variables, body);
    }

    /**
     * FXC00065
     * @param myHouseListId  匹配记录id
     * @param userNickName   用户昵称
     * @param villageName    小区名称
     * @param housingCost    报价
     */
    public static void submitHouseMatch(String myHouseListId,String userNickName,String villageName,String housingCost,int bizType,String houseId) {
        // housingCost arrives as an already formatted String, unlike submitHouseInfo, which
        // formats a Long. The myHouseListId parameter is stored under the key matchListId.
        Map<String, Object> variables = new HashMap<>();
        variables.put("userNickName", userNickName);
        variables.put("villageName", villageName);
        variables.put("housingCost", housingCost);
        Map<String, Object> body = new HashMap<>();
        body.put("matchListId", myHouseListId);
        // The int bizType is autoboxed to Integer when it is put into the Object-valued map.
        body.put("bizType", bizType);
        body.put("houseId", houseId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00065", variables, body);
    }

    /**
     * FXC00113
     */
    public static void sendFxc00113() {
        // There are no parameters and both maps are empty, so only the page code FXC00113
        // distinguishes this request.
        HashMap<String, Object> variables = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00113", variables, body);
    }

    /**
     * FXC00130
     * @param name    spt名称
     * @param id      id
     */
    public static void updateSptTitle(String name,String id) {
        // Builds the same maps as updateSptName; only the page code differs (FXC00130 here,
        // FXC00134 there).
        Map<String, Object> variables = new HashMap<>();
        variables.put("sptName", name);
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00130", variables, body);
    }

    /**
     * FXC00005
     * @param contentId    门店id
     * @param shopName    门店名称
     */
    public static void updateStoreShopName(String contentId, String shopName, String type) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("shopName", shopName);
        Map<String, Object> body = new HashMap<>();
        // The contentId parameter is stored under the key storeId, and type is forwarded as the
        // extra argument.
        body.put("storeId", contentId);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00005", variables, body, type);
    }

    /**
     * FXC00111
     */
    public static void sendFxc00111() {
        // There are no parameters and both maps are empty, so only the page code FXC00111
        // distinguishes this request.
        HashMap<String, Object> variables = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00111", variables, body);
    }

    /**
     * FXC00150
     * @param sptName     spt名称
     * @param artisanName 工匠名称
     * @param id 监理记录id
     */
    public static void submitSuperviseRecord(String sptName, String artisanName,String id) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("sptName", sptName);
        variables.put("artisanName", artisanName);
        Map<String, Object> body = new HashMap<>();
        body.put("superviseRecordId", id);
        // Calls showShareDialog with an empty extra string, a null in the slot that
        // submitGoodsPrice fills with its GoodsSkuBean, and trailing arguments 3 and 1.
        // submitBillingRecord and submitAddressUrl use the same tail.
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00150", variables, body, "",null,3,1);
    }

    /**
     * FXC00009
     * @param workerUid  工匠id
     * @param name       工匠名字
     * @param showName   展示名称
     */
    public static void submitWorkerInfo(String workerUid,String name, String showName, String url) {
        // Both names go into variables for display, and only workerUid goes into body. url is
        // forwarded as the extra argument.
        Map<String, Object> variables = new HashMap<>();
        variables.put("artisanName", name);
        variables.put("sptShowName", showName);
        Map<String, Object> body = new HashMap<>();
        body.put("workerUid", workerUid);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00009", variables, body, url);
    }

    /**
     * FXC00081，附带图片
     * @param title          标题
     * @param sptModuleTitle spt模块标题
     * @param bitmap  图片
     */
    public static void uploadSptModuleImage(String sptModuleTitle,String title,String id,int sptType, Bitmap bitmap){
        // This is the image variant of FXC00081. Its body has no sptCode key, unlike
        // submitSptModule, and it passes 1 and the bitmap to ShareImage.upload.
        Map<String, Object> variables = new HashMap<>();
        variables.put("sptModuleTitle", sptModuleTitle);
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("id", id);
        body.put("sptType", sptType);
        ShareImage.upload(ServerUrls.getUrlMode(), "FXC00081", variables, body,1, bitmap);
    }


    /**
     * FXC00081
     * @param sptModuleTitle spt模块标题
     * @param title          标题
     * @param id             id
     * @param url            spt编码
     */
    public static void submitSptModule(String sptModuleTitle,String title,String id,String url, int sptType){
        // The url parameter is stored in body under the key sptCode, not "url".
        Map<String, Object> variables = new HashMap<>();
        variables.put("sptModuleTitle", sptModuleTitle);
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("id", id);
        body.put("sptCode", url);
        body.put("sptType", sptType);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00081", variables, body);
    }

    /**
     * FXC00004
     * @param orderId            订单id
     * @param goodsName          商品名称
     */
    public static void notifyGoodsName(String orderId,String goodsName){
        // goodsName goes into variables and orderId into body. Both are stored exactly as given.
        Map<String, Object> variables = new HashMap<>();
        variables.put("goodsName", goodsName);
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00004", variables, body);
    }


    /**
     * FXC00008
     * @param acceptanceItemName  验收项名称
     * @param acceptanceItemGoal  验收项目标
     * @param url                 url
     */
    public static void submitAcceptanceItem(String url,String acceptanceItemName,String acceptanceItemGoal, String type){
        // url goes into body under the key "url", while type is forwarded separately as the extra
        // argument.
        Map<String, Object> variables = new HashMap<>();
        variables.put("acceptanceItemName", acceptanceItemName);
        variables.put("acceptanceItemGoal", acceptanceItemGoal);
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00008", variables, body, type);
    }


    /**
     * FXC00046
     * @param sptId      spt id
     * @param sptType    类型
     */
    public static void submitSptType( String sptId,int sptType){
        // Sends under FXC00046 with only sptId and sptType in body. Other FXC00046 callers add
        // funcId or decorate-config keys instead.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("sptId", sptId);
        body.put("sptType", sptType);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00046", variables, body);
    }

    /**
     * FXC00046，附带图片
     * @param sptId  spt id
     * @param sptType 类型
     * @param bitmap  图片
     */
    public static void uploadSptImage(String sptId,int sptType, Bitmap bitmap){
        // Has the same body as submitSptType, but goes through ShareImage.upload with 1 and the
        // bitmap rather than through ShareDialog.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("sptId", sptId);
        body.put("sptType", sptType);
        ShareImage.upload(ServerUrls.getUrlMode(), "FXC00046", variables, body,1, bitmap);
    }

    /**
     * FXC00046
     * @param name    funcId
     * @param sptId   spt id
     * @param sptType 类型
     */
    public static void submitFuncSpt(String name,int sptType,String sptId){
        // The name parameter is stored under funcId. Its argument order (name, sptType, sptId)
        // differs from submitSptType.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("funcId", name);
        body.put("sptType", sptType);
        body.put("sptId", sptId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00046", variables, body);
    }

    /**
     * FXC00134
     * @param name    spt名称
     * @param id      id
     */
    public static void updateSptName(String name,String id) {
        // Builds the same maps as updateSptTitle; only the page code FXC00134 differs.
        Map<String, Object> variables = new HashMap<>();
        variables.put("sptName", name);
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00134", variables, body);
    }

    /****
     * FXC00059，附带当前城市编码
     * @param billType       账单类型
     * @param billingName    类型名称
     * @param goodsTotalMoney 金额
     * @param sourceId        来源id
     * @param sourceType      来源类型
     * @param sptId           spt id
     * @param billSptName     spt名称
     */
    public static void submitBillingRecord(int billType, String billingName,int goodsTotalMoney,Long sourceId,int sourceType,Long sptId,String billSptName) {
        // Every argument is copied into variables, and sptId and billType are put into body as
        // well. goodsTotalMoney is passed as a raw int, with no MoneyUtils formatting.
        Map<String, Object> variables = new HashMap<>();
        variables.put("billType", billType);
        variables.put("billSptName", billSptName);
        variables.put("billingName", billingName);
        // Unlike updateItemTitle and loadCityConfig, this method puts the city code in variables,
        // not in body.
        variables.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        variables.put("goodsTotalMoney", goodsTotalMoney);
        variables.put("sourceId", sourceId);
        variables.put("sourceType", sourceType);
        variables.put("sptId", sptId);
        Map<String, Object> body = new HashMap<>();
        body.put("sptId", sptId);
        body.put("billType", billType);
        // Uses the same showShareDialog tail as submitSuperviseRecord: an empty extra, null, 3 and
        // 1.
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00059", variables, body, "", null, 3, 1);
    }

    /**
     * FXC00140
     * @param sptId   sptId
     * @param sptType 类型
     */
    public static void submitSptCategory(String sptId,int sptType) {
        // Sends FXC00140 with sptId and sptType only. uploadSptCategoryImage sends the same body
        // together with a bitmap.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("sptId", sptId);
        body.put("sptType", sptType);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00140", variables, body);
    }

    /**
     * FXC00140，附带图片
     * @param sptId  spt id
     * @param sptType 类型
     * @param bitmap  图片
     */
    public static void uploadSptCategoryImage(String sptId,int sptType, Bitmap bitmap){
        // Has the same body as submitSptCategory, but goes through ShareImage.upload with 1 and
        // the bitmap.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("sptId", sptId);
        body.put("sptType", sptType);
        ShareImage.upload(ServerUrls.getUrlMode(), "FXC00140", variables, body,1, bitmap);
    }

    /**
     * FXC00046
     * @param callConfigId  callConfigId
     * @param sptId         spt id
     * @param tabType       sptTitle
     * @param sptType       decorateTypeId
     * @param sptTitle      pageTitle
     */
    public static void submitDecorateConfig(Long callConfigId,Long sptId,String tabType,int sptType,String sptTitle) {
        // Body keys do not follow the parameter names: tabType goes under sptTitle, sptType under
        // decorateTypeId, and sptTitle under pageTitle.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("callConfigId", callConfigId);
        body.put("sptId", sptId);
        body.put("sptTitle", tabType);
        body.put("decorateTypeId", sptType);
        body.put("pageTitle", sptTitle);
        // Unlike the other FXC00046 callers, this one goes through showShareWithExtra with an
        // empty extra string.
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00046", variables, body,"");
    }

    /**
     * FXC00046，附带图片
     * @param callConfigId  callConfigId
     * @param sptId         spt id
     * @param tabType       sptTitle
     * @param sptType       decorateTypeId
     * @param sptTitle      pageTitle
     * @param bitmap  图片
     */
    public static void uploadDecorateConfigImage(Long callConfigId,Long sptId,String tabType,int sptType,String sptTitle, Bitmap bitmap){
        // Builds the same body as submitDecorateConfig, under the same renamed keys, but uploads
        // it with the bitmap through ShareImage.upload.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("callConfigId", callConfigId);
        body.put("sptId", sptId);
        body.put("sptTitle", tabType);
        body.put("decorateTypeId", sptType);
        body.put("pageTitle", sptTitle);
        ShareImage.upload(ServerUrls.getUrlMode(), "FXC00046", variables, body,1, bitmap);
    }

    /**
     * FXC00010
     * @param type 网址
     * @param complexId 小区
     * @param complexName 装修风格
     * @param stageName 房屋面积
     * @param indexType 装修造价
     */
    public static void submitHousingEstimate(String type,String complexId,String complexName,double stageName,String indexType, String tabType) {
        // Keys are remapped from the parameter names: complexId becomes housingComplex,
        // complexName becomes decorationStyle, the double stageName becomes houseArea, indexType
        // becomes housingCost, and type goes into body as url. tabType is the extra argument.
        Map<String, Object> variables = new HashMap<>();
        variables.put("housingComplex", complexId);
        variables.put("decorationStyle", complexName);
        variables.put("houseArea", stageName);
        variables.put("housingCost", indexType);
        Map<String, Object> body = new HashMap<>();
        body.put("url", type);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00010", variables, body,tabType);
    }

    /****
     * FXC00065
     * @param myHouseListId  匹配记录id
     * @param userNickName   用户昵称
     * @param villageName    小区名称
     * @param housingCost    报价
     */
    public static void submitHouseMatchRecord(String myHouseListId,String userNickName,String villageName,String housingCost,int bizType,String houseId) {
        // Builds exactly the same maps as submitHouseMatch under the same page code FXC00065.
        Map<String, Object> variables = new HashMap<>();
        variables.put("userNickName", userNickName);
        variables.put("villageName", villageName);
        variables.put("housingCost", housingCost);
        Map<String, Object> body = new HashMap<>();
        body.put("matchListId", myHouseListId);
        body.put("bizType", bizType);
        body.put("houseId", houseId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00065", variables, body);
    }

    /**
     * FXC00011
     * @param url       url
     */
    public static void submitUrlNotice(String url) {
        // Only a url goes into body, and variables stays empty.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00011", variables, body);
    }

    /**
     * FXC00012
     * @param questionTitle    问题title
     * @param solutionContent  解答内容
     * @param url              url
     */
    public static void submitQuestionSolution(String questionTitle, String solutionContent, String url) {
        // Both texts go into variables for display, and url goes into body.
        Map<String, Object> variables = new HashMap<>();
        variables.put("questionTitle", questionTitle);
        variables.put("solutionContent", solutionContent);
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00012", variables, body);
    }

    /**
     * FXC00013
     * @param  url url
     */
    public static void submitUrlReport(String url) {
        // Has the same shape as submitUrlNotice, with page code FXC00013 instead of FXC00011.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00013", variables, body);
    }

    /**
     * FXC00079
     * @param decModuleTitle      模块名字
     * @param funcId              模块id
     * @param sptType             模块类型
     */
    public static void submitDecModule(String decModuleTitle, String funcId, int sptType) {
        // The module title goes into variables, and funcId and sptType go into body.
        Map<String, Object> variables = new HashMap<>();
        variables.put("decModuleTitle", decModuleTitle);
        Map<String, Object> body = new HashMap<>();
        body.put("funcId", funcId);
        body.put("sptType", sptType);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00079", variables, body);
    }

    /**
     * FXC00079，附带图片
     * @param decModuleTitle      模块名字
     * @param funcId              模块id
     * @param sptType             模块类型
     * @param bitmap 传入的图片
     */
    public static void uploadDecModuleImage(String decModuleTitle, String funcId, int sptType, Bitmap bitmap) {
        // Has the same maps as submitDecModule, but uploads them with the bitmap through
        // ShareImage.upload.
        Map<String, Object> variables = new HashMap<>();
        variables.put("decModuleTitle", decModuleTitle);
        Map<String, Object> body = new HashMap<>();
        body.put("funcId", funcId);
        body.put("sptType", sptType);
        ShareImage.upload(ServerUrls.getUrlMode(), "FXC00079", variables, body, 1, bitmap);
    }

    /**
     * FXC00118
     * @param callOrderId         上门id
     * @param address             地址
     * @param listTotalPrice      总报价
     */
    public static void submitCallOrder(String callOrderId, String address, String listTotalPrice) {
        // listTotalPrice arrives as a String and is stored without formatting.
        Map<String, Object> variables = new HashMap<>();
        variables.put("address", address);
        variables.put("listTotalPrice", listTotalPrice);
        Map<String, Object> body = new HashMap<>();
        body.put("callOrderId", callOrderId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00118", variables, body);
    }

    /**
     * FXC00125
     * @param address         地址
     * @param url             url
     */
    public static void submitAddressUrl(String address, String url) {
        // Uses showShareDialog with the same empty extra, null, 3 and 1 tail as
        // submitBillingRecord.
        Map<String, Object> variables = new HashMap<>();
        variables.put("address", address);
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00125", variables, body, "", null, 3, 1);
    }

    /**
     * FXC00001
     * @param id               商品id
     * @param priceTypeLabel   价格类型
     * @param price           价格
     * @param title           商品名称
     * @param skuBean         商品的规格
     */
    public static void submitGoodsPrice(String id, String priceTypeLabel, long price, String title, String url, GoodsSkuBean skuBean) {
        // price is a long passed through MoneyUtils.formatYuan before display. url becomes the
        // extra argument and skuBean is forwarded to showShareDialog.
        Map<String, Object> variables = new HashMap<>();
        variables.put("priceTypeLabel", priceTypeLabel);
        variables.put("goodsName", title);
        variables.put("price", MoneyUtils.formatYuan(price));
        Map<String, Object> body = new HashMap<>();
        body.put("goodsId", id);
        // This is the only caller shown here that passes a non-null GoodsSkuBean, and its trailing
        // arguments are 2 and 1 rather than 3 and 1.
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(),"FXC00001",variables,body,
                url,skuBean,2,1);
    }

    /**
     * FXC00002
     *
     * @param ids 渠道活动id列表
     */
    public static void fetchChannelActivityList(List<Long> ids) {
        // Has the same body shape as submitChannelActivityIds, but sends page code FXC00002
        // instead of FXC00003.
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("channelActivityIds",ids);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00002", variables, body);
    }

    /**
     * FXC00006
     */
    public static void sendOrderNotice(String purchaseType) {
        // Both maps are empty, and only purchaseType is sent, as the extra argument.
        HashMap<String, Object> variables = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00006", variables, body,purchaseType);
    }

    /**
     * 自定义页面编码和参数
     * @param variables   变量
     * @param body   参数
     * @param pageType   附加参数
     * @param isShowChange   页面编码
     */
    public static void submitCustomRequest(Map<String, Object> variables, Map<String, Object> body, String pageType,
                                           String isShowChange, int type, int billType) {
        // The caller's maps are forwarded as given. The isShowChange parameter is passed in the
        // page-code slot and pageType in the extra slot, with a null sku and the caller-chosen
        // type and billType.
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), isShowChange, variables, body, pageType,
                null, type, billType);

    }

    /**
     * FXC00071
     * @param channelCode         渠道code
     * @param currentServiceId    当前服务id
     * @param selectIndex         当前分类id列表
     */
    public static void submitChannelCategories(String channelCode, String currentServiceId, List<String> selectIndex) {
        // selectIndex is stored under currentCategoryIds as one list value.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("channelCode", channelCode);
        body.put("currentServiceId", currentServiceId);
        body.put("currentCategoryIds", selectIndex);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00071", variables, body);
    }

    /**
     * FXC00073
     * @param funcId   funcId
     * @param type     funcType
     * @param typeName 名称
     */
    public static void submitFuncName(String funcId, int type, String typeName) {
        // type is stored under funcType and typeName under name, with variables left empty.
        HashMap<String, Object> variables = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("funcId", funcId);
        body.put("funcType", type);
        body.put("name", typeName);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00073", variables, body);
    }
}
