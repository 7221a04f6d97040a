package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityBillConfirm431Binding;
import com.app.djartisan.billing.adapter.ConfirmBillAdapter;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.confirm.viewmodel.BillConfirmViewModel;
import com.app.djartisan.billing.dialog2.WechatDialog;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing.activity.SendBillActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.app.djartisan.ui.workhousebill.activity.SelectSptActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.billing.ConfirmBillBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.dialog.RefreshDialog;
import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;
import app.base.page.ViewModelActivity;
import app.event.keys.MemoryStore;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单 · 确认界面
 */
@SuppressLint("NonConstantResourceId")
public class Bill431ConfirmActivity extends ViewModelActivity<BillConfirmViewModel, ActivityBillConfirm431Binding> implements View.OnClickListener {

    private ConfirmBillAdapter billAdapter;
    private String sptId;
    private String sourceId;
    private String cacheId;
    private int billType;
    private int sourceType;
    private String remark; // 备注
    private List<BillGoodsBean> goodsList;
    private long totalPrice = 0L; // 总计
    private BillingRecordBean billingRecord;// 开单记录

    /**
     * 跳转到确认开单页面
     */
    public static void launchBillConfirm(Activity activity, String sptId, String sourceId, String cacheId, int billType, int sourceType) {
        // An empty remark keeps the remark row hidden on the confirm screen.
        launchBillConfirmWithRemark(activity, sptId, sourceId, cacheId, billType, sourceType,"");
    }


