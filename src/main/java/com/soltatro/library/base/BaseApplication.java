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
import foundation.common.app.webview.chooser.model.ChooserRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The static instance holds the Application itself, which lives as long as the process, so keeping
 * it in a static field does not outlive anything shorter-lived.
 */
@SuppressLint({"UseSparseArrays", "StaticFieldLeak"})
public abstract class BaseApplication extends Application {
    // Null until onCreate runs; anything reading it earlier, such as static initialisers of other
    // classes, gets null.
    protected static BaseApplication instance;
    // Null until setAppCompatDelegate is called; nothing in this class assigns it otherwise.
    protected AppCompatActivity appCompatDelegate;
    
    private TencentLocationManager locationManager;

    static {
        // Runs once when the class is loaded, which is before onCreate and before any instance
        // exists, so the defaults are in place before any other startup step.
        UiDefaults.INSTANCE.setupDefaults();
    }


    // Each concrete application must implement these hooks; this class itself never calls them.
    public abstract void initViews();

    public abstract Class getPageClass();

    public abstract Class getHomeClass();

    public abstract Object createPresenter(ChooserRequest object);


    // Holds the most recently started activity. It is only replaced when another activity starts
    // and is not reset on stop or destroy, so it can point to an activity that is no longer
    // visible.
    private Activity currentActivity;

    // Returns the single application object for code that has no Context at hand; null if called
    // before onCreate.
    public static BaseApplication getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public AppCompatActivity getAppCompatDelegate() {
        return appCompatDelegate;
    }

    public void setAppCompatDelegate(AppCompatActivity appCompatDelegate) {
        this.appCompatDelegate = appCompatDelegate;
    }

    // Null unless a caller has set it; this class never creates a location manager.
    public TencentLocationManager getLocationManager() {
        return locationManager;
    }

