/*
 * Shows the signed-in artisan's profile page: avatar and name, real-name and skill certification
 * badges, scores, a level card, an advert banner and a grid of configurable function tiles.
 * initView sizes the status-bar spacer and calls loadData. loadData sends a logged-out user to
 * login; otherwise it draws the cached UserBean at once, then requests fresh user info, adverts
 * and functions, and each callback redraws only its own section. Fresh user info is written back
 * to UserCache, which the click handlers read to decide whether to show certification or
 * newbie-task dialogs before navigating. Event-bus messages with certain codes rerun loadData, and
 * Throttle.tryAcquire gates every tile and view tap.
 */
package com.app.djartisan.ui.my.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.binding.LoginNavigator;
import com.app.djartisan.ui.billing.adapter.AdvertBannerHelper;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.bonus.activity.AwardActivity;
import com.app.djartisan.ui.fraction.activity.ArtisanRankActivity;
import com.app.djartisan.ui.fraction.activity.ChangeFractionDetailActivity;
import com.app.djartisan.ui.fraction.activity.ServiceFractionDetailActivity;
import com.app.djartisan.ui.innet.activity.CertificationStateActivity;
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity;
import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;
import com.app.djartisan.ui.my.activity.InviteArtisanInActivity;
import com.app.djartisan.ui.my.activity.LevelEquityActivity;
import com.app.djartisan.ui.my.activity.MaterialScoreActivity;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.app.djartisan.ui.my.activity.StandardProcessActivity;
import com.app.djartisan.ui.my.activity.UniformWagesActivity;
import com.app.djartisan.ui.my.adapter.UserFunctionAdapter;
import com.app.djartisan.ui.notice.activity.PlatformNoticeActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.study.activity.StudyCenterActivity;
import com.app.djartisan.ui.thread.dialog.NewbieTaskDialog;
import com.app.djartisan.ui.thread.dialog.RealNameCertificationDialog;
import com.app.djartisan.ui.thread.dialog.SkillCertificationDialog;
import com.app.djartisan.ui.work.activity.RectifyMattersActivity;
import com.app.djartisan.ui.workhousebill.activity.SelectSptActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.framework.cache.CookieCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.framework.network.bean.config.UserFunctionBean;
import com.soltatro.framework.network.bean.levelequity.Level;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.router.CommandRouter;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.ui.user.activity.BankCardListActivity;
import com.google.gson.Gson;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.dialog.RefreshDialog;
import app.api.misc.AccountApi;
import app.api.renlavel2.AdvertApi;
import app.network.billing.BillingApi;
import app.network.config.ConfigApi;
import app.agreement.RouteLinks;
import app.network.callback.ResultCallback;
import app.push.support.PushTagSync;
import app.util2.CollectionUtils;
import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.IntegerUtils;
import app.util2.Throttle;
import app.web.link.OpenLinkHelper;
import app.util2.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PersonalFragment extends BaseFragment {

    @BindView(R.id.head)
    RKAnimationImageView mHead;
    @BindView(R.id.workerName)
    TextView mWorkerName;    // 用户
    @BindView(R.id.tv_authentication)
    RKAnimationButton butAuthentication; // 认证
    @BindView(R.id.tv_skill)
    RKAnimationButton butSkill;

    /**
     * Small status badge beside the real-name label; updateAuthState shows it only while the user
     * is not certified and styles it per state.
     */
    @BindView(R.id.btn_sm_state)
    RKAnimationButton mBtnSmState;
    /**
     * Small status badge beside the skill label; updateSkillState shows it only while skill
     * certification is not passed and styles it per state.
     */
    @BindView(R.id.btn_jn_state)
    RKAnimationButton mBtnJnState;
    @BindView(R.id.orderTakingNum)
    TextView mOrderTakingNum;//  接单次数
    @BindView(R.id.overall)
    TextView mOverall;  //  综合分

    @BindView(R.id.statue_bar)
    View mStatueBar;

    @BindView(R.id.change_score)
    TextView mChangeScore;  // 可转换分

    @BindView(R.id.material_score)
    TextView mMaterialScore;  // 材料分


    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_level_tip)
    TextView tvLevelTip;
    @BindView(R.id.img_me_level_icon)
    ImageView imgMeLevelIcon;
    @BindView(R.id.img_me_level_name_icon)
    ImageView imgMeLevelNameIcon;
    @BindView(R.id.tv_level_look)
    TextView tvLevelLook;
    /**
     * Level card whose background and inner icons are chosen by level code in setLevelBackground,
     * setLevelIcon and setLevelNameIcon; tapping it opens the level equity page.
     */
    @BindView(R.id.level_layout)
    RKAnimationLinearLayout levelLayout;

    @BindView(R.id.rv_user_function)
    AutoRecyclerView rvUserFunction;

    /**
     * Advert carousel filled by loadAdverts through AdvertBannerHelper; its wrapper
     * rootSubsidyBanner is hidden when the advert request fails.
     */
    @BindView(R.id.subsidy_banner)
    ConvenientBanner<AdvertsListBean> subsidyBanner;
    @BindView(R.id.root_subsidy_banner)
    RKAnimationLinearLayout rootSubsidyBanner;
    @BindView(R.id.rkall_function_root)
    RKAnimationLinearLayout rkallFunctionRoot;
    /**
     * Recreated on each successful loadFunctions call, so it only holds the latest function list.
     */
    private UserFunctionAdapter functionAdapter;
    /**
     * Rebuilt by every successful loadAdverts call around the same subsidyBanner view.
     */
    private AdvertBannerHelper bannerAdapter;


    /**
     * 等级文字颜色
     */
    private final String[] levelColors = {"#ff2878fe", "#ff2e7399",
            "#ff974102", "#ff5236ff", "#fff9d294",};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Opts this fragment into event-bus delivery so onMessage can receive the refresh messages.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Codes 1 to 5 each pick one background; any other code leaves the current background
     * untouched, so the previous image stays visible.
     */
    private void setLevelBackground(int code) {

        if (code == 1) {
            levelLayout.setBackgroundResource(R.mipmap.bg_level_me_normal);
        }
        if (code == 2) {
            levelLayout.setBackgroundResource(R.mipmap.bg_level_me_primary);
        }
        if (code == 3) {
            levelLayout.setBackgroundResource(R.mipmap.bg_level_me_intermediate);
        }
        if (code == 4) {
            levelLayout.setBackgroundResource(R.mipmap.bg_level_me_senior);
        }
        if (code == 5) {
            levelLayout.setBackgroundResource(R.mipmap.bg_level_me_super);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateLevel(Level level) {
        // A null level leaves every level view exactly as it was.
        if (level == null) {
            return;
        }

        // Maps the level code to an index into levelColors: code 3 gives index 2, color #ff974102;
        // any code above 5 is clamped to index 4, and a null code keeps index 0.
        int levelIndex = 0;
        if (level.getCode() != null) {
            levelIndex = level.getCode() - 1;
            if (levelIndex > 4) {
                levelIndex = 4;
            }
        }
        tvLevelName.setText(level.getName());
        int color = Color.parseColor(levelColors[levelIndex]);
        tvLevelName.setTextColor(color);
        tvLevelTip.setTextColor(color);
        tvLevelLook.setTextColor(color);
        // Icons and background need a concrete code, so a null code changes only the name text and
        // the three colors.
        if (level.getCode() != null) {
            setLevelNameIcon(level.getCode());
            setLevelIcon(level.getCode());
            setLevelBackground(level.getCode());
        }
    }

    /**
     * Same 1 to 5 mapping as setLevelBackground, for the small icon next to the level name; other
     * codes keep the old image.
     */
    private void setLevelNameIcon(int code) {
        if (code == 1) {
            imgMeLevelNameIcon.setImageResource(R.mipmap.icon_level_normal);
        }
        if (code == 2) {
            imgMeLevelNameIcon.setImageResource(R.mipmap.icon_level_primary);
        }
        if (code == 3) {
            imgMeLevelNameIcon.setImageResource(R.mipmap.icon_level_intermediate);
        }
        if (code == 4) {
            imgMeLevelNameIcon.setImageResource(R.mipmap.icon_level_senior);
        }
        if (code == 5) {
            imgMeLevelNameIcon.setImageResource(R.mipmap.icon_level_super);
        }
    }

    /**
     * Same 1 to 5 mapping again, for the large level icon on the card; other codes keep the old
     * image.
     */
    private void setLevelIcon(int code) {
        if (code == 1) {
            imgMeLevelIcon.setImageResource(R.mipmap.icon_level_me_normal);
        }
        if (code == 2) {
            imgMeLevelIcon.setImageResource(R.mipmap.icon_level_me_primary);
        }
        if (code == 3) {
            imgMeLevelIcon.setImageResource(R.mipmap.icon_level_me_intermediate);
        }
        if (code == 4) {
            imgMeLevelIcon.setImageResource(R.mipmap.icon_level_me_senior);
        }
        if (code == 5) {
            imgMeLevelIcon.setImageResource(R.mipmap.icon_level_me_super);
        }
    }

    /**
     * 更新技能文字与状态
     */
    private void updateSkillState(int state) {
        // State 2 counts as skill-certified and hides the badge; states 0, 1 and 3 show the badge
        // as not certified, under review or rejected; any other value still labels the user
        // uncertified but hides the badge.
        if (state == 2) {
            butSkill.setText("已技能认证");
            ViewUtil.setButtonTextColorRes(butSkill, R.color.c_black_767676);
            mBtnJnState.setVisibility(View.GONE);
        } else {
            butSkill.setText("未技能认证");
            ViewUtil.setButtonTextColorRes(butSkill, R.color.c_black_989898);
            mBtnJnState.setVisibility(View.VISIBLE);
            if (state == 0) {
                mBtnJnState.setText("未认证");
                mBtnJnState.setTextColor(Color.WHITE);
                mBtnJnState.setBackgroundResource(R.color.c_ff344e);
            } else if (state == 1) {
                mBtnJnState.setText("审核中");
                mBtnJnState.setTextColor(Color.parseColor("#ffa526"));
                mBtnJnState.setBackgroundResource(R.color.c_fef3e2);
            } else if (state == 3) {
                mBtnJnState.setText("未通过");
                mBtnJnState.setTextColor(Color.parseColor("#ff344e"));
                mBtnJnState.setBackgroundResource(R.color.c_ffeaec);
            } else {
                mBtnJnState.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateUserInfo(UserBean cache) {
        ImageLoadUtil.loadAnimatedImageFull(mHead, cache.getAvatarUrl(), R.mipmap.icon_dj_logo, false);
        String realName = cache.getRealName();
        String nick = cache.getNickname();
        String artisanLevelName = cache.getArtisanLevelName();
        // The level name is wrapped in full-width brackets and gets the 工匠 suffix only when it
        // lacks it: a name X becomes （X工匠）, a name already containing 工匠 is only bracketed, and an
        // empty or null name adds nothing.
        if (!TextUtils.isEmpty(artisanLevelName)) {
            if (artisanLevelName.contains("工匠")) {
                artisanLevelName = "（" + artisanLevelName + "）";
            } else {
                artisanLevelName = "（" + artisanLevelName + "工匠）";
            }
        } else {
            artisanLevelName = "";
        }
        // The real name wins; the nickname is shown only when the real name is null or empty.
        mWorkerName.setText((TextUtils.isEmpty(realName) ? nick : realName) + artisanLevelName);

        updateAuthState(cache.getAuthenticationState());

        updateSkillState(cache.getSkillCertificationState());

        mOverall.setText(FormatUtil.formatNumber(cache.getServiceIntegral()));

        mChangeScore.setText(FormatUtil.formatNumber(cache.getConversionIntegral()));

        // The order count is shown as a plain number, without formatNumber.
        mOrderTakingNum.setText(String.valueOf(cache.getTotalMethods()));

        // Only values strictly above 10000 are shown divided by 10000 with a w suffix, so exactly
        // 10000 still shows in full.
        if (cache.getMaterialIntegral() > 10000) {
            mMaterialScore.setText(FormatUtil.formatNumber(cache.getMaterialIntegral() / 10000) + "w");
        } else {
            mMaterialScore.setText(FormatUtil.formatNumber(cache.getMaterialIntegral()));
        }

        updateLevel(cache.getLevel());
    }

    /**
     * Builds a new list without WORK_CLOTHES_BUY entries and leaves the input list unchanged;
     * every entry must have a non-null function code, since equals is called on it.
     */
    private List<UserFunctionBean> filterFunctions(List<UserFunctionBean> userFunctions) {
        List<UserFunctionBean> finalFunction = new ArrayList<>();
        for (UserFunctionBean fun : userFunctions) {
            if (fun.getFunctionCode().equals("WORK_CLOTHES_BUY")) {
                continue;
            }
            finalFunction.add(fun);
        }
        return finalFunction;
    }

    /**
     * Empties the app's own cookie cache and the WebView cookie store, both persistent and session
     * cookies, then flushes so the removal is written out before a web page opens.
     */
    private void clearWebCookies() {
        CookieCache.getInstance().setCookie("");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
    }

    private void openSptSelect() {
        // The loading dialog is dismissed in both callbacks, so every outcome of the request
        // closes it.
        RefreshDialog.show(activity);
        BillingApi.INSTANCE.queryMeOpenSptList(new ResultCallback<ReturnList<SptBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<SptBean>> rb) {
                RefreshDialog.dismiss();
                if (rb != null && rb.getData() != null) {
                    List<SptBean> sptList = rb.getData().getList();
                    if (CollectionUtils.isNotEmpty(sptList)) {
                        // More than one store goes through the selection screen with the list
                        // passed as JSON; exactly one store skips selection and uses its id; an
                        // empty or missing list only closes the dialog.
                        if (sptList.size() > 1) {
                            // 多个店铺需要打开页面选择后再创建项目
                            Gson gson = new Gson();
                            String json = gson.toJson(sptList);
                            SelectSptActivity.Companion.start(activity, 6, 1, "", json);
                        } else {
                            // 直接创建项目
                            Bill431Activity.start(activity, 1, 6, sptList.get(0).getId());
                        }
                    }
                }

            }

            @Override
            public void onError(String code, String message, Object raw) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    private void onFunctionClick(UserFunctionBean bean) {
        // Repeat taps inside the throttle window are dropped before any dialog or navigation.
        if (!Throttle.tryAcquire()) {
            return;
        }
        // The cached user drives the gating below; when it is null, the certification and newbie
        // checks are skipped and the action goes ahead.
        UserBean userInfo = UserCache.getInstance().getUserInfo();
        // Switching on a String requires a non-null function code.
        switch (bean.getFunctionCode()) {
            case "MY_BANK_CARD": {
                BankCardListActivity.start(getActivity(), 1);
                break;
            }
            case "AWARD_RECORDS": {
                AwardActivity.Companion.start(activity);
                break;
            }
            case "RECTIFICATION_RECORD": {
                // 整改事项记录
                RectifyMattersActivity.Companion.start(activity, "");
                break;
            }
            case "SOLTATRO_TECHNOLOGY": {
                // 标准工序
                StandardProcessActivity.Companion.start(activity);
                break;
            }
            case "UNIFIED_LABOR_PRICE": {
                // 统一工价
                UniformWagesActivity.Companion.start(activity);
                break;
            }
            case "PLATFORM_ANNOUNCEMENT": {
                // 平台公告
                PlatformNoticeActivity.Companion.start(activity);
                break;
            }
            case "INVITE_ARTISAN": {
                // 邀请工匠入住
                InviteArtisanInActivity.start(activity);
                break;
            }
            case "CUSTOMER_SERVICE_CENTER": {
                // 客服中心
                RouteLinks.openServiceCenter(activity);
                break;
            }
            case "TRAINING_CENTER": {
                // 培训中心
                StudyCenterActivity.Companion.start(activity);
                break;
            }
            case "INVITE_BILL": {
                // 邀请算量
                if (bean.getActivityProgressState() == 0) {
                    ToastUtil.show(activity, "当前活动还未开始");
                    return;
                }
                if (bean.getActivityProgressState() == 2) {
                    ToastUtil.show(activity, "当前活动已结束");
                    return;
                }
                OpenLinkHelper.openPage(activity, "#/inviteFriendsToBill");
                break;
            }
            case "WORK_CLOTHES_BUY": {
                //工服购买
                clearWebCookies();
                CmdBean cmdBean = bean.getCmdSet();
                if (cmdBean == null) {
                    return;
                }
                OpenLinkHelper.open(activity, cmdBean.getArg());
                break;
            }
            case "BILLING_ARTIFICIAL": {
                //人工算量
                if (userInfo != null) {
                    // Gates run in order: real-name state must be 3, then skill state must be 2,
                    // then the newbie task must not be in state 0; the first failure shows its
                    // dialog and stops. The skill dialog receives 0 for state 0 and 1 for every
                    // other state.
                    if (userInfo.getAuthenticationState() != 3) {
                        new RealNameCertificationDialog(activity, userInfo.getAuthenticationState()).show();
                        return;
                    }
                    if (userInfo.getSkillCertificationState() != 2) {
                        new SkillCertificationDialog(activity, userInfo.getSkillCertificationState() == 0 ? 0 : 1).show();
                        return;
                    }
                    if (userInfo.getNoviciateTaskState() == 0) {
                        new NewbieTaskDialog(activity).show();
                        return;
                    }
                }
                // openSptSelect decides whether to pick a store first or create the project
                // directly.
                openSptSelect();
                break;
            }
            default: {
                // BILL_SUBSIDY has no case label of its own; it applies the same three gates as
                // BILLING_ARTIFICIAL and then falls through to the generic command handling below.
                if ("BILL_SUBSIDY".equals(bean.getFunctionCode())) {
                    //算量补贴
                    if (userInfo != null) {
                        if (userInfo.getAuthenticationState() != 3) {
                            new RealNameCertificationDialog(activity, userInfo.getAuthenticationState()).show();
                            return;
                        }
                        if (userInfo.getSkillCertificationState() != 2) {
                            new SkillCertificationDialog(activity, userInfo.getSkillCertificationState() == 0 ? 0 : 1).show();
                            return;
                        }
                        if (userInfo.getNoviciateTaskState() == 0) {
                            new NewbieTaskDialog(activity).show();
                            return;
                        }
                    }
                }
                // Generic tiles act on their command set: C0000 and P0001 open the argument as a
                // link, S0001 opens it as an in-app page, and any other code goes to
                // CommandRouter; a null command or empty code does nothing.
                CmdBean cmdBean = bean.getCmdSet();
                if (cmdBean != null && !TextUtils.isEmpty(cmdBean.getC())) {
                    if ("C0000".equals(cmdBean.getC()) || "P0001".equals(cmdBean.getC())) {
                        //P0001-跳转商城
                        //C0000-跳转h5页面
                        OpenLinkHelper.open(activity, cmdBean.getArg());
                        return;
                    }
                    if ("S0001".equals(cmdBean.getC())) {
                        OpenLinkHelper.openPage(activity, cmdBean.getArg());
                        return;
                    }
                    CommandRouter.dispatch(activity, cmdBean.getC(), cmdBean.getArg());
                }
            }
        }
    }

    /**
     * 加载数据
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Logged-out users are sent to login, and no view is touched or refreshed.
        if (!LoginCache.getInstance().isLoggedIn()) {
            LoginNavigator.openLogin(getActivity());
            return;
        }
        // 同步标签
        PushTagSync.syncPushTags();
        UserBean userBean = UserCache.getInstance().getUserInfo();
        // Drawing the cached user first fills the screen before the network answers; loadUserInfo
        // redraws it when the fresh copy arrives.
        if (userBean != null) {
            updateUserInfo(userBean);
        }
        // loading数据
        loadUserInfo();
        loadAdverts();
        loadFunctions();
    }

    /**
     * 广告
     */
    private void loadAdverts() {
        AdvertApi.getAdvertPlace("GJWD0001", new ResultCallback<AdvertPlaceBean>() {
            @Override
            public void onSuccess(ResultBean<AdvertPlaceBean> rb) {
                AdvertPlaceBean data = rb.getData();
                // An empty or missing advert list is handed to onFailCode instead of being shown
                // as an empty banner.
                if (data == null || CollectionUtils.isEmpty(data.getAdvertsList())) {
                    onFailCode("00009999");
                    return;
                }
                rootSubsidyBanner.setVisibility(View.VISIBLE);
                // The wrapper is sized from the placement's bitWidth and bitLength before the
                // adverts are set and the banner refreshed.
                bannerAdapter = new AdvertBannerHelper(subsidyBanner);
                bannerAdapter.applyAspectRatio(
                        rootSubsidyBanner,
                        data.getBitWidth(),
                        data.getBitLength(),
                        32
                );
                bannerAdapter.setAdverts(rb.getData().getAdvertsList());
                bannerAdapter.refreshBanner();
            }

            @Override
            public void onError(String code, String message, Object raw) {
                // Errors hide the whole banner area.
                rootSubsidyBanner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        AccountApi.getUserByToken(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> rb) {
                UserBean data = rb.getData();
                // A success without data is handed to onFailCode, leaving the cache and the views
                // as they were.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                // Caching before drawing lets the click handlers, which read UserCache, gate
                // actions on the latest certification states.
                UserCache.getInstance().setUserInfo(data);
                updateUserInfo(data);
            }

            @Override
            public void onError(String code, String message, Object raw) {
                //no op
            }
        });
    }

    /**
     * 常用功能
     */
    private void loadFunctions() {
        ConfigApi.getUsedFunctions(new ResultCallback<ReturnList<UserFunctionBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<UserFunctionBean>> rb) {
                ReturnList<UserFunctionBean> data = rb.getData();
                // No functions, or the error path below, hides the whole function card.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    rkallFunctionRoot.setVisibility(View.GONE);
                    return;
                }
                rkallFunctionRoot.setVisibility(View.VISIBLE);
                // The layout manager and adapter are replaced on every successful load, four tiles
                // per row, and tile taps go to onFunctionClick.
                rvUserFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                functionAdapter = new UserFunctionAdapter(getActivity());
                functionAdapter.setFunctions(data.getList());
                functionAdapter.setOnItemClickListener(bean ->
                        onFunctionClick(bean)
                );
                rvUserFunction.setAdapter(functionAdapter);
            }

            @Override
            public void onError(String code, String message, Object raw) {
                rkallFunctionRoot.setVisibility(View.GONE);
            }
        });
    }

    public static Fragment newInstance() {
        return new PersonalFragment();
    }


    /**
     * 实名认证(0 未实名认证、1实名认证待审核、2实名认证失败 3实名认证通过 4已失效)
     */
    private void updateAuthState(int state) {
        // State 3 is certified and hides the badge; 0 and 1 show not certified or under review; 2
        // and 4 share the red style, reading rejected or expired; any other value hides the badge
        // but keeps the not-certified label.
        if (state == 3) {
            butAuthentication.setText("已实名认证");
            ViewUtil.setButtonTextColorRes(butAuthentication, R.color.c_black_767676);
            mBtnSmState.setVisibility(View.GONE);
        } else {
            butAuthentication.setText("未实名认证");
            ViewUtil.setButtonTextColorRes(butAuthentication, R.color.c_black_989898);
            mBtnSmState.setVisibility(View.VISIBLE);
            if (state == 0) {
                mBtnSmState.setText("未认证");
                mBtnSmState.setTextColor(Color.WHITE);
                mBtnSmState.setBackgroundResource(R.color.c_ff344e);
            } else if (state == 1) {
                mBtnSmState.setText("审核中");
                mBtnSmState.setTextColor(Color.parseColor("#ffa526"));
                mBtnSmState.setBackgroundResource(R.color.c_fef3e2);
            } else if (state == 2 || state == 4) {
                mBtnSmState.setText(state == 2 ? "未通过" : "已失效");
                mBtnSmState.setTextColor(Color.parseColor("#ff344e"));
                mBtnSmState.setBackgroundResource(R.color.c_ffeaec);
            } else {
                mBtnSmState.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // The spacer view is given the status bar's height so the content below starts under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStatueBar.setLayoutParams(layoutParams);
        // First load of the screen; later reloads come from onMessage.
        loadData();
    }


    /**
     * Delivered on the main thread so loadData, which can redraw views from the cache straight
     * away, runs where views may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msgEvent) {
        switch (msgEvent.what) {
            // Only these message codes trigger a full reload; every other code is ignored.
            case 9905:
            case 660035:
            case 664113:
            case 664114:
            case 664115:
                loadData();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.editorialMaterial, R.id.service, R.id.setUp, R.id.overallLayout, R.id.rank_layout,
            R.id.home_page_layout, R.id.level_layout, R.id.orderTakingNumLayout, R.id.workerName, R.id.head,
            R.id.synthesize_change_score_layout, R.id.material_score_layout, R.id.authentication_layout,
            R.id.skill_layout})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any login check or navigation.
        if (!Throttle.tryAcquire()) {
            return;
        }

        // Settings is the only target reachable while logged out; every other view first requires
        // login.
        if (view.getId() == R.id.setUp) {
            SetUpActivity.start(activity);
            return;
        }

        if (!LoginCache.getInstance().isLoggedIn()) {
            LoginNavigator.openLogin(getActivity());
            return;

        }
        UserBean userBean = UserCache.getInstance().getUserInfo();
        switch (view.getId()) {
            case R.id.authentication_layout:
                // 实名认证入口
                if (userBean != null && userBean.getAuthenticationState() == 0) {
                    RealNameCertificationActivity.Companion.start(activity);
                } else {
                    CertificationStateActivity.Companion.start(activity);
                }
                break;
            case R.id.editorialMaterial:// 我的基本资料
            case R.id.workerName:
                launchActivity(PersonalCenterActivity.class);
                break;
            case R.id.head:
                // Tapping the avatar opens the image viewer only when a non-empty URL is cached.
                if (userBean != null && !TextUtils.isEmpty(userBean.getAvatarUrl())) {
                    ImagesActivity.start(activity, mHead, userBean.getAvatarUrl());
                }
                break;
            case R.id.service:// 客服中心
                RouteLinks.openServiceCenter(activity);
                break;
            case R.id.overallLayout:
                // 平台服务分
                ServiceFractionDetailActivity.Companion.launch(activity);
                break;
            case R.id.rank_layout:// 服务排行榜
                ArtisanRankActivity.Companion.launch(activity);
                break;
            case R.id.home_page_layout:// 我的主页
                PersonHomePageActivity.start(activity);
                break;
            case R.id.level_layout:// 工匠等级及权益
                // A missing user or level opens the equity page at level 1.
                LevelEquityActivity.Companion.launch(activity, userBean == null || userBean.getLevel() == null ? 1 : IntegerUtils.unboxInt(userBean.getLevel().getCode()));
                break;
            case R.id.skill_layout:// 技能认证 ：没有进行实名，进行实名认证
                // Users whose real-name state is not 3 get the real-name dialog instead of the
                // skill table; with no cached user the table opens directly.
                if (userBean != null && userBean.getAuthenticationState() != 3) {
                    new RealNameCertificationDialog(activity, userBean.getAuthenticationState()).show();
                } else {
                    SkillTableActivity.Companion.start(activity);
                }
                break;
            case R.id.orderTakingNumLayout://接单详情
                launchActivity(HouseWorkerListActivity.class);
                break;
            case R.id.synthesize_change_score_layout://可转换分
                ChangeFractionDetailActivity.Companion.start(activity);
                break;
            case R.id.material_score_layout://材料分
                MaterialScoreActivity.Companion.start(activity);
                break;
        }
    }

}
