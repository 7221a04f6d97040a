/*
 * Read-only preview of a case. start puts the title, content, images, specialty name and chosen
 * styles into Intent extras, turning both lists into JSON with Gson. initView parses them back,
 * sets up a vertical RecyclerView with PreviewCaseAdapter and calls showCaseInfo to fill the
 * views. The close button is the only control.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.binding.ViewFactory;
import com.app.djartisan.databinding.ActivityPreviewCaseBinding;
import com.app.djartisan.ui.my.adapter.PreviewCaseAdapter;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.bean.ImageAttr;

import app.base.page.SmartRefreshActivity;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.List;

/**
 * 预览案例
 */
public class PreviewCaseActivity extends SmartRefreshActivity<ActivityPreviewCaseBinding> implements View.OnClickListener {

    private String title;
    private String content;
    private List<ImageAttr> imageList;
    private String specialtyName; // 专业工种
    private List<DesignStyle> styleList; // 设计风格
    private PreviewCaseAdapter adapter;

    /**
     * The lists travel as JSON strings, so their element types need no Parcelable support; a null
     * list becomes the JSON "null" and is read back as null.
     */
    public static void start(Activity activity, String title, String content, List<ImageAttr> imageList,
                             String sptName, List<DesignStyle> style) {
        Intent intent = new Intent(activity, PreviewCaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("imageList", new Gson().toJson(imageList));
        intent.putExtra("sptName", sptName);
        intent.putExtra("styleList", new Gson().toJson(style));
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setClickListeners(this, binding.btnClose);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        imageList = new Gson().fromJson(getIntent().getStringExtra("imageList"),
                new TypeToken<List<ImageAttr>>() {
                }.getType());
        styleList = new Gson().fromJson(getIntent().getStringExtra("styleList"),
                new TypeToken<List<DesignStyle>>() {
                }.getType());
        specialtyName = getIntent().getStringExtra("sptName");
        // Nested scrolling is turned off so that the image list scrolls together with the
        // surrounding page.
        binding.imageList.setNestedScrollingEnabled(false);
        binding.imageList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PreviewCaseAdapter(activity);
        binding.imageList.setAdapter(adapter);
        showCaseInfo();
    }

    // 显示案例信息
    private void showCaseInfo() {
        binding.title.setText(title);
        binding.content.setText(content);
        adapter.setData(imageList);
        // The tag row is hidden only when there is neither a specialty name nor a style. Otherwise
        // it is cleared before adding tags, so repeated calls do not duplicate them.
        if (TextUtils.isEmpty(specialtyName) && CollectionUtils.isEmpty(styleList)) {
            binding.flowLayout.setVisibility(View.GONE);
        } else {
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(specialtyName)) {
                binding.flowLayout.addView(ViewFactory.createGrayButton(activity, specialtyName));
            }
            // Gson returns null when "null" was passed in, so a missing style list adds no tags.
            if (styleList != null) {
                for (DesignStyle item : styleList) {
                    binding.flowLayout.addView(ViewFactory.createGrayButton(activity, item.getName()));
                }
            }
        }
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public ActivityPreviewCaseBinding createBinding() {
        return ActivityPreviewCaseBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Throttle ignores rapid repeat taps on the close button.
        if (!Throttle.tryAcquire()) return;
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
        }
    }
}
