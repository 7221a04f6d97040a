/*
 * Fetches a single sign-in example image with CallApi2.getSignInImage and shows it full page. A
 * LoadStatusHelper switches between the loading view, the failure view and the image view.
 * initView sizes the status bar spacer and builds stateLoader before the first loadExample. Retry
 * sends the same request again.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import app.util2.ImageLoadUtil;
import lib.common.app.util.StatusBarUtil;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class CheckInExampleActivity extends BaseAnalyticsActivity {

    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.photo_image)
    ImageView mPhotoImage;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;

    private LoadStatusHelper stateLoader;

    private void initView() {
        // The spacer view takes the status bar's height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStateBar.setLayoutParams(lp);
        stateLoader = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mPhotoImage) {
            @Override
            protected void onRetry() {
                loadExample();
            }
        };
        loadExample();
    }

    private void loadExample() {
        // The loading view is shown before every request, including retries from onRetry.
        stateLoader.showLoading();
        CallApi2.getSignInImage(new ResultCallback<FileBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // A server error shows its code and message on the failure view.
                stateLoader.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<FileBean> result) {
                FileBean file = result.getData();
                // A successful response without data is still treated as a failure with the code
                // "00009999".
                if (file == null) {
                    onFailCode("00009999");
                } else {
                    stateLoader.showContent();
                    // The content view is made visible first, then the file image is loaded into
                    // the image view.
                    ImageLoadUtil.loadFileImage(mPhotoImage, file);
                }
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CheckInExampleActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_example);
        StatusBarUtil.setStatusBarLight(activity, false);
        initView();
    }

    /**
     * A throttled click on the bound view closes the page through onBackPressed.
     */
    @OnClick(2131297713)
    public void onViewClicked() {
        if (!Throttle.tryAcquire()) {
            return;
        }
        onBackPressed();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
