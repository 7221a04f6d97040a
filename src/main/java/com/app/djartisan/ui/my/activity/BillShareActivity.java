/*
 * Builds a share card for an artisan either from a list of tags (type 0) or for a case (type 1),
 * then lets the user send a snapshot of it to WeChat or save it to the gallery. initView reads the
 * intent extras, passes the type and case id to the view model, chooses which layout section to
 * show and subscribes to the view model's LiveData. Either result stream ends in fillData, which
 * stores the bean in shareBean and fills the card, the tag flow and the QR image. Share clicks
 * capture layoutShareTop as a bitmap and pass it to ViewShareDialog with a share code and
 * parameter maps built from shareBean.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityBillShareBinding;
import com.app.djartisan.h.z.viewmodel.BillShareViewModel;
import com.soltatro.framework.network.bean.user.ArtisanCaseBean;
import com.soltatro.framework.network.bean.user.BillShareBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.base.page.MvvmActivity;
import app.share.ViewShareDialog;
import app.util2.BitmapUtils;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.ImageUtilKt;
import app.util2.Throttle;
import app.view.LabelViewFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享界面
 */
public class BillShareActivity extends MvvmActivity<BillShareViewModel, ActivityBillShareBinding> implements View.OnClickListener {
    /**
     * Read from the "type" extra, defaulting to 0. Value 0 shows the update checkboxes, 1 shows
     * the case title and content, and any other value gets the case layout but an empty share
     * code.
     */
    private int shareType; //同为分享,分享账单,案例进入
    /**
     * Decoded from the JSON "tagList" extra. It is null when the screen was opened through
     * launchForCase, and refreshTags then hides the tag flow.
     */
    private List<String> tagList;

    /**
     * Toggle states for the three update checkboxes, which are wired only for type 0; in this
     * class they change only the checkbox image and are not read by the share or save paths.
     */
    private boolean trendsUpdateChecked = false;
    private boolean caseUpdateChecked = false;
    private boolean evaluateUpdateChecked = false;

    /**
     * Last bean given to fillData. It stays null until a result arrives, and shareImage then sends
     * empty parameter maps.
     */
    private BillShareBean shareBean;

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public int getStatusBarViewColor() {
        return activity.getResources().getColor(R.color.c_gray_f2f2f2);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /*
     * 传递tag列表或案例id
     * */
    public static void launchForTags(Activity activity, int type, List<String> tags) {
        Intent intent = new Intent(activity, BillShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tagList", new Gson().toJson(tags));
        activity.startActivity(intent);
    }

    /**
     * Only the case id is passed, so tagList stays null and the tag flow is hidden.
     */
    public static void launchForCase(Activity activity, int type, String caseId) {
        Intent intent = new Intent(activity, BillShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("caseId", caseId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson builds a
        // list of strings rather than a raw list.
        tagList = new Gson().fromJson(getIntent().getStringExtra("tagList"), new TypeToken<List<String>>() {
        }.getType());
        shareType = getIntent().getIntExtra("type", 0);
        String caseId = getIntent().getStringExtra("caseId");
        viewModel.setStatus(shareType);
        viewModel.setBizId(caseId);

        setTitle("分享");
        titleBinding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setBackIcon(R.mipmap.icon_back_black);
        titleBinding.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2));
        loadingBinding.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2));

        // Back and the three share targets are wired for every type. The update rows get listeners
        // only for type 0, so in the case layout they never respond.
        setClickListeners(this, titleBinding.back, binding.layoutWeichat,
                binding.layoutFriends, binding.layoutLocalSave);
        if (shareType == 0) {
            binding.layoutUpdate.setVisibility(View.VISIBLE);
            binding.layoutCase.setVisibility(View.GONE);
            setClickListeners(this, binding.layoutTrendsUpdate, binding.layoutCaseUpdate, binding.layoutEvaluateUpdate);
        } else {
            binding.layoutUpdate.setVisibility(View.GONE);
            binding.layoutCase.setVisibility(View.VISIBLE);
        }
        observeData();
    }


