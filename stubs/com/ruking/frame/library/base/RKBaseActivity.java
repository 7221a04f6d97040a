/*
 * Stand-in for RukingFrame's RKBaseActivity (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code. The base of the app's activities:
 *  - registers itself in RKAppManager while it lives, and on EventBus when isBindEventBusHere();
 *  - with isWindowSetting() the content draws under a see-through status bar coloured
 *    getStatusBarColor(), and a status-bar-high placeholder of getStatusBarPlaceColor() sits above the
 *    content when isShowStatusBarPlaceColor();
 *  - setContentView puts the page into frameLayoutContentPlace (id frame_layout_content_place), below the
 *    placeholder, and binds the page's ButterKnife fields and clicks to it;
 *  - with toggleOverridePendingTransition() it enters and leaves with getOverridePendingTransitionMode();
 *  - after setSlider() a swipe from the left edge over a third of the width closes it;
 *  - readyGo / readyGoForResult open another activity, with extras or for a result.
 */
package com.ruking.frame.library.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ruking.frame.library.utils.RKWindowUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

public class RKBaseActivity extends AppCompatActivity {
    private static final float SLIDER_EDGE = 0.1f;

    public AppCompatActivity activity;
    protected FrameLayout frameLayoutContentPlace;
    private boolean sliderEnabled;
    private float slideStartX = -1;

    public boolean isShowStatusBarPlaceColor() {
        return true;
    }

    public int getStatusBarPlaceColor() {
        return Color.TRANSPARENT;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public boolean isWindowSetting() {
        return false;
    }

    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.RIGHT;
    }

    public boolean toggleOverridePendingTransition() {
        return false;
    }

    public boolean isBindEventBusHere() {
        return false;
    }

    /**
     * The library's own title bar, which this stand-in never draws; pages turn it off and use their
     * own title layouts.
     */
    public boolean isShowTitleBar() {
        return false;
    }

    public String getTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(getOverridePendingTransitionMode().enterAnim, 0);
        }
        RKAppManager.getAppManager().addActivity(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View statusBarPlace = new View(this);
        statusBarPlace.setBackgroundColor(getStatusBarPlaceColor());
        root.addView(statusBarPlace, ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        frameLayoutContentPlace = new FrameLayout(this);
        // the library's own id for it, which the app's popups and share capture look the frame up by
        frameLayoutContentPlace.setId(getResources().getIdentifier("frame_layout_content_place", "id", getPackageName()));
        root.addView(frameLayoutContentPlace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (isWindowSetting()) {
            RKWindowUtil.windowSetting(this);
            getWindow().setStatusBarColor(getStatusBarColor());
            statusBarPlace.setVisibility(isShowStatusBarPlaceColor() ? View.VISIBLE : View.GONE);
        } else {
            statusBarPlace.setVisibility(View.GONE);
        }
        super.setContentView(root);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        frameLayoutContentPlace.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, frameLayoutContentPlace, true);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        frameLayoutContentPlace.removeAllViews();
        frameLayoutContentPlace.addView(view);
        ButterKnife.bind(this);
    }

    /** Lets a swipe from the left edge close the page. */
    protected void setSlider() {
        sliderEnabled = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (sliderEnabled) {
            int width = getWindow().getDecorView().getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    slideStartX = ev.getX() <= width * SLIDER_EDGE ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    boolean swiped = slideStartX >= 0 && ev.getX() - slideStartX > width / 3f;
                    slideStartX = -1;
                    if (swiped) {
                        finish();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    slideStartX = -1;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(0, getOverridePendingTransitionMode().exitAnim);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RKAppManager.getAppManager().removeActivity(this);
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
