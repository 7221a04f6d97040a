/*
 * Lists up to eight service process steps for an order, each with a step icon, title, description,
 * an optional sent/unsent badge, an action button and a nested list of fee bills. setProcesses
 * trims the list and refreshes it. onBindViewHolder picks the button's colours from isCanClick and
 * processStatus and its label from processCode and processStatus. bindItemClick then wires a
 * throttled tap that routes by processCode to the matching screen. orderId and demandId are read
 * at tap time, so they must be set before the user taps.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallServiceProcessBinding;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryMaterialActivity;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.app.djartisan.ui.call2.activity.CallMainMaterialActivity;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.MatterInteractConfirmActivity;
import com.app.djartisan.ui.call2.activity.SecondServiceProcessActivity;
import com.soltatro.framework.network.bean.call2.CallServiceProcessBean;

import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ServiceProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so NeedCollectCallback can use it; every screen launch casts it to Activity,
     * so it must be one.
     */
    final Context context;
    private List<CallServiceProcessBean> processes;
    /**
     * Passed on only when step 1002 opens the second service process screen.
     */
    private Long demandId;
    /**
     * Package-private for NeedCollectCallback; passed to every launched screen and to each child
     * adapter as its demand id.
     */
    String orderId;

    /**
     * One icon per row position, eight in all, matching the cap of eight rows in setProcesses.
     */
    private static final int[] STEP_ICONS = {
            R.mipmap.icon_hujiao_step_01,
            R.mipmap.icon_hujiao_step_02,
            R.mipmap.icon_hujiao_step_03,
            R.mipmap.icon_hujiao_step_04,
            R.mipmap.icon_hujiao_step_05,
            R.mipmap.icon_hujiao_step_06,
            R.mipmap.icon_hujiao_step_07,
            R.mipmap.icon_hujiao_step_08};

    public ServiceProcessAdapter(@NonNull Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 before any data is set.
        processes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return processes.size();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    static class ProcessViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallServiceProcessBinding binding;

        @SuppressLint("CutPasteId")
        ProcessViewHolder(ItemCallServiceProcessBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setProcesses(@NonNull List<CallServiceProcessBean> processes) {
        // Keeps only the first eight steps; for example, ten steps become subList(0, 8), which is
        // a view backed by the caller's list.
        if (!CollectionUtils.isEmpty(processes) && processes.size() > 8) {
            processes = processes.subList(0, 8);
        }
        this.processes = processes;

        notifyDataSetChanged();
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProcessViewHolder binding = (ProcessViewHolder) holder;
        CallServiceProcessBean bean = processes.get(position);
        binding.binding.itemName.setText(bean.getProcessTitle());
        binding.binding.itemSubtitle.setText(bean.getProcessDesc());
        // The badge appears only for codes 1001 and 1002: isSendOwner 1 shows "已发送" and any other
        // value shows "未发送".
        if ("1001".equals(bean.getProcessCode()) || "1002".equals(bean.getProcessCode())) {
            binding.binding.btnState.setVisibility(View.VISIBLE);
            if (bean.getIsSendOwner() == 1) {
                binding.binding.btnState.setText("已发送");
            } else {
                binding.binding.btnState.setText("未发送");
            }
        } else {
            binding.binding.btnState.setVisibility(View.GONE);
        }
        // Guards the icon lookup so a position past the table leaves the image unchanged.
        if (position < STEP_ICONS.length) {
            binding.binding.itemStep.setImageResource(STEP_ICONS[position]);
        }
        // Clickable rows with status 0 get a filled orange button and other clickable rows a
        // light-orange one; rows that are not clickable get grey.
        if (bean.getIsCanClick() == 1) {
            //可以点击
            if (bean.getProcessStatus() == 0) {
                binding.binding.itemDo.setTextColor(Color.WHITE);
                binding.binding.itemDo.setBackgroundColor(Color.parseColor("#ff7031"));
            } else {
                binding.binding.itemDo.setTextColor(Color.parseColor("#ff7031"));
                binding.binding.itemDo.setBackgroundColor(Color.parseColor("#ffefe8"));
            }
        } else {
            //不可点击
            binding.binding.itemDo.setTextColor(Color.parseColor("#cfcfcf"));
            binding.binding.itemDo.setBackgroundColor(Color.parseColor("#ebebeb"));
        }

        // For status 0, codes 1001, 1006 and 1007 read "去提交" and codes 1002 to 1005 read "去开单".
        // Any other code sets no text in this branch.
        if (bean.getProcessStatus() == 0) {
            switch (bean.getProcessCode()) {
                case "1001":
                case "1006":
                case "1007":
                    binding.binding.itemDo.setText("去提交");
                    break;
                case "1002":
                case "1003":
                case "1004":
                case "1005":
                    binding.binding.itemDo.setText("去开单");
                    break;
                default:
                    break;
            }
        } else if (bean.getProcessStatus() == 1) {
            if ("1001".equals(bean.getProcessCode()) || "1006".equals(bean.getProcessCode()) || "1007".equals(bean.getProcessCode())) {
                binding.binding.itemDo.setText("去修改");
            } else {
                binding.binding.itemDo.setText("去开单");
            }
        } else {
            binding.binding.itemDo.setText("去查看");
        }
        // Hidden first so rows without fee bills do not keep the section from a recycled row.
        binding.binding.bottomLayout.setVisibility(View.GONE);
        //费用单展示
        if (!CollectionUtils.isEmpty(bean.getDemandFeeBillList())) {
            binding.binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.binding.itemList.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind, and it receives orderId as its demand
            // id.
            ServiceProcessChildAdapter childAdapter = new ServiceProcessChildAdapter(context);
            RecyclerViewUtils.setLinearLayout(binding.binding.itemList, childAdapter, false);
            childAdapter.setDemandId(orderId);
            childAdapter.setItems(bean.getDemandFeeBillList());
        } else {
            binding.binding.itemList.setVisibility(View.GONE);

        }
        //条目点击事件
        bindItemClick(binding, bean);
    }

    private void bindItemClick(ProcessViewHolder binding, CallServiceProcessBean bean) {
        binding.binding.itemDo.setOnClickListener(v -> {
            // Checked before anything else so rapid repeat taps are dropped, even on disabled
            // rows.
            if (!Throttle.tryAcquire()) {
                return;
            }
            //不可点击的不处理
            if (bean.getIsCanClick() != 1) {
                return;
            }
            switch (bean.getProcessCode()) {
                case "1001":
                    CallNeedCollectActivity.startCollect((Activity) context, orderId, bean.getProcessStatus());
                    break;
                case "1002":
                    // For 1002, a completed demand (isImproveDemand 1) opens the second-stage
                    // screen with demandId. Otherwise a dialog opens, and its right button goes to
                    // need collection through NeedCollectCallback.
                    if (bean.getIsImproveDemand() == 1) {//已完善
                        //进入需求
                        SecondServiceProcessActivity.Companion.start((Activity) context,demandId);
                    } else {
                        new TwoButtonDialog((Activity) context, new NeedCollectCallback(this),
                                "您的需求存在待完善项, 请先联系业主完善好再提交费用清单", "取消", "去完善需求");
                    }
                    break;
                case "1003" :
                    // For 1003, as for 1004, 1005 and 1007, status 0 or 1 opens the create or edit
                    // mode and any other status opens view mode; 1003 and 1004 pass mode 1 or 2.
                    if (bean.getProcessStatus() == 0 || bean.getProcessStatus() == 1) {
                        //去开单
                        CallBillAMActivity.start((Activity) context, orderId, 1);
                    } else {
                        //去查看
                        CallBillAMActivity.start((Activity) context, orderId, 2);
                    }
                    break;
                case "1004"://辅材清单
                    if (bean.getProcessStatus() == 0 || bean.getProcessStatus() == 1) {
                        //去开单
                        CallAuxiliaryMaterialActivity.start((Activity) context, orderId, 1);
                    } else {
                        //去查看
                        CallAuxiliaryMaterialActivity.start((Activity) context, orderId, 2);

                    }

                    break;
                case "1005"://主材清单
                    if (bean.getProcessStatus() == 0 || bean.getProcessStatus() == 1) {
                        //去开单
                        CallMainMaterialActivity.Companion.startCreate((Activity) context, orderId);
                    } else {
                        //去查看
                        CallMainMaterialActivity.Companion.startDetail((Activity) context, orderId);

                    }
                    break;
                case "1006":
                    // Opens need collection in diagnosis mode, passing the current status.
                    CallNeedCollectActivity.startFromDiagnosis((Activity) context, orderId, bean.getProcessStatus());
                    break;
                case "1007"://材料互动信息确认单
                    if (bean.getProcessStatus() == 0 || bean.getProcessStatus() == 1) {
                        MatterInteractConfirmActivity.Companion.launchFromCall((Activity) context,orderId);
                    } else {
                        //去查看
                        MatterInteractConfirmActivity.Companion.launchFromOrder((Activity) context,orderId);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        ItemCallServiceProcessBinding binding = ItemCallServiceProcessBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProcessViewHolder(binding);
    }
}
