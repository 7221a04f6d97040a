/*
 * Shows watermarked site photos either as a plain album (type 0) or, for any other type, as a
 * picker that returns the chosen images. onCreate asks for storage permission, reads the intent
 * extras, seeds PhotoLibrary's static selectedImages map with images chosen earlier, and builds an
 * ImageGridView whose onImagesChanged hook redraws the menu button. In picker mode the menu button
 * sets the selection as the activity result and also posts it as an EventBus Message with the
 * caller's what code; in album mode it toggles delete editing. PhotoLibrary's static state and the
 * "check_clock_work_bill_id" MemoryStore entry are shared, so they are cleared on confirm, on back
 * and in onDestroy.
 */
package com.soltatro.library.ui.thread.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.library.R;
import com.soltatro.library.widget.DrawableSpan;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

import app.util2.ImageGridView;
import app.util2.PermissionGuard;
import app.util2.Throttle;
import app.startup.ListenerRegistry;
import app.event.keys.MemoryStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WatermarkImagesActivity extends BaseAnalyticsActivity {
    /**
     * Extra key of the selected ImageAttr list in the result intent.
     */
    public static String resultKey = "ResultKey";
    /**
     * The code treats every non-zero value as picker mode, not only 1.
     */
    private int pageType;//(0-相册，1-选择图片)
    private ImageView backButton;
    private TextView menuTextView;
    private TextView titleView;
    private RKFlowLayout flowLayout;           // 加水印相册
    private ImageGridView imageSelector;
    private String watermarkText;              // 水印文字
    private TextView hostNameView;
    private TextView hintView;
    /**
     * Stays 700707 when the caller passes no "what" extra.
     */
    private int messageWhat = 700707;//EventBus接收的what
    private String garreVioId; //单据id
    /**
     * Registered in initView and removed in onDestroy; a message with what 8265 makes the grid
     * reset and reload.
     */
    private final UnreadMessageCounter.MessageListener messageCallback = message -> {
        if (message.what == 8265) {
            if (imageSelector  != null) {
                imageSelector.resetAndReload();
            }
        }
    };

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermarkimages);
        backButton = findViewById(R.id.back);
        menuTextView = findViewById(R.id.menuText);
        titleView = findViewById(R.id.title);
        hostNameView = findViewById(R.id.hostName);
        hintView = findViewById(R.id.hint);
        flowLayout = findViewById(R.id.flow);

        // Completes asynchronously after the rest of onCreate; a denial shows a toast and closes
        // the screen.
        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> dialog
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtil.show(activity, "未获取到\"允许拍照\"或者\"访问相册\"权限，请在设置中开启");
                        finish();
                    }
                }));
        Intent intent = getIntent();
        if (intent != null) {
            watermarkText = intent.getStringExtra("watermarkText");
            garreVioId = intent.getStringExtra("id");
            pageType = intent.getIntExtra("type", 0);
            // Unchecked cast; null when the extra is missing. Entries are keyed by url, so images
            // with the same url collapse into one.
            List<ImageAttr> placePictureAttrList = (List<ImageAttr>) intent.getSerializableExtra("image_attr");
            messageWhat = intent.getIntExtra("what", 700707);
            if (placePictureAttrList != null) {
                for (ImageAttr placePictureAttr : placePictureAttrList) {
                    PhotoLibrary.selectedImages.put(placePictureAttr.url, placePictureAttr);
                }
            }
        }
        // Picker mode stores this activity in PhotoLibrary's static host field.
        if (pageType != 0) {
            PhotoLibrary.hostActivity = activity;
        }
        initView();
    }

    private void initView() {
        // Must stay paired with removeListener in onDestroy.
        ListenerRegistry.getInstance().addListener(messageCallback);
        backButton.setImageResource(R.mipmap.icon_back_black);
        backButton.setOnClickListener(button -> {
            // Throttle drops taps that come too close together.
            if (!Throttle.tryAcquire())
                return;
            onBackPressed();
        });
        titleView.setText(pageType == 0 ? "相册" : "选择工地图片");
        titleView.setVisibility(View.VISIBLE);
        hostNameView.setText(watermarkText);
        // The leading '@' is a placeholder that the icon span below replaces at index 0 to 1.
        SpannableString spannableString = new SpannableString("@\t注：在工地相册拍照时会自动打上本工地的水印，"
                + "上传工地照片前请在此提前拍好带水印照片，上传前请勿删除本地照片。");
        Drawable drawable1 = activity.getResources().getDrawable(R.mipmap.icon_hint3);
        // The icon is a 26-unit square scaled by AutoUtils to the screen height.
        drawable1.setBounds(0, 0, AutoUtils.getPercentHeightSize(26), AutoUtils.getPercentHeightSize(26));// 设置边界
        DrawableSpan span1 = new DrawableSpan(drawable1);
        spannableString.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintView.setText(spannableString);
        // Built last, so imageSelector is null until initView ends; onPictureResult starts
        // activities by plain request code, so their results come back through onActivityResult to
        // the grid.
        imageSelector  = new ImageGridView(activity, flowLayout, watermarkText, garreVioId, pageType, messageWhat) {
            @Override
            public void onImagesChanged() {
                WatermarkImagesActivity.this.updateMenuButton();
            }

            @Override
            public void onPictureResult(@NonNull Intent intent, int requestCode) {
                WatermarkImagesActivity.this.startActivityForResult(intent, requestCode);
            }
        };
    }

    private void updateMenuButton() {
        // Picker mode always shows the button with a count; each call replaces the click listener.
        if (pageType != 0) {
            menuTextView.setVisibility(View.VISIBLE);
            updateAlbumCountText();
            menuTextView.setOnClickListener(v -> {
                // An empty selection only shows an error.
                if (PhotoLibrary.selectedImages.size() <= 0) {
                    ToastUtil.show(activity, com.photolibrary.R.string.album_err);
                } else {
                    // The list is copied out before PhotoLibrary.reset clears the shared map.
                    List<ImageAttr> selectedImages = PhotoLibrary.getSelectedImages();
                    Intent intent = new Intent();
                    intent.putExtra(resultKey, (Serializable) selectedImages);
                    setResult(RESULT_OK, intent);
                    // The selection is delivered twice: as the activity result and as an EventBus
                    // Message tagged with the caller's what code.
                    Message message = new Message();
                    message.what = messageWhat;
                    message.obj = selectedImages;
                    EventBus.getDefault().post(message);
                    PhotoLibrary.reset();
                    MemoryStore.instance.remove("check_clock_work_bill_id");
                }
            });
        } else {
            if (imageSelector  != null && imageSelector.hasImages()) {
                menuTextView.setVisibility(View.VISIBLE);
                // The label shows the action the tap will take, switching delete mode on or off.
                menuTextView.setText(imageSelector.isDeletable() ? "完成" : "编辑");
                menuTextView.setOnClickListener(v -> imageSelector.setDeletable(!imageSelector .isDeletable()));
            } else {
                menuTextView.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateAlbumCountText() {
        try {
            // With 3 selected and maxCount 9, the label reads album_complete followed by "(3/9)";
            // any exception is ignored.
            if (PhotoLibrary.selectedImages.size() <= 0) {
                menuTextView.setText(R.string.album_complete);
            } else {
                menuTextView.setText(activity.getString(R.string.album_complete) + "(" + PhotoLibrary.selectedImages.size() + "/" + PhotoLibrary.maxCount + ")");
            }
        } catch (Exception e) {
        }
    }

    public static void start(Activity activity, String id, String watermarkText) {
        // Opens album mode with no preselected images and a what code of 0.
        WatermarkImagesActivity.launch(activity, id, watermarkText, 0, new ArrayList<>(), 0);
    }

    /**
     * Uses startActivity, so no activity result comes back; callers receive the selection only
     * through EventBus. Callers who want a result use createIntent with startActivityForResult.
     */
    public static void launch(Activity activity, String id, String watermarkText, int type, @NonNull List<ImageAttr> attrs, int what) {
        Intent intent = WatermarkImagesActivity.createIntent(activity, id, watermarkText, type, attrs, what);
        activity.startActivity(intent);
    }

    public static Intent createIntent(Activity activity, String id, String watermarkText, int type, @NonNull List<ImageAttr> attrs, int what) {
        Intent intent = new Intent(activity, WatermarkImagesActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list implementation, such as ArrayList.
        bundle.putSerializable("image_attr", (Serializable) attrs);
        bundle.putInt("what", what);
        bundle.putInt("type", type);
        bundle.putString("watermarkText", watermarkText);
        bundle.putString("id", id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The grid sees each result first; super then runs registered callbacks and the share SDK.
        imageSelector .onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A first back press leaves delete mode; only the next one leaves the screen.
        if (imageSelector != null && imageSelector.hasImages() && imageSelector.isDeletable()) {
            imageSelector.setDeletable(!imageSelector.isDeletable());
        } else {
            MemoryStore.instance.remove("check_clock_work_bill_id");
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static selection so the next launch starts empty.
        PhotoLibrary.reset();
        MemoryStore.instance.remove("check_clock_work_bill_id");
        ListenerRegistry.getInstance().removeListener(messageCallback);
    }

    @Override
    protected void onResume() {
        // Refreshes the grid on every resume to pick up photos changed while the screen was
        // hidden.
        super.onResume();
        if (imageSelector  != null) {
            imageSelector .refresh();
        }
    }
}
