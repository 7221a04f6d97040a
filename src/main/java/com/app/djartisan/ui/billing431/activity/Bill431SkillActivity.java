/*
 * Shows a two-column grid of skills taken from a BillConditionBean that the caller passes as a
 * Gson JSON string. It uses the construction list for bill type 1 and the material list otherwise.
 * start serializes the bean and initView parses it back, so both must agree on the class and the
 * extra key.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.billing.adapter.BillSkillAdapter;
import com.app.djartisan.databinding.ActivityBillSkill431Binding;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.bill431.BillSkillBean;
import com.google.gson.Gson;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.base.page.SmartRefreshActivity;

import java.util.List;

public class Bill431SkillActivity extends SmartRefreshActivity<ActivityBillSkill431Binding> implements View.OnClickListener {

    private BillConditionBean conditionBean;

    private int billType;

    private BillSkillAdapter adapter;

    public static void start(Activity context, BillConditionBean conditionBean, int billType) {
        Intent intent = new Intent(context, Bill431SkillActivity.class);
        intent.putExtra("billType", billType);
        // The bean travels as a JSON string under the key data, and billType as an int.
        intent.putExtra("data", new Gson().toJson(conditionBean));
        context.startActivity(intent);
    }

    @Override
    public ActivityBillSkill431Binding createBinding() {
        return ActivityBillSkill431Binding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        billType = getIntent().getIntExtra("billType", 0);
        // If the data extra is absent, Gson returns null for the bean, so this screen depends on
        // being opened through start.
        conditionBean = new Gson().fromJson(getIntent().getStringExtra("data"), BillConditionBean.class);
        setClickListeners(this, binding.titleLayout.back);
        // The spacer view is sized to the status bar height so the title sits below it.
        LinearLayout.LayoutParams projectParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.statueBar.setLayoutParams(projectParams);
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f3f3f5"));
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("选择您的工种");

        adapter = new BillSkillAdapter(activity);
        // The adapter receives the same billType that picks the list below.
        adapter.setBillType(billType);
        binding.skillList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.skillList.setAdapter(adapter);

        loadSkillList();
    }

    private void loadSkillList() {
        List<BillSkillBean> list;
        // billType 1 selects construction skills. Every other value, including the default 0,
        // selects material skills.
        if (billType == 1) {
            list = conditionBean.getConstructionSptList();
        } else {
            list = conditionBean.getMaterialSptList();
        }
        adapter.setSkills(list);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, so it is the only case handled.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
