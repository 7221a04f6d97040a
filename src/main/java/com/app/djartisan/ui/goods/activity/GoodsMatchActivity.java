/*
 * Shows a virtual good and the list of real goods matched to it. `launch` passes the virtual good
 * id as an extra, and `initView` hands it and `loadingHelper` to `GoodsMatchViewModel`, then
 * observes its result. Each result rebuilds the list adapter and fills in the virtual good's
 * image, name and pack quantity text.
 */
package com.app.djartisan.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityGoodsMatchBinding;
import com.app.djartisan.goodsmatch.GoodsMatchViewModel;
import com.app.djartisan.ui.goods.adapter.GoodsMatchAdapter;

import app.base.page.ViewModelActivity;
import app.util2.ImageLoadUtil;

/**
 * 功能描述:商品匹配
 *
 */
public class GoodsMatchActivity extends ViewModelActivity<GoodsMatchViewModel, ActivityGoodsMatchBinding> {
    /**
     * Replaced by a new instance on every emission of `getGoodsMatch()`.
     */
    private GoodsMatchAdapter matchAdapter;

    /**
     * @param goodsId 虚拟商品ID
     */
    public static void launch(Activity context, Long goodsId) {
        Intent intent = new Intent(context, GoodsMatchActivity.class);
        // A null `goodsId` leaves the extra without a value, and `getLongExtra` in `initView` then
        // returns `0L`.
        intent.putExtra("virtualGoodId", goodsId);
        context.startActivity(intent);
    }


    @Override
    public ActivityGoodsMatchBinding createBinding() {
        return ActivityGoodsMatchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("商品匹配");
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());

        Long goodsId = getIntent().getLongExtra("virtualGoodId",0L);
        viewModel.setGoodsId(goodsId);

        setStateViews(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.okLayout);
        // `loadingHelper` is given to the view model only after `setStateViews` has attached the
        // loading, failure and content views.
        viewModel.setView(loadingHelper);

        viewModel.getGoodsMatch().observe(this,goodsMatch->{
            // The layout manager and adapter are recreated on each emission, so a later result
            // fully replaces the earlier list.
            matchAdapter = new GoodsMatchAdapter(this);
            binding.autorvMatchGoods.setLayoutManager(new LinearLayoutManager(this));
            binding.autorvMatchGoods.setAdapter(matchAdapter);
            matchAdapter.setData(goodsMatch.getRealGoodeList());

            ImageLoadUtil.loadImageDefault(binding.imgVir,goodsMatch.getVirtualGoods().getImage().getObjectUrl());
            binding.goodsName.setText(goodsMatch.getVirtualGoods().getGoodsName());
            binding.packingUnit.setText(goodsMatch.getVirtualGoods().getPackQuantityText());
        });
        viewModel.getErrorLiveData().observe(this,error->{

        });
    }

    @Override
    public Class<GoodsMatchViewModel> getViewModelClass() {
        return GoodsMatchViewModel.class;
    }


}