    private void observeData() {
        // Both result streams share the same handling: content replaces the loading state, a null
        // bean switches to the failed view with code "00009999", and otherwise the card is filled.
        viewModel.shareResultLive.observe(this, (bean) -> {
            loadingHelper.showContent();
            if (null == bean) {
                loadingHelper.showFailed("00009999");
                return;
            }
            fillData(bean);
        });

        viewModel.detailResultLive.observe(this, (detailBean) -> {
            loadingHelper.showContent();
            if (null == detailBean) {
                loadingHelper.showFailed("00009999");
                return;
            }
            fillData(detailBean);
        });

        // Errors show the failed view with the code and message the view model reports.
        viewModel.getErrorLiveData().observe(this, errorBean -> {
            loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg());
        });
    }

    private void fillData(BillShareBean billShareBean) {
        shareBean = billShareBean;
        // The avatar is loaded only when a URL is present; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(billShareBean.getAvatarUrl())) {
            ImageLoadUtil.loadDefaultImage(binding.imgHeard, billShareBean.getAvatarUrl(), true);
        }
        binding.tvName.setText(billShareBean.getArtisanName());
        if (CollectionUtils.isNotEmpty(billShareBean.getSptList())) {
            // Joins skill names with " · ", placing the separator only once the builder already
            // holds text. For example, names A, B and C give "A · B · C". When the list is empty
            // the text view keeps whatever it showed before.
            StringBuilder tagStr = new StringBuilder();
            for (SptBean spt : billShareBean.getSptList()) {
                if (!TextUtils.isEmpty(tagStr.toString())) {
                    tagStr.append(" · ");
                }
                tagStr.append(spt.getName());

            }
            binding.tvSptNameS.setText(tagStr.toString());
        }
        // Tags come from the intent, not from the bean, so every fill rebuilds the same buttons.
        refreshTags();

        // The QR code arrives as a Base64 string. The callback sets the image only when decoding
        // returned a bitmap, so a bad string leaves the previous image.
        ImageUtilKt.INSTANCE.decodeBase64Async(billShareBean.getMiniQrCode(), bitmap ->{
            if (bitmap != null) {
                binding.imgCode.setImageBitmap(bitmap);
            }
        });

        // Case title and content are filled only for type 1, and only when the bean carries a
        // case.
        if (shareType == 1 && billShareBean.getArtisanCase() != null) {
            ArtisanCaseBean artisanCaseBean = billShareBean.getArtisanCase();
            binding.tvTitle.setText(artisanCaseBean.getTitle());
            binding.tvContent.setText(artisanCaseBean.getContent());
        }
    }

    private void refreshTags() {
        // Old buttons are removed first, so a second fill does not stack duplicate tags.
        binding.layoutFlowTag.removeAllViews();
        if (CollectionUtils.isEmpty(tagList)) {
            binding.layoutFlowTag.setVisibility(View.GONE);
            binding.layoutFlowTag.setVisibility(View.GONE);
            return;
        }
        binding.layoutFlowTag.setVisibility(View.VISIBLE);
        binding.layoutFlowTag.setVisibility(View.VISIBLE);

        for (String tag : tagList) {
            // Each tag becomes a button built by LabelViewFactory with two fixed colors.
            RKAnimationButton tagButton = LabelViewFactory.createTagButton(activity, tag, Color.parseColor("#95ffffff"), Color.parseColor("#16ffffff"));
            binding.layoutFlowTag.addView(tagButton);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A click is dropped when Throttle refuses it for a 300 ms interval. This keeps a double
        // tap from sending two shares or two saves.
        if (!Throttle.tryAcquireWithInterval(300)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layout_trends_update:
                trendsUpdateChecked = !trendsUpdateChecked;
                setCheckboxImage(binding.imgTrendsUpdate, trendsUpdateChecked);
                break;
            case R.id.layout_case_update:
                caseUpdateChecked = !caseUpdateChecked;
                setCheckboxImage(binding.imgCaseUpdate, caseUpdateChecked);
                break;
            case R.id.layout_evaluate_update:
                evaluateUpdateChecked = !evaluateUpdateChecked;
                setCheckboxImage(binding.imgEvaluateUpdate, evaluateUpdateChecked);
                break;
            case R.id.layout_weichat:
                // Every share takes a fresh snapshot, so the bitmap shows the card as it looks at
                // click time.
                shareImage(captureTopView(), getShareCode(), 1);//微信好友
                break;
            case R.id.layout_friends:
                shareImage(captureTopView(), getShareCode(), 0);//微信朋友圈
                break;
            case R.id.layout_local_save:
                // The bitmap may be null when capturing failed; it is passed on unchanged.
                BitmapUtils.saveToGallery(activity, captureTopView());
                break;
        }
    }

    private void setCheckboxImage(ImageView imageView, boolean selected) {
        if (selected) {
            imageView.setImageResource(R.mipmap.icon_checkbox_select_share);
        } else {
            imageView.setImageResource(R.mipmap.icon_checkbox_default_share);
        }
    }

    /**
     * Any exception while drawing the view is printed and swallowed, so callers get null instead
     * of a crash.
     */
    private Bitmap captureTopView() {
        Bitmap bitmapV = null;
        try {
            bitmapV = viewToBitmap(binding.layoutShareTop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapV;
    }

    /**
     * Copies the view's drawing cache into a new Bitmap. If the cache cannot be built,
     * getDrawingCache returns null and createBitmap throws, which captureTopView turns into a null
     * result.
     */
    public Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }


    /**
     * Maps shareType to the code sent with the share. Types 0 and 1 have fixed codes; anything
     * else sends an empty string.
     */
    private String getShareCode() {
        if (shareType == 0) {
            return "FXC00027";//分享码
        } else if (shareType == 1) {
            return "FXC00083";
        } else {
            return "";
        }
    }

    /**
     * Fills the two maps from shareBean. Type 1 sends the case title and case id. Other types send
     * the first skill's show name, or an empty string when there are no skills, plus the artisan
     * id. When shareBean or its case is null the maps stay empty, but the share still goes out
     * with the bitmap.
     */
    private void shareImage(Bitmap bitmap, String code, int type) {
        Map<String, Object> shareParams = new HashMap<>();
        Map<String, Object> jumpParams = new HashMap<>();
        if (shareType == 1) {
            if (shareBean != null) {
                if (shareBean.getArtisanCase() != null) {
                    String caseTitle = shareBean.getArtisanCase().getTitle();
                    shareParams.put("caseTitle", caseTitle);
                    jumpParams.put("caseTitle", caseTitle);
                    jumpParams.put("caseId", shareBean.getArtisanCase().getId());
                }
            }
        } else {
            if (shareBean != null) {
                String refereeName = CollectionUtils.isEmpty(shareBean.getSptList()) ? "" : shareBean.getSptList().get(0).getShowName();
                shareParams.put("sptShowName", refereeName);
                jumpParams.put("workerUid", shareBean.getArtisanId());
            }
        }
        ViewShareDialog.sendShareInfo(activity, 1, code, shareParams, jumpParams, type, 0, bitmap);//type=0时是分享朋友圈,1是分享微信
    }

}
