/*
 * All the work happens in the constructor. It builds an image view, loads the first advert's file
 * into it, wraps it in a cancelable, transparent RKDialog and shows it. No state is kept on the
 * instance. The click listener captures the dialog and the advert and, on a throttled tap, closes
 * the dialog before routing the advert's command.
 */
package com.app.djartisan.ui.thread.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.component.PayNavigator;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.library.router.CommandRouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

/**
 * 首页广告弹窗: the first advert of the home place, shown as soon as it is built. A tap runs the
 * advert's command (or opens its mini program) and closes the dialog; back or outside closes it.
 */
public class AdvertDialog {

    public AdvertDialog(Activity activity, List<AdvertsListBean> adverts) {
        // For a null or empty list nothing is built or shown, and the new object does nothing.
        if (CollectionUtils.isEmpty(adverts)) {
            return;
        }
        // Only the first advert is used. Any later entries are ignored.
        AdvertsListBean advert = adverts.get(0);
        RKAnimationImageView imageView = new RKAnimationImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // The height comes from AutoUtils' percent-height scaling. FIT_CENTER together with
        // adjustViewBounds keeps the image's aspect ratio inside that box.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AutoUtils.getPercentHeightSize(800)));
        ImageLoadUtil.loadFileImageDefault(imageView, advert.getFileDto(), false);
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setCancelable(true)
                .setCustomView(imageView)
                .build();
        imageView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The dialog is dismissed before either routing path, so it is gone whichever way the
            // tap goes.
            dialog.dismiss();
            CmdBean cmdBean = advert.getCmd();
            // When getIsAppToMini is 1, the command goes to PayNavigator.shareLand and
            // CommandRouter is skipped, whatever cmdBean holds.
            if (advert.getIsAppToMini() == 1) {
                PayNavigator.INSTANCE.shareLand(activity, cmdBean);
                return;
            }
            // With no command, a tap only closes the dialog.
            if (cmdBean != null) {
                CommandRouter.dispatch(activity, cmdBean.getC(), cmdBean.getArg());
            }
        });
        dialog.show();
    }
}
