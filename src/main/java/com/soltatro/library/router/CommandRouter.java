/*
 * Turns a command code and an optional JSON parameter string into one UI action. The single static
 * dispatch method first rejects an empty code with a toast. It then parses the parameters once
 * into a JSONObject, falling back to an empty object, and switches on the code. Most cases read
 * named fields with org.json's opt getters and pass them to a screen launcher, a dialog, a
 * navigator or a method on the BaseApplication singleton, and several codes share one case. A few
 * cases hand the raw parameter string to their target instead, and unknown codes are ignored.
 */
package com.soltatro.library.router;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.component.PayNavigator;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.command.handler.dialog.ListDialog;
import com.soltatro.library.command.handler.dialog.MessageDialog;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.ui.goods.activity.ReturnMaterialDetailsActivity;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;
import com.soltatro.library.ui.house.activity.AppChangeCraftsmanDetailActivity;
import com.soltatro.library.ui.house.activity.ArtisanChangeCraftsmanDetailActivity;
import com.soltatro.library.ui.house.activity.EngineeringCalendarActivity;
import com.soltatro.library.ui.house.activity.NeedToBeDoneActivity;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoActivity;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoListActivity;
import com.soltatro.library.ui.user.activity.PutForwardActivity;
import com.soltatro.library.ui.user.activity.PutForwardDetailsActivity;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import app.chat.udesk.UdeskChatLauncher;
import app.util2.EventFactory;
import app.util2.GsonProvider;
import app.util2.JsonUtils;
import app.util2.SkillTypeUtil;
import app.web.link.OpenLinkHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指令路由器
 */
public class CommandRouter {