    public void setLocationManager(TencentLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    // Every showExperiencePrompt method only shows a toast and ignores all its arguments except
    // the activity. An override supplies the real feature. Some messages point to the user app and
    // others to the worker ("师傅") app, so keep the wording when overriding or adding one.
    public void showExperiencePrompt1(Activity activity,int type,int soltatroVideoType,String mobile,String named,String no,String goodsId,List<String> images) {
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void showExperiencePrompt2(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt3(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt4(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt5(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt6(Activity activity,String flag){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt7(Activity activity,long houseId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void showExperiencePrompt8(Activity activity){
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
    public void showExperiencePrompt12(Activity activity,String wId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt13(Activity activity,String house){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt14(Activity activity,String pro,String phone){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt15(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt16(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt17(Activity activity){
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
    public void showExperiencePrompt21(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt22(Activity activity,String pile){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt23(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt24(Activity activity,String city){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt25(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    // Abstract, unlike the prompts around it, so every concrete application has to provide it.
    public abstract void showFeatureUnavailable(Activity activity);
    public void showExperiencePrompt26(Activity activity,String id,String sendName,String message,String itemId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt27(Activity activity,Long houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt28(Activity activity,String imageJson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt29(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt30(Activity activity,String image,String houseFlowId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt31(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt32(Activity activity,String cityId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt33(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt34(Activity activity,String name){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt35(Activity activity,String lat){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt36(Activity activity,String lng){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt37(Activity activity,String count){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt38(Activity activity,String reson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt39(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt40(Activity activity,String groupPathJson){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt41(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt42(Activity activity,String picPath){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt43(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt44(Activity activity,String tradeName){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt45(Activity activity,String detailId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt46(Activity activity,String keyword){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt47(Activity activity,String stringId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt48(Activity activity,String orderno){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt49(Activity activity,String description){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt50(Activity activity,String content){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt51(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt52(Activity activity,String value,String keyword){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt53(Activity activity,String imgUrl){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt54(Activity activity,String content,String stageContent){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt55(Activity activity,String reson,String id){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt56(Activity activity,BillConditionBean filter,int tabIndex){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt57(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt58(Activity activity,String itemId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt59(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt60(Activity activity,String workerId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt61(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt62(Activity activity){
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
    public void showExperiencePrompt69(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt70(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt71(Activity activity,String workerOrderId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt72(Activity activity,String goodsArtisanId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt73(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt74(Activity activity,String keyWord){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt75(Activity activity,String productId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt76(Activity activity,String productSn){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt77(Activity activity,String userId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt78(Activity activity,String houseId,String billDetailId,int count){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt79(Activity activity,String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt80(Activity activity,String reason){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt81(Activity activity,String arrived){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt82(Activity activity,String orderno,String id,String reson){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt83(Activity activity,String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt84(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt85(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt86(Activity activity,String goodsId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt87(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    // Returns a new, empty, mutable map on each call, so a caller may add headers without
    // affecting other callers. An override decides what headers are actually sent.
    public Map<String, String> getRequestHeaders(){
        return new HashMap<>();
    }
    public void showExperiencePrompt88(Activity activity,String url){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt89(Activity activity,String data){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt90(Activity activity,String userId, JSONObject disease){
        ToastUtil.show(activity,"此功能需前往APP体验");
    }
    public void showExperiencePrompt91(Activity activity,String id,int position){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt92(Activity activity,Long purchaseId,Long warehouseId,String mobile,String userName,Long goodsId){
        ToastUtil.show(appCompatDelegate,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt93(Activity activity,String filePath){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt94(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt95(Activity activity,String workerTypeId){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt96(Activity activity,String id,String houseId,String contentText,int type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt97(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt98(Activity activity,String cityId,String workerTypeId,int supervisorType,int perfectFlag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt99(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt100(Activity activity,String houseId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt101(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before registerActivityTracker, which reaches the application through
        // getInstance(); moving this line below that call would dereference null.
        instance = this;

        // WebView.setDataDirectorySuffix exists only from Android P on. From that version a
        // WebView data directory cannot be shared between processes of one app, so every process
        // other than the main one needs its own suffix. This has to run before any WebView is
        // created in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//非主进程使用单独的 WebView 数据目录
            String processName = null;
            ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            // PIDs are unique among running processes, so at most one entry matches and the loop's
            // last assignment is the only one.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == android.os.Process.myPid()) {
                    processName = appProcess.processName;
                }
            }
            // The main process is named after the package, so it keeps the default directory. A
            // secondary process such as "com.example.app:remote" gets that full name as its
            // suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //设置空的 VmPolicy，不检测 file:// URI 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        RKCrashHandler.getInstance(this, null);
        ImInitializer.configure(this);
        UploadHelper.resetUploads();



        // Runs last, so currentActivity only starts tracking once the other startup steps have
        // finished. Activities start after Application.onCreate returns, so none are missed.
        registerActivityTracker();
    }

    private void registerActivityTracker() {


        // Same object as this, because instance was assigned earlier in onCreate.
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Updated on start rather than resume, so it already refers to an activity that is
                // visible but not yet in the foreground. The other callbacks are left empty, and
                // nothing clears the field.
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

    @Override
    public void onTerminate() {
        // Releases the broadcaster before the framework's own teardown. The platform calls
        // onTerminate only in emulated environments and never on production devices, so this
        // release cannot be relied on to run there.
        VoiceBroadcaster.getInstance().release();
        super.onTerminate();
    }

    // The views, balance and list are accepted so an override can fill the layouts; the base
    // ignores them and only toasts.
    public void showExperiencePrompt102(Activity activity, AutoLinearLayout header, AutoRecyclerView recyclerView, AutoLinearLayout payLayout,String balance,List<GoodsArtisanDeliver> list){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt103(Activity activity, String workerIncomeString){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt104(Activity activity, String balance){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    // As with prompt 102, the layouts, menu view, start time and bean are for an override only;
    // none of them is touched here.
    public void showExperiencePrompt105(Activity activity, AutoLinearLayout topLayout, AutoRecyclerView recyclerView, AutoLinearLayout payLayout,TextView menuView,String startTime,GoodsEvaluateBean dataBean){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt106(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt107(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt108(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt109(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt110(Activity activity, String productFittingId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt111(Activity activity, Long houseId, Long userId, int applyFlag){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt112(Activity activity, String dialogString){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt113(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt114(Activity activity, String vr,String id,String type){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }

    public void showExperiencePrompt115(Activity activity, String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt116(Activity activity,Long houseId, String searchUrl){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt117(Activity activity, String bigImg){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt118(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

    public void showExperiencePrompt119(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt120(Activity activity, String workerId,int workType){
        ToastUtil.show(activity,"此功能需前往示例APP体验");
    }
    public void showExperiencePrompt121(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt122(Activity activity, String groupId){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt123(Activity activity, String img){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt124(Activity activity, String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt125(Activity activity, String type){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt126(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt127(Activity activity, String id){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
    public void showExperiencePrompt128(Activity activity, String city){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }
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
    public void showExperiencePrompt134(Activity activity){
        ToastUtil.show(activity,"此功能需前往示例师傅APP体验");
    }

}
