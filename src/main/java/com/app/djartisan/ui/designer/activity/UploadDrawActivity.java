/*
 * Lets the user pick, name and reorder drawing images, add a remark, and send them. jobType 6
 * selects plane drawing titles, the PlaneDrawing fields and submitPlan, and any other value
 * selects design drawings and submitDesign. initView hands the intent extras to
 * AcceptSubmitViewModel and builds the views, and observeData refills the form from
 * viewModel.info. Picked images come back as an EventBus Message handled in onMessage. On send,
 * onClick turns adapter items into FileBeans and asks for confirmation. submitDrawings then splits
 * remote and local images, and uploadImages uploads the local ones one after another before one
 * submit call.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityUploadDrawBinding;
import com.app.djartisan.inputview.InputField;
import com.app.djartisan.upload.adapter.ImageGridAdapter;
import com.app.djartisan.upload.viewmodel.AcceptSubmitViewModel;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.garrevio.DesignDrawing;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.soltatro.framework.network.bean.garrevio.PlaneDrawing;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.widget.drag.SortCallback;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.base.page.ViewModelActivity;
import app.upload.ObsUploader;
import app.util2.CollectionUtils;
import app.util2.FormatUtil;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class UploadDrawActivity extends ViewModelActivity<AcceptSubmitViewModel, ActivityUploadDrawBinding> implements View.OnClickListener {

    /**
     * Serves both as the picker request code and as the Message.what that onMessage matches, so
     * the two uses must stay equal.
     */
    private static final int PICK_IMAGE_REQUEST = 20230722;
    /**
     * Copied into the static PhotoLibrary.maxCount before each picker launch.
     */
    private final static int MAX_PICK_COUNT = 99;
    private ImageGridAdapter imageAdapter;
    /**
     * A running character count kept from onTextChanged deltas rather than read from the text
     * length.
     */
    private int textCount;
    /**
     * Read from the intent with a default of 0. Only 6 takes the plane branches.
     */
    private int jobType;

    private void observeData() {
        // Each emission shows the content view and refills the form, overwriting the remark text
        // and, when images exist, the adapter images.
        viewModel.info.observe(this, it -> {
            loadingHelper.showContent();
            showHouseBasic(it);
            showDrawImages(it);
        });
        viewModel.getErrorLiveData().observe(this, uiErrorBean -> {
            loadingHelper.showFailedWithMessage(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
        });
    }

    @SuppressLint("SetTextI18n")
    private void setupTitle() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6 ? "上传平面图" : "上传施工图");
        binding.drawTitle.setText(jobType == 6 ? "平面图纸" : "施工图纸");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.menuText.setText("发送");
        binding.titleLayout.menuText.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showHouseBasic(HouseWorkAcceptItemInfoBean item) {
        // Nothing changes when house is null. The area line is hidden only when square is null.
        if (item.getHouse() != null) {
            binding.houseName.setText(item.getHouse().getAddress());
            if(item.getHouse().getSquare() != null) {
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积：" + FormatUtil.formatNumber(item.getHouse().getSquare()) + "㎡");
            }else{
                binding.square.setVisibility(View.GONE);
            }
        }
    }

    private void showDrawImages(HouseWorkAcceptItemInfoBean item) {
        // images stays null when the matching drawing is missing, and the isEmpty check below then
        // leaves the adapter untouched.
        List<FileBean> images = null;
        if (jobType == 6) {
            if (item.getWorkJob() != null && item.getWorkJob().getPlaneDrawing() != null) {
                PlaneDrawing plane = item.getWorkJob().getPlaneDrawing();
                binding.edit.setText(plane.getRemark());
                images = plane.getImages();
            }
        } else {
            if (item.getWorkJob() != null && item.getWorkJob().getDesignDrawing() != null) {
                DesignDrawing drawing = item.getWorkJob().getDesignDrawing();
                binding.edit.setText(drawing.getRemark());
                images = drawing.getImages();
            }
        }
        if (!CollectionUtils.isEmpty(images)) {
            // Only the url and name are carried into each ImageAttr for the adapter.
            List<ImageAttr> imageAttrs = new ArrayList<>();
            for (FileBean image : images) {
                ImageAttr attr = new ImageAttr();
                attr.url = image.getObjectUrl();
                attr.name = image.getObjectName();
                imageAttrs.add(attr);
            }
            imageAdapter.setImages(imageAttrs);
        }
    }

    public static void start(Activity context, String garreVioItemId, String workAcceptItemId, int jobType) {
        Intent intent = new Intent(context, UploadDrawActivity.class);
        intent.putExtra("garreVioItemId", garreVioItemId);
        intent.putExtra("workAcceptItemId", workAcceptItemId);
        intent.putExtra("jobType", jobType);
        context.startActivity(intent);
    }

    //上传图片
    private void uploadImages(List<FileBean> allImages, List<FileBean> images, int position) {
        // Ends the chain once every pending entry is done. For example, with 3 pending images the
        // call with position 3 submits.
        if (images.size() <= position) {
            //照片已全部上传完成,组装数据
            List<FileBean> list = new ArrayList<>(allImages);
            if (jobType == 6) {
                viewModel.submitPlan(activity, binding.edit.getText().toString(), list);
            } else {
                viewModel.submitDesign(activity, binding.edit.getText().toString(), list);
            }
            return;
        }
        // The first step opens the dialog and later steps only update its text, for example
        // 上传图片中2/3 at position 1.
        if(position == 0){
            //显示加载框
            LoadingDialog.show4(activity, "上传图片中"+(position+1)+"/"+images.size());
        }else{
            //显示加载框
            LoadingDialog.setMessage("上传图片中"+(position+1)+"/"+images.size());
        }
        // An entry with a blank path is skipped without an upload but stays in allImages.
        if (TextUtils.isEmpty(images.get(position).getObjectUrl())) {
            uploadImages(allImages, images, position + 1);
            return;
        }
        List<String> path = new ArrayList<>();
        path.add(images.get(position).getObjectUrl());
        //开始上传
        ObsUploader.create().uploadPathsWithOption(path, path.size(), false, (code, data, status, list) -> {
            // On code 1000 the local path is replaced by the returned URL and key. If the returned
            // list is empty, the entry keeps its local path and the chain still continues.
            if (code == 1000) {  //成功
                if (!CollectionUtils.isEmpty(list)) {
                    FileUpLoadBean.ListBean fileBean = list.get(0);
                    images.get(position).setObjectUrl(fileBean.getObjectUrl());
                    images.get(position).setObjectKey(fileBean.getObjectKey());
                }
                uploadImages(allImages, images, position + 1);
            } else {
                //隐藏加载框
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传超时，请重新上传");
            }
        });
    }

    /**
     * Sorts images by the http prefix of their path. For example, two remote URLs and one local
     * path give old with 2 entries and upload with 1.
     */
    private void submitDrawings(List<FileBean> images) {
        List<FileBean> upload = new ArrayList<>();
        List<FileBean> old = new ArrayList<>();
        for (FileBean image : images) {
            // Empty paths fall into upload, where uploadImages skips them.
            if (!TextUtils.isEmpty(image.getObjectUrl()) && image.getObjectUrl().startsWith("http")) {
                old.add(image);
            } else {
                upload.add(image);
            }
        }
        if (CollectionUtils.isEmpty(upload)) {//都传过了
            if (jobType == 6) {
                viewModel.submitPlan(activity, binding.edit.getText().toString(), old);
            } else {
                viewModel.submitDesign(activity, binding.edit.getText().toString(), old);
            }
        } else {//有未传过的
            // Passes the full images list, so remote entries keep their positions in the final
            // submission.
            uploadImages(images, upload, 0);
        }
    }

    private void setupImageList() {
        // The PhotoLibrary options are static, so they are set again right before each launch, and
        // the current image attrs are passed to the picker.
        imageAdapter = new ImageGridAdapter(activity) {
            @Override
            public void onAddClick() {
                PhotoLibrary.maxCount = MAX_PICK_COUNT;
                PhotoLibrary.singleSelect = false;
                PhotoLibrary.showCamera = true;
                PictureActivity.start(UploadDrawActivity.this.activity, imageAdapter.getImageAttrs(), PICK_IMAGE_REQUEST);
            }

        };
        binding.edit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Adds count and subtracts before. For example, typing 3 characters into 10 gives
                // 13, and replacing 2 characters with 5 adds 3. Text set in showDrawImages also
                // passes through here, because this listener is added before observeData.
                textCount = textCount + count - before;
                binding.nums.setText(textCount + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        RecyclerViewUtils.setGridLayout(binding.dataListview, imageAdapter, 2, false);
        // Drags are forwarded to imageAdapter.moveItem, which changes the order that onClick later
        // reads for upload and submission.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SortCallback(imageAdapter::moveItem));
        itemTouchHelper.attachToRecyclerView(binding.dataListview);
    }


    @Override
    public ActivityUploadDrawBinding createBinding() {
        return ActivityUploadDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String garreVioItemId = getIntent().getStringExtra("garreVioItemId");
        String workAcceptItemId = getIntent().getStringExtra("workAcceptItemId");
        // Defaults to 0 when the extra is missing, which takes the design branch.
        this.jobType = getIntent().getIntExtra("jobType", 0);
        viewModel.setJobType(jobType);
        viewModel.setGarreVioItemId(garreVioItemId);
        viewModel.setWorkAcceptItemId(workAcceptItemId);
        setupTitle();
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menuText, binding.btnAdd);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        setupImageList();
        observeData();
    }

    @Override
    public Class<AcceptSubmitViewModel> getViewModelClass() {
        return AcceptSubmitViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add:
                imageAdapter.onAddClick();
                break;
            case R.id.back: //返回
                onBackPressed();
                break;
            case R.id.menuText: //发送
                // An empty adapter stops the send with a prompt to choose images.
                if (imageAdapter.getItems().size() <= 0) {
                    ToastUtil.show(activity, "请选择图片");
                    return;
                }
                List<FileBean> images = new ArrayList<>();
                // Every item needs a non-blank name. The first unnamed item, counted from 1 (for
                // example 第3张), stops the send.
                for (int i = 0; i < imageAdapter.getItems().size(); i++) {
                    InputField field = imageAdapter.getItems().get(i);
                    if (TextUtils.isEmpty(field.getEditText().getText().toString().trim())) {
                        ToastUtil.show(activity, "第" + (i + 1) + "张没有输入图片名");
                        return;
                    }else{
                        FileBean bean = new FileBean();
                        bean.setObjectName(field.getEditText().getText().toString().trim());
                        // The label holds either a remote URL or a local path, and submitDrawings
                        // uses its http prefix to tell which.
                        bean.setObjectUrl(field.getLabel());
                        images.add(bean);
                    }
                }
                // The upload and submit run only after the dialog is confirmed, and they use the
                // images list captured here.
                new ConfirmDialog(activity).setMessage("您确定要将" + (jobType == 6 ? "平面图" : "施工图") + "发送给业主吗？").setConfirmText("发送").setOnConfirmListener(view -> submitDrawings(images)).show();

                break;
        }
    }


    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning true puts this activity on the EventBus, which onMessage needs.
        return true;
    }

    /**
     * Runs on the main thread. An event with the matching what replaces every adapter image with
     * the picker's list, cast from event.obj.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        if (event.what == PICK_IMAGE_REQUEST) {
            imageAdapter.setImages((List<ImageAttr>) event.obj);
        }
    }

}