    /**
     * 分发路由指令
     * @param cmd  指令
     * @param params  参数
     */
    public static void dispatch(Activity mContext, String cmd, String params) {
        // TextUtils.isEmpty is true for both null and "", so a null code also stops here with the
        // toast; without this guard the switch on a null String would throw NullPointerException.
        if (TextUtils.isEmpty(cmd)) {
            ToastUtil.show(mContext, "空指令");
            return;
        }
        // 参数为空或无法解析时使用空对象
        JSONObject jsonObject;
        // Parsing happens once, before the switch, so every case reads from the same object. For
        // example params "{\"houseId\":\"42\"}" gives an object whose optString("houseId") is
        // "42", while "abc" or array text such as "[1]" throws JSONException and is replaced
        // below.
        try {
            if (!TextUtils.isEmpty(params)) {
                jsonObject = new JSONObject(params);
            } else {
                // On an empty object every optString below returns "", and every optLong and
                // optInt returns 0, so targets receive those defaults instead of dispatch failing
                // here.
                jsonObject = new JSONObject();
            }
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        // Codes are compared with String.equals, so matching is case-sensitive: "c0001" matches
        // nothing and reaches default. Stacked case labels share one body, so codes listed
        // together must keep taking the same parameters.
        switch (cmd) {
            case "S0001":
                // S0001 passes the raw params string rather than the parsed object, so it still
                // receives the text even when that text was not valid JSON.
                OpenLinkHelper.openPage(mContext, params);
                break;
            case "C0000":
            case "P0001":
                // C0000 and P0001 both read "url"; when the key is absent or the params were
                // unparseable, open receives "".
                OpenLinkHelper.open(mContext, jsonObject.optString("url"));
                break;
            case "P0002":
                // P0002 and P0003 both deserialize the raw params into CmdBean through JsonUtils
                // and differ only in the trailing int, 1 here and 2 for P0003.
                PayNavigator.INSTANCE.shareLandWithType(mContext, JsonUtils.INSTANCE.fromJson2(params, CmdBean.class), 1);
                break;
            case "P0003":
                PayNavigator.INSTANCE.shareLandWithType(mContext, JsonUtils.INSTANCE.fromJson2(params, CmdBean.class), 2);
                break;
            case "C0001":
                // acceptFormId, stageId and taskId are read as longs and the two texts as strings.
                // A missing or non-numeric id becomes 0 and a missing text becomes "".
                BaseApplication.getInstance()
                        .showExperiencePrompt92(mContext, jsonObject.optLong("acceptFormId"), jsonObject.optLong("stageId"),
                        jsonObject.optString("stageName"), jsonObject.optString("remindText"), jsonObject.optLong("taskId"));
                break;
            case "C1001":
                // C1001, C1002, C1006, C1007, C1008 and C1017 ignore params and pass only the
                // activity.
                BaseApplication.getInstance().showExperiencePrompt9(mContext);
                break;
            case "C1002":
                BaseApplication.getInstance().showExperiencePrompt11(mContext);
                break;
            case "C1003":
                // C1003 and C1012 both read "sptId" but call different BaseApplication methods,
                // showExperiencePrompt4 here and showExperiencePrompt13 under C1012.
                BaseApplication.getInstance().showExperiencePrompt4(mContext, jsonObject.optString("sptId"));
                break;
            case "C1006":
                BaseApplication.getInstance().showExperiencePrompt23(mContext);
                break;
            case "C1007":
                BaseApplication.getInstance().showExperiencePrompt31(mContext);
                break;
            case "C1008":
                BaseApplication.getInstance().showExperiencePrompt59(mContext);
                break;
            case "C1011":
                BaseApplication.getInstance().showExperiencePrompt5(mContext, jsonObject.optString("decorateTypeId"));
                break;
            case "C1012":
                BaseApplication.getInstance().showExperiencePrompt13(mContext, jsonObject.optString("sptId"));
                break;
            case "C1017":
                BaseApplication.getInstance().showExperiencePrompt84(mContext);
                break;
            // C1013 and C1014 share one call, as do C1015 and C1016 below. "activityIds" is read
            // with optString, so if the JSON holds a non-string value such as an array, the target
            // gets that value's JSON text.
            case "C1013":
            case "C1014":
                BaseApplication.getInstance().showExperiencePrompt16(mContext, jsonObject.optString("activityIds"));
                break;
            case "C1015":
            case "C1016":
                BaseApplication.getInstance().showExperiencePrompt18(mContext, jsonObject.optString("activityIds"));
                break;
            case "C5012":
                // GoodsNavigator is not imported, so it resolves from this class's own package, as
                // does MatchNavigator further down.
                GoodsNavigator.open(mContext, jsonObject.optString("sptId"));
                break;
            case "C3001":
            case "C3006":
                BaseApplication.getInstance().showExperiencePrompt19(mContext, jsonObject.optString("houseId"));
                break;
            case "C3002":
                BaseApplication.getInstance()
                        .showExperiencePrompt82(mContext, jsonObject.optString("acceptFormId"), jsonObject.optString("houseId"),
                        jsonObject.optString("orderId"));
                break;
            // C3003, B1001 and B1015 run the same two steps in the same order. RKAppManager first
            // finishes activities using the class returned by getPageClass, then an event built by
            // EventFactory is posted on the default EventBus. The three differ only in the code
            // passed to EventFactory.
            case "C3003":
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.create(660038));
                break;
            // C3004 and B1013 open the same SiteMemoActivity from the "id" field, with a fixed 0
            // as the third argument.
            case "C3004":
            case "B1013":
                SiteMemoActivity.start(mContext, jsonObject.optString("id"), 0);
                break;
            case "C3007":
                BaseApplication.getInstance().showExperiencePrompt20(mContext, jsonObject.optString("houseId"));
                break;
            case "C3008":
                BaseApplication.getInstance().showExperiencePrompt22(mContext, jsonObject.optString("reminderId"));
                break;
            case "C3009":
                BaseApplication.getInstance().showExperiencePrompt25(mContext, jsonObject.optString("workAcceptAppealId"));
                break;
            case "C4004":
                // C4004 and B1008 both read "replacementId" but open different activities:
                // AppChangeCraftsmanDetailActivity here and ArtisanChangeCraftsmanDetailActivity
                // under B1008.
                AppChangeCraftsmanDetailActivity.start(mContext, jsonObject.optString("replacementId"));
                break;
            case "C4005":
                // B7030 opens the same screen from the same "checkGoodsId" key; the trailing int
                // is 2 here and 1 there.
                ReturnMaterialDetailsActivity.start(mContext, jsonObject.optString("checkGoodsId"), 2);
                break;
            case "C4007":
                BaseApplication.getInstance().showExperiencePrompt48(mContext, jsonObject.optString("matterConfirmId"));
                break;
            // C5001 and B4003 read "id" as a long, so a missing or non-numeric id is launched as
            // 0.
            case "C5001":
            case "B4003":
                PutForwardDetailsActivity.launch(mContext, jsonObject.optLong("id"));
                break;
            case "C5002":
                BaseApplication.getInstance().showExperiencePrompt65(mContext, jsonObject.optString("orderId"), 0);
                break;
            case "C5003":
                // B1009 also opens ReturnRefundDetailsActivity from "refundId"; C5003 passes 1 and
                // B1009 passes 2.
                ReturnRefundDetailsActivity.start(mContext, jsonObject.optString("refundId"), 1);
                break;
            case "C5004":
                // The first argument is a fixed empty string and the last a fixed 3; only
                // orderDeliveryId comes from params.
                BaseApplication.getInstance().showExperiencePrompt10(mContext, "", jsonObject.optString("orderDeliveryId"), 3);
                break;
            case "C5005":
                BaseApplication.getInstance().showExperiencePrompt107(mContext);
                break;
            case "C5007":
                GoodsDetailsNewActivity.startGoodsDetailsSimple(mContext, jsonObject.optString("goodsId"));
                break;
            case "C5008":
                // "callOrderId" is read as a string for C5008 but as a long for C5009 below, so an
                // absent key arrives as "" or as 0 depending on the code.
                BaseApplication.getInstance().showExperiencePrompt53(mContext, jsonObject.optString("callOrderId"));
                break;
            case "C5009":
                BaseApplication.getInstance().showExperiencePrompt7(mContext, jsonObject.optLong("callOrderId"));
                break;
            // Three codes from different ranges, C5010, C5015 and C1004, share one call on
            // "matchListId".
            case "C5010":
            case "C5015":
            case "C1004":
                BaseApplication.getInstance().showExperiencePrompt58(mContext, jsonObject.optString("matchListId"));
                break;
            // C5013 and C3005 pass three ids in the order matchListId, sendId, houseId; any absent
            // key arrives as "".
            case "C5013":
            case "C3005":
                MatchNavigator.openMatch(mContext,
                        jsonObject.optString("matchListId"),
                        jsonObject.optString("sendId"),
                        jsonObject.optString("houseId"));
                break;
            case "C5014":
                // C5014 ignores params and launches chat with the fixed "app_home_page" label.
                UdeskChatLauncher.instance.launchChat(mContext, "app_home_page");
                break;
            case "C5016":
                BaseApplication.getInstance().showExperiencePrompt109(mContext);
                break;
            case "C5017":
                BaseApplication.getInstance().showExperiencePrompt55(mContext, jsonObject.optString("houseId"),
                        jsonObject.optString("matterId"));
                break;
            case "C5018":
                BaseApplication.getInstance().showExperiencePrompt63(mContext, jsonObject.optString("inspectionReportId"));
                break;
            case "C5019":
                BaseApplication.getInstance().showExperiencePrompt80(mContext, jsonObject.optString("id"));
                break;
            case "C5020":
                BaseApplication.getInstance().showExperiencePrompt86(mContext, jsonObject.optString("terminationId"));
                break;
            case "C5021":
                BaseApplication.getInstance().showExperiencePrompt93(mContext, jsonObject.optString("orderId"));
                break;
            case "C5022":
                BaseApplication.getInstance().showExperiencePrompt95(mContext, jsonObject.optString("onsiteBillId"));
                break;
            case "C5023":
                BaseApplication.getInstance().showExperiencePrompt119(mContext);
                break;
            case "C5024":
                BaseApplication.getInstance().showExperiencePrompt131(mContext);
                break;
            case "C5025":
                // The first argument is a fixed empty string. "platformType" is read with optInt,
                // so an absent or non-numeric value arrives as 0.
                BaseApplication.getInstance()
                        .showExperiencePrompt67(mContext, "", jsonObject.optString("discloseId"), jsonObject.optInt("platformType"));
                break;
            case "C5026":
                BaseApplication.getInstance().showExperiencePrompt132(mContext, jsonObject.optString("weekPlanId"));
                break;
            case "C5027":
                BaseApplication.getInstance().showExperiencePrompt133(mContext, jsonObject.optString("garreVioId"));
                break;
            case "C5028":
                // C5028 and C5029 take no params. C5029 launches PutForwardActivity directly,
                // while PutForwardDetailsActivity is reached through C5001 and B4003.
                BaseApplication.getInstance().openC5028(mContext);
                break;
            case "C5029":
                PutForwardActivity.launch(mContext);
                break;
            case "C9001":
                // C9001 expects "content" to be a JSON list of strings, given either as JSON text
                // in a string or as an array. For example "[\"a\",\"b\"]" becomes a two-element
                // List<String>, and an absent content gives "", which Gson turns into null. Only
                // the first parse is wrapped in a JSONException catch, so content that is not a
                // string list throws Gson's exception out of dispatch.
                ListDialog.show(mContext,
                        jsonObject.optString("title"),
                        GsonProvider.GsonHolder.getGson().fromJson(jsonObject.optString("content"), new TypeToken<List<String>>() {
                        }.getType()));
                break;
            case "C9002":
                // C9002 shows title and content as plain strings; absent keys display as "".
                MessageDialog.show(mContext, jsonObject.optString("title"), jsonObject.optString("content"));
                break;
            case "B0001":
                BaseApplication.getInstance().openB0001(mContext);
                break;
            case "B0002":
                // "spId" is read as a long and "spName" as a string, in the argument order
                // startSkillCurriculum takes.
                BaseApplication.getInstance().startSkillCurriculum(mContext, jsonObject.optLong("spId")
                        , jsonObject.optString("spName"));
                break;
            case "B1001":
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.create(660051));
                break;
            case "B1002":
                BaseApplication.getInstance().openB1002(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B1003":
                // B1003 and B1004 call startDealUploadDraw with the same "acceptFormId" key and
                // differ only in the trailing int, 6 versus 7.
                BaseApplication.getInstance().startDealUploadDraw(mContext, jsonObject.optString("acceptFormId"), 6);
                break;
            case "B1004":
                BaseApplication.getInstance().startDealUploadDraw(mContext, jsonObject.optString("acceptFormId"), 7);
                break;
            case "B1005":
                // B1005 and B1006 both read "acceptDeliverId" but call different BaseApplication
                // methods.
                BaseApplication.getInstance().startPlatformAcceptDetail(mContext, jsonObject.optString("acceptDeliverId"));
                break;
            case "B1006":
                BaseApplication.getInstance().startRectifyMattersDetail(mContext, jsonObject.optString("acceptDeliverId"));
                break;
            case "B1007":
                // B1007 and B8002 take the id from "stewardGarreVioId", unlike B7004 and many
                // other B7 and B8 codes, which read "garreVioId".
                BaseApplication.getInstance().startWorkAccept(mContext, jsonObject.optString("stewardGarreVioId"));
                break;
            case "B1008":
                ArtisanChangeCraftsmanDetailActivity.start(mContext, jsonObject.optString("replacementId"));
                break;
            case "B1009":
                ReturnRefundDetailsActivity.start(mContext, jsonObject.optString("refundId"), 2);
                break;
            case "B1014":
                BaseApplication.getInstance().openB1014(mContext, jsonObject.optString("houseId"));
                break;
            case "B4001":
                // B4001, B4002, B4004, B4005 and B4006 pass only the activity; B4003 is handled
                // together with C5001 above.
                BaseApplication.getInstance().openB4001(mContext);
                break;
            case "B4002":
                BaseApplication.getInstance().openB4002(mContext);
                break;
            case "B4004":
                BaseApplication.getInstance().openB4004(mContext);
                break;
            case "B4005":
                BaseApplication.getInstance().openB4005(mContext);
                break;
            case "B4006":
                BaseApplication.getInstance().openB4006(mContext);
                break;
            case "B1010":
                BaseApplication.getInstance().openB1010(mContext, jsonObject.optString("orderId"));
                break;
            case "B1015":
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.create(660052));
                break;
            case "B1017":
                BaseApplication.getInstance()
                        .startWorkAcceptItem(mContext, jsonObject.optString("garreVioId"), jsonObject.optString("garreVioItemId"),
                        jsonObject.optString("houseId"), jsonObject.optString("houseName"));
                break;
            case "B1019":
                // B1019 opens NeedToBeDoneActivity without a type. B7009 below opens the same
                // screen through startWithType with an added "type" field.
                NeedToBeDoneActivity.start(mContext, jsonObject.optString("houseId"));
                break;
            case "B1020":
                // B1020 goes to SkillTypeUtil instead of BaseApplication and passes "garreVioId".
                SkillTypeUtil.INSTANCE.showSkillType(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B2001":
                BaseApplication.getInstance().startAddFriendDetail(mContext, jsonObject.optString("friendUid"));
                break;
            case "B3001":
                BaseApplication.getInstance().startCourseDetail(mContext, jsonObject.optString("courseId"));
                break;
            case "B1021":
                // "grabOrderItemId" is read as a long, so absent or non-numeric input reaches
                // startCallDetails as 0.
                BaseApplication.getInstance().startCallDetails(mContext, jsonObject.optLong("grabOrderItemId"));
                break;
            case "B5009":
                BaseApplication.getInstance().openB5009(mContext);
                break;
            case "B6001":
                // B6001 and B7021 both reach startBillingRecordInfo, but B6001 reads "billId" and
                // B7021 reads "recordId". Params sent with the other key arrive as "".
                BaseApplication.getInstance().startBillingRecordInfo(mContext, jsonObject.optString("billId"));
                break;
            case "B5012":
                BaseApplication.getInstance().openB5012(mContext);
                break;
            case "B5013":
                BaseApplication.getInstance().openB5013(mContext);
                break;
            case "B5014":
                BaseApplication.getInstance().openB5014(mContext);
                break;
            case "B5015":
                // B5015 is the one B5 code routed through PayNavigator rather than
                // BaseApplication, and it ignores params.
                PayNavigator.INSTANCE.openClassPage(mContext);
                break;
            case "B5016":
                BaseApplication.getInstance().openB5016(mContext);
                break;
            case "B5017":
                BaseApplication.getInstance().openB5017(mContext);
                break;
            case "B5018":
                BaseApplication.getInstance().openB5018(mContext);
                break;
            case "B5019":
                BaseApplication.getInstance().openB5019(mContext);
                break;
            case "B5020":
                BaseApplication.getInstance().openB5020(mContext);
                break;
            case "B5021":
                // B5021 reads "scenesCaseId", while B5022, B5023 and B5025 read the generic "id"
                // key.
                BaseApplication.getInstance().startCompletionPhotosDetails(mContext, jsonObject.optString("scenesCaseId"));
                break;
            case "B5022":
                BaseApplication.getInstance().openB5022(mContext, jsonObject.optString("id"));
                break;
            case "B5023":
                BaseApplication.getInstance().openB5023(mContext, jsonObject.optString("id"));
                break;
            case "B5024":
                BaseApplication.getInstance().openB5024(mContext);
                break;
            case "B5025":
                BaseApplication.getInstance().openB5025(mContext, jsonObject.optString("id"));
                break;
            case "B7001":
                BaseApplication.getInstance().openB7001(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7002":
                BaseApplication.getInstance().openB7002(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7003":
                BaseApplication.getInstance().openB7003(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7004":
                // B7004 reuses the startWorkAccept target but reads the id from "garreVioId". B1007
                // reads it from "stewardGarreVioId", so the two commands expect different keys for
                // the same call.
                BaseApplication.getInstance().startWorkAccept(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7005":
                BaseApplication.getInstance().openB7005(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7006":
                BaseApplication.getInstance().openB7006(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7007":
                break;
            case "B7008":
                BaseApplication.getInstance().openB7008(mContext, jsonObject.optString("houseId"));
                break;
            case "B7009":
                // Both "houseId" and "type" are read as strings, so an absent type arrives as "".
                NeedToBeDoneActivity.startWithType(mContext, jsonObject.optString("houseId"), jsonObject.optString("type"));
                break;
            case "B7011":
                BaseApplication.getInstance().openB7011(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7012":
                // B7012 reads "orderDeliveryId", the same key C5004 reads above, and sends it to a
                // different method.
                BaseApplication.getInstance().startMaterialSignDetails(mContext, jsonObject.optString("orderDeliveryId"));
                break;
            case "B7013":
                // B7013 and C5020 both read "terminationId" and call different BaseApplication
                // methods.
                BaseApplication.getInstance().startEndWorkDetail(mContext, jsonObject.optString("terminationId"));
                break;
            case "B7014":
                BaseApplication.getInstance().openB7014(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7016":
                BaseApplication.getInstance().openB7016(mContext, jsonObject.optString("id"));
                break;
            case "B7018":
                BaseApplication.getInstance().openB7018(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7019":
                BaseApplication.getInstance().openB7019(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B7020":
                // B7020 reads "refundId" like C5003 and B1009, but it calls
                // startHasReturnMaterialDetails instead of opening ReturnRefundDetailsActivity.
                BaseApplication.getInstance().startHasReturnMaterialDetails(mContext, jsonObject.optString("refundId"));
                break;
            case "B7021":
                BaseApplication.getInstance().startBillingRecordInfo(mContext, jsonObject.optString("recordId"));
                break;
            case "B7022":
                BaseApplication.getInstance().startVerifyCallDetail(mContext, jsonObject.optString("callSendId"));
                break;
            case "B7025":
                BaseApplication.getInstance().startDesignerDtDRecord(mContext, jsonObject.optString("orderId"));
                break;
            case "B7026":
                // B7026 and B7027 read the same "onsiteBillId" key as C5022 but each calls a
                // different method.
                BaseApplication.getInstance().startDesignerDtDDetail(mContext, jsonObject.optString("onsiteBillId"));
                break;
            case "B7027":
                BaseApplication.getInstance().startStewardLookDtDDetail(mContext, jsonObject.optString("onsiteBillId"));
                break;
            case "B7029":
                BaseApplication.getInstance().startRectifyAppealDetail(mContext, jsonObject.optString("workAcceptAppealId"));
                break;
            case "B7030":
                ReturnMaterialDetailsActivity.start(mContext, jsonObject.optString("checkGoodsId"), 1);
                break;
            case "B8001":
                BaseApplication.getInstance().openB8001(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8002":
                BaseApplication.getInstance().startUnPlatformAccept(mContext, jsonObject.optString("stewardGarreVioId"));
                break;
            case "B8003":
                BaseApplication.getInstance().openB8003(mContext, jsonObject.optString("garreVioId"));
                break;
            // These four codes hand over cmd itself and the whole parsed object, so routeSteward
            // has to tell them apart and pick its own keys. The object passed is never null; for
            // unparseable params it is empty.
            case "B8004":
            case "B8005":
            case "B8013":
            case "B8014":
                BaseApplication.getInstance().routeSteward(mContext, cmd, jsonObject);
                break;
            case "B8006":
                // "houseId" and "houseName" are passed in that order, the same pair B1017 passes
                // after its two garreVio ids.
                BaseApplication.getInstance().startInventoryMaterial(mContext, jsonObject.optString("houseId"),
                        jsonObject.optString("houseName"));
                break;
            case "B8007":
                BaseApplication.getInstance().openB8007(mContext, jsonObject.optString("houseId"));
                break;
            case "B8008":
                // houseId comes first and garreVioId second; B8016 below uses the same order for
                // startBill431Record.
                BaseApplication.getInstance().startMatterConfirm(mContext, jsonObject.optString("houseId"),
                        jsonObject.optString("garreVioId"));
                break;
            case "B8009":
                BaseApplication.getInstance().openB8009(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8010":
                BaseApplication.getInstance().openB8010(mContext, jsonObject.optString("houseId"));
                break;
            case "B8011":
                BaseApplication.getInstance().openB8011(mContext, jsonObject.optString("houseId"));
                break;
            case "B8012":
                BaseApplication.getInstance().openB8012(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8015":
                BaseApplication.getInstance().openB8015(mContext, jsonObject.optString("houseId"));
                break;
            case "B8016":
                BaseApplication.getInstance().startBill431Record(mContext, jsonObject.optString("houseId"),
                        jsonObject.optString("garreVioId"));
                break;
            case "B8017":
                BaseApplication.getInstance().openB8017(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8018":
                BaseApplication.getInstance().openB8018(mContext, jsonObject.optString("houseId"));
                break;
            case "B8019":
                BaseApplication.getInstance().openB8019(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8020":
                BaseApplication.getInstance().openB8020(mContext, jsonObject.optString("garreVioId"));
                break;
            case "B8021":
                // B8021 and B8022 open their activities directly from "houseId", without going
                // through BaseApplication.
                SiteMemoListActivity.start(mContext, jsonObject.optString("houseId"));
                break;
            case "B8022":
                EngineeringCalendarActivity.start(mContext, jsonObject.optString("houseId"));
                break;
            // Unknown codes land here and do nothing, whereas an empty code shows a toast.
            default:
                break;
        }
    }
}
