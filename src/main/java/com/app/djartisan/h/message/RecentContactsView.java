package com.app.djartisan.h.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.ItemMsgListBinding;
import com.soltatro.framework.message.uikit.adapter.RecentContactAdapter;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.widget.IconMenuPopup;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.ruking.frame.library.utils.Logger;

import shared.core.app.im.data.store.RecentContactStore;
import shared.core.app.im.uikit.api.observer.list.ListRefreshListener;
import shared.core.app.im.uikit.api.observer.refresh.RefreshListener;
import shared.core.app.im.uikit.api.observer.team.TeamListener;
import shared.core.app.im.uikit.api.observer.team.TeamMemberListener;
import shared.core.app.im.uikit.api.observer.user.UserInfoListener;
import app.im.kit.core.UserInfoCache;
import shared.core.app.im.uikit.common.TopSessionHelper;
import shared.core.app.im.uikit.common.ui.recyclerview.listener.ItemTouchListener;
import shared.core.app.im.uikit.session.recent.RecentListener;
import shared.core.app.im.uikit.session.recent.RecentMessageHelper;
import shared.core.app.im.uikit.unread.UnreadNotifier;
import app.push.support.BadgeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 最近联系人列表
 */
public class RecentContactsView {

    boolean queried = false;
    List<RecentContact> contacts;
    RecentListener listener;
    private final ItemMsgListBinding binding;
    private final Activity activity;
    private RecentContactAdapter adapter;
    private final Handler handler = new Handler();
    private final Map<String, Set<IMMessage>> pendingMessages = new HashMap<>();
    private RefreshListener refreshListener;
    private final UnreadNotifier.UnreadListener badgeListener =
                unreadCount -> updateMessageCount();

    private final ListRefreshListener listRefresher = list -> refreshList();

    private final Observer<StatusCode> statusObserver = code -> {
        Logger.e("demoIm", "userStatusObserver: " + code);
        if (code.wontAutoLogin()) {
            LoginManager.logout();
        }
    };

    private final Observer<List<IMMessage>> messageObserver =
                messages -> {
            if (messages != null) {
                for (IMMessage message : messages) {
                    if (!RecentMessageHelper.isTracked(message)) {
                        continue;
                    }
                    Set<IMMessage> messageSet = pendingMessages.get(message.getSessionId());
                    if (messageSet == null) {
                        messageSet = new HashSet<>();
                        pendingMessages.put(message.getSessionId(), messageSet);
                    }
                    messageSet.add(message);
                }
            }
        };

