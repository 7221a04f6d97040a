package com.soltatro.library.goodsdetail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.renlavel.goodsbill.EshopRequests;
import app.api.refund2.RefundApi;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.MoneyUtils;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.goods.activity.RefundAppealActivity;
import com.soltatro.library.ui.goods.activity.RefuseRefundActivity;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReturnRefundViewModel extends BaseViewModel {


    /**
     * 退款id
     */
    private String refundId;
    /**
     * 来源
     * 1商城（{@link EshopRequests}）
     * 2（{@link RefundApi}）
     */
    private int fromType;
    /**
     * 退款详情
     */
    private MutableLiveData<RefundDetailInfoBean> refundDetailLiveData = new MutableLiveData<>();

    @Override
    public void loadData() {
        loadRefundDetail();
    }


    /**
     * 获取退款详情
     */
    private void loadRefundDetail() {
        ResultCallback<RefundDetailInfoBean> resultCallback = new ResultCallback<RefundDetailInfoBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, data));
            }

            @Override
            public void onSuccess(ResultBean<RefundDetailInfoBean> resultBean) {
                RefundDetailInfoBean refundDetailInfoBean = resultBean.getData();
                // A success without data is turned into a failure instead of being stored, so this
                // path never hands a null detail to the LiveData.
                if (refundDetailInfoBean == null) {
                    onFailCode("00009999");
                    return;
                }
                refundDetailLiveData.setValue(refundDetailInfoBean);
            }
        };

        // fromType picks the backend: 1 the shop requests, 2 the refund API. Any other value sends
        // no request and the detail never updates. refundId and fromType must therefore be set
        // before loadData.
        if (fromType == 1) {//商城
            EshopRequests.getRefundPageInfo(refundId, resultCallback);
        } else if (fromType == 2) {
            RefundApi.getRefundPageInfo(refundId, resultCallback);
        }
    }

    /**
     * 检查业主是否已撤销退款申请，未撤销则拒绝或同意退款
     */
    public void showOwnerRefundDialog(Activity activity, int ownerType, RefundDetailInfoBean refundDetailInfoBean) {
        // The loading dialog opens before the request, and every callback path dismisses it before
        // doing anything else.
        LoadingDialog.show5(activity, R.string.submit);
        RefundApi.checkRefundUndo(refundId, new ResultCallback<ReturnValueBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                // Only this error code reloads the detail; every other error just shows its
                // message.
                if ("10502008".equals(code)) {
                    loadData();
                }
            }

            @Override
            public void onSuccess(ResultBean<ReturnValueBean> resultBean) {
                LoadingDialog.dismiss();
                ReturnValueBean data = resultBean.getData();
                if (data == null) {
                    ToastUtil.show(activity, "获取数据为空");
                    return;
                }
                // The undo check runs right before acting, so a request the owner already withdrew
                // is neither refused nor agreed. Confirming posts event 30583 and closes the
                // screen.
                if (data.getIsUndo() == 1) {
                    new AlertDialogBuilder(activity)
                            .setMessage("业主已撤销该退款申请")
                            .setButtonText(activity.getString(R.string.close))
                            .setOnConfirmListener(view -> {
                                EventBus.getDefault().post(EventFactory.create(30583));
                                activity.finish();
                            }).show();
                } else {
                    // ownerType 1 opens the refusal screen; any other value goes to the agree
                    // path, which reads refundDetailInfoBean, so it must be non-null then.
                    if (ownerType == 1) {
                        RefuseRefundActivity.start(activity, refundId);
                    } else {
                        // A positive wages amount is deducted from the balance on agreement. The
                        // dialog therefore shows that amount, has a red confirm button and is not
                        // cancelable.
                        if (MoneyUtils.isPositiveLong(refundDetailInfoBean.getWagesMoney())) {
                            new ConfirmDialog(activity)
                                    .setTitle("是否同意业主的退款申请，若同意将从您的余额中扣除垫付金额¥" + MoneyUtils.formatYuan(refundDetailInfoBean.getWagesMoney()))
                                    .setPositiveTextColor("#FF1A1A")
                                    .setCancelable(false)
                                    .setPositiveClick(view -> {
                                        //退款去业主
                                        agreeOwnerRefund(activity);
                                    }).show();
                        } else {
                            new ConfirmDialog(activity)
                                    .setTitle("是否同意业主的退人工商品数量")
                                    .setPositiveClick(view -> {
                                        //退款去业主
                                        agreeOwnerRefund(activity);
                                    }).show();
                        }
                    }
                }
            }
        });
    }


    //同意退款
    public void agreeOwnerRefund(Activity activity) {
        LoadingDialog.show5(activity, R.string.submit);
        RefundApi.agreeRefund(refundId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                if ("10502008".equals(code)) {
                    loadData();
                }
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                // Unlike the partial-agree and undo paths, success here closes the screen and
                // posts event 30583 instead of reloading.
                activity.finish();
                EventBus.getDefault().post(EventFactory.create(30583));
            }
        });
    }


    /**
     * Runs one action chosen by status code; codes not listed do nothing. status must not be null,
     * because a switch on a null String throws NullPointerException. Only 2008 null-checks
     * goodsRefundBill, so it must be non-null for 2105, 2009 and 2007.
     */
    public void handleRefundState(Activity activity, String status, RefundDetailInfoBean goodsRefundBill) {
        switch (status) {
            case "2006":
                RefundAppealActivity.start(activity, null, refundId, 1);
                break;
            case "2008"://退货
                if (goodsRefundBill == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(goodsRefundBill.getRefundGoodsList())) {
                    return;
                }
                // With exactly one returned item its own return page opens. Refund type 1 keys it
                // by order item id, any other type by delivery item id.
                if (goodsRefundBill.getRefundGoodsList().size() == 1) {
                    RefundGoodsBean refundGoodsBean = goodsRefundBill.getRefundGoodsList().get(0);
                    String itemId;
                    if (goodsRefundBill.getRefundType() == 1) {
                        itemId = refundGoodsBean.getOrderItemId();
                    } else {
                        itemId = refundGoodsBean.getDeliveryItemId();
                    }
                    BaseApplication.getInstance().showExperiencePrompt98(activity, goodsRefundBill.getId(),
                            itemId, goodsRefundBill.getRefundType(), 1);
                } else {
                    // With several items the list page opens instead, keyed by both the order id
                    // and the delivery id.
                    BaseApplication.getInstance().showExperiencePrompt96(activity,
                            goodsRefundBill.getId(),
                            goodsRefundBill.getOrderId(),
                            goodsRefundBill.getDeliveryId(),
                            goodsRefundBill.getRefundType());
                }
                // The screen closes only after a return page was opened; a null bill or an empty
                // goods list returns earlier and leaves it open.
                activity.finish();
                break;
            case "2105"://无需申诉
                new ConfirmDialog(activity)
                        .setTitle("提示")
                        .setMessage("是否确定无需申诉？")
                        .setNegativeButton("再想想")
                        .setPositiveButton("无需申诉")
                        .setPositiveTextColor("#ff3388ff")
                        .setPositiveClick(view -> {
                            // Confirming sends the undoRefund request with the bill's id.
                            cancelAppeal(activity, goodsRefundBill.getId());
                        }).show();
                break;
            case "2009"://弹出退款申诉页面
                // complainState 2 opens the appeal screen in mode 2 and state 1 in mode 4; any
                // other state does nothing.
                if (goodsRefundBill.getComplainState() == 2) {
                    RefundAppealActivity.start(activity, goodsRefundBill, refundId, 2);
                } else if (goodsRefundBill.getComplainState() == 1) {
                    RefundAppealActivity.start(activity, goodsRefundBill, refundId, 4);
                }
                break;
            case "2007"://撤销，需弹出二次弹窗
                // The id passed here is the bill's id, not the field. Inside confirmCancelRefund
                // the parameter shadows the field.
                confirmCancelRefund(activity, goodsRefundBill.getId());
                break;
            case "2100"://同意部分退款
                new ConfirmDialog(activity)
                        .setTitle("是否同意商家的部分退款数量")
                        .setMessage("同意后将结算退款金额")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认")
                        .setPositiveClick(view -> {
                            agreePartialRefund(activity);
                        }).show();
                break;
        }
    }

    /**
     * 同意 部分退款
     */
    private void agreePartialRefund(Activity activity) {
        LoadingDialog.show5(activity, R.string.submit);
        EshopRequests.agreePartRefund(refundId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "操作成功");
                // Success reloads the detail so the new state shows; errors only show the message
                // and do not reload.
                loadData();
            }
        });
    }

    /**
     * 撤销退款申请
     */
    private void confirmCancelRefund(Activity activity, String refundId) {
        new ConfirmDialog(activity)
                .setTitle("您将撤销本次申请，如果问题未解决，您还可以再次发起，确定继续吗？")
                .setPositiveButton(activity.getString(R.string.confirm01))
                .setPositiveClick(view -> {
                    LoadingDialog.show5(activity, R.string.submit);
                    // On success the named callback reloads this view model's detail.
                    EshopRequests.undoRefund(refundId, new RefundRevokeCallback(this, activity));
                }).show();
    }


    /**
     * 取消 申诉
     */
    private void cancelAppeal(Activity activity, String refundId) {
        LoadingDialog.show5(activity, R.string.submit);
        EshopRequests.undoRefund(refundId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "操作成功");
                loadData();
            }
        });
    }

    /**
     * 退款信息
     */
    public List<Object[]> buildRefundInfo(RefundDetailInfoBean refundDetail) {
        // [0]标题 [1]内容 [2][3]标记
        List<Object[]> data = new ArrayList<>();
        if (!TextUtils.isEmpty(refundDetail.getOrderNumber())) {
            data.add(new Object[]{"订单编号",
                    refundDetail.getOrderNumber(),
                    false,
                    true});
        }
        if (!TextUtils.isEmpty(refundDetail.getNumber())) {
            data.add(new Object[]{"退款编号",
                    refundDetail.getNumber(),
                    false,
                    true});
        }
        if (!TextUtils.isEmpty(refundDetail.getApplyDate())) {
            data.add(new Object[]{"申请时间",
                    refundDetail.getApplyDate(),
                    false,
                    false});
        }
        if (!TextUtils.isEmpty(refundDetail.getRefundReason())) {
            data.add(new Object[]{"退款原因",
                    refundDetail.getRefundReason(),
                    false,
                    false});
        }
        return data;
    }

    /**
     * Money rows use the same {title, value, flag, flag} layout. Goods amount, door-to-door fee
     * and platform fee appear only when positive, so a zero or negative value there produces no
     * row. refundDetail must not be null.
     */
    public List<Object[]> buildMoneyDetails(RefundDetailInfoBean refundDetail) {
        // [0]标题 [1]内容 [2][3]标记
        List<Object[]> data = new ArrayList<>();
        if (MoneyUtils.isPositiveLong(refundDetail.getRefundActualGoodsTotalMoney())) {
            data.add(new Object[]{"商品金额",
                    "¥" + MoneyUtils.formatYuan(refundDetail.getRefundActualGoodsTotalMoney()),
                    false,
                    false});
        }

        // The null check must come first: comparing a null Long with 0 would unbox it and throw
        // NullPointerException. Freight, porterage, floating and paid-service rows appear for any
        // nonzero amount. The sign goes before the ¥ and formatYuan gets the absolute value, so
        // -500 shows as "-¥" plus formatYuan(500).
        if (refundDetail.getRefundActualFreightMoney() != null && refundDetail.getRefundActualFreightMoney() != 0) {
            if (refundDetail.getRefundActualFreightMoney() < 0) {
                data.add(new Object[]{"发货运费",
                        "-¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getRefundActualFreightMoney())),
                        false,
                        false});
            } else {
                data.add(new Object[]{"发货运费",
                        "¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getRefundActualFreightMoney())),
                        false,
                        false});
            }
        }

        if (refundDetail.getRefundActualPorterageMoney() != null && refundDetail.getRefundActualPorterageMoney() != 0) {
            if (refundDetail.getRefundActualPorterageMoney() < 0) {
                // The third flag is true only for the porterage and floating-fee rows.
                data.add(new Object[]{"搬运费",
                        "-¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getRefundActualPorterageMoney())),
                        true,
                        false});
            } else {
                data.add(new Object[]{"搬运费",
                        "¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getRefundActualPorterageMoney())),
                        true,
                        false});
            }
        }

        if (refundDetail.getActualFloatingMoney() != null && refundDetail.getActualFloatingMoney() != 0) {
            if (refundDetail.getActualFloatingMoney() < 0) {
                data.add(new Object[]{"最低购买金额的补齐费用",
                        "-¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getActualFloatingMoney())),
                        true,
                        false});
            } else {
                data.add(new Object[]{"最低购买金额的补齐费用",
                        "¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getActualFloatingMoney())),
                        true,
                        false});
            }
        }

        if (refundDetail.getActualPaidServiceMoney() != null && refundDetail.getActualPaidServiceMoney() != 0) {
            if (refundDetail.getActualPaidServiceMoney() < 0) {
                data.add(new Object[]{"保障服务",
                        "-¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getActualPaidServiceMoney())),
                        false,
                        false});
            } else {
                data.add(new Object[]{"保障服务",
                        "¥" + MoneyUtils.formatYuan(Math.abs(refundDetail.getActualPaidServiceMoney())),
                        false,
                        false});
            }
        }

        if (MoneyUtils.isPositiveLong(refundDetail.getCallServiceFee())) {
            data.add(new Object[]{"上门服务费",
                    "¥" + MoneyUtils.formatYuan(refundDetail.getCallServiceFee()),
                    false,
                    false});
        }

        if (MoneyUtils.isPositiveLong(refundDetail.getOperationServiceMoney())) {
            data.add(new Object[]{"平台运营服务费",
                    "¥" + MoneyUtils.formatYuan(refundDetail.getOperationServiceMoney()),
                    false,
                    false});
        }
        return data;
    }

    /**
     * equals requires both sides to accept each other here, so a subclass can opt out of equality
     * with this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ReturnRefundViewModel;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReturnRefundViewModel)) return false;
        ReturnRefundViewModel other = (ReturnRefundViewModel) o;
        if (!other.canEqual((Object) this)) return false;
        // Equality covers super's fields, fromType, refundId and the LiveData object.
        if (!super.equals(o)) return false;
        if (this.getFromType() != other.getFromType()) return false;
        Object this$refundId = this.getRefundId(), other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$refundDetailLD = this.getRefundDetailLiveData(), other$refundDetailLD = other.getRefundDetailLiveData();
        if (this$refundDetailLD == null ? other$refundDetailLD != null : !this$refundDetailLD.equals(other$refundDetailLD))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        // Mixes the same fields as equals with 59, using 43 for null, so equal instances hash
        // alike. Setters change the result, so an instance used as a hash key must not be mutated.
        result = result * PRIME + this.getFromType();
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundDetailLD = this.getRefundDetailLiveData();
        result = result * PRIME + ($refundDetailLD == null ? 43 : $refundDetailLD.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "ReturnRefundVM(refundId=" + this.getRefundId() + ", fromType=" + this.getFromType() + ", refundDetailLD=" + this.getRefundDetailLiveData() + ")";
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setRefundDetailLiveData(MutableLiveData<RefundDetailInfoBean> refundDetailLiveData) {
        this.refundDetailLiveData = refundDetailLiveData;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public int getFromType() {
        return this.fromType;
    }

    public MutableLiveData<RefundDetailInfoBean> getRefundDetailLiveData() {
        return this.refundDetailLiveData;
    }

    public String getRefundId() {
        return this.refundId;
    }

    @Override
    public void clearData() {

    }
}
