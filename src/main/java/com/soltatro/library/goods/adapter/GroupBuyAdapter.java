/*
 * Lists open group-buy teams (UserGroupBean) for one product and lets the user join or act on each
 * row. showGroupDetail supplies the product: it stores goodsInfo and activityGroup and passes the
 * team list to setItems, and later clicks and the header and footer text read those stored values.
 * groupType sets the layout and the actions. Type 1 adds a header that opens a dialog of all teams
 * and a footer that opens the rules page. Type 3 uses its own button background and joins through
 * a goods detail dialog. Any other type joins through the listener's SKU dialog.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.ActivityGroupBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.UserGroupBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.widget.GroupBuyDialog;
import com.soltatro.library.ui.goods.widget.GoodsDetailsDialog;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import app.renlavel.goodsbill.EshopRequests;
import app.agreement.FreightAgreementNavigator;
import app.api.request.ApiRequests;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.ImageLoadUtil;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

public class GroupBuyAdapter extends RecyclerListAdapter<UserGroupBean> {
    private AutoLinearLayout headerView;
    private AutoLinearLayout footerView;
    /**
     * The constructor assigns this before calling setupRecyclerView, which reads it to decide
     * whether to add the header and footer.
     */
    private final int groupType;
    private ActivityGroupBean activityGroup;
    private GoodsInfoBean goodsInfo;
    private GoodsArgumentAdapter listener;
    private GroupBuyDialog groupDialog;

    /**
     * Passes null as the initial items. For type 1 the header and footer are added right away, so
     * they exist before onDataChanged fills them.
     */
    public GroupBuyAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int backgroundColor, int radius, int groupType) {
        super(null, recyclerView, parent, backgroundColor, radius);
        this.groupType = groupType;
        setupRecyclerView(recyclerView, parent);
    }

    /**
     * Fetches the goods' common info. On success with data it shows a GoodsDetailsDialog tied to
     * the chosen team id; an error or empty data shows a toast instead.
     */
    private void openGroupDetail(String goodId, String userGroupId) {
        EshopRequests.getGoodsCommonInfo(goodId, new ResultCallback<GoodDetailBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                ToastUtil.show(context, msg);
            }

            @Override
            public void onSuccess(ResultBean<GoodDetailBean> result) {
                GoodDetailBean data = result.getData();
                if (data != null) {
                    GoodsDetailsDialog goodsDetailsDialog = new GoodsDetailsDialog(context, 5);
                    goodsDetailsDialog.setUserGroupId(userGroupId);
                    goodsDetailsDialog.display(data.getGoodsInfo(), false);
                } else {
                    ToastUtil.show(context, "未获取到拼团信息");
                }
            }
        });
    }

    /**
     * Reads goodsInfo, so it only works after showGroupDetail has stored a product. The loading
     * dialog is dismissed first on both success and error.
     */
    private void loadGroupActivities() {
        LoadingDialog.show(context, R.string.load);
        EshopRequests.queryActivityUserGroup(goodsInfo.getGoodsId(), new ResultCallback<ActivityGroupBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }

            @Override
            public void onSuccess(ResultBean<ActivityGroupBean> result) {
                LoadingDialog.dismiss();
                ActivityGroupBean data = result.getData();
                // A null result or an empty team list goes to onFailCode with a fixed code instead
                // of opening the dialog.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    groupDialog = new GroupBuyDialog((Activity) context, data.getList(), listener);
                    groupDialog.show();
                } else {
                    onFailCode("00009999");
                }
            }
        });
    }

    public void setListener(GoodsArgumentAdapter listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(CachedViewHolder holder, final UserGroupBean userGroup, int position) {
        RKAnimationImageView group_head = (RKAnimationImageView) holder.findView(R.id.group_head);
        ImageLoadUtil.loadImageDefault(group_head, userGroup.getAvatarUrl());

        TextView group_person = (TextView) holder.findView(R.id.group_person);
        // The remaining count is max minus min head count: max 5 and min 2 give "3". The coloured
        // span then runs from 2 to 3 plus the text length, here 2 to 4.
        String remains = String.valueOf(userGroup.getMaxNum() - userGroup.getMinNum());
        group_person.setText(TextSpanUtils.colorText("还差" + remains + "人拼成", Color.parseColor("#F57341"), 2,
                3 + (TextUtils.isEmpty(remains) ? 0 : remains.length())));

        final Chronometer group_time = (Chronometer) holder.findView(R.id.group_time);
        group_time.setFormat("%s");
        // Placing the base residueDate milliseconds in the future makes the chronometer show a
        // negative time that runs toward zero, so it works as a countdown.
        group_time.setBase(SystemClock.elapsedRealtime() + userGroup.getResidueDate());
        group_time.start();
        group_time.setOnChronometerTickListener(view -> {
            // Drops the first character, the sign shown while the base is still ahead, then pads
            // to hours. "4:59" becomes "00:04:59", "14:59" becomes "00:14:59", and a longer text
            // such as "1:14:59" is shown as is.
            String time = group_time.getText().toString().substring(1);
            if (!TextUtils.isEmpty(time)) {
                if (time.length() == 5) {
                    group_time.setText("00:" + time);
                } else if (time.length() == 4) {
                    group_time.setText("00:0" + time);
                } else {
                    group_time.setText(time);
                }
            }
            // Stops ticking once real time reaches the base, that is, when residueDate has run
            // out.
            if (SystemClock.elapsedRealtime() - group_time.getBase() >= 0) {
                group_time.stop();
            }
        });

        RKAnimationButton group_invite = (RKAnimationButton) holder.findView(R.id.group_invite);
        if (groupType == 3) {
            group_invite.setBackgroundResource(R.drawable.bg_y_o_o_o);
        } else {
            group_invite.setBackgroundColor(Color.parseColor("#FF1A1A"));
        }
        // State 0 picks the first label and the join branch below; any other state picks the
        // second label and the notify branch.
        group_invite.setText(userGroup.getState() == 0 ? "立即参团" : "邀请好友");
        group_invite.setOnClickListener(v -> {
            if(!Throttle.tryAcquire()){
                return;
            }
            // Taps on a team whose end date has passed are ignored. The check runs on every tap,
            // so a row bound before expiry still stops working afterwards.
            if (DateTimeUtil.parseDateTimeMillis(userGroup.getEndDate()) - System.currentTimeMillis() <= 0) {
                return;
            }
            // Every type except 3 records the team id with setSelectedAttr and calls
            // showSkuDialog(6) on the listener, and does nothing while no listener is set. Type 3
            // opens the detail dialog for this team instead.
            if (userGroup.getState() == 0) {
                if (groupType != 3) {
                    if (listener != null) {
                        listener.setSelectedAttr(userGroup.getId());
                        listener.showSkuDialog(6);
                    }
                } else {
                    openGroupDetail(userGroup.getGoodsId(), userGroup.getId());
                }
            } else {
                // The goods name falls back to an empty string while no product has been shown.
                String title = "";
                if (goodsInfo != null) {
                    title = goodsInfo.getGoodsName();
                }
                ApiRequests.notifyGoodsName(userGroup.getOrderId(), title);
            }
        });
    }

    @Override
    protected void onItemClick(int position) {

    }

    /**
     * Only a product carrying activity group details replaces the stored data; otherwise the
     * adapter keeps its previous product and rows.
     */
    public void showGroupDetail(GoodDetailBean info) {
        GoodsInfoBean goodsInfo = info.getGoodsInfo();
        if (goodsInfo != null && goodsInfo.getActivityGroupDetails() != null) {
            this.goodsInfo = goodsInfo;
            activityGroup = goodsInfo.getActivityGroupDetails();
            setItems(activityGroup.getUserGroupList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_group_layout;
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
        if (groupType == 1) {
            headerView = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_group_head_layout, parent, false);
            footerView = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_group_head_layout, parent, false);
            recyclerView.addFooterView(footerView);
            recyclerView.addHeaderView(headerView);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onDataChanged() {
        // Runs only for type 1, where setupRecyclerView built both views. It also reads
        // activityGroup, so it needs an earlier showGroupDetail.
        if (groupType == 1) {
            View bottom_line = footerView.findViewById(R.id.bottom_line);
            View top_line = footerView.findViewById(R.id.top_line);
            TextView group_head_ping = headerView.findViewById(R.id.group_head_ping);
            TextView group_head_content = headerView.findViewById(R.id.group_head_content);
            // Header and footer are inflated from the same layout, so the same ids are looked up
            // in each; the footer reuses those views for the rules title and the description.
            TextView group_head_ping_bottom = footerView.findViewById(R.id.group_head_ping);
            TextView group_head_content_bottom = footerView.findViewById(R.id.group_head_content);
            AutoLinearLayout layout = headerView.findViewById(R.id.layout);

            group_head_ping.setText("拼团");
            group_head_content.setText(activityGroup.getNumber() + "人在拼团，可直接参与");
            group_head_ping_bottom.setText("拼团玩法");
            group_head_content_bottom.setText(activityGroup.getDescribe());
            bottom_line.setVisibility(View.GONE);
            top_line.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            // When no one is currently grouping, the header's content layout and the footer's top
            // line are hidden.
            if (goodsInfo != null && goodsInfo.getActivityGroupDetails().getNumber() <= 0) {
                layout.setVisibility(View.GONE);
                top_line.setVisibility(View.GONE);
            }
            footerView.setOnClickListener(v -> {
                if(!Throttle.tryAcquire()){
                    return;
                }
                // The rules page is opened with the RecyclerView's context cast to Activity and
                // with the stored goodsInfo's id.
                FreightAgreementNavigator.openSpellGroupRules((Activity) recyclerView.getContext(), goodsInfo.getGoodsId());
            });
            headerView.setOnClickListener(v -> {
                if(!Throttle.tryAcquire()){
                    return;
                }
                loadGroupActivities();
            });
        }
    }
}
