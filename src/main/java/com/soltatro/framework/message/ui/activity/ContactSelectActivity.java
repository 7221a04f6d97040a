/*
 * onCreate reads SelectParams, using the defaults when the extra is missing, sets the list's
 * choice mode and starts loadContacts. The NIM query fills the parallel lists accounts and names,
 * and showContacts binds names to the ListView. confirm then walks the checked positions, which
 * line up with indexes in both lists, sends message 6524 to the ListenerRegistry listeners, and
 * returns the result. Listeners are notified before setResult and finish, so both receivers get
 * the same picks.
 */
package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.startup.ListenerRegistry;
import app.util2.Throttle;

/**
 * 选择联系人: the contact picker of the chat screens (forwarding chat records from
 * MsgSelectActivity, sharing goods from ContactShareHelper). It lists the IM contacts of the asked
 * type (the P2P conversations for BUDDY, the team conversations for TEAM), lets the user pick one
 * or up to maxCount of them, and hands the picked accounts back twice: as the activity result
 * (RESULT_DATA accounts, "result_name" names, read by MsgSelectActivity) and as message 6524 with
 * the accounts as a JSON list to the registered listeners (ContactShareHelper).
 */
public class ContactSelectActivity extends BaseAnalyticsActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String RESULT_NAME = "result_name";

    /** Which conversations can be picked. */
    public enum ContactType {
        BUDDY,
        TEAM
    }

    /** What the picker shows and how many may be picked. */
    public static class SelectParams implements Serializable {
        /**
         * The defaults give a multi-select BUDDY picker with no practical limit on the count.
         */
        public String title = "选择联系人";
        public ContactType type = ContactType.BUDDY;
        public boolean multiSelect = true;
        public int maxCount = Integer.MAX_VALUE;
    }

    /**
     * Never null after onCreate, because a missing extra is replaced by new SelectParams.
     */
    private SelectParams params;
    private ListView contactList;
    private TextView emptyText;
    /**
     * Parallel lists: index i holds both the account and the shown name of list row i, which
     * confirm relies on.
     */
    private final List<String> accounts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    public static void startForResult(Activity activity, SelectParams params, int requestCode) {
        Intent intent = new Intent(activity, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_contact_select);
        params = (SelectParams) getIntent().getSerializableExtra(EXTRA_DATA);
        // The fallback keeps every later read of params free of null checks.
        if (params == null) {
            params = new SelectParams();
        }
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        TextView menuText = findViewById(R.id.menuText);
        contactList = findViewById(R.id.contact_list);
        emptyText = findViewById(R.id.empty_text);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        title.setText(params.title);
        title.setVisibility(View.VISIBLE);
        menuText.setText("确定");
        menuText.setVisibility(View.VISIBLE);
        menuText.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            confirm();
        });
        // Single mode keeps at most one row checked, so maxCount only matters in multiple mode.
        contactList.setChoiceMode(params.multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        contactList.setOnItemClickListener((parent, view, position, id) -> {
            // A pick beyond maxCount is taken back.
            if (params.multiSelect && contactList.isItemChecked(position)
                    && contactList.getCheckedItemCount() > params.maxCount) {
                // For example, with maxCount 3 a fourth check makes the count 4, so that row is
                // unchecked again and the limit is shown.
                contactList.setItemChecked(position, false);
                ToastUtil.show(activity, "最多选择" + params.maxCount + "人");
            }
        });
        loadContacts();
    }

    private void loadContacts() {
        // Any type other than TEAM queries P2P conversations.
        SessionTypeEnum sessionType = params.type == ContactType.TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                // Cleared first, so the lists never keep rows from an earlier load.
                accounts.clear();
                names.clear();
                if (contacts != null) {
                    for (RecentContact contact : contacts) {
                        // Conversations of the other session type are skipped, and so is a contact
                        // id already added, so each account appears once.
                        if (contact.getSessionType() != sessionType || accounts.contains(contact.getContactId())) {
                            continue;
                        }
                        accounts.add(contact.getContactId());
                        names.add(nameOf(contact.getContactId()));
                    }
                }
                // showContacts touches views, so it is posted to the UI thread.
                runOnUiThread(() -> showContacts());
            }

            @Override
            public void onFailed(int code) {
                // A failed query or an exception still binds the list, empty or as before, so the
                // empty text appears instead of a blank page.
                runOnUiThread(() -> showContacts());
            }

            @Override
            public void onException(Throwable exception) {
                runOnUiThread(() -> showContacts());
            }
        });
    }

    /**
     * Falls back to the account itself when getUserInfo returns null or an empty name.
     */
    private String nameOf(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    private void showContacts() {
        // The row layout follows multiSelect, so checkboxes or radio buttons match the choice
        // mode.
        int itemLayout = params.multiSelect ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice;
        contactList.setAdapter(new ArrayAdapter<>(activity, itemLayout, names));
        emptyText.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void confirm() {
        ArrayList<String> pickedAccounts = new ArrayList<>();
        ArrayList<String> pickedNames = new ArrayList<>();
        // Positions line up with accounts and names because the adapter was built from names in
        // the same order.
        SparseBooleanArray checked = contactList.getCheckedItemPositions();
        for (int i = 0; i < accounts.size(); i++) {
            if (checked != null && checked.get(i)) {
                pickedAccounts.add(accounts.get(i));
                pickedNames.add(names.get(i));
            }
        }
        // Nothing is checked, so a toast asks for a pick, no message is sent and the page stays
        // open.
        if (pickedAccounts.isEmpty()) {
            ToastUtil.show(activity, "请选择联系人");
            return;
        }
        // obj is a JSON array string of the accounts, for example ["a1","a2"] for two picks.
        Message message = Message.obtain();
        message.what = 6524;
        message.obj = new Gson().toJson(pickedAccounts);
        // Iterates a copy, so a listener can unregister during onMessage.
        for (UnreadMessageCounter.MessageListener listener : new ArrayList<>(ListenerRegistry.getInstance().getListeners())) {
            listener.onMessage(message);
        }
        Intent data = new Intent();
        // Both lists share indexes, so RESULT_DATA and result_name line up entry by entry.
        data.putStringArrayListExtra(RESULT_DATA, pickedAccounts);
        data.putStringArrayListExtra(RESULT_NAME, pickedNames);
        setResult(RESULT_OK, data);
        finish();
    }
}
