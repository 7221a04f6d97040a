/*
 * Routes a message type plus its JSON payload to the matching screen. Each recognised type reads
 * ids from the JSON with optString, shows a loading dialog and queries one backend API. The
 * callback dismisses the dialog and picks which activity to start from the response. An empty type
 * or a type not listed in the switch opens nothing, and a request error shows the returned info
 * text as a toast.
 */
package com.app.djartisan.clockin2;

import android.app.Activity;
import android.text.TextUtils;

import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.designerdtd.activity.StewardLookDesignerDtDActivity;
import com.app.djartisan.ui.designerdtd.activity.StewardLookDtDRecordActivity;
import com.app.djartisan.ui.finishphoto.activity.CompletionPhotosDetailsActivity;
import com.app.djartisan.ui.finishphoto.activity.UploadCompletionPhotosActivity;
import com.app.djartisan.ui.workhousebill.activity.SelectSptActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.completionphotos.ExistsScenesCaseBean;
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD;
import com.soltatro.framework.network.bean.workhousebill.ArtIsStewardSptIdInfo;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.RefreshDialog;
import app.network.billing.BillingApi;
import app.api.onsite2.OnsiteBillApi;
import app.network.scenescase.ScenesCaseApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import org.json.JSONObject;

public class StewardRouter {

    // Opens the page that belongs to the given message type
    public static void route(Activity activity, String type, JSONObject jsonObject) {
        // The early return also keeps a null type out of the string switch, where it would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // Missing JSON keys come through optString as empty strings rather than exceptions, so
        // each handler still runs and sends empty ids to its request.
        switch (type) {
            case "B8004":
                // B8004 forwards 2 and B8005 forwards 1 as the type; that value only reaches the
                // started billing screens.
                openSptBill(activity, 2, jsonObject.optString("garreVioId"), jsonObject.optString("houseId"));
                break;
            case "B8005":
                openSptBill(activity, 1, jsonObject.optString("garreVioId"), jsonObject.optString("houseId"));
                break;
            case "B8014":
                openDesignerDtdByHouse(activity, jsonObject.optString("houseId"));
                break;
            case "B8013":
                openScenesCase(activity, jsonObject.optString("garreVioId"), jsonObject.optString("houseId"));
                break;
        }
    }

    //工序计价计费管家
    private static void openSptBill(Activity activity, int type, String garreVioId, String houseId) {
        // The dialog is shown before the request, and both callback methods dismiss it first, so
        // it closes on every reply path.
        RefreshDialog.show(activity);
        BillingApi.instance.queryIsStewardAndSptId(garreVioId, new ResultCallback<ArtIsStewardSptIdInfo>() {
            @Override
            public void onError(String code, String info, Object extra) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<ArtIsStewardSptIdInfo> data) {
                RefreshDialog.dismiss();
                // A null response or null payload goes to the callback's own failure handling
                // through onFailCode with an empty code.
                if (data != null && data.getData() != null) {
                    ArtIsStewardSptIdInfo artIsStewardSptIdInfo = data.getData();
                    if (artIsStewardSptIdInfo.getIsSteward().equals(1)) {
                        // The argument order differs between the two targets: SelectSptActivity
                        // gets 5 then type, while Bill431Activity gets type then 5 plus the sptId
                        // as a string.
                        SelectSptActivity.Companion.start(activity, 5, type, houseId, null);
                    } else {
                        Bill431Activity.start(activity, type, 5, String.valueOf(artIsStewardSptIdInfo.getSptId()));
                    }
                } else {
                    this.onFailCode("");
                }
            }
        });
    }

    //查询完工照是否存在
    private static void openScenesCase(Activity activity, String garreVioId, String houseId) {
        RefreshDialog.show(activity);
        ScenesCaseApi.instance.existsScenesCase(garreVioId, new ResultCallback<ExistsScenesCaseBean>() {
            @Override
            public void onError(String code, String info, Object extra) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<ExistsScenesCaseBean> resultBean) {
                RefreshDialog.dismiss();
                ExistsScenesCaseBean bean = resultBean.getData();
                // When the bean or its audit state is null, nothing is opened, but the dialog has
                // already been dismissed.
                if (bean != null && bean.getAuditState() != null) {
                    // An audit state of 0 opens the upload page; any other non-null value, for
                    // example 1, opens the details page, and both get the same three ids.
                    if (bean.getAuditState() == 0) {
                        UploadCompletionPhotosActivity.Companion.start(activity, bean.getScenesCaseId(), garreVioId, houseId);
                    } else {
                        CompletionPhotosDetailsActivity.Companion.start(activity, bean.getScenesCaseId(), garreVioId, houseId);
                    }
                }
            }
        });
    }

    //去现场确认单
    private static void openDesignerDtdByHouse(Activity activity, String houseId) {
        RefreshDialog.show(activity);
        OnsiteBillApi.instance.queryOnsiteOrderByHouseId(houseId, new ResultCallback<PageResultBean<DesignerDtD>>() {
            @Override
            public void onError(String code, String info, Object extra) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<DesignerDtD>> resultBean) {
                RefreshDialog.dismiss();
                PageResultBean<DesignerDtD> pageBean = resultBean.getData();
                // A null page or an empty list is reported through onFail with empty code and
                // message.
                if (pageBean != null && !CollectionUtils.isEmpty(pageBean.getList())) {
                    // With exactly one record the detail page opens directly; with two or more,
                    // the list page for the house opens instead.
                    if (pageBean.getList().size() == 1) { //只有一条记录
                        DesignerDtD designerDtD = pageBean.getList().get(0);
                        // The null check runs before the unboxing comparisons. Only states 1 and 2
                        // open the record page, so a single record in any other state opens
                        // nothing.
                        if (designerDtD.getOnsiteOrderState() != null && ((designerDtD.getOnsiteOrderState() == 1) || (designerDtD.getOnsiteOrderState() == 2))) {
                            StewardLookDtDRecordActivity.Companion.start(activity, designerDtD.getId());
                        }

                    } else { //多条记录
                        StewardLookDesignerDtDActivity.Companion.start(activity, houseId); //去列表记录页面
                    }

                } else {
                    onFail("", "");
                }
            }
        });
    }
}
