/*
 * Shows the details of one billing record, fetched by id, and offers actions that depend on its
 * audit state and on whether the current user created it. initView reads the id and a caller type
 * from the intent, wires the clicks, the goods list and pull-to-refresh, and then fetches. Each
 * successful fetch stores the record in billingRecord and redraws the basic info, the header rows,
 * the status banner and the bottom buttons from it. Revoking or passing the bill refetches and
 * posts message 8273 on EventBus, which this screen also listens for so it can refetch. Several
 * click handlers read billingRecord, so they depend on a fetch having succeeded first.
 */
package com.app.djartisan.ui.billing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.dialog.BillRemarkDialog;
import com.app.djartisan.databinding.ActivityBillingRecordInfoBinding;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.billing.adapter.BillGoodsAdapter;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.Bill431ConfirmActivity;
import com.app.djartisan.ui.billing431.activity.Bill431RecordActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SearchActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;
import com.app.djartisan.ui.billing431.activity.BillGoodsListActivity;
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity;
import com.app.djartisan.ui.billing431.activity.BuySituationActivity;
import com.app.djartisan.ui.billing431.activity.LookMatchResultActivity;
import com.app.djartisan.ui.billing431.activity.NoPassReasonActivity;
import com.app.djartisan.ui.billing431.activity.ViewNoPassReasonActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import app.api.renlavel2.BillApi;
import app.base.page.BaseSmartActivity;
import app.dialog.RefreshDialog;
import app.event.keys.MemoryStore;
import app.network.callback.ResultCallback;
import app.net.artisan.ArtisanRequest;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillingRecordInfoActivity extends BaseSmartActivity<ActivityBillingRecordInfoBinding>
        implements View.OnClickListener {

    /**
     * Caller types carried in the fromType extra. FROM_MATCH switches loadRecord to a different
     * endpoint, and FROM_WORK_ORDER or FROM_MODIFY make back close the related billing screens.
     * loadRecord also takes these values as its own type argument, where only 1 shows the full
     * loading view.
     */
    public static final int FROM_LIST = 1;
    public static final int FROM_WORK_ORDER = 2;
    public static final int FROM_MODIFY = 3;
    public static final int FROM_MATCH = 4;

    private String recordId;
    private int fromType;
    private BillGoodsAdapter goodsAdapter;
    /**
     * Last record returned by a successful fetch; it stays null until then and is replaced on each
     * refresh.
     */
    private BillingRecordBean billingRecord;
    /**
     * Full goods list of the current record, kept so that the expand toggle can switch between all
     * items and the first three.
     */
    private List<BillGoodsBean> billGoodsList;
    /**
     * Text handed to the remark dialog; it is only assigned when the record has a remark.
     */
    private String remark;
    /**
     * True while the goods list shows every item rather than only the first three.
     */
    private boolean goodsExpanded = false;

    /**
     * Opens the screen as if the caller were the record list.
     */
    public static void start(Activity activity, String recordId) {
        startWithType(activity, recordId, FROM_LIST);
    }

    /**
     * The id and the caller type travel as the "id" and "fromType" extras that initView reads
     * back.
     */
    public static void startWithType(Activity activity, String recordId, int fromType) {
        Intent intent = new Intent(activity, BillingRecordInfoActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    public int getStatusBarViewColor() {
        return Color.parseColor("#f2f2f2");
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("id");
        // A missing extra falls back to FROM_LIST.
        fromType = getIntent().getIntExtra("fromType", FROM_LIST);
        setupTitle();
        setClickListeners(this,
                titleBinding.back,
                titleBinding.menuText,
                binding.headLayout,
                binding.openMore,
                binding.billRemarkLayout,
                binding.btnAgain,
                binding.btnShare,
                binding.hasListLayout,
                binding.btnModifyBill,
                binding.btnRefuse,
                binding.btnPass,
                binding.noPassLayout);
        setupGoodsList();
        setupRefresh();
        // Passing 1 makes this first load show the full-screen loading view; refreshes pass 2 and
        // rely on the pull-to-refresh header instead.
        loadRecord(FROM_LIST);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The extra finishing runs after the default back handling, closing the related billing
        // screens only when this screen was opened from a work order or from a modify flow.
        if (fromType == FROM_WORK_ORDER || fromType == FROM_MODIFY) {
            finishRelatedActivities();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Throttle.tryAcquire drops rapid repeated taps on any of the wired views.
        if (!Throttle.tryAcquire())
            return;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.bill_remark_layout:
                new BillRemarkDialog(activity, remark).show();
                break;
            case R.id.btn_again:
            case R.id.btn_modify_bill:
                // Both the again and the modify buttons store this record's id, its getGarreVioId
                // value and its house id in MemoryStore under fixed keys. They then open
                // Bill431Activity with the record's bill type, source type and getSptId value.
                MemoryStore.put("bill_again", recordId);
                MemoryStore.put("bill_modify_work_bill_id", billingRecord.getGarreVioId());
                MemoryStore.put("bill_modify_house_id", billingRecord.getHouseId());
                Bill431Activity.start(activity, billingRecord.getBillType(), billingRecord.getSourceType(), billingRecord.getSptId());
                break;
            case R.id.btn_share:
                // Bill type 1 shares using the record's send id. Other types need a share match
                // list id; without one, a toast is shown and nothing is sent.
                if (billingRecord.getBillType() == 1) {
                    ArtisanRequest.updateTypeItem(billingRecord.getRealName(), billingRecord.getSptName(), "施工项目", billingRecord.getSendId());
                } else {
                    if (TextUtils.isEmpty(billingRecord.getShareMatchListId())) {
                        ToastUtil.show(activity, "当前开单内容没有匹配到商品，无法分享");
                        return;
                    }
                    ArtisanRequest.deleteMatchItem(billingRecord.getRealName(), billingRecord.getSptName(), "施工材料", billingRecord.getShareMatchListId());
                }
                break;
            case R.id.menuText:
                revokeBill();
                break;
            case R.id.btn_pass:
                confirmBill();
                break;
            case R.id.btn_refuse:
                NoPassReasonActivity.Companion.startActivity(activity, billingRecord.getSendId());
                break;
            case R.id.head_layout:
                BuySituationActivity.Companion.start(activity, billingRecord.getBillType(), recordId, billingRecord.getHouseId());
                break;
            case R.id.has_list_layout:
                LookMatchResultActivity.Companion.startActivity(activity, billingRecord.getMatchListId(), "");
                break;
            case R.id.open_more:
                // Toggling swaps the label, the arrow icon and the adapter items between the full
                // list and its first three entries. This view is only visible when the record has
                // more than three goods, so subList(0, 3) stays in range.
                if (!goodsExpanded) {
                    goodsExpanded = true;
                    binding.openMoreTv.setText("收起");
                    binding.openMoreRight.setImageResource(R.mipmap.icon_up2);
                    goodsAdapter.setItems(billGoodsList);
                } else {
                    goodsExpanded = false;
                    binding.openMoreTv.setText("剩余商品");
                    binding.openMoreRight.setImageResource(R.mipmap.icon_down4);
                    goodsAdapter.setItems(billGoodsList.subList(0, 3));
                }
                break;

            case R.id.no_pass_layout:
                ViewNoPassReasonActivity.Launcher.start(activity, billingRecord.getSendId());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Message code 8273 is posted by this screen after a revoke or a pass, and may also come
        // from others; it triggers a quiet refetch without the loading view.
        if (message.what == 8273) {
            loadRecord(2);
        }
    }

    @Override
    public void onRetry() {
        // A retry from the failed-load view uses type 1, so the full loading view appears again.
        loadRecord(1);
    }

    private void setupTitle() {
        setBackIcon(R.mipmap.icon_back_black);
        setTitle("开单详情");
        titleBinding.menuText.setText("撤销开单");
        // The title, loading and failed views share the same background colour that
        // getStatusBarViewColor returns.
        titleBinding.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
        loadingBinding.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
        loadFailedBinding.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void setupRefresh() {
        // The header image is one resource while idle and switches to another while the header
        // animates, going back when the header finishes; load-more is disabled, so onLoadMore is
        // left empty.
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadRecord(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });
    }

    /**
     * Type 1 shows the full loading view, and any other value reloads behind the current content.
     * Callers of type FROM_MATCH read from an endpoint that takes only the record id; all others
     * also send the id returned by WorkOrderDetailsActivity.getSharedGarreVioId.
     */
    private void loadRecord(int type) {
        if (type == FROM_LIST) {
            loadingHelper.showLoading();
        }
        ResultCallback<BillingRecordBean> callback = new ResultCallback<BillingRecordBean>() {
            @Override
            public void onSuccess(ResultBean<BillingRecordBean> data) {
                BillingRecordBean record = data.getData();
                // A success with no data is routed to onFailCode with a fixed code, so the error
                // state shows instead of binding a null record.
                if (record == null) {
                    onFailCode("00009999");
                    return;
                }
                // billingRecord is assigned before the view updates run, and the later click
                // handlers read it from this field.
                hideLoadingState();
                binding.refreshLayout.finishRefresh();
                billingRecord = record;
                bindBasicInfo(record);
                updateHeadVisibility(record);
                updateRevokeText(record);
                updateBottomButtons(record);
            }

            @Override
            public void onError(String resultCode, String msg, Object object) {
                // The refresh header is stopped on error as well, so a pull-to-refresh does not
                // stay in its refreshing state.
                binding.refreshLayout.finishRefresh();
                showErrorState(resultCode, msg);
            }
        };
        if (fromType == FROM_MATCH) {
            BillApi.getCallBillOrderDetails(recordId, callback);
        } else {
            BillApi.getBillingRecordInfo(recordId, WorkOrderDetailsActivity.getSharedGarreVioId(), callback);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBasicInfo(BillingRecordBean record) {
        // Each optional field hides its whole row when empty, instead of showing a blank value.
        if (!TextUtils.isEmpty(record.getBillingName())) {
            binding.goodsTitle.setVisibility(View.VISIBLE);
            binding.goodsTitle.setText(record.getBillingName());
        } else {
            binding.goodsTitle.setVisibility(View.GONE);
        }

        binding.createDate.setText(record.getCreateDate());

        if (!TextUtils.isEmpty(record.getBillingNum())) {
            binding.billNumLayout.setVisibility(View.VISIBLE);
            binding.billingNum.setText(record.getBillingNum());
        } else {
            binding.billNumLayout.setVisibility(View.GONE);
        }

        binding.billName.setText(record.getRealName());

        if (!TextUtils.isEmpty(record.getSptName())) {
            binding.billSkillLayout.setVisibility(View.VISIBLE);
            binding.billSkill.setText(record.getSptName());
        } else {
            binding.billSkillLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(record.getReplenishArtificialRemark())) {
            binding.billRemarkLayout.setVisibility(View.VISIBLE);
            remark = record.getReplenishArtificialRemark();
            binding.billRemark.setText(record.getReplenishArtificialRemark());
        } else {
            binding.billRemarkLayout.setVisibility(View.GONE);
        }

        // The goods total appears only for bill type 1 with a positive amount, formatted by
        // MoneyUtils.formatYuan after a currency sign.
        if (record.getBillType() == 1 && MoneyUtils.isPositiveLong(record.getGoodsTotalMoney())) {
            binding.goodsPriceLayout.setVisibility(View.VISIBLE);
            binding.goodsPrice.setText("￥" + MoneyUtils.formatYuan(record.getGoodsTotalMoney()));
        } else {
            binding.goodsPriceLayout.setVisibility(View.GONE);
        }

        if (CollectionUtils.isEmpty(record.getBillingGoods())) {
            binding.goodsLayout.setVisibility(View.GONE);
            binding.openMore.setVisibility(View.GONE);
        } else {
            binding.goodsLayout.setVisibility(View.VISIBLE);
            billGoodsList = record.getBillingGoods();
            // The adapter gets the parsed getSptId value and the bill type as display mode before
            // any items are set.
            goodsAdapter.setBillingId(LongUtils.parseLongSafe(record.getSptId()));
            goodsAdapter.setDisplayMode(record.getBillType());
            // With five goods, for example, only the first three are shown and the expand view
            // appears; with three or fewer, all are shown and it stays hidden.
            if (record.getBillingGoods().size() > 3) {
                binding.openMore.setVisibility(View.VISIBLE);
                goodsAdapter.setItems(record.getBillingGoods().subList(0, 3));
            } else {
                binding.openMore.setVisibility(View.GONE);
                goodsAdapter.setItems(record.getBillingGoods());
            }
        }
    }

    private void updateHeadVisibility(BillingRecordBean record) {
        // The purchase situation row needs a house id and audit state 0 or 2. The match list row
        // below needs only a match list id.
        if (!TextUtils.isEmpty(record.getHouseId())
                && (record.getAuditState() == 0 || record.getAuditState() == 2)) {
            binding.headLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(record.getMatchListId())) {
            binding.hasListLayout.setVisibility(View.VISIBLE);
        } else {
            binding.hasListLayout.setVisibility(View.GONE);
        }
    }

    private void updateRevokeText(BillingRecordBean record) {
        // The title menu text, which triggers the revoke, follows the server's show-cancel flag
        // alone.
        if(record.getIsShowCancelButton() == 1){
            titleBinding.menuText.setVisibility(View.VISIBLE);
        }else {
            titleBinding.menuText.setVisibility(View.GONE);
        }
        // Both banners are hidden first, so a refresh clears whatever the previous record had
        // shown.
        binding.revokeBill.setVisibility(View.GONE);
        binding.noPassLayout.setVisibility(View.GONE);
        // A cancelled record shows the cancel message whatever its audit state. Otherwise, state 1
        // shows a waiting or review prompt and state 3 shows a rejection prompt plus the rejection
        // reason row. getIsBillingSelf picks the wording in both cases.
        if (record.getIsCancel() == 1) {
            binding.revokeBill.setVisibility(View.VISIBLE);
            binding.revokeBill.setText("本次开单已被撤销，业主无法查看");
        } else {
            if (record.getAuditState() == 1) {
                binding.revokeBill.setVisibility(View.VISIBLE);
                if (record.getIsBillingSelf() == 1) {
                    binding.revokeBill.setText("开单已提交, 等待工长审核");
                } else {
                    binding.revokeBill.setText("请根据施工实际情况仔细审核工匠的开单内容");
                }
            }
            if (record.getAuditState() == 3) {
                binding.revokeBill.setVisibility(View.VISIBLE);
                binding.noPassLayout.setVisibility(View.VISIBLE);
                if (record.getIsBillingSelf() == 1) {
                    binding.revokeBill.setText("本次开单工长未通过, 请根据实际情况重新开单");
                } else {
                    binding.revokeBill.setText("本次开单审核未通过, 请联系工匠重新开单");
                }
            }
        }
    }

    private void updateBottomButtons(BillingRecordBean record) {
        // All three bottom layouts are hidden first, then at most one is shown. For a self-created
        // bill, that is the artisan bar when audit state is 0 or 2 and source type is 5, or the
        // modify bar when the state is 3. For other bills, it is the steward bar when the state is
        // 1.
        binding.artisanBottomLayout.setVisibility(View.GONE);
        binding.stewardBottomLayout.setVisibility(View.GONE);
        binding.modifyBottomLayout.setVisibility(View.GONE);
        if (record.getIsBillingSelf() == 1) {
            if ((record.getAuditState() == 0 || record.getAuditState() == 2)
                    && record.getIsBillingSelf() == 1
                    && record.getSourceType() == 5) {
                binding.artisanBottomLayout.setVisibility(View.VISIBLE);
                // The share button is hidden for a cancelled record but stays visible otherwise.
                if (record.getIsCancel() == 1) {
                    binding.btnShare.setVisibility(View.GONE);
                } else {
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
            }
            if (record.getAuditState() == 3) {
                binding.modifyBottomLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (record.getAuditState() == 1) {
                binding.stewardBottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void revokeBill() {
        // A progress dialog covers the request and is dismissed on both success and error.
        RefreshDialog.show(activity);
        BillApi.cancelBilling(recordId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                RefreshDialog.dismiss();
                // After a successful revoke, the screen refetches quietly and posts 8273 on
                // EventBus; this activity is itself a subscriber through onMessage.
                loadRecord(2);
                org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.createMessage(8273));
            }

            @Override
            public void onError(String resultCode, String msg, Object object) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void confirmBill() {
        // Only the right-hand confirm button sends the pass request, using the record's send id;
        // the left button's callback is empty.
        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                RefreshDialog.show(activity);
                BillApi.auditPass(billingRecord.getSendId(), new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        RefreshDialog.dismiss();
                        // FROM_WORK_ORDER equals 2, so this is a quiet refetch rather than a full
                        // loading view.
                        loadRecord(FROM_WORK_ORDER);
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.createMessage(8273));
                    }

                    @Override
                    public void onError(String resultCode, String msg, Object object) {
                        RefreshDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }
                });
            }
        }, "工匠提交的服务内容符合实际情况, 是否确认？", "取消", "确认");
    }

    private void setupGoodsList() {
        goodsAdapter = new BillGoodsAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.autoRecyclerView, goodsAdapter, false);
    }

    /**
     * Closes the billing flow screens that may sit beneath this one. The goods cached under
     * Bill431Activity's bill key are cleared before that activity itself is finished.
     */
    private void finishRelatedActivities() {
        RKAppManager.getAppManager().finishActivity(SendBillActivity.class);
        RKAppManager.getAppManager().finishActivity(Bill431RecordActivity.class);
        RKAppManager.getAppManager().finishActivity(Bill431ConfirmActivity.class);
        RKAppManager.getAppManager().finishActivity(BillGoodsListActivity.class);
        RKAppManager.getAppManager().finishActivity(BillMatchResultActivity.class);
        RKAppManager.getAppManager().finishActivity(Bill431SearchActivity.class);
        BillingGoodsCache.getInstance().clearGoods(Bill431Activity.getBillKey());
        RKAppManager.getAppManager().finishActivity(Bill431Activity.class);
        RKAppManager.getAppManager().finishActivity(Bill431SkillActivity.class);
    }
}
