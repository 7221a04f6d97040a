/*
 * Shows, as one stage page, the goods matched to an acceptance form's stage in a linear list.
 * newInstance stores the form id and the stage id in the arguments. initViews builds the
 * load-state helper and the adapter, then starts the first load. loadGoods reads the arguments
 * back, asks the server, and either fills the adapter or shows the failed state. A retry from the
 * failed state runs the same loadGoods again.
 */
package com.app.djartisan.ui.acceptance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.djartisan.billing.adapter.RenlavelMatchingGoodsAdapter;
import com.app.djartisan.databinding.FragmentActuaryGoodsLookBinding;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingBean;

import app.network.callback.ResultCallback;
import app.network.renlavel.RenlavelApi;
import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;

/**
 * One stage page of RenlavelGoodsLookActivity: the goods matched to the stage's actuarial table.
 */
public class ActuaryGoodsLookFragment extends BaseFragment<FragmentActuaryGoodsLookBinding> {
    /**
     * Created once in initViews; each successful load replaces its items with the server's goods
     * list.
     */
    private RenlavelMatchingGoodsAdapter adapter;

    /**
     * A null form id is stored as 0. The stage id stays a string here and is parsed only when a
     * request is made.
     */
    public static ActuaryGoodsLookFragment newInstance(Long acceptFormId, String stageId) {
        ActuaryGoodsLookFragment fragment = new ActuaryGoodsLookFragment();
        Bundle args = new Bundle();
        args.putLong("acceptFormId", acceptFormId == null ? 0L : acceptFormId);
        args.putString("stageId", stageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentActuaryGoodsLookBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentActuaryGoodsLookBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The helper switches between the loading view, the failure view and the list; its retry
        // action reloads the same stage.
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.dataList) {
            @Override
            protected void onRetry() {
                loadGoods();
            }
        };
        adapter = new RenlavelMatchingGoodsAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, false);
        loadGoods();
    }

    private void loadGoods() {
        statusLayout.showLoading();
        // With no arguments, getLong gives 0 and getString gives null, so the request goes out
        // with form 0 and a null stage.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        RenlavelApi.getMatchingGoods(args.getLong("acceptFormId"), ActuaryLookFragment.parseStageId(args.getString("stageId")),
                new ResultCallback<RenlavelMatchingBean>() {
                    @Override
                    public void onSuccess(ResultBean<RenlavelMatchingBean> resultBean) {
                        RenlavelMatchingBean data = resultBean.getData();
                        // The reply can arrive after the view is gone; binding is null then, so
                        // nothing is touched.
                        if (binding == null) {
                            return;
                        }
                        // A missing body and an empty list both use the failure view with a fixed
                        // code, so the user gets a retry button rather than a blank list.
                        if (data == null || CollectionUtils.isEmpty(data.getGoodsList())) {
                            statusLayout.showFailedWithMessage("00009999", "暂无匹配商品");
                            return;
                        }
                        statusLayout.showContent();
                        adapter.setItems(data.getGoodsList());
                    }

                    @Override
                    public void onError(String code, String msg, Object data) {
                        if (binding != null) {
                            statusLayout.showFailedWithMessage(code, msg);
                        }
                    }
                });
    }
}
