/*
 * Static helpers that each build a fresh request map and biz map, fill them from the arguments
 * under fixed string keys, and hand them with a code string to a share dialog entry point. Most go
 * through ShareDialog.showShareDialog with the URL mode from ServerUrls, a fifth string argument,
 * a GoodsSkuBean or null, and two trailing ints. A few use showShare, showShareWithExtra or
 * ViewShareDialog.showViewShare instead. No state is kept between calls, so the methods can be
 * called in any order.
 */
package app.net.artisan;

import android.view.View;

import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;

import app.network.config2.ServerUrls;
import app.share.ShareDialog;
import app.share.ViewShareDialog;

import java.util.HashMap;
import java.util.Map;

public class ArtisanRequest {
    /**
     * Both maps are left empty, so only the code and the trailing pair 3, 2 set this call apart;
     * bindTeamCity and confirmCooperation use the same pair.
     */
    public static void loadSummary(){
        HashMap<String, Object> requestMap = new HashMap<>();
        HashMap<String, Object> bizMap = new HashMap<>();
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00123", requestMap,
                bizMap, "", null,
                3,
                2);
    }

    /**
     * The maps stay empty here; id travels as the positional fifth argument, not as a map entry.
     */
    public static void fetchDetail(String id){
        HashMap<String, Object> requestMap = new HashMap<>();
        HashMap<String, Object> bizMap = new HashMap<>();
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00035", requestMap,
                bizMap, id, null,
                3,
                1);
    }

    /**
     * The three names go into the request map and id into the biz map. The trailing pair 4, 1 is
     * shared only with deleteArtisanItem and deleteMatchItem.
     */
    public static void updateTypeItem( String artisanName,String sptName,String typeName,String id ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName",artisanName);
        requestMap.put("sptName",sptName);
        requestMap.put("typeName",typeName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("id",id);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00121", requestMap,
                bizMap, "", null,
                4,
                1);
    }

    /**
     * listStr is stored unchanged under "id", the same biz key that updateTypeItem uses for a
     * single id.
     */
    public static void deleteArtisanItem( String artisanName,String listStr ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName",artisanName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("id",listStr);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00033", requestMap,
                bizMap, "", null,
                4,
                1);
    }

    /**
     * This is the only method that keys the biz map by "matchListId".
     */
    public static void deleteMatchItem( String artisanName,String sptName,String typeName,String matchListId ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName",artisanName);
        requestMap.put("sptName",sptName);
        requestMap.put("typeName",typeName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("matchListId",matchListId);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00139", requestMap,
                bizMap, "", null,
                4,
                1);
    }

    /**
     * showShareWithExtra takes extraInfo in place of the fifth argument, the bean and the trailing
     * ints.
     */
    public static void queryWorkerDetail(String workerUid ,String artisanName,String extraInfo){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName",artisanName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("workerUid",workerUid);
        ShareDialog.showShareWithExtra(ServerUrls.getUrlMode(), "FXC00015", requestMap,
                bizMap, extraInfo);
    }

    /**
     * showShare takes only the URL mode, the code and the two maps, with no positional extras.
     */
    public static void updateSteward( String stewardName,String  sptName,String  artisanName,String  workerUid ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("stewardName",stewardName);
        requestMap.put("sptName",sptName);
        requestMap.put("artisanName",artisanName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("workerUid",workerUid);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00114", requestMap,
                bizMap);
    }

    /**
     * The request map stays empty and all three arguments go into the biz map.
     */
    public static void bindTeamCity(String teamId ,String cityCode,String cityName){
        HashMap<String, Object> requestMap = new HashMap<>();

        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("teamId",teamId);
        bizMap.put("cityCode",cityCode);
        bizMap.put("cityName",cityName);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00124", requestMap,
                bizMap, "", null,
                3,
                2);
    }

    /**
     * token is sent under the "goodsId" key, while sptName and goodsBean travel as positional
     * arguments rather than map entries.
     */
    public static void submitGoodsActivity(String token ,String activeGoodsName,String goodsName,String sptName, GoodsSkuBean goodsBean){
        // This is the only call with a non-null bean and the trailing pair 2, 1.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("activeGoodsName",activeGoodsName);
        requestMap.put("goodsName",goodsName);
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("goodsId",token);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00014", requestMap,
                bizMap, sptName, goodsBean,
                2,
                1);
    }

    /**
     * The sptName argument is sent under the biz key "id", not under "sptName".
     */
    public static void removeArtisan( String artisanName,String sptName ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName",artisanName);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("id",sptName);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00122", requestMap,
                bizMap, "", null,
                3,
                1);
    }

    /**
     * The keys differ from the parameter names: callOrderId is sent as "sptName", enterSource as
     * "artisanName", and recordId as biz "id".
     */
    public static void cancelArtisanOrder( String recordId ,String callOrderId,String enterSource ){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("sptName",callOrderId);
        requestMap.put("artisanName",enterSource);

        HashMap<String, Object> bizMap = new HashMap<>();
        bizMap.put("id",recordId);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00117", requestMap,
                bizMap, "", null,
                3,
                1);
    }

    /**
     * remindNumber is autoboxed to an Integer, the only non-String value placed in a map in this
     * class.
     */
    public static void setReminder(String houseId,String recordId,int remindNumber) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("reminderNum",remindNumber);
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("houseId",houseId);
        bizMap.put("matterId",recordId);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00099", requestMap, bizMap,
                "",null,
                3,
                1);
    }

    /**
     * CHECK_STATUS is sent under "artisanName", and workerId goes into the biz map as "id".
     */
    public static void queryByDateRange(String workerId,String CHECK_STATUS,String dateRange){
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName", CHECK_STATUS);
        requestMap.put("dateRange",dateRange);

        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("id",workerId);
        ShareDialog.showShare(ServerUrls.getUrlMode(), "FXC00120",
                requestMap, bizMap);
    }

    /**
     * This is the only method that routes through ViewShareDialog. No URL mode is passed, and
     * bottomView is forwarded as the last argument.
     */
    public static void showHouseAddressShare(String sptName, String artisanName, String houseAddress, String id, View bottomView) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("sptName", sptName);
        requestMap.put("artisanName", artisanName);
        requestMap.put("houseAddress", houseAddress);

        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("id", id);
        ViewShareDialog.showViewShare("FXC00149", requestMap, bizMap, bottomView);
    }

    /**
     * The maps are built the same way as in cancelCallRecord; only the code string differs.
     */
    public static void submitCallRecord(String artisanName,String sptName,String id) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName", artisanName);
        requestMap.put("sptName", sptName);
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("callOrderId",id);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00146", requestMap,
                bizMap, "", null,
                3,
                1);
    }

    /**
     * The maps are the same as in submitCallRecord, with the id under "callOrderId".
     */
    public static void cancelCallRecord(String artisanName,String sptName,String id) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("artisanName", artisanName);
        requestMap.put("sptName", sptName);
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("callOrderId",id);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00145", requestMap,
                bizMap, "", null,
                3,
                1);
    }

    /**
     * id is sent as "recordId", and the trailing pair is 3, 2 rather than the common 3, 1.
     */
    public static void confirmCooperation(String cooperatePartner,String id) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("cooperatePartner", cooperatePartner);
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("recordId",id);
        ShareDialog.showShareDialog(ServerUrls.getUrlMode(), "FXC00144", requestMap,
                bizMap,  "", null,
                3,
                2);
    }
}
