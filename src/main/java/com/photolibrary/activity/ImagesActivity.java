/*
 * Full-screen picture pager built in code, with no layout file. The static start overloads turn
 * paths, addresses or ImageAttr into a list, and all of them go through open, which fills in the
 * source view's geometry, clamps the position and puts everything into the intent. onCreate reads
 * the extras back and builds a ViewPager whose adapter makes one PhotoView per page, loaded by
 * PhotoLoader; for any type but 0 it adds a choose mark and a done button. showState redraws the
 * counter and those two after every page change or toggle. The choice itself lives in the static
 * PhotoLibrary map, so it is shared with the picker that opened this screen.
 */
package com.photolibrary.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.soltatro.library.R;
import com.ruking.frame.library.base.RKBaseActivity;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the pictures it is given full screen, one page each, starting at the given one: swipe
 * between them, pinch to zoom; back closes. "n/m" at the top tells where one is.
 * <p>
 * Opened with {@link #startWithLimit} it is the preview of a picture picker: a mark at the top
 * right chooses or drops the picture shown (into {@link PhotoLibrary#selectedImages}, at most
 * {@link PhotoLibrary#maxCount}), and "完成" hands the choice on as an EventBus message with the
 * given what, as the picker itself does, and closes the picker.
 */
public class ImagesActivity extends RKBaseActivity {

    /**
     * Intent extra keys shared by open, which writes them, and onCreate, which reads them back.
     */
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_WHAT = "what";
    /**
     * Type 0 only shows pictures; any other value adds choosing.
     */
    private static final int TYPE_PREVIEW = 0;

    private List<ImageAttr> images;
    private ViewPager viewPager;
    private TextView indicator;
    private ImageView chooseView;
    private TextView doneView;
    private int type;
    /**
     * The EventBus Message.what used for the choice; 0 when not given.
     */
    private int what;

    /**
     * Opens images (picture paths or addresses, or ImageAttr) at position.
     */
    public static void start(Activity activity, List<?> images, int position) {
        // Preview only: type 0, what 0, and no source view.
        open(activity, toAttrs(images), position, TYPE_PREVIEW, 0, null);
    }

    /**
     * Opens images at position, growing out of view.
     */
    public static void start(Activity activity, List<?> images, View view, int position) {
        open(activity, toAttrs(images), position, TYPE_PREVIEW, 0, view);
    }

    /**
     * A single address becomes a one-element array; null gives one page whose url stays null.
     */
    public static void start(Activity activity, String url) {
        start(activity, new String[]{url});
    }

    public static void start(Activity activity, String[] urls) {
        // A null array opens nothing, because open returns on an empty list.
        start(activity, urls == null ? new ArrayList<>() : Arrays.asList(urls), 0);
    }

    public static void start(Activity activity, View view, String url) {
        start(activity, view, new String[]{url});
    }

    public static void start(Activity activity, View view, String[] urls) {
        start(activity, urls == null ? new ArrayList<>() : Arrays.asList(urls), view, 0);
    }

    /**
     * Opens the pictures of a picker at position for choosing (type 1); the choice is handed on
     * with the EventBus message what.
     */
    public static void startWithLimit(Activity activity, List<ImageAttr> images, int position, int type, int what) {
        // Unlike start, this passes images as given and no view, so there is no zoom-in animation.
        open(activity, images, position, type, what, null);
    }

    private static void open(Activity activity, List<ImageAttr> images, int position, int type, int what, View view) {
        // Nothing opens without an activity or with no pictures.
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // Only pictures with width and height both 0 take the view's size and window position,
            // and the caller's ImageAttr objects are changed in place.
            for (ImageAttr attr : images) {
                if (attr.width == 0 && attr.height == 0) {
                    attr.width = view.getWidth();
                    attr.height = view.getHeight();
                    attr.left = location[0];
                    attr.top = location[1];
                }
            }
        }
        Intent intent = new Intent(activity, ImagesActivity.class);
        // Copied into an ArrayList, which is Serializable, since images may be any List.
        intent.putExtra(EXTRA_IMAGES, (Serializable) new ArrayList<>(images));
        // Clamped into range: position 5 with 3 pictures gives 2, and -1 gives 0.
        intent.putExtra(EXTRA_POSITION, Math.max(0, Math.min(position, images.size() - 1)));
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_WHAT, what);
        // The scale-up transition needs a measured view; a view with 0 width or height opens
        // without it.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            activity.startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight()).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    private static List<ImageAttr> toAttrs(List<?> images) {
        List<ImageAttr> attrs = new ArrayList<>();
        if (images == null) {
            return attrs;
        }
        // ImageAttr items are kept as they are; anything else becomes a new ImageAttr whose url is
        // its toString, and a null item becomes one whose url is null.
        for (Object image : images) {
            if (image instanceof ImageAttr) {
                attrs.add((ImageAttr) image);
            } else {
                ImageAttr attr = new ImageAttr();
                attr.url = image == null ? null : image.toString();
                attrs.add(attr);
            }
        }
        return attrs;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives an empty list, so the pager shows no pages instead of failing.
        images = (List<ImageAttr>) intent.getSerializableExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_PREVIEW);
        what = intent.getIntExtra(EXTRA_WHAT, 0);
        int position = intent.getIntExtra(EXTRA_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new ImagePagerAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // chooseView and doneView exist only in this branch; showState returns before touching
        // them in preview mode.
        if (type != TYPE_PREVIEW) {
            chooseView = new ImageView(this);
            chooseView.setPadding(padding, padding, padding, padding);
            chooseView.setOnClickListener(v -> toggleChoice());
            root.addView(chooseView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            doneView = new TextView(this);
            doneView.setTextColor(Color.WHITE);
            doneView.setTextSize(16);
            doneView.setPadding(padding, padding, padding, padding);
            doneView.setOnClickListener(v -> finishChoice());
            root.addView(doneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
        // Keeps the counter and the marks in step with swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showState(position);
            }
        });
        // Jumps to the start page without animation.
        viewPager.setCurrentItem(position, false);
        // Called directly because no page change fires when the position is already 0.
        showState(position);
    }

    private void showState(int position) {
        // A counter that starts at 1: position 2 of 7 pictures reads 3/7.
        indicator.setText((position + 1) + "/" + images.size());
        if (type == TYPE_PREVIEW || images.isEmpty()) {
            return;
        }
        ImageAttr shown = images.get(position);
        // Pictures are matched by url, so two entries with the same url share one choice.
        boolean chosen = PhotoLibrary.selectedImages.containsKey(shown.url);
        chooseView.setImageResource(chosen ? R.mipmap.rk_choose_checked
                : R.mipmap.rk_choose_normal);
        int count = PhotoLibrary.selectedImages.size();
        // With 2 chosen and maxCount 9 the button reads 完成(2/9); with none chosen it reads just
        // 完成.
        doneView.setText(count > 0 ? "完成(" + count + "/" + PhotoLibrary.maxCount + ")" : "完成");
    }

    private void toggleChoice() {
        int position = viewPager.getCurrentItem();
        ImageAttr shown = images.get(position);
        // Tapping a chosen picture drops it, and a new one is added only while below maxCount;
        // with 9 of 9 chosen, the limit message shows and nothing changes.
        if (PhotoLibrary.selectedImages.containsKey(shown.url)) {
            PhotoLibrary.selectedImages.remove(shown.url);
        } else if (PhotoLibrary.selectedImages.size() < PhotoLibrary.maxCount) {
            PhotoLibrary.selectedImages.put(shown.url, shown);
        } else {
            ToastUtil.show(this, R.string.only_choose_num);
            return;
        }
        showState(position);
    }

    private void finishChoice() {
        // An empty choice is refused with a message, and the screen stays open.
        if (PhotoLibrary.selectedImages.isEmpty()) {
            ToastUtil.show(this, R.string.album_err);
            return;
        }
        Message message = new Message();
        message.what = what;
        // The list is taken before PhotoLibrary.reset, which empties the map and finishes the host
        // album.
        message.obj = PhotoLibrary.getSelectedImages();
        EventBus.getDefault().post(message);
        PhotoLibrary.reset();
        finish();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity check is the test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageAttr image = images.get(position);
            PhotoView photoView = new PhotoView(container.getContext());
            // A thumbnail that is empty or the same as url is dropped, so the picture isn't loaded
            // twice; no placeholder (0) is used.
            String thumbnail = TextUtils.isEmpty(image.thumbnailUrl) || image.thumbnailUrl.equals(image.url)
                    ? null : image.thumbnailUrl;
            PhotoLoader.load(ImagesActivity.this, thumbnail, image.url, photoView, 0);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages the pager no longer keeps are taken out of the container.
            container.removeView((View) object);
        }
    }
}
