/*
 * Shows bill records in two ViewPager pages. Each page is a BillRecordFragments built with the
 * house id and garreVioId from the launch intent. Page 0 is built with type 1 and sits under the
 * construction tab; page 1 is built with type 2 under the material tab. Tab taps move the pager,
 * and page changes restyle the two labels. The page indices used in setupViewPager, updateTabStyle
 * and onClick must stay in step.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityBillRecord431Binding;
import com.app.djartisan.feature.billing.fragment.BillRecordFragments;
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.base.page.SmartRefreshActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单记录
 */

@SuppressLint("NonConstantResourceId")
public class Bill431RecordActivity extends SmartRefreshActivity<ActivityBillRecord431Binding> implements View.OnClickListener {

    /**
     * Read from the intent in initView before setupViewPager, because each fragment receives them
     * when it is created.
     */
    private String houseId;
    private String garreVioId;
    
    private void setupViewPager() {
        binding.tabLayout.setVisibility(View.VISIBLE);
        List<Fragment> list = new ArrayList<>();
        // List order fixes the page index: type 1 at page 0, type 2 at page 1.
        list.add(BillRecordFragments.newInstance(1, houseId, garreVioId));
        list.add(BillRecordFragments.newInstance(2, houseId, garreVioId));
        FragmentManager manager = getSupportFragmentManager();
        // Passes null for the page titles. The tab labels are separate views styled by
        // updateTabStyle.
        TabFragmentAdapter adapter = new TabFragmentAdapter(manager, list, null);
        binding.viewpager.setAdapter(adapter);
        // The listener only fires on later page changes, so the initial page 0 style is applied
        // here.
        updateTabStyle(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }
        });
    }

    private void updateTabStyle(int position) {
        // Position 1 highlights material. Every other position highlights construction.
        if (position == 1) {
            binding.recordMaterial.setTextColor(Color.parseColor("#ff7031"));
            binding.recordMaterial.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.recordMaterialLine.setVisibility(View.VISIBLE);

            binding.recordConstruction.setTextColor(Color.parseColor("#232323"));
            binding.recordConstruction.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.recordConstructionLine.setVisibility(View.INVISIBLE);
        } else {
            binding.recordConstruction.setTextColor(Color.parseColor("#ff7031"));
            binding.recordConstruction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.recordConstructionLine.setVisibility(View.VISIBLE);

            binding.recordMaterial.setTextColor(Color.parseColor("#232323"));
            binding.recordMaterial.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.recordMaterialLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 跳转到开单记录页面
     *
     */
    public static void launchBillRecord(Activity activity, String houseId, String garreVioId) {
        Intent intent = new Intent(activity, Bill431RecordActivity.class);
        // Keys must match those read in initView.
        intent.putExtra("houseId", houseId);
        intent.putExtra("garreVioId", garreVioId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // 设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        // Sizes the spacer view to the status bar height.
        binding.stateBar.setLayoutParams(layoutParams);

        // Must be read before setupViewPager below, since the fragments are built from these
        // values.
        houseId = getIntent().getStringExtra("houseId");
        garreVioId = getIntent().getStringExtra("garreVioId");
        // View点击
        setClickListeners(this, binding.back, binding.recordMaterial, binding.recordConstruction);
        setupViewPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_construction:
                // Construction is page 0 and material is page 1, matching the order in
                // setupViewPager.
                binding.viewpager.setCurrentItem(0);
                break;
            case R.id.record_material:
                binding.viewpager.setCurrentItem(1);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public ActivityBillRecord431Binding createBinding() {
        return ActivityBillRecord431Binding.inflate(LayoutInflater.from(this));
    }


    @Override
    public boolean isShowStatusBarPlaceColor() {
        // Turns off the status bar placeholder colour; the screen sizes its own spacer in
        // initView.
        return false;
    }
}
