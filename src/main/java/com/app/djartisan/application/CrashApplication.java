/*
 * Bridges the shared library layer to this app's own screens and services: BaseApplication
 * declares hooks that this class overrides. Most hooks take the caller's Activity plus an order,
 * house or record id and pass them unchanged to one screen's static launcher. Others supply the
 * presenter, page and home classes, request headers and city loaders. onCreate must run first: it
 * stores this object in the inherited static instance, then performs base and app-wide setup.
 * initViews later opens the access screen when no entry screen is running.
 */
package com.app.djartisan.application;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.djartisan.SubscriberIndex;
import com.app.djartisan.binding.ArtisanBase;
import com.app.djartisan.binding.LoginNavigator;
import com.app.djartisan.binding.ResourceUris;
import com.app.djartisan.clockin2.ClockInGate;
import com.app.djartisan.clockin2.StewardRouter;
import com.app.djartisan.partner.city.PartnerCityLoader;
import com.app.djartisan.team.city.TeamCityLoader;
import com.app.djartisan.ui.acceptance.activity.WaterCircuitDiagramDetailActivity;
import com.app.djartisan.ui.aftersales.activity.AfterSalesDetailActivity;
import com.app.djartisan.ui.aftersales.activity.AfterSalesOrderActivity;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431RecordActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;
import com.app.djartisan.ui.bonus.activity.AwardActivity;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.call2.activity.VerifyCallActivity;
import com.app.djartisan.ui.call2.activity.VerifyCallDetailActivity;
import com.app.djartisan.ui.callgood.activity.CallGoodsDetailActivity;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity;
import com.app.djartisan.ui.craftsman.activity.ArtisanPatrolRecordActivity;
import com.app.djartisan.ui.craftsman.activity.MailListActivity;
import com.app.djartisan.ui.designer.activity.DealUploadDrawActivity;
import com.app.djartisan.ui.designer.activity.MeasureRoomActivity;
import com.app.djartisan.ui.designerdtd.activity.DesignerDoorToDoorActivity;
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDDetailActivity;
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDRecordActivity;
import com.app.djartisan.ui.designerdtd.activity.StewardLookDtDDetailActivity;
import com.app.djartisan.ui.disclose.activity.CheckDiscloseActivity;
import com.app.djartisan.ui.disclose.activity.DiscloseItemActivity;
import com.app.djartisan.ui.endwork.activity.EndWorkActivity;
import com.app.djartisan.ui.endwork.activity.EndWorkDetailActivity;
import com.app.djartisan.ui.expense.activity.ExpenseActivity;
import com.app.djartisan.ui.finishphoto.activity.CompletionPhotosDetailsActivity;
import com.app.djartisan.ui.finishphoto.activity.CompletionPhotosListActivity;
import com.app.djartisan.ui.friend.activity.AddFriendDetailActivity;
import com.app.djartisan.ui.friend.activity.FriendTabActivity;
import com.app.djartisan.ui.friend.activity.RecommendArtisanActivity;
import com.app.djartisan.ui.goods.activity.InventoryMaterialActivity;
import com.app.djartisan.ui.income.activity.RefundSubsidyActivity;
import com.app.djartisan.ui.income.activity.RefundSubsidyDetailActivity;
import com.app.djartisan.ui.income.activity.WithdrawalActivity;
import com.app.djartisan.ui.innet.activity.CertificationStateActivity;
import com.app.djartisan.ui.marketing.activity.MarketingPageActivity;
import com.app.djartisan.ui.material.activity.HasBuyMaterialActivity;
import com.app.djartisan.ui.material.activity.HasReturnMaterialDetailsActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.notice.activity.PlatformNoticeActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import com.app.djartisan.ui.partner.activity.ReceivedInvitationActivity;
import com.app.djartisan.ui.reward.activity.RewardRecordActivity;
import com.app.djartisan.ui.skill.activity.SkillCurriculumActivity;
import com.app.djartisan.ui.stewardcall.activity.CallSelectSptActivity;
import com.app.djartisan.ui.study.activity.CourseDetailActivity;
import com.app.djartisan.ui.support.activity.InviteSupportIntroActivity;
import com.app.djartisan.ui.task.activity.LookMatterActivity;
import com.app.djartisan.ui.task.activity.LookWeeklyPlanActivity;
import com.app.djartisan.ui.task.activity.MainMaterialRemindActivity;
import com.app.djartisan.ui.task.activity.MatterConfirmActivity;
import com.app.djartisan.ui.task.activity.SendWeeklyPlanActivity;
import com.app.djartisan.ui.task.activity.ToDoRemindActivity;
import com.app.djartisan.ui.task.activity.WeeklyPlanActivity;
import com.app.djartisan.ui.thread.AccessActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.thread.OpenAccessActivity;
import com.app.djartisan.ui.thread.TaskRootActivity;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.app.djartisan.ui.work.activity.AcceptNumActivity;
import com.app.djartisan.ui.work.activity.MaterialSignActivity;
import com.app.djartisan.ui.work.activity.MaterialSignDetailsActivity;
import com.app.djartisan.ui.work.activity.PlatformAcceptDetailActivity;
import com.app.djartisan.ui.work.activity.RectifyAppealDetailActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersDetailActivity;
import com.app.djartisan.ui.work.activity.UnPlatformAcceptActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptItemActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversRecordActivity;
import com.app.djartisan.ui.work.activity.WorkDesignDrawingActivity;
import com.app.djartisan.ui.work.activity.WorkHouseAllActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.drake.brv.utils.BRV;
import com.ruking.frame.library.base.RKAppManager;

