/*
 * Opens the detail screen for a task from the task list. It first turns the task's attribute list
 * into a key-to-value map, then switches on the task type. Each matched type passes one
 * type-specific value from that map, as a String, to the screen it opens. Types without a case,
 * and tasks with no attributes, do nothing. The Context is cast to Activity for every matched
 * type, so callers must pass an Activity.
 */
package com.soltatro.library.tasknavigation;

import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.network.bean.taskstack.RequestAttributeListBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.requestcode.RequestCode;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;
import com.soltatro.library.ui.house.activity.ArtisanChangeCraftsmanDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class TaskRouter {

    /**
     * Precondition: data is non-null; the method dereferences it straight away.
     */
    public static void jumpToTaskDetail(Context context, TaskResultListBean data) {

        // A null or empty attribute list returns before the switch, even for TYPE_1010, whose
        // screen needs no attribute.
        if (data.getRequestAttributeList() == null || data.getRequestAttributeList().size() <= 0) {
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        for (RequestAttributeListBean attribute : data.getRequestAttributeList()) {
            // Null entries are skipped; if two attributes share a key, HashMap.put keeps the later
            // one.
            if (attribute != null) {
                parameters.put(attribute.getKey(), attribute.getValue());
            }
        }
        // Types with no case here, such as TYPE_1005 or TYPE_1015, reach default and open nothing.
        switch (data.getType()) {

            case RequestCode.TYPE_1002:
            case RequestCode.TYPE_1014:
                // String.valueOf on a missing key returns the four-letter text "null", not a null
                // reference, so the screen receives that string as its id.
                BaseApplication.getInstance().startPlatformAcceptDetail((Activity) context, String.valueOf(parameters.get("acceptDeliverId")));
                break;
            case RequestCode.TYPE_1001:
            case RequestCode.TYPE_1006:
                BaseApplication.getInstance().startRectifyMattersDetail((Activity) context, String.valueOf(parameters.get("acceptDeliverId")));
                break;
            case RequestCode.TYPE_1003:
            case RequestCode.TYPE_1012:
                ArtisanChangeCraftsmanDetailActivity.start((Activity) context, String.valueOf(parameters.get("replacementId")));
                break;
            case RequestCode.TYPE_1024:
                BaseApplication.getInstance().startVerifyCallDetail((Activity) context, String.valueOf(parameters.get("callSendId")));
                break;
            case RequestCode.TYPE_1007:
                // TYPE_1007 and TYPE_1008 open the same screen with the same key and differ only
                // in the final argument, 6 versus 7.
                BaseApplication.getInstance().startDealUploadDraw((Activity) context, String.valueOf(parameters.get("acceptFormId")), 6);
                break;
            case RequestCode.TYPE_1008:
                BaseApplication.getInstance().startDealUploadDraw((Activity) context, String.valueOf(parameters.get("acceptFormId")), 7);
                break;
            case RequestCode.TYPE_1009:
                // The trailing 2 is an argument to the refund screen's start method; the id comes
                // from the refundId attribute.
                ReturnRefundDetailsActivity.start((Activity) context, String.valueOf(parameters.get("refundId")), 2);
                break;
            case RequestCode.TYPE_1010:
                // Only this case uses no attribute value, yet it still needs a non-empty attribute
                // list to pass the check above.
                BaseApplication.getInstance().startRenewalInsurance((Activity) context);
                break;
            case RequestCode.TYPE_1011:
                BaseApplication.getInstance().startWorkAccept((Activity) context, String.valueOf(parameters.get("stewardGarreVioId")));
                break;
            case RequestCode.TYPE_1023:
                BaseApplication.getInstance().startBillingRecordInfo((Activity) context, String.valueOf(parameters.get("billId")));
                break;
            case RequestCode.TYPE_1022:
                BaseApplication.getInstance().startEndWorkDetail((Activity) context, String.valueOf(parameters.get("terminationId")));
                break;
            case RequestCode.TYPE_1021:
                BaseApplication.getInstance().startSendWeeklyPlan((Activity) context, String.valueOf(parameters.get("")));
                break;
            case RequestCode.TYPE_1020:
                BaseApplication.getInstance().startAcceptNum((Activity) context, String.valueOf(parameters.get("houseId")));
                break;
            default:
                break;
        }
    }
}
