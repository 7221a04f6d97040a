/*
 * A bottom-sheet dialog where the user either books a visit (mode 1, needs a date and a time) or
 * gives up the service (mode 3, needs at least four drawings), then submits through
 * CallApi.chooseServiceType. A caller sets the service detail before show, because show binds it
 * and installs the pickers and confirm handler. DaySelectPicker and TimeSelectPicker write the
 * package-private appointment fields and binding labels directly. The host activity forwards
 * onActivityResult so the image selector gets its picks, and a subclass reacts to success in
 * onSubmitted.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.databinding.DialogHouseKeeperSelectServiceBinding;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.album.ImageSelector;
import app.dialog.RefreshDialog;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务确认对话框
 * 用于选择服务类型（需要上门）或放弃服务（提交设计图纸）
 */
public abstract class ServiceSelectDialog2 {
    private final Activity activity;
    private final RKDialog dialog;
    final DialogHouseKeeperSelectServiceBinding binding;
    private final ImageSelector imagePicker;
    /**
     * Package-private so the pickers can store their results; the confirm handler joins them into
     * the visit time.
     */
    String appointmentDate;
    String appointmentTime;
    /**
     * Only 1 and 3 are ever assigned; the value is sent as the service type on submit.
     */
    private int selectedMode = 1;//默认需要上门
    private final Long houseId;

