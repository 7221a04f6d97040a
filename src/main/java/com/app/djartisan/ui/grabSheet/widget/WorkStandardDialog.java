/*
 * Shows a bottom-anchored dialog with reference images of the work standard and, when asked for, a
 * confirm button that stays disabled during a 30-second countdown before the caller's listener can
 * act. The dialog lives in one static field, so show() returns early while one is visible and
 * dismiss() can close it from anywhere. Images are loaded as bitmaps, sized to screen width with
 * their aspect ratio kept, and re-encoded before display. Closing the dialog by any means cancels
 * the countdown.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.Throttle;

import java.io.ByteArrayOutputStream;
import java.util.List;

@SuppressLint("HandlerLeak")
public class WorkStandardDialog {
    /**
     * Holds the last dialog built by show(), even after it is dismissed; dismiss() acts on it and
     * show() checks whether it is still visible.
     */
    private static Dialog dialog;

    public static void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    private static class ButtonCountDownTimer extends CountDownTimer {

        /**
         * With a one-second interval the countdown label is refreshed once per second.
         */
        private static final int TICK_INTERVAL = 1000;
        // 按钮对象，用于显示剩余时间
        private final RKAnimationButton button;

        ButtonCountDownTimer(long millisInFuture, RKAnimationButton button) {
            super(millisInFuture, TICK_INTERVAL);
            this.button = button;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Errors while updating the button are printed and ignored so a late tick does not
            // crash the app.
            try {
                if (button != null) {
                    if (millisUntilFinished > 0) {
                        button.setBackgroundColor(Color.parseColor("#999999"));
                        button.setText("我将严格按标准施工（" + DateTimeUtil.formatDurationCnFull(millisUntilFinished) + "）");
                        // Disabling through the animation helper keeps the caller's listener,
                        // attached in show(), from acting until the countdown ends.
                        button.getRKViewAnimationBase().setOnClickable(false);
                    } else {
                        cancel();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the button restores its active color, drops the
            // remaining time from its label and becomes clickable.
            button.setBackgroundColor(Color.parseColor("#E96944"));
            button.setText("我将严格按标准施工");
            button.getRKViewAnimationBase().setOnClickable(true);
        }
    }

    @SuppressLint("SetTextI18n")
    public static void show(Activity activity, List<FileBean> fileList,
                            View.OnClickListener but01ClickListener, int Type) {
        // A call while a dialog is on screen is ignored, so that dialog's timer and images stay as
        // they are.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_see_work_standard, null);
        AutoLinearLayout cancel_layout = dialogView.findViewById(R.id.cancel_layout);
        CommonRecyclerView img_crv = dialogView.findViewById(R.id.img_crv);
        RKAnimationButton but01 = dialogView.findViewById(R.id.but01);
        // The 30000 ms timer is created on every call but started only for Type 1, which also
        // shows the button; other types hide the button.
        ButtonCountDownTimer buttonCountDownTimer = new ButtonCountDownTimer(30000, but01);
        if (Type == 1) {
            buttonCountDownTimer.start();
            but01.setVisibility(View.VISIBLE);
        } else {
            but01.setVisibility(View.GONE);
        }
        // A null or empty file list hides the image list.
        if (CollectionUtils.isEmpty(fileList)) {
            img_crv.setVisibility(View.GONE);
        } else {
            img_crv.setVisibility(View.VISIBLE);
            bindImages(img_crv, fileList);
        }

        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(dialogView)
                .setOnDismissListener(dialog -> buttonCountDownTimer.cancel())
                .build();

        cancel_layout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
        but01.setOnClickListener(but01ClickListener);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    private static void bindImages(CommonRecyclerView showRangePhoto, List<FileBean> picList) {
        showRangePhoto.setAdapter(new RecyclerListAdapter<FileBean>(picList, showRangePhoto, showRangePhoto, 1, 0) {
            @Override
            protected void bindItem(CachedViewHolder holder, FileBean fileBean, int position) {
                RKAnimationImageView goodIV = (RKAnimationImageView) holder.findView(R.id.item_image);
                // Until the bitmap arrives each cell is a square of screen width, so the
                // placeholder or error image fills that square.
                int width = RKWindowUtil.getScreenWidth(parent.getContext());
                goodIV.setLayoutParams(new LinearLayout.LayoutParams(width, width));

                String url = "";
                if (!TextUtils.isEmpty(fileBean.getObjectUrl())) {
                    url = fileBean.getObjectUrl();
                }
                Glide.with(parent.getContext()).applyDefaultRequestOptions(new RequestOptions()
                        .error(R.mipmap.default_image).placeholder(R.mipmap.default_image))
                        .asBitmap().load(url).into(new ImageViewTarget<Bitmap>(goodIV) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        double imgWidth = resource.getWidth();
                        double imgHeigth = resource.getHeight();
                        // The height follows the image's aspect ratio: on a 1080-pixel-wide screen
                        // a 2000×1500 image gets a 1080×810 cell.
                        goodIV.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * imgHeigth / imgWidth)));

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The bitmap is re-encoded as JPEG at quality 60 and decoded again with
                        // inSampleSize set to the whole-number ratio of image width to screen
                        // width: 2000/1080 gives 1 (full size), 2400/1080 gives 2 (half of each
                        // side).
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = (int) (imgWidth / width);
                        Bitmap mBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length, options);
                        goodIV.setImageBitmap(mBitmap);
                    }

                    // Left empty, so Glide never places the loaded bitmap itself; only
                    // onResourceReady above puts an image in the view.
                    @Override
                    protected void setResource(@Nullable Bitmap placeholder) {
                    }
                });
            }


            @Override
            protected int getLayoutId() {
                return R.layout.adapter_see_work_standard_img;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView showRangePhoto, ViewGroup parent) {

            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

}
