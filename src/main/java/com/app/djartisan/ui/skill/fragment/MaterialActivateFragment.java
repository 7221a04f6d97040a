/*
 * Shows one of two layouts for the consumable activation step, chosen from the state of a DTO that
 * arrives as JSON in the arguments. It also handles three buttons: back, a bill button that
 * finishes activities and posts event 660051, and a call button that dials the DTO's mobile
 * number. Every click passes through Throttle first, so rapid repeats are ignored.
 */
package com.app.djartisan.ui.skill.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.skill.MaterialActivateDto;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.google.gson.Gson;
import com.ruking.frame.library.base.RKAppManager;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.EventFactory;
import app.util2.PhoneUtil;
import app.util2.Throttle;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：耗材激活
 */

public class MaterialActivateFragment extends BaseFragment {

    @BindView(R.id.layout01)
    AutoLinearLayout mLayout01;
    @BindView(R.id.layout02)
    AutoLinearLayout mLayout02;

    private MaterialActivateDto materialDto;

    /**
     * The DTO travels as a Gson string under "data"; a null DTO serialises to "null" and comes
     * back as null in initData.
     */
    public static Fragment newInstance(MaterialActivateDto materialDto) {
        Fragment fragment = new MaterialActivateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(materialDto));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_activate;
    }

    @Override
    protected void initData() {
        materialDto = new Gson().fromJson(getArguments().getString("data"), MaterialActivateDto.class);
        // The first layout is the default and stays shown when there is no DTO or its state is
        // "1"; any other state swaps in the second layout.
        mLayout01.setVisibility(View.VISIBLE);
        mLayout02.setVisibility(View.GONE);
        if (materialDto == null) {
            return;
        }
        if (materialDto.getState().equals("1")) {
            return;
        }
        mLayout01.setVisibility(View.GONE);
        mLayout02.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.bill_but, R.id.mobile_but})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.bill_but:
                // Activities are finished through the app manager, which is given the
                // application's page class, before the event is posted.
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getPageClass());
                EventBus.getDefault().post(EventFactory.createEvent(660051));
                break;
            case R.id.mobile_but:
                // Without a DTO there is no number to dial, so the tap does nothing.
                if (materialDto == null) {
                    return;
                }
                PhoneUtil.dialPhone(activity, materialDto.getMobile());
                break;
            default:
                break;
        }
    }
}
