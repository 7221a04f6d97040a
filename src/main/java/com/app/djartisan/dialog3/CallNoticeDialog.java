/*
 * Shows a bottom dialog that lists the selected service scenes of a SelectServiceBean as one line
 * of text with each scene name in bold. Its button dials the contact phone and then reports the
 * call through CallApi.callUpOwner for the given scene id. The base class takes the binding from
 * createBinding and the bottom button view from createBottomView; initView fills both with content
 * and listeners.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.DialogCallNoticeBinding;
import com.app.djartisan.databinding.SheetButtonBinding;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.widget.BaseBindingDialog;
import com.ruking.frame.library.view.ToastUtil;

import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.PhoneUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CallNoticeDialog extends BaseBindingDialog<DialogCallNoticeBinding> {

    private SheetButtonBinding sheetBinding;
    private final Long sceneId;
    private final SelectServiceBean serviceBean;
    private final String contactPhone;

    /**
     * 拨打电话记录接口再弹框里面发送
     */
    public CallNoticeDialog(Activity activity, Long sceneId, SelectServiceBean serviceBean, String contactPhone) {
        super(activity);
        this.sceneId = sceneId;
        this.serviceBean = serviceBean;
        this.contactPhone = contactPhone;
    }


    /**
     * Fire-and-forget: the dialog is dismissed right after the request starts. Errors show the
     * server message as a toast, and success does nothing.
     */
    private void sendCallRecord(Activity activity, Long sceneId) {
        CallApi.callUpOwner(sceneId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String mess, Object data) {
                ToastUtil.show(activity, mess);
            }

            @Override
            public void onSuccess(ResultBean<Object> data) {

            }
        });
    }

    @Override
    protected View createBottomView() {
        this.sheetBinding = SheetButtonBinding.inflate(activity.getLayoutInflater());
        return sheetBinding.getRoot();
    }

    @Override
    protected void initView() {

        // Builds "name(content)；" per scene, skipping scenes with an empty name. For example, A
        // with content x and BB with none give "A(x)；BB；" with bold ranges [0,1] and [5,7].
        StringBuilder serviceStr = new StringBuilder();
        List<Integer[]> list = new ArrayList<>();
        if (serviceBean != null && !CollectionUtils.isEmpty(serviceBean.getSelectServiceDataList())) {
            for (CallServiceSceneModelItemBean serviceSceneItem : serviceBean.getSelectServiceDataList()) {
                if (TextUtils.isEmpty(serviceSceneItem.getSceneName())) {
                    continue;
                }
                // start and end index of the scene name, shown in bold
                Integer[] intArray = new Integer[2];
                intArray[0] = serviceStr.length();
                serviceStr.append(serviceSceneItem.getSceneName());
                if (!TextUtils.isEmpty(serviceSceneItem.getSceneContent())) {
                    serviceStr.append("(");
                    serviceStr.append(serviceSceneItem.getSceneContent());
                    serviceStr.append(")");
                }
                serviceStr.append("；");
                // The end offset is the start plus the name length, so the parenthesised content
                // is never bolded.
                intArray[1] = intArray[0] + serviceSceneItem.getSceneName().length();
                list.add(intArray);
            }
        }

        // The text is empty when there are no items or every name is empty; the whole section is
        // then hidden.
        if (TextUtils.isEmpty(serviceStr.toString())) {
            binding.serviceContentLayout.setVisibility(View.GONE);
        } else {
            binding.serviceContentLayout.setVisibility(View.VISIBLE);
            binding.serviceContent.setBoldStrList(list);
            // Drops the separator appended after the last scene, turning "A(x)；BB；" into
            // "A(x)；BB".
            binding.serviceContent.setContent(serviceStr.substring(0, serviceStr.toString().length() - 1));
        }

        binding.hint.setOnClickListener(view -> {
            if (!Throttle.tryAcquire())
                return;
            dismiss();
        });
        // sheetBinding is set only by createBottomView; without it, the button wiring is skipped.
        if (sheetBinding != null) {
            sheetBinding.sheetBottomBtn.setText("拨打电话");
            sheetBinding.sheetBottomBtn.setOnClickListener(view -> {
                if (!Throttle.tryAcquire())
                    return;

                // Without a phone number, nothing is dialed or recorded and the dialog stays open.
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtil.show(activity, "未获取到业主联系方式");
                    return;
                }
                // Dials first, then records the call, then closes the dialog.
                PhoneUtil.dialPhone(activity, contactPhone);
                sendCallRecord(activity, sceneId);
                dismiss();
            });
        }

    }

    @Override
    protected DialogCallNoticeBinding createBinding() {
        return DialogCallNoticeBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected int getDialogHeight() {
        return 128;
    }
}
