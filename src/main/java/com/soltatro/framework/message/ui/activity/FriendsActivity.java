/*
 * Profile page for the account passed in the account extra: avatar, name or alias, and for one app
 * flavor a list of addresses. onCreate reads the account and runs initView, which hides the action
 * buttons, registers a friend-cache listener and starts the address request. onResume reloads the
 * user info every time the page returns to the front. showUserInfo ends by calling updateButtons,
 * which also runs on every friend-list change. Chat and the nickname icon appear only when a
 * current account exists and differs from this account; the delete button is hidden on every path.
 */
package com.soltatro.framework.message.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.network.bean.aftersales.HouseInfo;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoRecyclerView;

import app.startup.AppFlavor;
import framework.common.app.module.common.adapter.AddressAdapter;
import framework.common.app.module.nim.business.contact.core.FriendChangeListener;
import app.im.kit.core.UserInfoCache;
import framework.common.app.module.nim.contact.name.UserNameUtil;
import app.im.kit.support.ChatHelper;
import app.network.api.eshopgoods.EshopGoodsApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.List;

public class FriendsActivity extends BaseAnalyticsActivity {
    /**
     * Read once in onCreate; every cache lookup and API call here uses it as the key.
     */
    private String account;
    private RKAnimationImageView avatarImage;
    private TextView nameText;
    private ImageView nicknameIcon;
    private TextView nicknameText;
    private RKAnimationButton chatButton;
    private RKAnimationButton deleteButton;
    private AutoRecyclerView addressList;
    private TextView addressTitle;
    private AddressAdapter addressAdapter;
    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        title.setText("个人资料");
        title.setVisibility(View.VISIBLE);
        avatarImage = (RKAnimationImageView) findViewById(R.id.mine_user_image);
        avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        nameText = (TextView) findViewById(R.id.name);
        nicknameIcon = (ImageView) findViewById(R.id.image);
        nicknameText = (TextView) findViewById(R.id.nickText);
        chatButton = (RKAnimationButton) findViewById(R.id.but);
        deleteButton = (RKAnimationButton) findViewById(R.id.but2);
        addressList = findViewById(R.id.address_list);
        addressTitle = findViewById(R.id.address_title);


