/*
 * Shows a bottom dialog where the user picks preferred brands per brand category for one business
 * order and canvas business id, then saves or resets that preference over BillApi. The constructor
 * wires the views and requests the current preferences right away. The dialog itself only appears
 * once that request returns a non-empty category list. Selection state lives in the isChoose flags
 * of the BrandBean objects held by the adapter, and both the save path and the rkPlatform button
 * styling read those flags. Save or reset success dismisses the dialog and notifies the optional
 * DialogCallback.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogCallBrandLikeBinding;
import com.app.djartisan.ui.call2.adapter.BrandCategoryAdapter;
import com.soltatro.framework.network.bean.renlavel.BrandBean;
import com.soltatro.framework.network.bean.renlavel.CostBrandBean;
import com.soltatro.framework.network.bean.renlavel.SaveCostBrandBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.dialog.LoadingDialog;
import app.network.call.BillApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户品牌偏好选择
 */
public class CallBrandLikeDialog {

    private final RKDialog dialog;
    private final Activity activity;

    private final DialogCallBrandLikeBinding brandBinding;
    private final BrandCategoryAdapter brandAdapter;
    /**
     * Optional; while null, a successful save or reset only dismisses the dialog.
     */
    private DialogCallback listener;

    public CallBrandLikeDialog(Activity activity, String businessOrderNumber, String canvasBusinessId) {
        this.activity = activity;

        brandBinding = DialogCallBrandLikeBinding.inflate(LayoutInflater.from(activity));
        brandBinding.rvCategoryBrand.setLayoutManager(new LinearLayoutManager(activity));
        brandAdapter = new BrandCategoryAdapter(activity);
        // Whenever the adapter reports a change, the rkPlatform styling is recomputed from the
        // current isChoose flags.
        brandAdapter.setListener(() -> {
            updateSaveButton(brandAdapter.getCategories());
        });
        brandBinding.rvCategoryBrand.setAdapter(brandAdapter);
        brandBinding.imgClose.setOnClickListener(v -> dismiss());
        brandBinding.butReset.setOnClickListener(v -> {
            // Clicks rejected by the shared throttle are dropped, so rapid taps do not send the
            // request twice.
            if (!Throttle.tryAcquire())
                return;
            resetBrands(businessOrderNumber, canvasBusinessId);
        });
        brandBinding.butSave.setOnClickListener(v -> {
            if (!Throttle.tryAcquire())
                return;
            // The selection is read from the adapter's categories at click time; with nothing
            // chosen, an empty list is sent.
            List<SaveCostBrandBean> choiceBrands = collectSelectedBrands(brandAdapter.getCategories());
            saveBrands(businessOrderNumber, canvasBusinessId, choiceBrands);
        });
        // Picking the platform option clears every brand choice and styles this button as active
        // directly, matching the no-choice branch of updateSaveButton.
        brandBinding.rkPlatform.setOnClickListener(v -> {
            brandBinding.rkPlatform.setTextColor(Color.WHITE);
            brandBinding.rkPlatform.setBackgroundColor(Color.parseColor("#ff7031"));
            brandBinding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(0);
            resetBrandChoices(brandAdapter.getCategories());
        });

        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.white)
                        .setRoundCornerTopRight(30)
                        .setRoundCornerTopLeft(30)
                )
                .setBottomDisplay(true)
                .setCustomView(brandBinding.getRoot())
                .build();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }

        // The constructor never calls show(); the dialog becomes visible only from the success
        // path of loadBrands.
        loadBrands(businessOrderNumber, canvasBusinessId);
    }

    /**
     * Sets isChoose to 0 on every brand in place, then hands the same list back to the adapter so
     * its rows redraw.
     */
    private void resetBrandChoices(List<CostBrandBean> categories) {
        for (CostBrandBean category : categories) {
            List<BrandBean> brands = category.getBrandList();
            for (BrandBean brand : brands) {
                brand.setIsChoose(0);
            }
        }
        brandAdapter.setCategories(categories);
    }

    /**
     * Despite the name, only the rkPlatform button is styled here: outlined grey text with stroke
     * 1 when any brand is chosen, filled with stroke 0 when none is.
     */
    private void updateSaveButton(List<CostBrandBean> categories) {
        boolean hasChoice = hasSelectedBrand(categories);
        if (hasChoice) {
            brandBinding.rkPlatform.setTextColor(Color.parseColor("#767676"));
            brandBinding.rkPlatform.setBackgroundColor(Color.WHITE);
            brandBinding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(1);
        } else {
            brandBinding.rkPlatform.setTextColor(Color.WHITE);
            brandBinding.rkPlatform.setBackgroundColor(Color.parseColor("#ff7031"));
            brandBinding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(0);
        }
    }

    /**
     * On error, the server message goes to showMessage. On success with a null wrapper or an empty
     * list, the dialog is never shown and a default-setting notice goes to showMessage instead.
     */
    private void loadBrands(String businessOrderNumber, String canvasBusinessId) {
        BillApi.instance.getBrandPreference(businessOrderNumber, canvasBusinessId, new ResultCallback<ReturnList<CostBrandBean>>() {
            @Override
            public void onError(String code, String mess, Object data) {
                LoadingDialog.dismiss();
                showMessage(mess);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<CostBrandBean>> data) {
                LoadingDialog.dismiss();
                ReturnList<CostBrandBean> returnList = data.getData();
                if (returnList != null && !CollectionUtils.isEmpty(returnList.getList())) {
                    // Show, fill the adapter, then style rkPlatform, all from the same returned
                    // list.
                    CallBrandLikeDialog.this.show();
                    brandAdapter.setCategories(data.getData().getList());
                    updateSaveButton(data.getData().getList());
                } else {
                    showMessage("已为您默认选择使用平台推荐设置");
                }
            }
        });
    }

    /**
     * Flattens chosen brands (isChoose == 1) into save beans carrying the brand id plus its
     * category id and name. For example, two categories with one and two chosen brands yield three
     * beans, in category order.
     */
    private List<SaveCostBrandBean> collectSelectedBrands(List<CostBrandBean> categories) {
        List<SaveCostBrandBean> choiceBrands = new ArrayList<>();
        for (CostBrandBean category : categories) {
            List<BrandBean> brands = category.getBrandList();
            for (BrandBean brand : brands) {
                if (brand.getIsChoose() == 1) {
                    SaveCostBrandBean choiceBrand = SaveCostBrandBean.builder()
                            .brandId(brand.getBrandId())
                            .brandCategoryId(category.getBrandCategoryId())
                            .brandCategoryName(category.getBrandCategoryName())
                            .build();
                    choiceBrands.add(choiceBrand);
                }
            }
        }
        return choiceBrands;
    }

    /**
     * Returns on the first brand with isChoose == 1; every other value, including 0, counts as not
     * chosen.
     */
    private boolean hasSelectedBrand(List<CostBrandBean> categories) {
        for (CostBrandBean category : categories) {
            List<BrandBean> brands = category.getBrandList();
            for (BrandBean brand : brands) {
                if (brand.getIsChoose() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the preference on the server and leaves the local isChoose flags as they are. On
     * failure the dialog stays open with a toast; on success it is dismissed and onResetSuccess
     * fires.
     */
    private void resetBrands(String businessOrderNumber, String canvasBusinessId) {
        LoadingDialog.show4(activity, "正在提交");
        BillApi.instance.resetBrandPreference(businessOrderNumber, canvasBusinessId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String mess, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "重置失败");
            }

            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "重置成功");
                dismiss();
                if (listener != null)
                    listener.onResetSuccess();
            }
        });
    }

    /**
     * Sends the collected beans. On failure the dialog stays open with a toast; on success it is
     * dismissed and onSaveSuccess fires after the dismissal.
     */
    private void saveBrands(String businessOrderNumber, String canvasBusinessId, List<SaveCostBrandBean> choiceBrands) {
        LoadingDialog.show4(activity, "正在提交");
        BillApi.instance.saveBrandPreference(businessOrderNumber, canvasBusinessId,
                choiceBrands,
                new ResultCallback<Object>() {
                    @Override
                    public void onError(String code, String mess, Object data) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "保存失败");
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "保存成功");
                        dismiss();
                        if (listener != null)
                            listener.onSaveSuccess();
                    }
                });
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public interface ActionListener {
        void onChanged();
    }

    /**
     * Implemented by the caller to react after the server accepted a save or a reset.
     */
    public interface DialogCallback {
        void onSaveSuccess();

        void onResetSuccess();
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void showMessage(String msg) {
    }
}
