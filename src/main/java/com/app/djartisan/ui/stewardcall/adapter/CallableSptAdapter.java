/*
 * Lists artisan call records. Each row hosts a nested list of title and content pairs built from
 * its ArtisanInfoBean plus adapter-wide call fee, address, refund fee and visit status. Subclasses
 * supply isCallable and onItemsChanged, and setItems calls onItemsChanged before notifying. The
 * adapter-wide setters and setDisplayMode are read only when a row binds, so they must be called
 * before setItems or a refresh to take effect. Every row uses one view type and one layout.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.call.ArtisanInfoBean;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.DateTimeUtil;
import app.util2.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CallableSptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int COMMON_VIEW_TYPE = 6;
    private final Context context;
    private List<ArtisanInfoBean> items;
    /**
     * Passed to each row's nested adapter as its call type.
     */
    private int displayMode = 0;

    private String address;
    private Long refundFee;
    private int visitStatus;
    private Long callFee;

    public CallableSptAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    protected abstract boolean isCallable();

    protected abstract void onItemsChanged();

    private int commonViewType() {
        return COMMON_VIEW_TYPE;
    }

    /**
     * Every bind creates a new nested adapter and layout manager. Info items are built first; then
     * the artisan info and call type are set, the artisan id is set as keyword only when present,
     * and resetFilter runs last.
     */
    private void bindInfoList(CommonViewHolder holder, ArtisanInfoBean artisanInfo) {
        MindInfoAdapter adapter = new MindInfoAdapter(context, buildInfoItems(artisanInfo));
        holder.rvInfoList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvInfoList.setAdapter(adapter);
        adapter.setArtisanInfo(artisanInfo);
        adapter.setCallType(displayMode);
        if (artisanInfo.getArtisanId() != null) {
            adapter.setKeyword(artisanInfo.getArtisanId() + "");
        }
        adapter.resetFilter();
    }

    /**
     * Entries keep a fixed order, and each is added only when its source has a value: fees must
     * pass isPositiveLong and text fields must be non-empty. For example, a positive call fee, an
     * empty address and a call date yield two entries: fee first, then call time.
     */
    private List<MindInfoAdapter.MindInfo> buildInfoItems(ArtisanInfoBean artisanInfo) {
        List<MindInfoAdapter.MindInfo> list = new ArrayList<>();
        if (MoneyUtils.isPositiveLong(callFee)) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("呼叫费用");
            item.setContent(MoneyUtils.formatYuan(callFee) + "元");
            list.add(item);
        }
        if (!TextUtils.isEmpty(artisanInfo.getSptTitle())) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("呼叫工种");
            item.setContent(artisanInfo.getSptTitle());
            list.add(item);
        }
        if (!TextUtils.isEmpty(address)) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("呼叫地址");
            item.setContent(address);
            list.add(item);
        }
        if (!TextUtils.isEmpty(artisanInfo.getAppointmentVisitDateDesc())) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("期望上门时间");
            item.setContent(artisanInfo.getAppointmentVisitDateDesc());
            list.add(item);
        }
        if (!TextUtils.isEmpty(artisanInfo.getArtisanVisitDateDesc())) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("工匠上门时间");
            item.setContent(artisanInfo.getArtisanVisitDateDesc());
            list.add(item);
        }
        if (!TextUtils.isEmpty(artisanInfo.getWorkDate())) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("期望施工时间");
            item.setContent(DateTimeUtil.formatMonthDayCn(artisanInfo.getWorkDate()));
            list.add(item);
        }
        if (!TextUtils.isEmpty(artisanInfo.getCallDate())) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("呼叫时间");
            item.setContent(DateTimeUtil.formatChineseDateMinute(artisanInfo.getCallDate()));
            list.add(item);
        }
        // The service entry is added whenever a scene exists, but its content is filled only when
        // isSteward is 0; otherwise the title appears with no content set.
        if (artisanInfo.getServiceScene() != null) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("所需服务");
            if (artisanInfo.getIsSteward() == 0) {
                item.setContent(buildServiceText(artisanInfo.getServiceScene()));
            }
            list.add(item);
        }
        if (MoneyUtils.isPositiveLong(refundFee)) {
            MindInfoAdapter.MindInfo item = new MindInfoAdapter.MindInfo();
            item.setTitle("已退费用");
            // Visit status 1 prefixes the refunded amount with a phrase; any other value shows the
            // amount alone.
            if (visitStatus == 1) {
                item.setContent("未上门开单退" + MoneyUtils.formatYuan(refundFee) + "元");
            } else {
                item.setContent(MoneyUtils.formatYuan(refundFee) + "元");
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Joins each scene's name and optional content, with "; " between scenes and none after the
     * last. For example, scene A with content x followed by scene B gives "Ax; B"; a null scene
     * gives "".
     */
    private String buildServiceText(SelectServiceBean serviceScene) {
        StringBuilder sb = new StringBuilder();
        if (serviceScene == null) {
            return "";
        }
        int size = serviceScene.getSelectServiceDataList().size();
        for (int i = 0; i < size; i++) {
            // Every element must be a CallServiceSceneModelItemBean, or this assignment throws.
            CallServiceSceneModelItemBean model = serviceScene.getSelectServiceDataList().get(i);
            sb.append(model.getSceneName());
            if (!TextUtils.isEmpty(model.getSceneContent())) {
                sb.append(model.getSceneContent());
            }
            if (i != size - 1) {
                sb.append("; ");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the adapter's own list, so changes made through it skip any notification.
     */
    public List<ArtisanInfoBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return commonViewType();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@NonNull List<ArtisanInfoBean> artisans) {
        // The list is stored by reference. onItemsChanged runs before notifyDataSetChanged, so the
        // subclass sees the new items before rows rebind.
        this.items = artisans;
        onItemsChanged();
        notifyDataSetChanged();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public void setVisitStatus(int visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setCallFee(Long callFee) {
        this.callFee = callFee;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == items.size()) {
            return;
        }
        ArtisanInfoBean info = items.get(position);
        // Only CommonViewHolder rows are filled; onCreateViewHolder creates one for every view
        // type.
        if (holder instanceof CommonViewHolder) {
            bindInfoList((CommonViewHolder) holder, info);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_info)
        TextView tvTopInfo;
        @BindView(R.id.rv_info_list)
        AutoRecyclerView rvInfoList;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type, since getItemViewType always returns the same
        // constant.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_callable_spt_common, parent, false);
        return new CommonViewHolder(inflate);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