        // Hidden until updateButtons decides from the current account.
        chatButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);

        // The listener field is set by its initializer before onCreate runs, so it is non-null
        // here; onDestroy removes it.
        registerFriendListener(true);

        addressAdapter = new AddressAdapter(activity);

        RecyclerViewUtils.setLinearLayout(addressList, addressAdapter, false);
        loadAddresses();
    }

    private void loadAddresses() {
        // Only flavor type 4 requests addresses; any other flavor hides the address section
        // without a network call.
        if (AppFlavor.getFlavorType() != 4) {
            addressTitle.setVisibility(View.GONE);
            addressList.setVisibility(View.GONE);
            return;
        }
        // 加载地址信息
        EshopGoodsApi.getAddressInfo(account, new ResultCallback<ReturnList<HouseInfo>>() {
            @Override
            public void onError(String errorCode, String msg, Object extra) {
                // On error the whole address section stays hidden.
                addressTitle.setVisibility(View.GONE);
                addressList.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<HouseInfo>> data) {
                ReturnList<HouseInfo> result = data.getData();
                // Only a non-null result with a non-empty list is shown; a null or empty list goes
                // to onFailCode instead.
                if (result != null && !CollectionUtils.isEmpty(result.getList())) {
                    addressTitle.setVisibility(View.VISIBLE);
                    addressList.setVisibility(View.VISIBLE);
                    addressAdapter.setData(result.getList());
                } else {
                    onFailCode("00009999");
                }
            }
        });
    }

    /**
     * All four events ignore the changed account list and simply recompute the buttons.
     */
    private final FriendChangeListener friendListener = new FriendChangeListener() {
        @Override
        public void onFriendAdded(List<String> list) {
            updateButtons();
        }

        @Override
        public void onFriendDeleted(List<String> list) {
            updateButtons();
        }

        @Override
        public void onFriendBlacklisted(List<String> list) {
            updateButtons();
        }

        @Override
        public void onFriendUnblacklisted(List<String> list) {
            updateButtons();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the cache stops calling this finished page.
        registerFriendListener(false);
    }

    private void registerFriendListener(boolean register) {
        UserInfoCache.getFriendCache().registerListener(friendListener, register);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity or get a
     * ClassCastException. Request code 1031 is what the caller sees in onActivityResult.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent(context, FriendsActivity.class);
        intent.putExtra("account", account);
        ((Activity) context).startActivityForResult(intent, 1031);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Name and alias are re-read every time the page comes back to the front, for example
        // after the nickname screen opened from nicknameIcon closes.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // On a cache hit the info is shown at once. Otherwise showUserInfo runs in the callback
        // whatever the outcome, so a failed lookup still renders the placeholder avatar and
        // fallback name.
        if (UserInfoCache.getUserCache().getUserInfo(account) != null) {
            showUserInfo();
        } else {
            UserInfoCache.getUserCache().requestUserInfo(account, (success, info, errorCode) -> {
                showUserInfo();
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void showUserInfo() {
        try {
            NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);
            // Null user info gives an empty avatar string, which makes PhotoLoader show the
            // placeholder mipmap.
            String showAvatar = nimUserInfo != null ? nimUserInfo.getAvatar() : "";
            PhotoLoader.load(activity, showAvatar, avatarImage, R.mipmap.mine_icon_weidengl);
            avatarImage.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // A tap opens the image viewer only when there is a real avatar URL.
                if (nimUserInfo != null && !TextUtils.isEmpty(nimUserInfo.getAvatar())) {
                    ImagesActivity.start(activity, avatarImage, nimUserInfo.getAvatar());
                }
            });

            String showName = UserNameUtil.getShowName(account);
            // For someone else's profile, a non-empty alias becomes the main name and the show
            // name moves to the nickname line. With alias "A" and show name "B", the name reads
            // "A" and the second line reads "昵称:B". For one's own profile, or with no alias, only
            // the show name appears.
            if (UserInfoCache.getCurrentAccount() != null && !UserInfoCache.getCurrentAccount().equals(account)) {
                String nickName = UserInfoCache.getAliasCache().getAlias(account);
                if (!TextUtils.isEmpty(nickName)) {
                    nicknameText.setVisibility(View.VISIBLE);
                    nameText.setText(nickName);
                    nicknameText.setText("昵称:" + showName);
                } else {
                    nicknameText.setVisibility(View.GONE);
                    nameText.setText(showName);
                }
            } else {
                nicknameText.setVisibility(View.GONE);
                nameText.setText(showName);
            }
            updateButtons();
        } catch (Exception e) {
            // Any failure while filling the views is only logged, leaving the page partly filled.
            e.printStackTrace();
        }
    }

    private void updateButtons() {
        // Listeners are reassigned on every call, which is harmless because each call sets the
        // same actions.
        chatButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            ChatHelper.startChat(activity, account);
        });
        nicknameIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Passes the current alias so the nickname screen starts from the existing value.
            GroupNicknameActivity.start(activity, account, UserInfoCache.getAliasCache().getAlias(account), 1);
        });
        // Everything is hidden first, and only the other-account branch shows chat and the
        // nickname icon again.
        nicknameIcon.setVisibility(View.GONE);
        chatButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        if (UserInfoCache.getCurrentAccount() != null && !UserInfoCache.getCurrentAccount().equals(account)) {
            // 聊天
            nicknameIcon.setVisibility(View.VISIBLE);
            chatButton.setVisibility(View.VISIBLE);
        } else {
            nicknameIcon.setVisibility(View.GONE);
            chatButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        account = getIntent().getStringExtra("account");
        initView();
    }

}
