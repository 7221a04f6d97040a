/*
 * A deprecated screen that shows either the plane drawing or the design drawing of one work accept
 * item, together with its house address and area. `launch` passes `jobType` and `workAcceptItemId`
 * as extras, and `initView` reads them, hands the id to the view model and registers the state
 * views and observers. Each value emitted by `viewModel.info` switches the page to content and
 * fills in the house header, the drawing remark and an image grid. Tapping a thumbnail records the
 * thumbnail's bounds on every `ImageAttr` and opens `ImagesActivity` at that position.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityViewDrawBinding;
import com.app.djartisan.upload.viewmodel.AcceptItemInfoViewModel;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.garrevio.DesignDrawing;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.soltatro.framework.network.bean.garrevio.PlaneDrawing;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看平面图或者设计图
 * 已弃用
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class ViewDrawActivity extends ViewModelActivity<AcceptItemInfoViewModel, ActivityViewDrawBinding> implements View.OnClickListener {

    /**
     * Selects which drawing is shown: 6 means plane drawing, any other value means design drawing.
     * The field starts at 0 and is passed as the `getIntExtra` default, so a missing extra gives a
     * design drawing.
     */
    private int jobType;

    private void observeViewModel() {
        // Each emission first switches `loadingHelper` to content, then fills the views. Both
        // `show*` methods read the same bean.
        viewModel.info.observe(this,bean -> {
            loadingHelper.showContent();
            showHouseInfo(bean);
            showDrawingInfo(bean);
        });
        // A failed load shows the failure view with the error's code and message.
        viewModel.getErrorLiveData().observe(this,error -> {
            loadingHelper.showFailedWithMessage(error.getCode(),error.getErrorMsg());
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTitleBar() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6?"平面图":"设计图");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showHouseInfo(HouseWorkAcceptItemInfoBean infoBean){
        // If the house is null, the address and area keep their layout defaults. A null square
        // hides the area row instead of printing an empty value.
        if(infoBean.getHouse()!=null){
            binding.houseName.setText(infoBean.getHouse().getAddress());
            if(infoBean.getHouse().getSquare()!=null){
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积："+ FormatUtil.formatNumber(infoBean.getHouse().getSquare())+"㎡");
            }else{
                binding.square.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the remark and image list from `workJob.planeDrawing` when `jobType` is 6, otherwise
     * from `workJob.designDrawing`. The remark label and its text are shown or hidden together. If
     * `workJob` or the chosen drawing is null, the remark views are not touched and `fileBeans`
     * stays null.
     */
    private void showDrawingInfo(HouseWorkAcceptItemInfoBean infoBean){
        List<FileBean> fileBeans = null;
        if(jobType == 6){
            //显示平面图
            if(infoBean.getWorkJob() != null && infoBean.getWorkJob().getPlaneDrawing() != null){
                PlaneDrawing planeDrawing = infoBean.getWorkJob().getPlaneDrawing();
                if(!TextUtils.isEmpty(planeDrawing.getRemark())){
                    binding.remark.setVisibility(View.VISIBLE);
                    binding.remarkContent.setVisibility(View.VISIBLE);
                    binding.remarkContent.setText(planeDrawing.getRemark());
                }else{
                    binding.remark.setVisibility(View.GONE);
                    binding.remarkContent.setVisibility(View.GONE);
                }
                fileBeans = planeDrawing.getImages();
            }
        }else{
            if(infoBean.getWorkJob() != null && infoBean.getWorkJob().getDesignDrawing() != null){
                DesignDrawing designDrawing = infoBean.getWorkJob().getDesignDrawing();
                if(!TextUtils.isEmpty(designDrawing.getRemark())){
                    binding.remark.setVisibility(View.VISIBLE);
                    binding.remarkContent.setVisibility(View.VISIBLE);
                    binding.remarkContent.setText(designDrawing.getRemark());
                }else{
                    binding.remark.setVisibility(View.GONE);
                    binding.remarkContent.setVisibility(View.GONE);
                }
                fileBeans = designDrawing.getImages();
            }
        }
        // With a null or empty list no adapter is set, so the grid stays empty. Otherwise each
        // `FileBean`'s object URL and name are copied into a new `ImageAttr`.
        if(!CollectionUtils.isEmpty(fileBeans)){
            List<ImageAttr> images = new ArrayList<>();
            for (FileBean bean : fileBeans) {
                ImageAttr image=new ImageAttr();
                image.url=bean.getObjectUrl();
                image.name=bean.getObjectName();
                images.add(image);
            }
            showImages(images);
        }
    }

    private void showImages(List<ImageAttr> images) {
        // A new adapter is created on every call over the converted list, and `removeDecoration()`
        // is applied to it before it is attached.
        binding.showImageCrv.setAdapter(new RecyclerListAdapter<ImageAttr>(images,binding.showImageCrv,binding.showImageCrv,3,2) {
            @Override
            protected void bindItem(CachedViewHolder holder, ImageAttr item, int position) {
                RKAnimationImageView imageView = (RKAnimationImageView) holder.findView(R.id.image);
                TextView name = (TextView) holder.findView(R.id.name);
                ImageLoadUtil.loadImageDefault(imageView,item.url);
                name.setText(item.name);
                // Before opening the viewer, every entry in the list gets the width, height and
                // window position of the thumbnail that was tapped. `position` picks the image the
                // viewer starts on.
                imageView.setOnClickListener(v -> {
                    for (int i = 0; i < images.size(); i++) {
                        images.get(i).width = imageView.getWidth();
                        images.get(i).height = imageView.getHeight();
                        int[] location = new int[2];
                        imageView.getLocationInWindow(location);
                        images.get(i).left = location[0];
                        images.get(i).top = location[1];
                    }
                    ImagesActivity.start(ViewDrawActivity.this.activity, images, position);
                });
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_image_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            // Left empty because taps are handled by the image view's own listener in `bindItem`.
            @Override
            protected void onItemClick(int position) {
            }
        }.removeDecoration());

    }


    /**
     *
     * @param jobType 6==平面图，其他为设计图
     */
    public static void launch(Activity activity, String workAcceptItemId, int jobType){
        // The extra keys must match the ones `initView` reads.
        Intent intent = new Intent(activity,ViewDrawActivity.class);
        intent.putExtra("jobType",jobType);
        intent.putExtra("workAcceptItemId",workAcceptItemId);
        activity.startActivity(intent);
    }

    @Override
    public Class<AcceptItemInfoViewModel> getViewModelClass() {
        return AcceptItemInfoViewModel.class;
    }

    @Override
    public ActivityViewDrawBinding createBinding() {
        return ActivityViewDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String workAcceptItemId = getIntent().getStringExtra("workAcceptItemId");
        // The id is given to the view model before the observers are registered in
        // `observeViewModel`.
        jobType = getIntent().getIntExtra("jobType",jobType);
        viewModel.setWorkAcceptItemId(workAcceptItemId);

        initTitleBar();
        setClickListeners(this, binding.titleLayout.back);

        // Registers the loading, failure and content views that `loadingHelper` switches between
        // in the observers.
        setStateViews(binding.loading.getRoot(),binding.loadFail.getRoot(),binding.okLayout);

        observeViewModel();

    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by `Throttle` are ignored, so rapid repeated taps on back act once.
        if (!Throttle.tryAcquire())
            return;
        if(v.getId()== R.id.back){
            onBackPressed();
        }
    }

}
