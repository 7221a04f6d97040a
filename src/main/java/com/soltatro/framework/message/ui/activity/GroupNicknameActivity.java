package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;

import app.im.kit.core.UserInfoCache;
import app.util2.Throttle;

/**
 * 设置备注名: edits the alias another IM account is shown under (FriendsActivity's nickname icon).
 * It uses the nickname editor's layout, starts with the current alias, keeps the new one in the
 * alias cache FriendsActivity reads on resume, and returns RESULT_OK with the alias under "alias".
 * An empty alias clears it.
 */
public class GroupNicknameActivity extends BaseAnalyticsActivity {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_ALIAS = "alias";

    public static void start(Activity activity, String account, String alias, int requestCode) {
        Intent intent = new Intent(activity, GroupNicknameActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_ALIAS, alias);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifynickname);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        String alias = getIntent().getStringExtra(EXTRA_ALIAS);
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        TextView menuText = findViewById(R.id.menuText);
        ClearWriteEditText nameInput = findViewById(R.id.name);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        title.setText("设置备注名");
        title.setVisibility(View.VISIBLE);
        menuText.setText("完成");
        menuText.setVisibility(View.VISIBLE);
        nameInput.setHint("请输入备注名");
        nameInput.setText(TextUtils.isEmpty(alias) ? "" : alias);
        nameInput.setSelection(nameInput.length());
        menuText.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            String newAlias = nameInput.getText() == null ? "" : nameInput.getText().toString().trim();
            if (!TextUtils.isEmpty(account)) {
                UserInfoCache.getAliasCache().setAlias(account, newAlias);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ALIAS, newAlias));
            finish();
        });
    }
}