    @SuppressLint("HandlerLeak")
    public ServiceSelectDialog2(Activity activity, Long houseId) {
        this.activity = activity;
        this.houseId = houseId;
        this.binding = DialogHouseKeeperSelectServiceBinding.inflate(LayoutInflater.from(activity));

        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();

        // The hint view closes the sheet without submitting anything.
        binding.hint.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            dialog.dismiss();
        });

        // Each mode button only switches the mode and restyles; nothing is sent until confirm.
        binding.need.setOnClickListener(v -> {
            selectedMode = 1;
            updateModeButtons();
        });

        binding.needNot.setOnClickListener(v -> {
            selectedMode = 3;
            updateModeButtons();
        });

        // Up to 8 images in 4 columns; every count change recolours confirm by whether at least 4
        // are picked.
        imagePicker = new ImageSelector()
                .setActivity(activity)
                .setMaxCount(8)
                .setSpanCount(4)
                .setCountListener(count -> updateConfirmButton(count >= 4))
                .bindWithPadding(binding.designList, 1);
    }

    /**
     * 处理Activity结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity forwards its results here so the selector can take in the images it
        // asked for.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read only by bindDetail; when null the labels show their placeholders and the mode stays as
     * it is.
     */
    private CallServiceDetailBean serviceDetail;

    public void setServiceDetail(CallServiceDetailBean detail) {
        this.serviceDetail = detail;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Every show calls bindDetail again, which resets the labels from the detail and replaces
        // the click handlers.
        bindDetail();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            }
            dialog.show();
        }
    }

    /**
     * 更新模式按钮状态
     */
    private void updateModeButtons() {
        // The selected mode gets an orange 2-wide stroke, the other a grey 1-wide stroke; mode 1
        // always looks enabled, while mode 3 looks enabled only with 4 or more images.
        if (selectedMode == 1) {
            // 需要上门选中
            binding.need.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
            binding.need.getRKViewAnimationBase().setStrokeWidth(2);
            binding.need.setTextColor(Color.parseColor("#ff7031"));

            binding.needNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ebebeb"));
            binding.needNot.getRKViewAnimationBase().setStrokeWidth(1);
            binding.needNot.setTextColor(Color.parseColor("#232323"));

            binding.toOpenLayout.setVisibility(View.VISIBLE);
            binding.designOpenLayout.setVisibility(View.GONE);
            updateConfirmButton(true);
        } else if (selectedMode == 3) {
            // 放弃服务选中
            binding.needNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
            binding.needNot.getRKViewAnimationBase().setStrokeWidth(2);
            binding.needNot.setTextColor(Color.parseColor("#ff7031"));

            binding.need.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ebebeb"));
            binding.need.getRKViewAnimationBase().setStrokeWidth(1);
            binding.need.setTextColor(Color.parseColor("#232323"));

            binding.toOpenLayout.setVisibility(View.GONE);
            binding.designOpenLayout.setVisibility(View.VISIBLE);
            updateConfirmButton(imagePicker.getSelectedCount() >= 4);
        }
    }

    /**
     * 更新确定按钮状态
     */
    private void updateConfirmButton(boolean enabled) {
        // Only colours change; the button stays clickable, and the confirm handler does the real
        // checks.
        if (enabled) {
            binding.confirm.setBackgroundColor(Color.parseColor("#ff7031"));
            binding.confirm.setTextColor(Color.WHITE);
        } else {
            binding.confirm.setBackgroundColor(Color.parseColor("#ebebeb"));
            binding.confirm.setTextColor(Color.parseColor("#cfcfcf"));
        }
    }

    /**
     * 绑定数据
     */
    private void bindDetail() {
        // Placeholders shown when there is no detail or no usable date.
        String day = "设置日期";
        String time = "设置时间";
        if (serviceDetail != null) {
            String finalDateStr = serviceDetail.getAppointmentVisitDate();
            // Service type 1 takes the artisan visit date in place of the appointment visit date.
            if (serviceDetail.getServiceType() == 1) {
                finalDateStr = serviceDetail.getArtisanVisitDate();
            }
            if (!TextUtils.isEmpty(finalDateStr)) {
                // Date and time both come from the same string, so the picked fields start filled
                // and confirm can pass at once.
                appointmentDate = DateTimeUtil.normalizeDate(finalDateStr);
                day = DateTimeUtil.formatMonthDayCn(finalDateStr);
                time = DateTimeUtil.formatClockHourMinute(finalDateStr);
                appointmentTime = time;
            }

            // Any service type other than 3 opens in visit mode.
            selectedMode = serviceDetail.getServiceType() == 3 ? 3 : 1;
            updateModeButtons();

            // 绑定图片
            if (!CollectionUtils.isEmpty(serviceDetail.getDrawingList())) {
                List<ImageAttr> images = new ArrayList<>();
                for (FileBean fileBean : serviceDetail.getDrawingList()) {
                    ImageAttr attr = new ImageAttr();
                    attr.url = fileBean.getObjectUrl();
                    attr.name = fileBean.getObjectKey();
                    images.add(attr);
                }
                imagePicker.setSelectedImages(images);
            }
        }
        // 设置上门时间
        binding.setDayTv.setText(day);
        binding.setTimeTv.setText(time);
        binding.setDay.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            // The pickers receive this dialog as owner and write their results straight into its
            // fields and labels.
            new DaySelectPicker(this, activity, "选择时间", 1, 2, 1).show();
        });

        binding.setTime.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            new TimeSelectPicker(this, activity, "选择时间", 4, 0, 1).show();
        });
        // 确定按钮
        binding.confirm.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            // Visit mode needs both fields; a time of "09:30" becomes "<date> 09:30:00" before
            // sending.
            if (selectedMode == 1) {
                // 需要上门
                if (TextUtils.isEmpty(appointmentDate) || TextUtils.isEmpty(appointmentTime)) {
                    ToastUtil.show(activity, "请选择上门时间");
                    return;
                }
                String appointmentVisitTime = appointmentDate + " " + appointmentTime + ":00";
                // The loading dialog stays up until a submit or upload callback dismisses it.
                RefreshDialog.show(activity);
                submitAppointment(appointmentVisitTime, null);
            } else {
                // 放弃服务，上传图纸
                if (imagePicker != null && imagePicker.getSelectedImages().size() < 4) {
                    ToastUtil.show(activity, "请至少上传4张图纸");
                    return;
                }
                RefreshDialog.show(activity);
                uploadDrawings();
            }
        });
    }

    /**
     * 上传图纸
     */
    private void uploadDrawings() {
        List<ImageAttr> pickMediaList = new ArrayList<>();
        List<ImageAttr> oldImage = new ArrayList<>();
        // A URL starting with "http" marks an already stored drawing; anything else is a local
        // pick that needs uploading.
        for (ImageAttr imageAttr : imagePicker.getSelectedImages()) {
            if (imageAttr.url.startsWith("http")) {
                oldImage.add(imageAttr);
            } else {
                pickMediaList.add(imageAttr);
            }
        }
        // With no new picks, the stored drawings are sent as they are and the visit time is empty.
        if (CollectionUtils.isEmpty(pickMediaList)) {
            List<FileBean> fileBeans = null;
            if (!CollectionUtils.isEmpty(oldImage)) {
                fileBeans = new ArrayList<>();
                for (ImageAttr imageAttr : oldImage) {
                    fileBeans.add(new FileBean(imageAttr.name, imageAttr.url));
                }
            }
            submitAppointment("", fileBeans);
        } else {
            // Status 1000 is the only value handled as success; the list then holds the stored
            // drawings first and the new uploads after them.
            ObsUploader.create().uploadImagesWithOption(pickMediaList, pickMediaList.size(), false, (status, totalCount, finishedCount, results) -> {
                if (status == 1000) {
                    List<FileBean> fileBeans = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(oldImage)) {
                        for (ImageAttr imageAttr : oldImage) {
                            fileBeans.add(new FileBean(imageAttr.name, imageAttr.url));
                        }
                    }
                    for (FileUpLoadBean.ListBean result : results) {
                        fileBeans.add(new FileBean(result.getObjectKey(), result.getObjectUrl()));
                    }
                    submitAppointment("", fileBeans);
                } else {
                    // On an upload failure the sheet stays open, so the user can confirm again.
                    RefreshDialog.dismiss();
                    ToastUtil.show(activity, "图片上传失败");
                }
            });
        }
    }

    /**
     * 提交预约
     */
    private void submitAppointment(String appointmentVisitTime, List<FileBean> drawingList) {
        // selectedMode is read when the request is made, not when its answer arrives.
        CallApi.chooseServiceType(houseId, appointmentVisitTime, drawingList, selectedMode, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                // On error the sheet stays open and the server message is shown.
                RefreshDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                // On success the loading dialog closes first, then the sheet, and then the
                // subclass is told.
                RefreshDialog.dismiss();
                dialog.dismiss();
                onSubmitted();
            }
        });
    }

    /**
     * 提交成功回调
     */
    protected abstract void onSubmitted();
}