    public static void launchBillConfirmWithRemark(Activity activity, String sptId, String sourceId, String cacheId, int billType, int sourceType, String remark) {
        Intent intent = new Intent(activity, Bill431ConfirmActivity.class);
        intent.putExtra("sptId", sptId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("cacheId", cacheId);
        intent.putExtra("billType", billType);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("remark", remark);
        activity.startActivity(intent);
    }

    /**
     *  根据商品id 从缓存中查找开单商品
     *
     */
    private BillGoodsBean findGoodsById(String vgoodsId) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        for (BillGoodsBean bean : goodsList) {
            // Callers pass only non-empty ids. The first match wins if ids repeat.
            if (vgoodsId.equals(bean.getVgoodsId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();
        sptId = getIntent().getStringExtra("sptId");
        cacheId = getIntent().getStringExtra("cacheId");
        // A missing extra reads as 0, which falls to the default branch when the submit result
        // arrives.
        billType = getIntent().getIntExtra("billType", 0);
        sourceType = getIntent().getIntExtra("sourceType", 0);
        sourceId = getIntent().getStringExtra("sourceId");
        remark = getIntent().getStringExtra("remark");
        // 获取商品列表
        goodsList = BillingGoodsCache.getInstance().getGoods(cacheId);
        // 开单
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText("开单商品清单");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        // 清单商品
        billAdapter = new ConfirmBillAdapter(activity);
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(billAdapter);
        if (TextUtils.isEmpty(remark)) {
            binding.remarkLayout.setVisibility(View.GONE);
        } else {
            binding.remarkLayout.setVisibility(View.VISIBLE);
        }
        // These source types must match the switch in observeViewModel. Types 1, 5 and 6 go on to
        // send the bill, and the label says so.
        if (sourceType == 1 || sourceType == 5 || sourceType == 6) {
            binding.sendBill01.setText("发送");
            binding.sendBill02.setText("发送");
        } else {
            binding.sendBill01.setText("确认开单");
            binding.sendBill02.setText("确认开单");
        }
        // Bill type 1 uses the layout-wrapped button; every other type uses the standalone one.
        // Both route to the same click case.
        if (billType == 1) {
            binding.sendBillLayout01.setVisibility(View.VISIBLE);
            binding.sendBill02.setVisibility(View.GONE);
        } else {
            binding.sendBillLayout01.setVisibility(View.GONE);
            binding.sendBill02.setVisibility(View.VISIBLE);
        }
        // 商品总价
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (BillGoodsBean goods : goodsList) {
                // Lines with a non-positive price or a count of zero or less add nothing to the
                // total. They are still sent in submitBill. For example, a price of 1500 with a
                // count of 2 adds 3000.
                if (!MoneyUtils.isPositiveLong(goods.getGoodsPrice()) || goods.getGoodsNum() <= 0) {
                    continue;
                }
                // Accumulated once in initView from a starting value of 0. The same total is shown
                // here and passed to submitBill.
                totalPrice += goods.getGoodsPrice() * goods.getGoodsNum();
            }
        }
        binding.billTotalPrice.setText("总计 " + MoneyUtils.formatYuan(totalPrice) + "元");
        viewModel.setCacheId(cacheId);
        viewModel.setBillType(billType);
        viewModel.setSptId(sptId);
        // View点击
        setClickListeners(this, binding.titleLayout.back, binding.remarkLayout,
                binding.sendBill01, binding.sendBill02, binding.modifyName);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        // 观察ViewModel
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getConfirmBills().observe(this, bean -> {
            loadingHelper.showContent();
            // 开单名称
            StringBuilder builder = new StringBuilder();
            for (ConfirmBillBean bill : bean.getList()) {
                builder.append(bill.getName());
                builder.append("/");
                List<String> vgoodIds = bill.getVgoodIds();
                if (CollectionUtils.isEmpty(vgoodIds)) {
                    continue;
                }
                List<BillGoodsBean> list = new ArrayList<>();
                for (String goodsId : vgoodIds) {
                    if (TextUtils.isEmpty(goodsId)) {
                        continue;
                    }
                    // Ids with no matching cached goods are dropped, so the selected list may be
                    // shorter than the id list.
                    if (findGoodsById(goodsId) == null) {
                        continue;
                    }
                    list.add(findGoodsById(goodsId));
                }
                bill.setSelectList(list);
            }
            // Each bill name is followed by "/", so the last character is always a slash and is
            // cut off. For example, "A" and "B" give "A/B/", shown as "A/B". A length of one means
            // there is no name before the slash.
            if (!TextUtils.isEmpty(builder.toString()) && builder.toString().length() > 1) {
                String name = builder.substring(0, builder.toString().length() - 1);
                binding.billName.setText(name);
                if (name.length() > 30) {
                    name = name.substring(0, 30);
                }
                binding.billName.setSelection(name.length());
            }
            billAdapter.setBills(bean.getList());
        });
        viewModel.getErrorMessage().observe(this, bean ->
                loadingHelper.showFailedWithMessage(bean.getCode(), bean.getErrorMsg()));
        viewModel.getSubmitResult().observe(this, bean -> {
            // The goods cache is cleared on every submit result, before any branch can return
            // early.
            BillingGoodsCache.getInstance().clearGoods(cacheId);
            switch (sourceType) {
                case 1: {
                    SendBillActivity.start(activity, bean.getBillId(), bean.getRealName(), billType, sourceType);
                    break;
                }
                case 5: {
                    String houseId = SelectSptActivity.Companion.getCurrentHouseId();
                    int type = 5;
                    String callOrderId = "";
                    // Fallback order for the house id: the current selection, then the last bill
                    // info, then the last work bill id, then the stored value. The stored value is
                    // removed once read, so it serves a single submission.
                    if (TextUtils.isEmpty(houseId) && WorkOrderDetailsActivity.getSharedBillInfo() != null) {
                        houseId = WorkOrderDetailsActivity.getSharedBillInfo().getHouseId();
                    }
                    if (TextUtils.isEmpty(houseId) ) {
                         houseId = WorkOrderDetailsActivity.getSharedGarreVioId();
                    }
                    if (TextUtils.isEmpty(houseId)) {
                        houseId = MemoryStore.read("bill_modify_house_id");
                        MemoryStore.remove("bill_modify_house_id");
                    }
                    if (TextUtils.isEmpty(houseId)) {
                        ToastUtil.show(activity, "房子属性获取异常，请回到首页列表重进");
                        // The goods cache was already cleared above, so after this toast the bill
                        // exists but is not sent from this screen.
                        return;
                    }
                    String bidId = WorkOrderDetailsActivity.getSharedGarreVioId();
                    if (TextUtils.isEmpty(bidId)) {
                        bidId = MemoryStore.read("bill_modify_work_bill_id");
                        MemoryStore.remove("bill_modify_work_bill_id");
                    }
                    sendBillAndOpenRecord(bean.getBillId(), houseId, type, callOrderId, bidId);
                    break;
                }
                case 6: {
                    // Kept so a second tap on send (case 6) pushes this same bill to WeChat again
                    // instead of submitting a new one.
                    billingRecord = bean;
                    sendBillToWechat(bean);
                    break;
                }
                case 7: {
                    // Both stored values are removed right after reading, so a later bill cannot
                    // pick up this call order or house.
                    String callOrderId = MemoryStore.read("call_detail_call_order_id");
                    String houseId = MemoryStore.read("call_detail_house_id");
                    MemoryStore.remove("call_detail_call_order_id");
                    MemoryStore.remove("call_detail_house_id");
                    sendBillAndOpenRecord(bean.getBillId(), houseId, 7, callOrderId, "");
                    break;
                }
                default: {
                    // With no send step, the bill flow ends here: this screen and the goods
                    // picking screen are both closed.
                    RKAppManager.getAppManager().finishActivity(Bill431ConfirmActivity.class);
                    RKAppManager.getAppManager().finishActivity(Bill431Activity.class);
                    break;
                }
            }
        });
    }

    @Override
    public Class<BillConfirmViewModel> getViewModelClass() {
        return BillConfirmViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, which keeps a double tap from submitting the bill
        // twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:  // 返回
                onBackPressed();
                break;
            case R.id.modify_name: // 修改开单名称
                KeyboardUtils.showKeyboard(binding.billName);
                break;
            case R.id.remark_layout:
                SupplementArtificialRemarkActivity.launcher.launch(activity, sptId, sourceId, cacheId, billType, sourceType, remark);
                break;
            case R.id.send_bill_01:
            case R.id.send_bill_02:
                // 发送
                if (sourceType == 6) {
                    if (billingRecord != null) {
                        sendBillToWechat(billingRecord);
                        return;
                    }
                }
                submitBill();
                break;
        }
    }

    /**
     * 发送开单到微信
     */
    private void sendBillToWechat(BillingRecordBean bean) {
        // 清除缓存
        BillingGoodsCache.getInstance().clearGoods(cacheId);
        // 微信推送
        BillApi.sendBillToUserAudit(bean.getBillId(), "", "", 6, "", "",
                new ResultCallback<SendWXBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                ToastUtil.show(Bill431ConfirmActivity.this.activity, message);
            }

            @Override
            public void onSuccess(ResultBean<SendWXBean> result) {
                SendWXBean data = result.getData();
                if (data == null) {
                    onFail("00009999", "暂无数据");
                    return;
                }
                // 显示微信发送弹窗
                new WechatDialog(Bill431ConfirmActivity.this.activity, data.getSendId(), bean.getRealName());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared current dialog so it is not kept after this screen is gone.
        WechatDialog.Companion.setCurrentDialog(null);
    }

    /**
     * 提交开单
     */
    private void submitBill() {
        // The name is trimmed, so a name made only of spaces is rejected.
        String name = binding.billName.getText() == null ? "" :
                binding.billName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(activity, "请输入开单名称");
            return;
        }
        List<SubmitBillBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (BillGoodsBean billGoods : goodsList) {
                SubmitBillBean submitBillBean = new SubmitBillBean();
                submitBillBean.setId(billGoods.getVgoodsId());
                submitBillBean.setGoodsNum(billGoods.getGoodsNum());
                list.add(submitBillBean);
            }
        }
        // Empty only when there are no cached goods, since each cached line adds one entry.
        if (CollectionUtils.isEmpty(list)) {
            ToastUtil.show(activity, "未找到开单的商品");
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        viewModel.submitBill(activity, sptId, sourceId, name, billType, sourceType, list, totalPrice, remark);
    }

    @Override
    public ActivityBillConfirm431Binding createBinding() {
        return ActivityBillConfirm431Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * 发送开单后打开开单记录详情
     */
    private void sendBillAndOpenRecord(String billId, String houseId, int type, String callOrderId, String bidId) {
        RefreshDialog.show(activity);

        BillApi.sendBillToUserAudit(billId, houseId, "",
                type, callOrderId, bidId, new ResultCallback<SendWXBean>() {
                    @Override
                    public void onError(String code, String message, Object data) {
                        // The refresh dialog is dismissed on both the error and the success path.
                        RefreshDialog.dismiss();
                        ToastUtil.show(Bill431ConfirmActivity.this.activity, message);
                    }

                    @Override
                    public void onSuccess(ResultBean<SendWXBean> result) {
                        RefreshDialog.dismiss();
                        BillingRecordInfoActivity.startWithType(Bill431ConfirmActivity.this.activity, billId, 3);
                    }
                });
    }
}
