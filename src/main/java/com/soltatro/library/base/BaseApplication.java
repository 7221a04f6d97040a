/*
 * Defines the process-wide base Application that concrete apps extend: onCreate records the static
 * instance, gives each non-main process its own WebView data directory on Android P and later,
 * starts the crash, IM and upload helpers, and then registers lifecycle callbacks that track the
 * most recently started activity. Static getInstance() plus the tracked activity, an optional
 * AppCompatActivity delegate and a location manager form the shared state that the rest of the app
 * reads. Most of the class is a large set of navigation hooks whose defaults only toast a Chinese
 * prompt, so a subclass overrides just the features it ships. The showExperiencePrompt* hooks and
 * openC5028 use the user-app wording, while the start*, load*, showClockInNotice and openB* hooks
 * use the worker-app wording. The exceptions are startCallGoodsDetail, which uses the user-app
 * wording, and routeSteward, which uses a shorter generic one.
 */
package com.soltatro.library.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.eshop.GoodsArtisanDeliver;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;
import com.ruking.frame.library.base.RKCrashHandler;
import com.ruking.frame.library.view.ToastUtil;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.startup.ImInitializer;
import app.net.upload.UploadHelper;
import app.util2.UiDefaults;
import foundation.common.app.voice.VoiceBroadcaster;
import lib.core.app.view.support.host.DelegateHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Silences lint about holding Activity references in fields that live as long as the application,
 * which currentActivity and appCompatDelegate do.
 */
@SuppressLint({"UseSparseArrays", "StaticFieldLeak"})
public abstract class BaseApplication extends Application {
    // Assigned as the very first step after super.onCreate(), so getInstance() returns null for
    // any code that runs before the Application's onCreate, such as a ContentProvider's onCreate
    // or static initialisers.
    protected static BaseApplication instance;
    // Set only through setAppCompatDelegate; nothing in this class assigns it, so it stays null
    // until a caller supplies an activity.
    protected AppCompatActivity appCompatDelegate;
    
    // Held here so every screen shares one location manager; this class never creates it, so
    // callers must set it before reading it.
    private TencentLocationManager locationManager;

    static {
        // Runs once, when the class is loaded, before any instance or subclass constructor, so the
        // UI defaults are in place before onCreate starts anything.
        UiDefaults.INSTANCE.setupDefaults();
    }


    // Supplied by each concrete application; this class never calls it itself.
    public abstract void initViews();

    // Returns a raw Class that the concrete application chooses; callers outside this class decide
    // what to do with it.
    public abstract Class getPageClass();

    // Like getPageClass, it returns a raw Class chosen by the subclass; nothing here reads it.
    public abstract Class getHomeClass();

    // Receives a DelegateHost and returns an untyped Object, so callers must cast the result to
    // the type the concrete application builds.
    public abstract Object createPresenter(DelegateHost object);


    // Written only by onActivityStarted and never cleared, so it keeps pointing at an activity
    // after that activity stops or is destroyed, until another one starts.
    private Activity currentActivity;

    // Static access point used throughout the app, including registerActivityTracker below; valid
    // only after onCreate has assigned instance.
    public static BaseApplication getInstance() {
        return instance;
    }

    // Returns the most recently started activity, which is not necessarily the one in the
    // foreground: pausing it or finishing it does not change the value. It returns null until the
    // first activity start after onCreate.
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public AppCompatActivity getAppCompatDelegate() {
        return appCompatDelegate;
    }

    // Stores the reference as given, with no copy and no null check; the last call wins.
    public void setAppCompatDelegate(AppCompatActivity appCompatDelegate) {
        this.appCompatDelegate = appCompatDelegate;
    }

    public TencentLocationManager getLocationManager() {
        return locationManager;
    }