    private final Observer<List<RecentContact>> recentObserver =
                recentsList -> {
            for (RecentContact r : recentsList) {
                int index = -1;
                for (int i = 0; i < contacts.size(); i++) {
                    if (r.getContactId().equals(contacts.get(i).getContactId())
                            && r.getSessionType() == (contacts.get(i).getSessionType())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    contacts.remove(index);
                }
                contacts.add(r);
                if (r.getSessionType() == SessionTypeEnum.Team
                        && pendingMessages.get(r.getContactId()) != null) {
                    RecentMessageHelper.attachMessages(r, pendingMessages.get(r.getContactId()));
                }
            }
            pendingMessages.clear();
            refreshData(true);
        };

    private final Observer<IMMessage> msgStatusObserver =
                new Observer<IMMessage>() {
                         private int indexOf(String uuid) {
                        for (int i = 0; i < contacts.size(); i++) {
                            if (TextUtils.equals(contacts.get(i).getRecentMessageId(), uuid)) {
                                return i;
                            }
                        }

                        return -1;
                    }

                    @Override
                    public void onEvent(IMMessage message) {
                        int index = indexOf(message.getUuid());
                        if (index >= 0 && index < contacts.size()) {
                            RecentContact item = contacts.get(index);
                            item.setMsgStatus(message.getStatus());
                            Objects.requireNonNull(activity)
                                    .runOnUiThread(() -> adapter.notifyItemChanged(index));
                        }
                    }
                };
    private final Observer<RecentContact> deletedObserver =
                new Observer<RecentContact>() {
                         @Override
                         public void onEvent(RecentContact recentContact) {
                    if (recentContact != null) {
                        for (RecentContact recent : contacts) {
                            if (TextUtils.equals(recent.getContactId(), recentContact.getContactId())
                                    && recent.getSessionType() == recentContact.getSessionType()) {
                                contacts.remove(recent);
                                refreshData(true);
                                break;
                            }
                        }
                    } else {
                        contacts.clear();
                        refreshData(true);
                    }
                }
            };
    private final TeamListener teamObserver =
                new TeamListener() {
                         @Override
                         public void onTeamListChanged(List<Team> teams) {
                    refreshList();
                }

                         @Override
                         public void onTeamChanged(Team team) {
                    refreshList();
                }
            };
    private final TeamMemberListener teamMemberObserver =
                new TeamMemberListener() {
                         @Override
                         public void onMembersAdded(List<TeamMember> members) {
                    refreshList();
                }

                         @Override
                         public void onMembersRemoved(List<TeamMember> members) {
                    refreshList();
                }
            };
    private final UserInfoListener userInfoObserver = new UserInfoListener() {
        @Override
        public void onAdded(List<String> members) {
            refreshData(false);
        }

        @Override
        public void onRemoved(List<String> members) {
          refreshData(false);
        }

        @Override
        public void onChanged(List<String> members) {
            refreshData(false);
        }

        @Override
        public void onRefreshed(List<String> members) {
            refreshData(false);
          }
      };

    public RecentContactsView(ItemMsgListBinding binding) {
        this.binding = binding;
        this.activity = (Activity) this.binding.getRoot().getContext();
        initList();
        registerObservers(true);
    }

    private void requestRecentContacts() {
        if (queried) {
            return;
        }
        handler.postDelayed(
                () -> {
                    if (queried) {
                        return;
                    }

                    NIMClient.getService(MsgService.class)
                            .queryRecentContacts()
                            .setCallback(new RecentContactsCallback(this));
                },
                250);
    }

    private void showItemMenu(RecentContact contact, View anchorView, int position) {
        List<String>  menu = new ArrayList<>();
        menu.add(!TopSessionHelper.isTop(contact) ? "会话置顶" : "取消置顶");
        menu.add("删除会话");
        new IconMenuPopup<String>(activity, menu, anchorView, 2, 260) {

            @Override
            protected void bindView(String opeName, ImageView img, TextView tv_msg) {
                img.setVisibility(View.GONE);
                tv_msg.setText(opeName);
            }

            @Override
            protected void onItemClick(String opeName, int pos) {
                if (pos == 0) {
                    if (!TopSessionHelper.isTop(contact)) {
                        TopSessionHelper.setTop(contact);
                    } else {
                        TopSessionHelper.unsetTop(contact);
                    }
                    NIMClient.getService(MsgService.class).updateRecent(contact);

                    refreshData(false);
                } else {
                    NIMClient.getService(MsgService.class).deleteRecentContact(contact);

                    NIMClient.getService(MsgService.class)
                            .clearChattingHistory(contact.getContactId(), contact.getSessionType());
                    adapter.remove(position);
                    handler.postDelayed(() -> refreshData(true), 0);
                }
            }
        };
    }

    @SuppressLint("SetTextI18n")
    private void updateMessageCount() {
        int count  = BadgeManager.getOrderCount();
        if (count > 0) {
            if (count < 100) {
                binding.msgNum.setText("(" + count + ")");
            } else {
                binding.msgNum.setText("(99+)");
            }
        } else {
            binding.msgNum.setText("");
        }
    }

    final void fetchUnreadTeamMessages(RecentContact recent) {
        if (recent != null
                && recent.getSessionType() == SessionTypeEnum.Team
                && recent.getUnreadCount() > 0) {
            List<String> uuids = new ArrayList<>(1);
            uuids.add(recent.getRecentMessageId());
            List<IMMessage> infos =
                    NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (infos == null || infos.size() < 1) {
                return;
            }
            IMMessage anchor = infos.get(0);
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(
                            anchor, QueryDirectionEnum.QUERY_OLD, recent.getUnreadCount() - 1, false)
                    .setCallback(
                            new RequestCallbackWrapper<List<IMMessage>>() {
                                        @Override
                                        public void onResult(int code, List<IMMessage> messages, Throwable e) {
                                    if (code == 200 && messages != null) {
                                        messages.add(0, anchor);
                                        Set<IMMessage> msgSet = null;
                                        for (IMMessage msg : messages) {
                                            if (RecentMessageHelper.isTracked(msg)) {
                                                if (msgSet == null) {
                                                    msgSet = new HashSet<>();
                                                }
                                                msgSet.add(msg);
                                            }
                                        }
                                        if (msgSet != null) {
                                            RecentMessageHelper.attachMessages(recent, msgSet);
                                            refreshList();
                                        }
                                    }
                                }
                            });
        }
    }

    private void initList() {

        contacts = new ArrayList<>();
        adapter = new RecentContactAdapter(binding.imList, contacts);
        listener =
                new RecentListener(activity) {
                         @Override
                         protected void onDataChanged() {
                        updateMessageCount();
                    }
                };
        adapter.setCallback(listener);
        binding.imList.setAdapter(adapter);
        binding.imList.setLayoutManager(new LinearLayoutManager(activity));
        binding.imList.addOnItemTouchListener(
                new ItemTouchListener<RecentContactAdapter>() {
                    @Override
                    public void onItemClick(RecentContactAdapter adapter, View view, int position) {
                        RecentContact recentContact = adapter.getItem(position);
                        RecentContactsView.this.onItemClick(recentContact);
                    }

                    @Override
                    public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
                        showItemMenu(adapter.getItem(position), view, position);
                    }

                    @Override
                    public void onItemPressed(RecentContactAdapter adapter, View view, int position) {}

                    @Override
                    public void onItemReleased(RecentContactAdapter adapter, View view, int position) {}
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshList() {
        adapter.notifyDataSetChanged();
        boolean isEmpty = contacts.isEmpty() && queried;
        binding.noImList.setVisibility(isEmpty?View.VISIBLE: View.GONE);
    }

    final void refreshData(boolean unreadChanged) {

        RecentContactStore.saveAll(contacts);
        refreshList();
        if (unreadChanged) {

            // 累加所有最近会话的未读条数
            int unreadNum = 0;
            for (RecentContact r : contacts) {
                unreadNum += r.getUnreadCount();
            }
            if(listener!=null)listener.onUnreadCountChanged(unreadNum);

        }
    }

    private void registerObservers(boolean register) {
        try {
            NIMClient.getService(AuthServiceObserver.class)
                    .observeOnlineStatus(statusObserver, register);

            MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
            service.observeReceiveMessage(messageObserver, register);
            service.observeRecentContact(recentObserver, register);
            service.observeMsgStatus(msgStatusObserver, register);
            service.observeRecentContactDeleted(deletedObserver, register);
            UserInfoCache.getTeamProvider().observeTeam(teamObserver, register);
            UserInfoCache.getTeamProvider().observeTeamMember(teamMemberObserver, register);
            UserInfoCache.getUserInfoProvider().observeUserInfo(userInfoObserver, register);
            if (register) {
                if (refreshListener == null) {
                    refreshListener = list -> refreshData(false);
                }

                UserInfoCache.getRefreshProvider().observeRefresh(refreshListener,true);
            } else {
                if (refreshListener != null) {
                    UserInfoCache.getRefreshProvider().observeRefresh(refreshListener,false);
                }
            }
            if(UserInfoCache.isListRefreshSupported())UserInfoCache.getListRefreshProvider().observeListRefresh(listRefresher,register);

            if (register) {
                UnreadNotifier.getInstance().register(badgeListener);
            } else {
                UnreadNotifier.getInstance().unregister(badgeListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void onDestroy() {
        registerObservers(false);
    }

    protected void onItemClick(RecentContact recent) {
        if(listener!=null)listener.onContactSelected(recent);
    }

    public void handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 664114:
            case 664113:
            case 9903:
            requestRecentContacts();
                break;
        }
    }

    public void onResume() {
      queried = false;
      requestRecentContacts();
    }
}
