/*
 * Screen for sending a revised plan or design drawing set, with a remark, where jobType 6 selects
 * the plan path. initView reads acceptFormId and jobType from the intent and hands them to the
 * view model. The planInfo or designInfo observer then fills in the address, area, remark and
 * image grid. Picked images arrive as an EventBus message, can be reordered by dragging, and each
 * one needs a name. The send menu checks the names and asks for confirmation; then splitAndSubmit
 * either submits at once or uploads local files one at a time before submitting.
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
import com.app.djartisan.databinding.ActivityDealUploadDrawBinding;
import com.app.djartisan.upload.adapter.ImageGridAdapter;
import com.app.djartisan.inputview.InputField;
import com.app.djartisan.upload.viewmodel.AcceptDetailViewModel;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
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

//平面图/设计图 上传
@SuppressLint("NonConstantResourceId")
public class DealUploadDrawActivity
        extends ViewModelActivity<AcceptDetailViewModel, ActivityDealUploadDrawBinding>
        implements View.OnClickListener {

    /**
     * Created in initAdapter, which initView runs before observeData, so the observers and
     * onMessage always find it set.
     */
    private ImageGridAdapter imageAdapter;//图片适配器;
    /**
     * Read from the intent in initView, defaulting to 0. The value 6 picks plan wording and
     * submitPlan, and any other value picks design wording and submitDesign.
     */
    private int jobType;
    /**
     * Serves both as the picker's request code and as the Message.what value that onMessage
     * accepts.
     */
    private static final int REQUEST_CODE_PICTURE = 20230723;
    private static final int MAX_PICTURE_COUNT = 99;

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Running length of the remark, kept as a sum of deltas in onTextChanged rather than read from
     * the text. It starts at 0.
     */
    private int textCount;


    @SuppressLint("SetTextI18n")
    private void setupTitleBar() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6 ? "修改平面图" : "修改设计图");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.menuText.setText("发送");
        binding.titleLayout.menuText.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void observeData(){
        // The plan and design observers do the same work. The area line is shown only for a
        // non-empty square, and an empty image list leaves the grid as it was.
        viewModel.planInfo.observe(this, planInfoBean -> {
            loadingHelper.showContent();
            binding.houseName.setText(planInfoBean.getAddress());
            if (!TextUtils.isEmpty(planInfoBean.getSquare())) {
                binding.square.setVisibility(View.VISIBLE);
                // square is parsed to a double and reformatted by FormatUtil before the
                // square-metre unit is added.
                binding.square.setText("面积：" + FormatUtil.formatNumber(FormatUtil.toDouble(planInfoBean.getSquare())) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
            // setText fires the TextWatcher, so textCount ends up counting the loaded remark.
            binding.edit.setText(planInfoBean.getRemark());

            if (!CollectionUtils.isEmpty(planInfoBean.getImages())) {
                imageAdapter.setImages(toImageAttrs(planInfoBean.getImages()));
            }
        });

        viewModel.designInfo.observe(this, designInfoBean -> {
            loadingHelper.showContent();
            binding.houseName.setText(designInfoBean.getAddress());
            if (!TextUtils.isEmpty(designInfoBean.getSquare())) {
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积：" + FormatUtil.formatNumber(FormatUtil.toDouble(designInfoBean.getSquare())) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
            binding.edit.setText(designInfoBean.getRemark());

            if (!CollectionUtils.isEmpty(designInfoBean.getImages())) {
                imageAdapter.setImages(toImageAttrs(designInfoBean.getImages()));
            }
        });



        viewModel.getErrorLiveData().observe(this,e-> loadingHelper.showFailedWithMessage(e.getCode(),e.getErrorMsg()));
    }

    /**
     * Starts the screen for a result with request code 30583; jobType must be the number that
     * initView reads.
     */
    public static void start(Activity activity, String acceptFormId, int jobType) {
        Intent intent = new Intent(activity, DealUploadDrawActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("jobType", jobType);
        activity.startActivityForResult(intent, 30583);
    }

    /**
     * Uploads the entries of pendingImages one at a time, with i as the next index. When i reaches
     * pendingImages.size() it submits allImages, the full list in display order, whose entries from
     * pendingImages were updated in place.
     */
    private void uploadImages(List<ImageBean> allImages, List<ImageBean> pendingImages, int i) {
        // Past the last index, every pending entry has been handled, so a copy of allImages is
        // submitted with the remark. For 2 pending images: i=0 shows 1/2 and uploads, i=1 shows
        // 2/2 and uploads, and i=2 submits.
        if (pendingImages.size() <= i) {
            List<ImageBean> imagesToSubmit = new ArrayList<>(allImages);
            if (jobType == 6) {
                viewModel.submitPlan(activity, imagesToSubmit, binding.edit.getText().toString());
            } else {
                viewModel.submitDesign(activity, imagesToSubmit, binding.edit.getText().toString());
            }
            return;
        }
        // The first step opens the loading dialog, and later steps only update its text.
        if (i == 0) {
            LoadingDialog.show4(activity, "上传图片中" + (i + 1) + "/" + pendingImages.size());
        } else {
            LoadingDialog.setMessage("上传图片中" + (i + 1) + "/" + pendingImages.size());
        }
        // An entry with an empty URL is skipped but stays in pendingImages, so it is still
        // submitted.
        if (TextUtils.isEmpty(pendingImages.get(i).getImageUrl())) {
            uploadImages(allImages, pendingImages, i + 1);
            return;
        }
        List<String> strings = new ArrayList<>();
        strings.add(pendingImages.get(i).getImageUrl());
        // Each call uploads a single path, and the callback recurses with i + 1. Uploads therefore
        // run strictly one after another, and submission follows only the last one.
        ObsUploader.create().uploadPathsWithOption(strings, strings.size(), false, (code, progress, isFinish, results) -> {
            // Code 1000 is success. If results is empty, the entry keeps its old path, but the
            // chain still goes on.
            if (code == 1000) {
                if (!CollectionUtils.isEmpty(results)) {
                    FileUpLoadBean.ListBean bean = results.get(0);
                    pendingImages.get(i).setImageUrl(bean.getObjectUrl());
                    pendingImages.get(i).setImageKey(bean.getObjectKey());
                }
                uploadImages(allImages, pendingImages, i + 1);
            } else {
                // Any other code dismisses the dialog and ends the chain, so nothing is submitted.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传超时，请重新上传");
            }
        });
    }

    /**
     * Copies URL, form image id and name into picker attributes, keeping the server order.
     */
    private List<ImageAttr> toImageAttrs(List<ImageListBean> imageBeans) {
        List<ImageAttr> graphicUrls = new ArrayList<>();
        for (ImageListBean ib : imageBeans) {
            ImageAttr graphic = new ImageAttr();
            graphic.url = ib.getImageUrl();
            graphic.imageId = ib.getFormImageId();
            graphic.name = ib.getImageName();
            graphicUrls.add(graphic);
        }
        return graphicUrls;
    }

    private void splitAndSubmit(List<ImageBean> images) {
        List<ImageBean> remoteImages = new ArrayList<>();
        List<ImageBean> localImages = new ArrayList<>();
        for (ImageBean image : images) {
            // Only a non-empty URL starting with http counts as remote. Empty URLs and local paths
            // both go to localImages.
            if (!TextUtils.isEmpty(image.getImageUrl()) && image.getImageUrl().startsWith("http")) {
                remoteImages.add(image);
            } else {
                localImages.add(image);
            }
        }
        // With no local entries, remoteImages holds every image in grid order, so it is submitted
        // as is.
        if (CollectionUtils.isEmpty(localImages)) {
            if (jobType == 6) {
                viewModel.submitPlan(activity, remoteImages, binding.edit.getText().toString());
            } else {
                viewModel.submitDesign(activity, remoteImages, binding.edit.getText().toString());
            }
            return;
        }
        // The full list is passed too, so the grid order survives. For example, with [http a,
        // local b, http c], only b is uploaded, and then all three are submitted with b's URL
        // replaced.
        uploadImages(images, localImages, 0);
    }

    private void initAdapter() {
        imageAdapter = new ImageGridAdapter(activity) {

            @Override
            public void onAddClick() {
                // PhotoLibrary settings are static, so they are set again on every open, just
                // before the picker starts with the current images.
                PhotoLibrary.maxCount = MAX_PICTURE_COUNT;
                PhotoLibrary.singleSelect = false;
                PhotoLibrary.showImageName = true;
                PictureActivity.start(DealUploadDrawActivity.this.activity,
                        DealUploadDrawActivity.this.imageAdapter.getImageAttrs(),
                        REQUEST_CODE_PICTURE);
            }
        };
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // For example, typing two characters into an empty box gives 0 + 2 - 0 = 2, and
                // deleting one gives 2 + 0 - 1 = 1.
                textCount = textCount + count - before;
                binding.nums.setText(textCount + "/200");


            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Two-column grid for the image items.
        RecyclerViewUtils.setGridLayout(binding.dataListview, imageAdapter, 2, false);
        // Dragging an item calls moveItem, which changes the order that the send button later
        // reads.
        ItemTouchHelper itemTouchHelper =
                new ItemTouchHelper(
                        new SortCallback(
                                (fromPosition, toPosition) -> imageAdapter.moveItem(fromPosition, toPosition)));
        itemTouchHelper.attachToRecyclerView(binding.dataListview);
    }

    @Override
    public ActivityDealUploadDrawBinding createBinding() {
        return ActivityDealUploadDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String acceptFormId = getIntent().getStringExtra("acceptFormId");
        jobType=getIntent().getIntExtra("jobType", 0);
        viewModel.setAcceptFormId(acceptFormId);
        viewModel.setType(jobType);

        setupTitleBar();
        // Back, the send menu and the add button all route to onClick.
        setClickListeners(this,binding.titleLayout.back,binding.titleLayout.menuText,binding.btnAdd);
        // Registers the loading, failure and content views that loadingHelper switches between.
        setStateViews(
                binding.loading.getRoot(),
                binding.loadFail.getRoot(),
                binding.okLayout
        );
        // Must come before observeData, because the observers call imageAdapter.setImages.
        initAdapter();
        observeData();
    }

    @Override
    public Class<AcceptDetailViewModel> getViewModelClass() {
        return AcceptDetailViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Clicks refused by Throttle are dropped entirely.
        if (!Throttle.tryAcquire()){
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btn_add) {
            imageAdapter.onAddClick();
        } else if (id == R.id.menuText) {
            if (imageAdapter.getItems().size() <= 0) {
                ToastUtil.show(activity, "请选择图片");
            } else {
                List<ImageBean> images = new ArrayList<>();
                // Stops at the first image with a blank trimmed name and reports its 1-based
                // position. Each item's label becomes the image URL, which may be a local path or
                // an http address.
                for (int i = 0; i < imageAdapter.getItems().size(); i++) {
                    InputField item = imageAdapter.getItems().get(i);
                    if (TextUtils.isEmpty(item.getEditText().getText().toString().trim())) {
                        ToastUtil.show(activity, "第" + (i + 1) + "张没有输入图片名");
                        return;
                    }
                    ImageBean image = new ImageBean();
                    image.setImageName(item.getEditText().getText().toString().trim());
                    image.setImageUrl(item.getLabel());
                    images.add(image);
                }

                // Nothing is uploaded or submitted until the dialog's send button is pressed.
                new ConfirmDialog(activity)
                        .setMessage("您确定要将" +(jobType == 6 ? "平面图" : "施工图")+ "发送给业主吗？")
                        .setConfirmText("发送")
                        .setOnConfirmListener(dialog -> {
                            splitAndSubmit(images);
                        })
                        .show();

            }
        }
    }

    @Override
    public boolean isBindEventBusHere() {
            // Returning true has the base class register this screen on EventBus, which onMessage
            // needs.
            return true;
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Runs on the main thread. Only messages whose what is REQUEST_CODE_PICTURE are handled,
        // and their obj must be a List of ImageAttr that replaces the grid.
        if (message.what == REQUEST_CODE_PICTURE) {
            imageAdapter.setImages((List<ImageAttr>) message.obj);
        }
    }

}