    // Replaces any earlier manager without stopping it, so the caller owns the lifecycle of the
    // previous one.
    public void setLocationManager(TencentLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    // Every hook below only shows a toast and ignores all its arguments except
    // the activity. An override supplies the real feature. Some messages point to the user app and
    // others to the worker ("师傅") app, so keep the wording when overriding or adding one.
    public void showExperiencePrompt1(Activity activity,int type,int soltatroVideoType,String mobile,String named,String no,String goodsId,List<String> images) {
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void showExperiencePrompt2(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startVerifyCall(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt4(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt5(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startVerifyCallDetail(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt7(Activity activity,long houseId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void startHouseWorkerList(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt9(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt10(Activity activity,String workerId,String houseId,int type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt11(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startWaterCircuitDiagramDetail(Activity activity,String wId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt13(Activity activity,String house){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startInventoryMaterial(Activity activity,String pro,String phone){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWeeklyPlan(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt16(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startInviteSupportIntro(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt18(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt19(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt20(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startWithdrawal(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt22(Activity activity,String pile){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt23(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startWorkAccept(Activity activity,String city){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt25(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    // The only abstract hook among the feature entry points, so every concrete application must
    // decide what an unavailable feature shows instead of inheriting a toast.
    public abstract void showFeatureUnavailable(Activity activity);
    public void startWorkAcceptItem(Activity activity,String id,String sendName,String message,String itemId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startCallDetails(Activity activity,Long houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startLookMatter(Activity activity,String imageJson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkAllItem(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Unlike the other start* hooks, the default here uses the user-app wording rather than the
    // worker-app one.
    public void startCallGoodsDetail(Activity activity,String image,String houseFlowId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt31(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startWorkDelivers(Activity activity,String cityId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startCertificationState(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startLookWeeklyPlan(Activity activity,String name){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkDeliversRecord(Activity activity,String lat){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startArtisanClockInNotice(Activity activity,String lng){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMailList(Activity activity,String count){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkDesignDrawing(Activity activity,String reson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startExpense(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMainMaterialRemind(Activity activity,String groupPathJson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt41(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startArtisanPatrolRecord(Activity activity,String picPath){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMarketingPage(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkHouseAll(Activity activity,String tradeName){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkerHome(Activity activity,String detailId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMaterialSign(Activity activity,String keyword){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkLookAllItem(Activity activity,String stringId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt48(Activity activity,String orderno){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startMaterialSignDetails(Activity activity,String description){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkOrderDetails(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startAward(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMatterConfirm(Activity activity,String value,String keyword){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt53(Activity activity,String imgUrl){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startBill431Record(Activity activity,String content,String stageContent){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt55(Activity activity,String reson,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    // The filter bean and tab index are passed through untouched; only an override can act on
    // them.
    public void startBill431Skill(Activity activity,BillConditionBean filter,int tabIndex){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startMeasureRoom(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt58(Activity activity,String itemId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt59(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startBillingRecordInfo(Activity activity,String workerId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startWorkAllItemByHouse(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startBuyInsurance(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt63(Activity activity,String deleteBillId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt64(Activity activity,String batchBillArr){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt65(Activity activity,String imgUrl,int type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt66(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt67(Activity activity,String houseFlowId,String pickUpId,int delegateCount){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt68(Activity activity,String houseId,String billDetailId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void loadPartnerCities(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startCallSelectSpt(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startPlatformAcceptDetail(Activity activity,String workerOrderId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt72(Activity activity,String goodsArtisanId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startPlatformNotice(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startCheckDisclose(Activity activity,String keyWord){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startHouseMaterialSign(Activity activity,String productId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startCompletionPhotosDetails(Activity activity,String productSn){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startReceivedInvitation(Activity activity,String userId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt78(Activity activity,String houseId,String billDetailId,int count){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRecommendArtisan(Activity activity,String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt80(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRectifyAppealDetail(Activity activity,String arrived){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt82(Activity activity,String orderno,String id,String reson){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRectifyMatters(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt84(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRectifyMattersDetail(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt86(Activity activity,String goodsId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRefundSubsidy(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Returns a new, empty, mutable map on each call, so callers may add entries without affecting
    // later calls; a subclass overrides this to supply real request headers.
    public Map<String, String> getRequestHeaders(){
        return new HashMap<>();
    }
    public void startCourseDetail(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startRefundSubsidyDetail(Activity activity,String data){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Uses the shorter generic wording, without the sample-app qualifier, and ignores the userId
    // and JSON payload.
    public void routeSteward(Activity activity,String userId, JSONObject disease){
        ToastUtil.show(activity,"此功能需前往APP体验");
    }
    public void startDealUploadDraw(Activity activity,String id,int position){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt92(Activity activity,Long purchaseId,Long warehouseId,String mobile,String userName,Long goodsId){
        ToastUtil.show(appCompatDelegate,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt93(Activity activity,String filePath){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startRenewalInsurance(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt95(Activity activity,String workerTypeId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt96(Activity activity,String id,String houseId,String contentText,int type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startDesignerDoorToDoor(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt98(Activity activity,String cityId,String workerTypeId,int supervisorType,int perfectFlag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showClockInNotice(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startDesignerDtDDetail(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startRewardRecord(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    // Order matters here: instance must be set before registerActivityTracker, which reaches the
    // application through getInstance().
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The API-level guard is required because WebView.setDataDirectorySuffix exists only from
        // Android P. Android also rejects one data directory being shared by several processes of
        // the same app, and this call must happen before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//非主进程使用单独的 WebView 数据目录
            String processName = null;
            ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            // Finds this process's name by matching its pid; if several entries matched, the last
            // one would win.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == android.os.Process.myPid()) {
                    processName = appProcess.processName;
                }
            }
            // The main process runs under the package name and keeps the default directory. Any
            // other process, for example one named "<package>:remote", uses its full process name
            // as the suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //设置空的 VmPolicy，不检测 file:// URI 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built and installed at this point, so only what the builder held when
        // build() ran takes effect.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Called for its side effect of setting up crash handling for this context; the returned
        // instance is discarded.
        RKCrashHandler.getInstance(this, null);
        // Started after the crash handler, so a failure inside the IM setup is already covered by
        // it.
        ImInitializer.configure(this);
        UploadHelper.resetUploads();



        // Registered last, so activities started by the steps above are not tracked, while every
        // activity started afterwards updates currentActivity.
        registerActivityTracker();
    }

    // Installs a single anonymous callback for the life of the process; nothing unregisters it.
    private void registerActivityTracker() {


        // Calls getInstance() rather than this, which resolves to the same object only because
        // onCreate assigned instance first.
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The only callback with a body: it records the activity on start, not on resume.
                // As a result a translucent activity on top, or a dialog-style one, also becomes
                // currentActivity when it starts.
                currentActivity = activity;

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    // Android runs onTerminate only in emulated processes, not on real devices, so the voice
    // release here cannot be relied on for normal shutdown.
    @Override
    public void onTerminate() {
        // Released before super.onTerminate() so the broadcaster is shut down while the
        // application object is still fully alive.
        VoiceBroadcaster.getInstance().release();
        super.onTerminate();
    }

    // Takes the header, list and pay layouts, the balance and the delivery list, but the default
    // leaves every view untouched; an override must populate them itself.
    public void showExperiencePrompt102(Activity activity, AutoLinearLayout header, AutoRecyclerView recyclerView, AutoLinearLayout payLayout,String balance,List<GoodsArtisanDeliver> list){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startDesignerDtDRecord(Activity activity, String workerIncomeString){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt104(Activity activity, String balance){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    // The layout, menu view, start time and evaluation bean are all ignored by the default; only
    // the activity is used, for the toast.
    public void showExperiencePrompt105(Activity activity, AutoLinearLayout topLayout, AutoRecyclerView recyclerView, AutoLinearLayout payLayout,TextView menuView,String startTime,GoodsEvaluateBean dataBean){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startDiscloseItem(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt107(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startAcceptNum(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt109(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startSendWeeklyPlan(Activity activity, String productFittingId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // The boxed Long ids may be null at the call site; the default never unboxes them, but an
    // override that does must handle null.
    public void showExperiencePrompt111(Activity activity, Long houseId, Long userId, int applyFlag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startEndWork(Activity activity, String dialogString){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt113(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt114(Activity activity, String vr,String id,String type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void startEndWorkDetail(Activity activity, String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startSkillCurriculum(Activity activity,Long houseId, String searchUrl){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startAddFriendDetail(Activity activity, String bigImg){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void loadTeamCities(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt119(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt120(Activity activity, String workerId,int workType){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startFriendTab(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startStewardLookDtDDetail(Activity activity, String groupId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startAfterSalesDetail(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startHasBuyMaterial(Activity activity, String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startToDoRemind(Activity activity, String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startAfterSalesOrder(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startHasReturnMaterialDetails(Activity activity, String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void startUnPlatformAccept(Activity activity, String city){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Default ignores both the label and the activation serial; the toast uses the user-app
    // wording.
    public void showExperiencePrompt129(Activity activity, String label,String activateSn){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt130(Activity activity, String url,String title){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt131(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt132(Activity activity, String url){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt133(Activity activity, String diseaseId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void startCompletionPhotosList(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Command codes that no hook above is known to serve: each keeps the toast default.
    public void openC5028(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void openB0001(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Like the other openB* hooks that take an id, the default never reads the id, so passing null
    // is harmless until a subclass overrides it.
    public void openB1002(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB1014(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB4001(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB4002(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB4004(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB4005(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB4006(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB1010(Activity activity,String orderId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5009(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5012(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5013(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5014(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5016(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5017(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5018(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5019(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5020(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5022(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5023(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5024(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB5025(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // The openB7* and openB8* hooks take either a garreVioId or a houseId string; the default
    // treats all of them the same and shows only the worker-app toast.
    public void openB7001(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7002(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7003(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7005(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7006(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7008(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7011(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7014(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7016(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7018(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB7019(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8001(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8003(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8007(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8009(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8010(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8011(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8012(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8015(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8017(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8018(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8019(Activity activity,String garreVioId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void openB8020(Activity activity,String garreVioId){
        // The last command-code hook; an app that handles more codes adds overrides in a subclass,
        // because unlisted codes have no entry point here.
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

}
