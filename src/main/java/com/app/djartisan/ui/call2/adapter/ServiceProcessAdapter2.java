/*
 * Shows up to eight service-process steps of a call demand, each with a step icon, title,
 * subtitle, a sent-to-owner badge for codes 1001 and 1002, an action button, an optional nested
 * fee bill list and, for 1002, a verify message. The demand id, mode, order id and verify state
 * come in through setters and are read when a row is bound or tapped. The action button's style
 * and text follow mode, isCanClick and processEditStatus. A tap opens an edit or a view page
 * chosen by the process code, and mode 1 makes every row view-only.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.app.djartisan.ui.call2.activity.SecondAdjustServiceProcessActivity;
import com.soltatro.framework.network.bean.call2.CallServiceProcessBean;

import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ServiceProcessAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One icon per step position; its eight entries match the eight-row cap in setProcessList.
     */
    private final static int[] stepIcons = {
            R.mipmap.icon_hujiao_step_01, R.mipmap.icon_hujiao_step_02,
            R.mipmap.icon_hujiao_step_03, R.mipmap.icon_hujiao_step_04,
            R.mipmap.icon_hujiao_step_05, R.mipmap.icon_hujiao_step_06,
            R.mipmap.icon_hujiao_step_07, R.mipmap.icon_hujiao_step_08
    };
    private List<CallServiceProcessBean> processList;
    private final Context context;
    // 需求单号
    private String demandId;
    // 为1时只可查看
    private int mode;
    // 订单id
    private Long orderId;
    /**
     * Picks the verify text colour for the 1002 row: 1 or 3 give orange, 2 gives red, anything
     * else stays dark.
     */
    private int verifyStatus;
    /**
     * Shown under the 1002 row only when not empty.
     */
    private String verifyText;

    public ServiceProcessAdapter2(@NonNull Context context) {
        this.context = context;
        this.processList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return processList.size();
    }

    /**
     * None of the setters refresh rows: a bound row keeps its look until rebound, while tap
     * handlers read the current field values at tap time.
     */
    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setProcessList(@NonNull List<CallServiceProcessBean> processList) {
        // Lists longer than eight are cut to the first eight through subList, which stays a view
        // of the caller's list; e.g. ten steps show only steps 0 to 7.
        if (!CollectionUtils.isEmpty(processList) && processList.size() > 8) {
            this.processList = processList.subList(0, 8);
        } else {
            this.processList = processList;
        }
        notifyDataSetChanged();
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ServiceProcessViewHolder holder = (ServiceProcessViewHolder) viewHolder;
        CallServiceProcessBean data = processList.get(i);
        // 标题
        holder.binding.itemName.setText(data.getProcessTitle());
        // 副标题
        holder.binding.itemSubtitle.setText(data.getProcessDesc());
        // 按钮状态(已发送给业主,未发送给业主)
        if ("1001".equals(data.getProcessCode()) || "1002".equals(data.getProcessCode())) {
            // The badge appears only for codes 1001 and 1002 and is hidden on other rows, so
            // recycled holders do not keep it.
            holder.binding.btnState.setVisibility(View.VISIBLE);
            if (data.getIsSendOwner() == 1) {
                holder.binding.btnState.setText("已发送");
            } else {
                holder.binding.btnState.setText("未发送");
            }
        } else {
            holder.binding.btnState.setVisibility(View.GONE);
        }
        // 显示步骤图标
        if (i < stepIcons.length) {
            // After the eight-row cap this guard always holds, so every row gets its own icon.
            holder.binding.itemStep.setImageResource(stepIcons[i]);
        }
        // Order matters: bindFeeBillList first hides bottomLayout and bindVerifyState may show it
        // again for the 1002 row; reversed, the verify text could end up hidden.
        bindActionButton(holder, data);
        bindFeeBillList(holder, data);
        bindVerifyState(holder, data);
        bindClickListener(holder, data);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCallServiceProcessBinding binding = ItemCallServiceProcessBinding.inflate(
                LayoutInflater.from(context), viewGroup, false
        );
        return new ServiceProcessViewHolder(binding);
    }

    /**
     * 绑定操作按钮状态
     */
    private void bindActionButton(ServiceProcessViewHolder holder, CallServiceProcessBean data) {
        // View-only mode overrides everything: the button always reads 去查看 in the light style,
        // whatever the step's status.
        if (mode == 1) {
            holder.binding.itemDo.setTextColor(Color.parseColor("#ff7031"));
            holder.binding.itemDo.setBackgroundColor(Color.parseColor("#ffefe8"));
            holder.binding.itemDo.setText("去查看");
            return;
        }
        // Clickable steps not yet edited (status 0) get the filled orange style, clickable steps
        // with any other status the light style, and non-clickable steps grey.
        if (data.getIsCanClick() == 1) {
            if (data.getProcessEditStatus() == 0) {
                holder.binding.itemDo.setTextColor(Color.WHITE);
                holder.binding.itemDo.setBackgroundColor(Color.parseColor("#ff7031"));
            } else {
                holder.binding.itemDo.setTextColor(Color.parseColor("#ff7031"));
                holder.binding.itemDo.setBackgroundColor(Color.parseColor("#ffefe8"));
            }
        } else {
            holder.binding.itemDo.setTextColor(Color.parseColor("#cfcfcf"));
            holder.binding.itemDo.setBackgroundColor(Color.parseColor("#ebebeb"));
        }

        // Status 0 picks the text by code, 去提交 for 1001, 1006 and 1007 and 去开单 for 1002 to 1005;
        // status 1 gives 去修改 and any other status 去查看.
        if (data.getProcessEditStatus() == 0) {
            switch (data.getProcessCode()) {
                case "1001":
                case "1006":
                case "1007":
                    holder.binding.itemDo.setText("去提交");
                    break;
                case "1002":
                case "1003":
                case "1004":
                case "1005":
                    holder.binding.itemDo.setText("去开单");
                    break;
            }
        } else if (data.getProcessEditStatus() == 1) {
            holder.binding.itemDo.setText("去修改");
        } else {
            holder.binding.itemDo.setText("去查看");
        }
    }

    /**
     * 绑定费用清单列表
     */
    private void bindFeeBillList(ServiceProcessViewHolder holder, CallServiceProcessBean data) {
        // Reset first, so a recycled row without fee bills hides the bottom area.
        holder.binding.bottomLayout.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(data.getDemandFeeBillList())) {
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            holder.binding.itemList.setVisibility(View.VISIBLE);
            // A new child adapter is built and attached on each bind, and it gets the demand id
            // before its items.
            ServiceProcessChildAdapter childAdapter = new ServiceProcessChildAdapter(context);
            RecyclerViewUtils.setLinearLayout(holder.binding.itemList, childAdapter, false);
            childAdapter.setDemandId(demandId);
            childAdapter.setItems(data.getDemandFeeBillList());
        } else {
            holder.binding.itemList.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定校验状态
     */
    private void bindVerifyState(ServiceProcessViewHolder holder, CallServiceProcessBean data) {
        if ("1002".equals(data.getProcessCode())
                && !TextUtils.isEmpty(verifyText)) {
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            holder.binding.verifyState.setVisibility(View.VISIBLE);
            holder.binding.verifyState.setText(verifyText);

            // The colour is reset to dark before the status checks, so a status other than 1, 2 or
            // 3 keeps dark text; e.g. status 3 ends orange.
            holder.binding.verifyState.setTextColor(Color.parseColor("#232323"));
            if (verifyStatus == 1 || verifyStatus == 3) {
                holder.binding.verifyState.setTextColor(Color.parseColor("#ff7031"));
            }
            if (verifyStatus == 2) {
                holder.binding.verifyState.setTextColor(Color.parseColor("#ff344e"));
            }
        } else {
            // Only the verify line is hidden; bottomLayout stays as bindFeeBillList left it.
            holder.binding.verifyState.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListener(ServiceProcessViewHolder holder, CallServiceProcessBean data) {
        // Decision order: throttled taps are dropped, mode 1 always opens the view page, a
        // non-clickable step ignores the tap, status 2 opens the view page and every other status
        // the edit page.
        holder.binding.itemDo.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (mode == 1) {
                openViewPage(data);
                return;
            }
            if (data.getIsCanClick() != 1) return;
            if (data.getProcessEditStatus() == 2) {
                openViewPage(data);
            } else {
                openEditPage(data);
            }
        });
    }

    /**
     * 打开编辑页面
     */
    private void openEditPage(CallServiceProcessBean data) {
        // Each code opens its own page in edit form, and the collect pages get the step's current
        // edit status; codes not listed do nothing.
        switch (data.getProcessCode()) {
            case "1001":
                CallNeedCollectActivity.startCollect((Activity) context, demandId, data.getProcessEditStatus());
                break;
            case "1006":
                CallNeedCollectActivity.startFromDiagnosis((Activity) context, demandId, data.getProcessEditStatus());
                break;
            case "1002":
                //需求未完善时先提示去完善需求
                if (data.getIsImproveDemand() != 1) {
                    // Step 1002 can be edited only once isImproveDemand is 1; otherwise this
                    // dialog offers to open demand collection with status 1, and the method
                    // returns without opening the adjust page.
                    new TwoButtonDialog((Activity) context, new TwoButtonDialog.TwoButtonListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            CallNeedCollectActivity.startCollect((Activity) context, demandId, 1);
                        }
                    }, "您的需求存在待完善项, " +
                            "请先联系业主完善好再提交费用清单", "取消", "去完善需求");
                    return;
                }
                // The order id is still null if setOrderId was never called; the current mode is
                // passed on as well.
                SecondAdjustServiceProcessActivity.Companion.start((Activity) context, orderId, mode);
                break;
            case "1007":
                MatterInteractConfirmActivity.Companion.launchFromCall((Activity) context, demandId);
                break;
            case "1003":
                CallBillAMActivity.start((Activity) context, demandId, 1);
                break;
            case "1004":
                CallAuxiliaryMaterialActivity.start((Activity) context, demandId, 1);
                break;
            case "1005":
                CallMainMaterialActivity.Companion.startEdit((Activity) context, demandId);
                break;
        }
    }

    /**
     * 打开查看页面
     */
    private void openViewPage(CallServiceProcessBean data) {
        // Same code mapping as openEditPage but in read form: the collect, bill and auxiliary
        // pages get status 2, 1007 uses the order-side launch and 1005 the view entry, while 1002
        // opens just as in edit form.
        switch (data.getProcessCode()) {
            case "1001":
                CallNeedCollectActivity.startCollect((Activity) context, demandId, 2);
                break;
            case "1006":
                CallNeedCollectActivity.startFromDiagnosis((Activity) context, demandId, 2);
                break;
            case "1002":
                SecondAdjustServiceProcessActivity.Companion.start((Activity) context, orderId, mode);
                break;
            case "1007":
                MatterInteractConfirmActivity.Companion.launchFromOrder((Activity) context, demandId);
                break;
            case "1003":
                CallBillAMActivity.start((Activity) context, demandId, 2);
                break;
            case "1004":
                CallAuxiliaryMaterialActivity.start((Activity) context, demandId, 2);
                break;
            case "1005":
                CallMainMaterialActivity.Companion.startView((Activity) context, demandId);
                break;
        }
    }

    public static class ServiceProcessViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallServiceProcessBinding binding;

        @SuppressLint("CutPasteId")
        ServiceProcessViewHolder(ItemCallServiceProcessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Must be set before binding to take effect; a null or empty text hides the verify line.
     */
    public void setVerifyText(String verifyText) {
        this.verifyText = verifyText;
    }

}
