/*
 * Shows and edits the signed-in artisan's profile: nickname, phone, WeChat binding, insurance,
 * emergency contact, design styles, resume work years and avatar. initView registers the click
 * handlers and calls loadUserInfo. Each successful load stores the UserBean and calls
 * showUserInfo, which renders it and fires three more requests. Their callbacks fill the WeChat,
 * insurance and emergency-contact rows and set thirdAuth and insuranceState, which onClick reads
 * later. Changes made on other pages come back through onActivityResult, the resume result lambda
 * or EventBus messages, which mostly end in another loadUserInfo. An avatar change runs crop
 * event, upload, save URL, reload.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityArtisanPersonalCenterBinding;
import com.app.djartisan.ui.innet.activity.CertificationStateActivity;
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity;
import com.app.djartisan.ui.task.activity.CompleteResumeActivity;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnBool;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.user.DesignStyleListBean;
import com.soltatro.framework.network.bean.user.ThirdAuthBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.user.activity.ModifyNicknameActivity;
import com.soltatro.library.widget.BottomMenuDialog;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.base.page.BaseSmartActivity;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.StringUtil;
import app.util2.DateTimeUtil;
import app.util2.Throttle;
import app.util2.PhoneUtil;
import app.core.base.util.ImageSelector;
import app.util2.ActivityExtKt;
import app.util2.ImageLoadUtil;
import app.util2.IntegerUtils;
import app.api.misc.AuthApi;
import app.api.misc.AccountApi;
import app.network.insurance.InsuranceApi;
import app.network.contact.EmergencyContactApi;
import app.push.support.BadgeManager;
import app.upload.ObsUploader;
import com.soltatro.library.login.dialog.WechatLoginDialog;
import com.soltatro.library.login.auth.ThirdAuthListener;
import com.soltatro.library.login.session.LoginManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterActivity extends BaseSmartActivity<ActivityArtisanPersonalCenterBinding> implements View.OnClickListener {

    /**
     * Starts the page with no extras; all shown data is fetched from the server once initView
     * runs.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonalCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Latest profile from getUserByToken. It is null until the first load succeeds and is replaced
     * on every reload, so handlers that read it depend on that load having finished.
     */
    private UserBean user;
    /**
     * A null value means no binding: the WeChat row then opens the login dialog, otherwise the
     * unbind menu. loadWechatBinding sets it on success and clears it on error.
     */
    private ThirdAuthBean thirdAuth; // 第三方授权信息
    /**
     * Copied from the user in showUserInfo; onInsuranceClick treats 3 as passed and sends 0 to the
     * real-name page.
     */
    private int authState;
    /**
     * Holds the Java default 0 until loadInsuranceStatus succeeds, so a tap before that reply goes
     * down the non -1 branch of onInsuranceClick.
     */
    private int insuranceState;
    /**
     * Rebuilt on every showUserInfo, so it stays null before the first successful load;
     * onActivityResult and onMessage check for that.
     */
    private ImageSelector imagePicker; // 图片选择类

    private void initTitleBar() {
        setTitle("编辑个人资料");
        setBackIcon(R.mipmap.icon_back_black);
        setMenu01Icon(R.mipmap.tabbar_icon_xiaoxi_default);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initView() {
        initTitleBar();
        setClickListeners(this, titleBinding.back, titleBinding.menu01, binding.nicknameLayout, binding.bindPhoneLayout,
                binding.bindWechatLayout, binding.insuranceLayout, binding.emergencyContactLayout,
                binding.designStyleLayout, binding.personalResumeLayout);
        // First profile load; its success callback triggers the loads for all the other rows.
        loadUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Throttle drops rapid repeat taps, so a double tap cannot open the same page twice.
        if (!Throttle.tryAcquire()) return;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.nickname_layout:
                // 编辑昵称
                readyGoForResult(ModifyNicknameActivity.class, 0x1112);
                break;
            case R.id.bind_phone_layout:
                // 修改绑定手机号
                ChangePhoneNumActivity.Companion.start(activity);
                break;
            case R.id.bind_wechat_layout:
                // 绑定微信
                if (thirdAuth == null) {
                    WechatLoginDialog.show(activity, confirmView -> authWechat());
                } else {
                    showUnbindDialog(); // 显示解绑弹框
                }
                break;
            case R.id.insurance_layout:
                // 匠保险
                onInsuranceClick();
                break;
            case R.id.emergency_contact_layout:
                // 添加紧急联系人
                EmergencyContactActivity.Companion.start(activity);
                break;
            case R.id.design_style_layout:
                // 设计风格
                DesignStyleActivity.Launcher.start(activity, user.getDesignStyleList());
                break;
            case R.id.personal_resume_layout:
                // 个人简历
                ActivityExtKt.startForResult((BaseAnalyticsActivity) activity,
                        CompleteResumeActivity.Companion.create(activity), 1002, (r, c, d) -> {
                            if (r.intValue() == 1002 && c.intValue() == RESULT_OK) {
                                loadUserInfo();
                            }
                            return null;
                        });
                break;
        }
    }

    // 绑定微信
    private void bindWechat(ThirdAuthPo po) {
        // The loading dialog is dismissed in both callbacks. On success, loadUserInfo re-runs
        // loadWechatBinding, which sets thirdAuth and the row text.
        LoadingDialog.show5(activity, R.string.cancel_binding);
        AuthApi.bindUserByToken(po, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "微信绑定成功");
                loadUserInfo();
            }
        });
    }

    // 解除绑定微信
    private void unbindWechat() {
        LoadingDialog.show5(activity, R.string.cancel_binding);
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "微信解除绑定成功");
                loadUserInfo();
            }
        };
        // Passes the same type argument 1 that loadWechatBinding uses to query the binding, then
        // reloads on success so the row flips back to the bind prompt.
        AuthApi.cancelBindAuth(1, callback);
    }

    private void onInsuranceClick() {
        // Any state other than -1 opens the renewal page, including the default 0 held before the
        // status has loaded.
        if (insuranceState == -1) {
            // 未购买
            if (authState != 3) {
                // 未实名认证通过
                new ConfirmDialog(activity)
                        .setTitle("当前未实名认证成功")
                        .setContent("请先实名认证通过后再购买保险")
                        .setConfirmText("去实名")
                        .setOnConfirmListener(v -> {
                            // authState 0 goes to the real-name form; any other value that is not
                            // 3 goes to the page that shows the certification status.
                            if (authState == 0) {
                                RealNameCertificationActivity.Companion.start(activity);
                            } else {
                                CertificationStateActivity.Companion.start(activity);
                            }
                        })
                        .show();
            } else {
                BuyInsuranceActivity.launch(activity);
            }
        } else {
            RenewalInsuranceActivity.start(activity);
        }
    }

    private void loadInsuranceStatus() {
        InsuranceApi.getCertificateState(new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                // On error the row is hidden, so it cannot be tapped while insuranceState is
                // unknown.
                binding.insuranceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> result) {
                ReturnInt data = result.getData();
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                binding.insuranceLayout.setVisibility(View.VISIBLE);
                // showInsuranceStatus reads this field, so it must be assigned before the call.
                insuranceState = data.getValue(); // 保险状态,-1:未购买 0:待生效 1:生效中 2:已过期
                showInsuranceStatus();
            }
        });
    }

    private void loadEmergencyContactStatus() {
        EmergencyContactApi.INSTANCE.isExistContact(new ResultCallback<ReturnBool>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                // On error the row falls back to the add prompt in the accent color.
                binding.tvEmergencyContact.setText("去添加");
                binding.tvEmergencyContact.setTextColor(Color.parseColor("#ff7031"));
            }

            @Override
            public void onSuccess(ResultBean<ReturnBool> result) {
                if (result.getData() != null && result.getData().isValue()) {
                    binding.tvEmergencyContact.setText("已添加");
                    binding.tvEmergencyContact.setTextColor(Color.parseColor("#767676"));
                } else {
                    // A false or missing value is passed to onFailCode, so the "已添加" text is set
                    // only for a true reply.
                    onFailCode("00009999");
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        AccountApi.getUserByToken(new ResultCallback<UserBean>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                // The server code and message go to the loading helper's failure view instead of a
                // toast.
                loadingHelper.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<UserBean> result) {
                if (result.getData() == null) {
                    onFailCode("00009999");
                    return;
                }
                // user must be assigned before showUserInfo, which reads it throughout.
                loadingHelper.showContent();
                user = result.getData();
                showUserInfo();
            }
        });
    }

    private void loadWechatBinding() {
        ResultCallback<ThirdAuthBean> callback = new ResultCallback<ThirdAuthBean>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                // Clearing thirdAuth makes the next tap on the WeChat row open the bind dialog.
                thirdAuth = null;
                binding.tvBindWechat.setTextColor(Color.parseColor("#ff7031"));
                binding.tvBindWechat.setText("去绑定");
            }

            @Override
            public void onSuccess(ResultBean<ThirdAuthBean> result) {
                ThirdAuthBean data = result.getData();
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                thirdAuth = data;
                binding.tvBindWechat.setTextColor(Color.parseColor("#767676"));
                // Shows the bound WeChat nickname, or the fixed "已绑定" label when the nickname is
                // empty.
                binding.tvBindWechat.setText(TextUtils.isEmpty(data.getNickname()) ? "已绑定" : data.getNickname());
            }
        };
        AuthApi.getBindAuth(1, callback);
    }

    @SuppressLint("SetTextI18n")
    private void showUserInfo() {
        // Stored before the row loads start, so onInsuranceClick sees the same state as the
        // rendered profile.
        authState = user.getAuthenticationState(); // 认证状态
        // The three requests run independently and each callback writes only its own row, so the
        // order of their replies does not matter.
        loadWechatBinding();
        loadInsuranceStatus();
        loadEmergencyContactStatus();

        // 昵称
        binding.tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "业主" : user.getNickname());

        // 手机号码
        binding.tvBindPhone.setText(TextUtils.isEmpty(user.getMobile()) ? "去绑定"
                : PhoneUtil.maskPhone(user.getMobile()));

        // 头像url
        ImageLoadUtil.loadImageFull(binding.iconHead, user.getAvatarUrl(), R.mipmap.icon_dj_logo, false);
        // Recreated on every profile load. The startForResult override routes the picker's intents
        // through this activity, so their results arrive in onActivityResult, which forwards them
        // back to the picker.
        imagePicker = new ImageSelector(activity, binding.iconHead, 1, 1, true, 4) {
            @Override
            public void startForResult(@NonNull Intent intent, int code) {
                PersonalCenterActivity.this.startActivityForResult(intent, code);
            }
        };
        binding.headLayout.setOnClickListener(imagePicker.getClickListener());

        // 设计风格
        showDesignStyles(user.getDesignStyleList());

        if (!TextUtils.isEmpty(user.getWorkAge())) {
            // Work years are the current year minus the year of workAge; for example, year values
            // N and N-5 give the label "5年".
            int current = IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(DateTimeUtil.formatNowDateTime()));
            int work = IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(user.getWorkAge()));
            binding.tvPersonalResume.setText((current - work) + "年");
            binding.tvPersonalResume.setTextColor(Color.parseColor("#767676"));
        } else {
            binding.tvPersonalResume.setText("去填写");
            binding.tvPersonalResume.setTextColor(Color.parseColor("#ff7031"));
        }
    }

    private void showDesignStyles(List<DesignStyleListBean> list) {
        // A null or empty list hides the whole row.
        if (CollectionUtils.isEmpty(list)) {
            binding.designStyleLayout.setVisibility(View.GONE);
        } else {
            binding.designStyleLayout.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                DesignStyleListBean item = list.get(i);
                if (item.getIsChoose() == 1) { // 1=选中
                    sb.append(item.getDesignStyleName()).append(", ");
                }
            }
            String styles = sb.toString();
            // If no item is chosen the built string is empty, and the text view keeps whatever it
            // showed before.
            if (StringUtil.isNotEmpty(styles)) {
                // 去掉末尾的分隔符
                styles = styles.substring(0, styles.lastIndexOf(", "));
                binding.designStyleTv.setText(styles);
                binding.designStyleTv.setTextColor(ContextCompat.getColor(activity, R.color.c_black_333333));
            }
        }
    }

    private void showInsuranceStatus() {
        // Values other than -1 to 2 leave the text unchanged.
        switch (insuranceState) {
            case -1:
                // 未购买
                binding.insuranceTv.setTextColor(Color.parseColor("#ff7031"));
                binding.insuranceTv.setText("去申请");
                break;
            case 0:
                // 待生效
                binding.insuranceTv.setText("待生效");
                binding.insuranceTv.setTextColor(Color.parseColor("#b0b0b0"));
                break;
            case 1:
                // 生效中
                binding.insuranceTv.setText("生效中");
                binding.insuranceTv.setTextColor(Color.parseColor("#767676"));
                break;
            case 2:
                // 已过期
                binding.insuranceTv.setText("已过期");
                binding.insuranceTv.setTextColor(Color.parseColor("#ff7031"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the picker first; it receives the codes of the intents it
        // started through startForResult. Only then are this page's own codes checked.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 0x1112:
                if (resultCode == RESULT_OK) { // 修改昵称成功
                    loadUserInfo();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // These codes only trigger a profile reload; all other messages go to the picker.
        switch (message.what) {
            case 8256:
            case 8258:
            case 660025:
            case 664115:
                loadUserInfo();
                break;
            default:
                // 图片选择相关事件分发
                if (imagePicker != null) {
                    imagePicker.onMessage(message);
                    // The crop-finished event triggers the upload of the new avatar.
                    if (message.what == imagePicker.getCropEventCode()) {
                        // 裁剪完成上传图片
                        uploadAvatarImage();
                    }
                }
        }
    }

    // 授权微信
    private void authWechat() {
        // Fetches the WeChat user info through UMShareAPI; ThirdAuthListener hands over a
        // ThirdAuthPo, which is then bound to the account.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new ThirdAuthListener() {
            @Override
            protected void onAuthSuccess(ThirdAuthPo po) {
                bindWechat(po);
            }
        });
    }

    private void uploadAvatarImage() {
        // The dialog is shown before the path check, so the no-path branch must dismiss it too.
        LoadingDialog.show5(activity, R.string.submit);
        if (imagePicker.getImagePath() != null) { // 上传照片
            List<String> photoPathList = new ArrayList<>();
            photoPathList.add(imagePicker.getImagePath());
            ObsUploader.create().uploadPathsWithOption(photoPathList, photoPathList.size(), false,
                    (state, path, length, imageList) -> {
                        // State 1000 continues to save the avatar; any other state dismisses the
                        // dialog and shows the upload-timeout toast.
                        if (state == 1000) {
                            saveAvatar(imageList);
                        } else {
                            LoadingDialog.dismiss();
                            ToastUtil.show(activity, "上传超时，请重新上传");
                        }
                    });
        } else {
            LoadingDialog.dismiss();
        }
    }

    private void saveAvatar(List<FileUpLoadBean.ListBean> list) {
        // Only the first uploaded entry is used, since exactly one path was uploaded.
        FileUpLoadBean.ListBean avatar = list.get(0);
        if (avatar == null) {
            LoadingDialog.dismiss();
            return;
        }
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object returnData) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // Updates the local copy, calls LoginManager.loginUser, reloads the page, then
                // posts message 660035 for other subscribers.
                user.setAvatarUrl(avatar.getObjectUrl());
                LoginManager.loginUser();
                loadUserInfo();
                EventBus.getDefault().post(EventFactory.createMessage(660035));
            }
        };
        AccountApi.updateAvatarUrlByToken(avatar.getObjectUrl(), avatar.getObjectKey(), callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume keeps the unread badge current after returning from other
        // pages.
        BadgeManager.bindBadgeView(titleBinding.redImage);
    }

    private void showUnbindDialog() {
        List<Message> messages = new ArrayList<>();
        // The menu has a single item whose label is stored in obj; getItemText reads it back as
        // its text.
        messages.add(EventFactory.createMessage(1, "解除绑定"));
        BottomMenuDialog<Message> dialog = new BottomMenuDialog<Message>(activity, "确认要解除绑定吗？", messages,
                Color.parseColor("#FF1A1A"), Color.parseColor("#007AFF"), "放弃") {
            @Override
            protected String getItemText(Message item) {
                return (String) item.obj;
            }

            @Override
            protected void onItemClick(Message item, int position) {
                // Any item tap unbinds, since the only item is the unbind entry; "放弃" is the
                // dialog's cancel text.
                unbindWechat();
            }
        };
        dialog.show();
    }
}
