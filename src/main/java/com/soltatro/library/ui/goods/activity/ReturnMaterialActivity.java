/*
 * Lets the user review a list of materials handed over as a JSON string, attach up to six photos
 * and submit them as a material count for a house. onCreate reads the house and check identifiers
 * and the JSON from the Intent, and loadMaterials parses that JSON into the shared materials list,
 * which the adapter displays and submitReturn later reads. The submit button leads to
 * uploadImages, whose upload callback hands the uploaded file list to submitReturn. submitReturn
 * sends the request and, on success, posts an event, opens the record list and closes this screen.
 * A message listener registered in onCreate and removed in onDestroy forwards messages to the
 * image picker.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.framework.network.bean.materials.po.CheckGoodsSkuBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.adapter.InventoryMaterialsAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.dialog.LoadingDialog;
import app.materials.MaterialsApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.startup.ListenerRegistry;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.ImagePicker;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReturnMaterialActivity extends BaseAnalyticsActivity {

    /**
     * Badge view for unread messages, re-bound on every onResume.
     */
    private RKAnimationButton redImage;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private RKFlowLayout flowLayout;
    /**
     * Holds the chosen images. The submit button and uploadImages read it, and it also receives
     * forwarded activity results and messages. It stays null until initView runs, which is why
     * every use checks it first.
     */
    private ImagePicker uploadHelper;

    /**
     * houseId and checkGoodsId are sent with the submission, houseName and houseId go to the image
     * picker, and data is the raw JSON list from the Intent.
     */
    private String houseId, houseName, checkGoodsId, data;
    /**
     * Filled by loadMaterials; submitReturn reads each object's SKU id and number at submit time,
     * so it sends whatever values the objects hold at that moment.
     */
    private List<InventoryMaterialsBean> materials;
    private InventoryMaterialsAdapter adapter;
    private LoadStatusHelper stateView;
    private AutoRelativeLayout okLayout;
    /**
     * Built as a field so that the same instance is both registered and later removed; a message
     * arriving before initView creates the picker is dropped by the null check.
     */
    private final UnreadMessageCounter.MessageListener messageCallback = new UnreadMessageCounter.MessageListener() {
        @Override
        public void onMessage(@NonNull Message message) {
            if (uploadHelper != null) {
                uploadHelper.handleMessage(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnrefundapply);
        // Must stay paired with removeListener in onDestroy, or the registry keeps a reference to
        // this activity after it is gone.
        ListenerRegistry.getInstance().addListener(messageCallback);
        // These extras are the ones written by start; any that are missing come back as null, and
        // a null or empty data string sends loadMaterials to the failed state.
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        checkGoodsId = getIntent().getStringExtra("checkGoodsId");
        data = getIntent().getStringExtra("data");
        initView();
    }



    private void initView() {
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ImageView menu01 = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        flowLayout = findViewById(R.id.flow);
        AutoRecyclerView dataList = findViewById(R.id.data_list);
        RKAnimationButton but = findViewById(R.id.but);
        okLayout = findViewById(R.id.ok_layout);
        back.setImageResource(R.mipmap.icon_back_black);

        dataList.setNestedScrollingEnabled(false);
        // A zero change duration stops the default fade when an item is updated; requireNonNull
        // throws if the list has no item animator.
        Objects.requireNonNull(dataList.getItemAnimator()).setChangeDuration(0L);
        dataList.setLayoutManager(new LinearLayoutManager(activity));
        dataList.setAdapter(adapter = new InventoryMaterialsAdapter(activity));

        back.setOnClickListener(v -> {
            // Throttle.tryAcquire returning false drops the tap, so rapid repeated clicks do not
            // trigger the action twice.
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        menu01.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        title.setText("清点材料");
        title.setVisibility(View.VISIBLE);
        menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu01.setVisibility(View.VISIBLE);

        // Switches among the loading, failed and content layouts, and a retry simply parses the
        // Intent JSON again.
        stateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadMaterials();
            }
        };

        (uploadHelper = new ImagePicker(activity, flowLayout, houseName, houseId) {
            // Routes the picker's Intents through startActivityForResult so that their results
            // come back through onActivityResult; setMaxCount caps the selection at six.
            @Override
            public void launchActivity(@NonNull Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        }).setMaxCount(6);

        but.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Submitting needs at least one picked image; with none, only a toast is shown and
            // nothing is uploaded.
            if (uploadHelper != null && uploadHelper.getImages().size() > 0) {
                uploadImages();
            } else {
                ToastUtil.show(activity, "请至少上传一张图片");
            }
        });
        loadMaterials();
    }

    /**
     * Uses no network: an empty string, or JSON that parses to an empty list such as "[]", shows
     * the failed state with a fixed code, and malformed JSON makes Gson throw.
     */
    private void loadMaterials() {
        if (TextUtils.isEmpty(data)) {
            stateView.showFailed("00009999");
            return;
        }
        materials = new Gson().fromJson(data, new TypeToken<List<InventoryMaterialsBean>>() {
        }.getType());
        if (CollectionUtils.isEmpty(materials)) {
            stateView.showFailed("00009999");
        } else {
            stateView.showContent();
            adapter.setItems(materials);
        }
    }

    /**
     * An empty upload result is treated like a failed upload, and the loading dialog opened by
     * uploadImages is closed here because no request will follow.
     */
    private void submitReturn(List<FileUpLoadBean.ListBean> fileUpLoadBeans) {
        if (CollectionUtils.isEmpty(fileUpLoadBeans)) {
            ToastUtil.show(activity, "上传超时，请重新上传");
            LoadingDialog.dismiss();
            return;
        }

        // Keeps only the URL and object key of each uploaded file, in upload order, so three
        // uploaded images become three FileBean entries.
        List<FileBean> images = new ArrayList<>();
        for (FileUpLoadBean.ListBean fileUpLoadBean : fileUpLoadBeans) {
            FileBean fb = new FileBean();
            fb.setObjectUrl(fileUpLoadBean.getObjectUrl());
            fb.setObjectKey(fileUpLoadBean.getObjectKey());
            images.add(fb);
        }

        // Builds one SKU entry per material with its SKU id and number; if materials is empty, an
        // empty SKU list is sent alongside the images.
        List<CheckGoodsSkuBean> checkGoodSkus = new ArrayList<>();
        if (!CollectionUtils.isEmpty(materials)) {
            for (InventoryMaterialsBean material : materials) {
                CheckGoodsSkuBean csb = new CheckGoodsSkuBean();
                csb.setGoodsSkuId(material.getGoodsSkuId());
                csb.setNum(material.getNumber());
                checkGoodSkus.add(csb);
            }
        }

        // Both outcomes close the loading dialog; on error the server's message is shown and the
        // user stays on the form to try again.
        MaterialsApi.submitDecCheckGoods(houseId, checkGoodsId, images, checkGoodSkus, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String info, Object bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                // Posts event 4376 through EventBus so that any subscriber elsewhere can react to
                // the submission.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.createEvent(4376));
                // Opens the record list and then finishes, so pressing back does not return to the
                // form that was already submitted.
                ReturnMaterialListActivity.start(activity, houseId);
                finish();
            }
        });
    }

    /**
     * Writes the four extras that onCreate reads; data is expected to be a JSON array of
     * InventoryMaterialsBean.
     */
    public static void start(Activity activity, String houseId, String houseName, String checkGoodsId, String data) {
        Intent intent = new Intent(activity, ReturnMaterialActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("checkGoodsId", checkGoodsId);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    /**
     * Shows the loading dialog and uploads every picked image, passing the list size as the count.
     * Only callback code 1000 moves on to submitReturn with the uploaded list; any other code
     * closes the dialog and shows a toast.
     */
    private void uploadImages() {
        if (uploadHelper != null && !CollectionUtils.isEmpty(uploadHelper.getImages())) {
            LoadingDialog.show(activity, R.string.submit);
            ObsUploader.create().uploadImagesWithOption(uploadHelper.getImages(), uploadHelper.getImages().size(),
                    false, (errorCode, progress, total, list) -> {
                        if (errorCode == 1000) {
                            submitReturn(list);
                        } else {
                            LoadingDialog.dismiss();
                            ToastUtil.show(activity, "上传超时，请重新上传");
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the picker first, so images it launched for get added to the flow
        // layout.
        if (uploadHelper != null) {
            uploadHelper.handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-bound on each resume so that the unread count reflects messages read on other
        // screens.
        BadgeManager.bindBadgeView(redImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenerRegistry.getInstance().removeListener(messageCallback);
    }

}
