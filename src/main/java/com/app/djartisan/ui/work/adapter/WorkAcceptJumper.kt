/*
 * Chooses the target activity for a work node and starts it from the given Activity. It does
 * nothing when jobType is null or matches no branch. Within a jobType, nodeButtonStatus picks the
 * screen or a mode flag; status 3 usually selects a viewing screen.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import app.util2.SafeUnbox
import com.app.djartisan.ui.craftsman.activity.HouseBasicInputActivity
import com.app.djartisan.ui.designer.activity.ConfirmationInformationActivity
import com.app.djartisan.ui.designer.activity.ConfirmationInformationNewActivity
import com.app.djartisan.ui.designer.activity.MeasureRoomActivity
import com.app.djartisan.ui.designer.activity.UploadDrawDetailActivity
import com.app.djartisan.ui.designer.activity.UploadDrawNewActivity
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.app.djartisan.ui.work.activity.MaterialTabActivity
import com.app.djartisan.ui.work.activity.PlanDrawingSchemeActivity
import com.app.djartisan.ui.work.activity.UploadRenderingActivity
import com.app.djartisan.ui.work.activity.ViewMaterialTabActivity
import com.app.djartisan.ui.work.activity.ViewRenderingActivity
import com.app.djartisan.ui.work.activity.WorkFeeSupplementActivity
import com.app.djartisan.ui.work.activity.WorkItemOneDetailsActivity
import com.app.djartisan.ui.work.activity.WorkItemOneDetailsShowActivity
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean
import com.ruking.frame.library.view.ToastUtil

/**
 * Opens the screen for a work node. The screen is chosen by jobType first, then by
 * nodeButtonStatus. The callers pass the garreVioId, houseId and houseName in the places named
 * houseId, houseName and workType.
 */
object WorkAcceptJumper {
    //跳转到详情
    fun jumpToDetail(houseId: String?, item: WorkAcceptItemListBean, act: Activity, houseName: String?, workType: String?) {
        // A null jobType returns at once. Unmatched values also fall through silently, because the
        // when has no else branch.
        val jobType = item.jobType?.toInt() ?: return
        when (jobType) {
            1 -> { //普通工序
                // Statuses 1 and 2 start the same screen with identical arguments. Status 3 opens
                // a different screen that takes only workAcceptItemId. Any other status opens
                // nothing.
                if (item.nodeButtonStatus == 1) {
                    WorkItemOneDetailsActivity.start(act, houseId, item.workAcceptItemId, item.garreVioItemId, 1, SafeUnbox.unbox(item.nodeButtonStatus), houseName, workType)
                } else if (item.nodeButtonStatus == 2) {
                    WorkItemOneDetailsActivity.start(act, houseId, item.workAcceptItemId, item.garreVioItemId, 1, SafeUnbox.unbox(item.nodeButtonStatus), houseName, workType)
                }
                if (item.nodeButtonStatus == 3) {
                    WorkItemOneDetailsShowActivity.start(act, item.workAcceptItemId)
                }
            }
            2 -> { //精算
                // The last argument is 0 for status 1 and 1 for any other status, including null.
                ConfirmationInformationActivity.start(act, houseName, workType, item.garreVioItemId, item.workAcceptItemId, 2, 0, if (item.nodeButtonStatus == 1) 0 else 1)
            }
            3 -> { //平面图
                // Types 3 and 4 open no screen and only show a toast.
                ToastUtil.show(act, "需要上传的设计图请去工匠PC端上传！")
            }
            4 -> {
                ToastUtil.show(act, "需要上传的精算请去工匠PC端上传！")
            }
            5 -> { //量房信息
                // Status 1 opens the confirmation screen with fixed arguments 5, 1, 0. Any other
                // status opens MeasureRoomActivity with a null first argument.
                if (item.nodeButtonStatus == 1) {
                    ConfirmationInformationNewActivity.start(act, houseName, workType, item.garreVioItemId, item.workAcceptItemId, 5, 1, 0)
                } else {
                    MeasureRoomActivity.start(act, null, item.workAcceptItemId)
                }
            }
            6, 7 -> { //上传设计图、施工图
                // Types 6 and 7 share the same screens and pass jobType through so that the screen
                // can tell them apart.
                if (item.nodeButtonStatus == 1 || item.nodeButtonStatus == 2) {
                    UploadDrawNewActivity.start(act, item.workAcceptItemId, jobType)
                } else {
                    UploadDrawDetailActivity.launch(act, item.workAcceptItemId, jobType)
                }
            }
            8 -> { //基础信息
                // An empty string is passed as the first argument. The mode is 0 for status 1 and
                // 1 otherwise.
                HouseBasicInputActivity.start(act, "", item.workAcceptItemId, 8, if (item.nodeButtonStatus == 1) 0 else 1)
            }
            9 -> {  //房屋巡检
                // Status 3 passes mode 2; every other status passes mode 1.
                if (item.nodeButtonStatus == 3) {
                    HouseInspectionActivity.launch(act, item.garreVioItemId, houseName, workType, item.workAcceptItemId, 2)
                } else {
                    HouseInspectionActivity.launch(act, item.garreVioItemId, houseName, workType, item.workAcceptItemId, 1)
                }
            }
            10 -> {
                // For types 10 and 11, any status other than 3, null included, opens the upload or
                // edit screen, and 3 opens the viewing screen.
                if (item.nodeButtonStatus != 3) {
                    UploadRenderingActivity.start(act, item.workAcceptItemId, item.garreVioItemId)
                } else {
                    ViewRenderingActivity.start(act, item.workAcceptItemId)
                }
            }
            11 -> { //物料
                if (item.nodeButtonStatus != 3) {
                    MaterialTabActivity.start(act, item.workAcceptItemId)
                } else {
                    ViewMaterialTabActivity.start(act, item.workAcceptItemId)
                }
            }
            12 -> {  //平面设计方案
                // Types 12 and 13 pass nodeButtonStatus as is, unlike type 1, which unboxes it
                // with SafeUnbox.
                PlanDrawingSchemeActivity.start(act, item.workAcceptItemId, item.garreVioItemId, item.nodeButtonStatus)
            }
            13 -> {  //配套补充费用（扩展）
                WorkFeeSupplementActivity.start(act,item.workAcceptItemId,item.garreVioItemId, item.nodeButtonStatus)
            }
        }


    }
}