import app.notify.channel.NotificationChannels;
import foundation.core.app.sdk.ServiceAuth;
import app.util2.AntiDebugGuard;
import lib.core.app.view.support.host.DelegateHost;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CrashApplication extends BaseApplication {

    /**
     * The cast assumes onCreate has stored this object in the inherited static instance. If
     * instance holds another BaseApplication subclass the cast throws ClassCastException.
     */
    public static CrashApplication getCrashApplication() {
        return (CrashApplication) instance;
    }

    /**
     * Library code calls this and the other launch hooks below without knowing the concrete
     * screens, and each hook forwards its arguments unchanged unless noted. VerifyCall and
     * VerifyCallDetail both key on the same orderNumber, so one order can open either the
     * verification flow or its detail view.
     */
    @Override
    public void startVerifyCall(Activity activity, String orderNumber) {
        VerifyCallActivity.Companion.start(activity, orderNumber);
    }

    @Override
    public void startVerifyCallDetail(Activity activity, String orderNumber) {
        VerifyCallDetailActivity.Companion.start(activity, orderNumber);
    }

    @Override
    public void startHouseWorkerList(Activity activity) {
        HouseWorkerListActivity.start(activity);
    }

    @Override
    public void startWaterCircuitDiagramDetail(Activity activity, String orderNumber) {
        WaterCircuitDiagramDetailActivity.Companion.start(activity, orderNumber);
    }

    /**
     * payType goes through unchanged after orderNumber, so the inventory screen gets both values
     * from this one call.
     */
    @Override
    public void startInventoryMaterial(Activity activity, String orderNumber, String payType) {
        InventoryMaterialActivity.launch(activity, orderNumber, payType);
    }

    @Override
    public void startWeeklyPlan(Activity activity, String orderNumber) {
        WeeklyPlanActivity.Companion.start(activity, orderNumber);
    }

    @Override
    public void startInviteSupportIntro(Activity activity) {
        InviteSupportIntroActivity.Companion.start(activity);
    }

    @Override
    public void startWithdrawal(Activity activity) {
        WithdrawalActivity.Companion.start(activity);
    }

    @Override
    public void startWorkAccept(Activity activity, String orderNumber) {
        WorkAcceptActivity.Companion.start(activity, orderNumber);
    }

    @Override
    public void showFeatureUnavailable(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /**
     * The four strings go through in the same order they arrive, so callers must pass sptId,
     * dayLogId, typeDesc and beginDate in exactly this order.
     */
    @Override
    public void startWorkAcceptItem(Activity activity, String sptId, String dayLogId, String typeDesc, String beginDate) {
        WorkAcceptItemActivity.Companion.start(activity, sptId, dayLogId, typeDesc, beginDate);
    }

    @Override
    public void startCallDetails(Activity activity, Long userId) {
        CallDetailsActivity.launch(activity, userId);
    }

    @Override
    public void startLookMatter(Activity activity, String imgUrl) {
        LookMatterActivity.Companion.start(activity, imgUrl);
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so a null orderNumber is
     * replaced and loadBill never receives null. This entry uses loadBill; startWorkAllItemByHouse
     * reaches the same activity through its start method with a houseId instead.
     */
    @Override
    public void startWorkAllItem(Activity activity, String orderNumber) {
        WorkAllItemActivity.Companion.loadBill(activity, TextUtils.isEmpty(orderNumber) ?"":orderNumber);
    }

    @Override
    public void startCallGoodsDetail(Activity activity, String logId, String keyInfo) {
        CallGoodsDetailActivity.Companion.launch(activity, logId, keyInfo);
    }

    @Override
    public void startWorkDelivers(Activity activity, String houseId) {
        WorkDeliversActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startCertificationState(Activity activity) {
        CertificationStateActivity.Companion.start(activity);
    }

    @Override
    public void startLookWeeklyPlan(Activity activity, String houseId) {
        LookWeeklyPlanActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startWorkDeliversRecord(Activity activity, String id) {
        WorkDeliversRecordActivity.Companion.start(activity, id);
    }

    /**
     * Reassigning the parameter turns a null houseId into a non-null value before the launcher
     * sees it, the same guard used in startWorkAllItem.
     */
    @Override
    public void startArtisanClockInNotice(Activity activity, String houseId) {
        houseId = TextUtils.isEmpty(houseId) ?"":houseId;
        ArtisanClockInNoticeActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startMailList(Activity activity, String orderNumber) {
        MailListActivity.start(activity, orderNumber);
    }

    @Override
    public void startWorkDesignDrawing(Activity activity, String orderId) {
        WorkDesignDrawingActivity.Companion.start(activity, orderId);
    }

    @Override
    public void startExpense(Activity activity, String houseId) {
        ExpenseActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startMainMaterialRemind(Activity activity, String houseId) {
        MainMaterialRemindActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startArtisanPatrolRecord(Activity activity, String houseId) {
        ArtisanPatrolRecordActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startMarketingPage(Activity activity) {
        MarketingPageActivity.Companion.start(activity);
    }

    @Override
    public void startWorkHouseAll(Activity activity, String orderId) {
        WorkHouseAllActivity.Companion.start(activity, orderId);
    }

    /**
     * WorkerHomeActivity exposes a plain static start rather than a Companion, so this call goes
     * straight to the class.
     */
    @Override
    public void startWorkerHome(Activity activity, String artisanId) {
        WorkerHomeActivity.start(activity,artisanId);
    }

    /**
     * MaterialSignActivity is also opened by startHouseMaterialSign with a houseId. Both hooks
     * pass their single id to the same start method, so the screen cannot tell which kind of id it
     * got.
     */
    @Override
    public void startMaterialSign(Activity activity, String id) {
        MaterialSignActivity.Companion.start(activity, id);
    }

    @Override
    public void startWorkLookAllItem(Activity activity, String orderNumber) {
        WorkLookAllItemActivity.Companion.start(activity,orderNumber);
    }

    @Override
    public void startMaterialSignDetails(Activity activity, String houseId) {
        MaterialSignDetailsActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startWorkOrderDetails(Activity activity, String houseId) {
        WorkOrderDetailsActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startAward(Activity activity) {
        AwardActivity.Companion.start(activity);
    }

    @Override
    public void startMatterConfirm(Activity activity, String houseId, String houseName) {
        MatterConfirmActivity.Companion.start(activity,houseId,houseName);
    }

    /**
     * Both ids pass through in the order artisanId then leaderId, which must match
     * launchBillRecord's parameter order.
     */
    @Override
    public void startBill431Record(Activity activity, String artisanId,String leaderId) {
        Bill431RecordActivity.launchBillRecord(activity,artisanId,leaderId);
    }

    /**
     * The condition bean is handed over as the same object the caller holds, together with
     * selectType.
     */
    @Override
    public void startBill431Skill(Activity activity, BillConditionBean conditionBean, int selectType) {
        Bill431SkillActivity.start(activity,conditionBean,selectType);
    }

    /**
     * The third launcher argument is always null here, so every call through this hook opens the
     * measure-room screen with only orderId set.
     */
    @Override
    public void startMeasureRoom(Activity activity, String orderId) {
        MeasureRoomActivity.start(activity,orderId,null);
    }

    @Override
    public void startBillingRecordInfo(Activity activity, String houseId) {
        BillingRecordInfoActivity.start(activity,houseId);
    }

    /**
     * Same activity as startWorkAllItem, but through start with a houseId rather than loadBill
     * with an order number.
     */
    @Override
    public void startWorkAllItemByHouse(Activity activity, String houseId) {
        WorkAllItemActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startBuyInsurance(Activity activity) {
        BuyInsuranceActivity.launch(activity);
    }

    /**
     * Not a screen launch: the Kotlin object PartnerCityLoader is reached through INSTANCE and
     * fetches partner cities, with the Activity as its context.
     */
    @Override
    public void loadPartnerCities(Activity activity) {
        PartnerCityLoader.INSTANCE.fetchCities(activity);
    }

    @Override
    public void startCallSelectSpt(Activity activity, String houseId) {
        CallSelectSptActivity.Companion.start(activity, houseId);
    }

    @Override
    public void startPlatformAcceptDetail(Activity activity, String sptId) {
        PlatformAcceptDetailActivity.Companion.start(activity,sptId);
    }

    @Override
    public void startPlatformNotice(Activity activity) {
        PlatformNoticeActivity.Companion.start(activity);
    }

    /**
     * Only orderNumber varies between calls. The two nulls and the constant 4 are fixed for every
     * caller of this hook.
     */
    @Override
    public void startCheckDisclose(Activity activity, String orderNumber) {
        CheckDiscloseActivity.Companion.start(activity,null,null,4,orderNumber);
    }

    /**
     * Same launcher as startMaterialSign. This entry point exists so house-based callers have
     * their own hook name.
     */
    @Override
    public void startHouseMaterialSign(Activity activity, String houseId) {
        MaterialSignActivity.Companion.start(activity, houseId);
    }

    /**
     * logId is the only value callers supply; the two trailing string arguments are always empty
     * here.
     */
    @Override
    public void startCompletionPhotosDetails(Activity activity, String logId) {
        CompletionPhotosDetailsActivity.Companion.start(activity,logId,"","");
    }


    /**
     * This screen is reached through a nested Launcher object rather than a Companion.
     */
    @Override
    public void startReceivedInvitation(Activity activity, String houseId) {
        ReceivedInvitationActivity.Launcher.start(activity, houseId);
    }

    /**
     * Each call builds a new ArtisanBase bound to the given page, so pages do not share a
     * presenter. The return type is Object, so callers must cast it.
     */
    @Override
    public Object createPresenter(DelegateHost page) {
        return new ArtisanBase(page);
    }

    @Override
    public void startRecommendArtisan(Activity activity, String houseId) {
        RecommendArtisanActivity.Companion.start(activity,houseId);
    }

    /**
     * Supplies MainActivity as the page class, while getHomeClass returns TaskRootActivity. The
     * two hooks point at different activities.
     */
    @Override
    public Class<?> getPageClass() {
        return MainActivity.class;
    }

    @Override
    public void startRectifyAppealDetail(Activity activity, String rectId) {
        RectifyAppealDetailActivity.Companion.start(activity,rectId);
    }

    @Override
    public void startRectifyMatters(Activity activity, String orderNumber) {
        RectifyMattersActivity.Companion.start(activity,orderNumber);
    }

    /**
     * TaskRootActivity is handed back as the home class; the caller decides when to start it.
     */
    @Override
    public Class<?> getHomeClass() {
        return TaskRootActivity.class;
    }

    @Override
    public void startRectifyMattersDetail(Activity activity, String rectId) {
        RectifyMattersDetailActivity.Companion.start(activity,rectId);
    }

    @Override
    public void startRefundSubsidy(Activity activity) {
        RefundSubsidyActivity.Companion.start(activity);
    }

    /**
     * Returns the map held in ResourceUris itself rather than building one, so every caller
     * receives the same map instance.
     */
    @Override
    public Map<String, String> getRequestHeaders() {
        return ResourceUris.RAW_URIS;
    }

    @Override
    public void startCourseDetail(Activity activity, String courserId) {
        CourseDetailActivity.Companion.start(activity,courserId);
    }

    @Override
    public void startRefundSubsidyDetail(Activity activity, String orderNumber) {
        RefundSubsidyDetailActivity.Companion.start(activity,orderNumber);
    }

    /**
     * The name and JSON payload are handed to StewardRouter, which picks the destination, so this
     * hook has no screen-specific logic.
     */
    @Override
    public void routeSteward(Activity activity, String name, JSONObject object) {
        StewardRouter.route(activity, name, object);
    }

    /**
     * fillType is passed through as an int next to houseId; this hook applies no default or check
     * to it.
     */
    @Override
    public void startDealUploadDraw(Activity activity, String houseId, int fillType) {
        DealUploadDrawActivity.start(activity,houseId,fillType);
    }

    /**
     * Call order matters here. instance is set before super.onCreate, so getCrashApplication
     * already returns this object while base setup runs. Debug mode is switched off in DebugCache
     * before the base class runs, so any base code that reads it sees false.
     */
    @Override
    public void onCreate() {
        instance = this;
        DebugCache debugCache = DebugCache.getInstance();
        debugCache.setDebugMode(false);
        super.onCreate();

        // installDefaultEventBus makes this index-backed bus the one returned by
        // EventBus.getDefault. EventBus throws if a default bus already exists, so no getDefault
        // call may happen before this line, including inside super.onCreate. The generated
        // SubscriberIndex lets subscriber methods be found without reflection.
        EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
        ServiceAuth.init("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY");
        // Runs at startup, after base setup, so the app's notification channels are set up before
        // later code posts notifications.
        NotificationChannels.createChannels();
        AntiDebugGuard.enforceSafety(getApplicationContext());
        // The Kotlin object BRV is reached through INSTANCE and given a model id once for the
        // whole process.
        BRV.INSTANCE.setModelId(2);
    }

    // Opens the access screen unless one of the entry screens is already running.
    @Override
    public void initViews() {
        // RKAppManager answers from the activities it tracks, and the four checks are joined with
        // AND. For example, with only LoginActivity tracked, the second check is false and nothing
        // opens. Any exception from these calls is caught and only printed, so a failure means no
        // access screen starts.
        try{
            if (!RKAppManager.getAppManager().isActivity(MainActivity.class)&&
                    !RKAppManager.getAppManager().isActivity(LoginActivity.class)&&
                    !RKAppManager.getAppManager().isActivity(AccessActivity.class)&&
                    !RKAppManager.getAppManager().isActivity(WelcomeActivity.class)){
                // The Intent is started from the Application context rather than an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                startActivity(new Intent(this, OpenAccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void startRenewalInsurance(Activity activity) {
        RenewalInsuranceActivity.start(activity);
    }

    @Override
    public void startDesignerDoorToDoor(Activity activity) {
        DesignerDoorToDoorActivity.Companion.launch(activity);
    }

    /**
     * Not a plain launch: ClockInGate decides whether and how to show the clock-in notice for the
     * order, with the Activity as host.
     */
    @Override
    public void showClockInNotice(Activity activity, String orderNumber) {
        ClockInGate.INSTANCE.showClockInNotice(activity, orderNumber);
    }

    @Override
    public void startDesignerDtDDetail(Activity activity, String orderId) {
        DesignerDtDDetailActivity.Companion.start(activity,orderId);
    }

    @Override
    public void startRewardRecord(Activity activity) {
        RewardRecordActivity.Companion.start(activity);
    }

    @Override
    public void startDesignerDtDRecord(Activity activity, String houseId) {
        DesignerDtDRecordActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startDiscloseItem(Activity activity, String houseId) {
        // houseId is the only caller value; the trailing 0 is fixed for every call through this
        // hook.
        DiscloseItemActivity.Companion.start(activity,houseId,0);
    }

    @Override
    public void startAcceptNum(Activity activity, String houseId) {
        AcceptNumActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startSendWeeklyPlan(Activity activity, String houseId) {
        SendWeeklyPlanActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startEndWork(Activity activity, String houseId) {
        EndWorkActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startEndWorkDetail(Activity activity, String endWorkId) {
        EndWorkDetailActivity.Companion.start(activity,endWorkId);
    }

    /**
     * artisanId arrives boxed as Long and is passed as is, so a null from the caller reaches the
     * launcher unchanged.
     */
    @Override
    public void startSkillCurriculum(Activity activity, Long artisanId, String categoryOneName) {
        SkillCurriculumActivity.start(activity,artisanId,categoryOneName);
    }

    /**
     * This screen's companion method is named launchDetail rather than start, but it is still a
     * single forward of houseId.
     */
    @Override
    public void startAddFriendDetail(Activity activity, String houseId) {
        AddFriendDetailActivity.Companion.launchDetail(activity,houseId);
    }

    /**
     * Like loadPartnerCities, this loads data through a Kotlin object's INSTANCE rather than
     * opening a screen.
     */
    @Override
    public void loadTeamCities(Activity activity) {
        TeamCityLoader.INSTANCE.loadCities(activity);
    }

    @Override
    public void startFriendTab(Activity activity) {
        FriendTabActivity.Companion.start(activity);
    }

    /**
     * StewardLookDtDDetailActivity, like ReceivedInvitationActivity, uses a nested Launcher object
     * as its entry point.
     */
    @Override
    public void startStewardLookDtDDetail(Activity activity, String houseId) {
        StewardLookDtDDetailActivity.Launcher.start(activity,houseId);
    }

    /**
     * complainRecordId is passed through as the after-sales record key; no check is made on it
     * here.
     */
    @Override
    public void startAfterSalesDetail(Activity activity, String complainRecordId) {
        AfterSalesDetailActivity.Companion.launch(activity,complainRecordId);
    }

    @Override
    public void startHasBuyMaterial(Activity activity, String houseId) {
        HasBuyMaterialActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startToDoRemind(Activity activity, String houseId) {
        ToDoRemindActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startAfterSalesOrder(Activity activity) {
        AfterSalesOrderActivity.Companion.start(activity);
    }

    @Override
    public void startHasReturnMaterialDetails(Activity activity, String houseId) {
        HasReturnMaterialDetailsActivity.Companion.start(activity,houseId);
    }

    @Override
    public void startUnPlatformAccept(Activity activity, String orderNumber) {
        UnPlatformAcceptActivity.Companion.start(activity,orderNumber);
    }

    /**
     * The completion-photo list takes no id, unlike startCompletionPhotosDetails, which needs a
     * logId.
     */
    @Override
    public void startCompletionPhotosList(Activity activity) {
        CompletionPhotosListActivity.Companion.start(activity);
    }
}
