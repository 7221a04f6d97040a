/*
 * Lets the user edit their nickname. onCreate fills the input from the cached user, or closes at
 * once if no user is cached. The 完成 text button sends the trimmed text to the account API chosen
 * by app flavor. A successful update reloads the user through LoginManager, posts an EventBus
 * event, sets result code 4370 and finishes. An error keeps the screen open and shows the server
 * message. The LoadingDialog opened for the request is dismissed in both callbacks and in the
 * flavor-4 branch.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.library.R;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.startup.AppFlavor;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;
import app.util2.Throttle;

public class ModifyNicknameActivity extends BaseAnalyticsActivity {
    private ImageView backButton;
    private TextView titleText;
    private TextView menuText;
    private ClearWriteEditText nameInput;

    private void initView() {
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        menuText = findViewById(R.id.menuText);
        nameInput = findViewById(R.id.name);

        menuText.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Empty input is reported by showing the field's hint text as a toast. The length
            // counts untrimmed characters, so input made only of spaces passes this check and is
            // sent trimmed to an empty string.
            if (nameInput.length() <= 0) {
                ToastUtil.show(activity, nameInput.getHint().toString());
            } else {
                submitNickname();
            }
        });

        backButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
    }

    private void submitNickname() {
        LoadingDialog.show(activity, R.string.submit);
        AccUpdateUserPo updateUserPo = new AccUpdateUserPo();
        // Only the nickname is set on the update object, and the text is trimmed before it is
        // sent.
        updateUserPo.setNickname(nameInput.getText().toString().trim());
        ResultCallback<Object> updateUserCallback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                // The cached user is reloaded through LoginManager before the event is posted and
                // the screen closes with result code 4370.
                LoginManager.loginUser();
                EventBus.getDefault().post(EventFactory.create(660035));
                setResult(4370);
                finish();
            }
        };
        // Flavors 1 and 5 share the same API set; flavor 4 has no nickname editing
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.updateUser(updateUserPo, updateUserCallback);
                break;
            case 2:
                app.api.misc.AccountApi.updateUser(updateUserPo, updateUserCallback);
                break;
            case 3:
                app.api.account.AccountApi.updateUser(updateUserPo, updateUserCallback);
                break;
            // Flavor 4 has no update call, so the dialog opened above is closed at once and a
            // toast is shown instead.
            case 4:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifynickname);
        // initView must run first, because the lines below use the views it looks up.
        initView();

        backButton.setImageResource(R.mipmap.icon_back_black);
        titleText.setText("设置昵称");
        menuText.setText("完成");
        titleText.setVisibility(View.VISIBLE);
        menuText.setVisibility(View.VISIBLE);

        UserBean userBean = UserCache.getInstance().getUserInfo();
        // Without a cached user there is nothing to edit, so the screen closes immediately.
        if (userBean == null) {
            finish();
        } else {
            String nickname = userBean.getNickname();
            // An empty or missing nickname is prefilled with the default 业主, and the cursor is
            // then moved to the end of the text.
            nameInput.setText(TextUtils.isEmpty(nickname) ? "业主" : nickname);
            nameInput.setSelection(nameInput.length());
            nameInput.setClearIconVisible(false);
        }
    }
}
