/*
 * Collects and submits per-space answers for a house, either as a demand collection (submitMode 0)
 * or as a house diagnosis (any other submitMode). loadData fetches the subjects and version for
 * collectId into subjectWithVersion, and in saveMode 2 it also fetches the cost total into
 * totalPrice. The answered subjects live in HouseSpaceCache under houseId. buildSubmitSubjects
 * turns them into SubmitSpaceSubjectBean lists, and submitCollect or submitWithId first upload any
 * local images, write the returned files into both the submit list and the cache, and then send
 * the list with the cached version. houseId, collectId, submitMode and saveMode are public fields
 * that must be set before these calls.
 */
package com.app.djartisan.call.service;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallNeedVersionBean;
import com.soltatro.framework.network.bean.call.CostListTotalPriceBean;
import com.soltatro.framework.network.bean.call.PictureTxt;
import com.soltatro.framework.network.bean.call.SpaceCollectItemBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectWithVersionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.network.bean.call.SubmitSpaceSubjectBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.dialog.RefreshDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import app.upload.facade.SyncImageUploader;
import app.util2.CollectionUtils;
import app.util2.ImageAttrUtils;
import app.util2.LongUtils;
import com.app.djartisan.space.cache.HouseSpaceCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//房屋信息采集，和现场诊断
public class SpaceCollectViewModel extends BaseViewModel {

    private final MutableLiveData<SubjectWithVersionBean> subjectWithVersionData = new MutableLiveData<>();
    public LiveData<SubjectWithVersionBean> subjectWithVersion = subjectWithVersionData;

    public String houseId; //房子ID
    public String costListId;
    public String collectId; //采集或者诊断ID

    final MutableLiveData<CallNeedVersionBean> needVersionData = new MutableLiveData<>();
    public LiveData<CallNeedVersionBean> needVersion = needVersionData;

    final MutableLiveData<UIErrorBean> errorData = new MutableLiveData<>();
    public LiveData<UIErrorBean> error = errorData;

    private final MutableLiveData<CostListTotalPriceBean> priceData = new MutableLiveData<>();
    public LiveData<CostListTotalPriceBean> totalPrice = priceData;

    /**
     * Chooses the saveMode argument of loadSubjectWithVersion: 0 sends null, 1 sends 1, and 2
     * sends 0 and also loads the cost total; other values load nothing.
     */
    public int saveMode = 0;
    /**
     * 0 routes loads and submits to the demand-collection endpoints; any other value routes them
     * to the house-diagnose endpoints.
     */
    public int submitMode = 0;

    // 资料采集时，将“图片”类型的图片上传，替换原图片数据，并根据主题ID填充到资料采集上
    private void uploadImages(Activity activity, List<SubmitSpaceSubjectBean> submitSpaceSubjectList, View.OnClickListener listener) {
        //拿到所有需要上传的图片，然后一次性上传
        HashMap<Integer, List<ImageAttr>> imagesMap = collectImages(submitSpaceSubjectList);
        // With nothing to upload, the listener runs at once on the calling thread, so the submit
        // request goes out without waiting.
        if (imagesMap.isEmpty()) {
            listener.onClick(null);
            return;
        }

        SyncImageUploader facade = new SyncImageUploader();
        // Each map entry is a subject ID in int form with its local images, and the result maps
        // the same keys to uploaded files. Those files are written into both the submit beans and
        // the cached spaces before the listener continues. The listener is called with a null view
        // in both places, so it must not use its argument.
        facade.uploadImageMap(imagesMap, new ResultCallback<Map<Integer, List<FileBean>>>() {
            @Override
            public void onSuccess(ResultBean<Map<Integer, List<FileBean>>> data) {
                Map<Integer, List<FileBean>> imageList=data.getData();
                // A null or empty result still continues to the submit step, carrying only the
                // pictures already on the items.
                if (null != imageList && !imageList.isEmpty()) {
                    for (Map.Entry<Integer, List<FileBean>> entry : imageList.entrySet()) {
                        fillCollectPictures(submitSpaceSubjectList, LongUtils.intToLong(entry.getKey()), entry.getValue());
                        fillSubjectPictures(LongUtils.intToLong(entry.getKey()), entry.getValue());
                    }
                }
                listener.onClick(null);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                // On upload failure both dialogs are dismissed and the listener is not called, so
                // no submit request is sent.
                RefreshDialog.dismiss();
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传超时，请重新上传");
            }
        });
    }

    /**
     * Builds the new local image list for a cached subject: whatever ImageAttrUtils.filterHttp
     * returns for the original list, followed by the uploaded files converted through
     * toImageAttrsByKey. Either part may come back null and is then treated as empty, so the
     * result is never null.
     */
    private List<ImageAttr> mergeImages(List<ImageAttr> originImages, List<FileBean> fileBeans) {
        List<ImageAttr> localImageList = ImageAttrUtils.filterHttp(originImages);
        if (localImageList == null) {
            localImageList = new ArrayList<>();
        }
        List<ImageAttr> imageList = ImageAttrUtils.toImageAttrsByKey(fileBeans);
        if (imageList != null) {
            localImageList.addAll(imageList);
        }
        return localImageList;
    }

    /**
     * Maps each collect item's subject ID, narrowed to int, to that item's local image list,
     * skipping subjects without items and items without local images. When two items share a
     * subject ID, the later item replaces the earlier entry.
     */
    private HashMap<Integer, List<ImageAttr>> collectImages(List<SubmitSpaceSubjectBean> submitSpaceSubjectList) {
        HashMap<Integer, List<ImageAttr>> imagesMap = new HashMap<>();
        if (CollectionUtils.isEmpty(submitSpaceSubjectList)) {
            return imagesMap;
        }
        for (SubmitSpaceSubjectBean subjectBean : submitSpaceSubjectList) {
            if (CollectionUtils.isEmpty(subjectBean.getSpaceCollectItems())) {
                continue;
            }
            for (SpaceCollectItemBean collectItemBean : subjectBean.getSpaceCollectItems()) {
                if (CollectionUtils.isEmpty(collectItemBean.getLocImgList())) {
                    continue;
                }
                imagesMap.put(LongUtils.toIntValue(collectItemBean.getSpaceSubjectId()), collectItemBean.getLocImgList());
            }
        }

        return imagesMap;
    }

    private void fillSubjectPictures(Long subjectId, List<FileBean> fileBeanList) {
        // The cache list is read before the argument checks. With no uploaded files, no subject ID
        // or no cached spaces, nothing is changed.
        List<SpaceSubjectBean> spaceList = HouseSpaceCache.getInstance().getSpaces(houseId);
        if (CollectionUtils.isEmpty(fileBeanList)) {
            return;
        }
        if (subjectId == null) {
            return;
        }
        if (CollectionUtils.isEmpty(spaceList)) {
            return;
        }
        for (SpaceSubjectBean spaceSubjectBean : spaceList) {
            //1、基础空间下的
            if (!CollectionUtils.isEmpty(spaceSubjectBean.getBaseSubjects())) {
                for (SubjectsInfoBean infoBean : spaceSubjectBean.getBaseSubjects()) {
                    // Every matching subject in the base and custom lists of every space is
                    // updated, not just the first match. Only option types 6 and 7 take pictures
                    // here, each from its own DTO, and that DTO must be present on a matching
                    // subject of that type.
                    if (subjectId.equals(infoBean.getId())) {
                        if (infoBean.getOptionType() == 6) {
                            infoBean.getSpaceSubjectPictureDto().setLocImgList(mergeImages(infoBean.getSpaceSubjectPictureDto().getLocImgList(), fileBeanList));
                        }
                        if (infoBean.getOptionType() == 7) {
                            infoBean.getSpaceSubjectTxtPictureDto().setLocImgList(mergeImages(infoBean.getSpaceSubjectTxtPictureDto().getLocImgList(), fileBeanList));
                        }
                    }
                }

            }
            //2、自定义空间下的
            if (!CollectionUtils.isEmpty(spaceSubjectBean.getCustomSubjects())) {
                for (SubjectsInfoBean infoBean : spaceSubjectBean.getCustomSubjects()) {
                    if (subjectId.equals(infoBean.getId())) {
                        if (infoBean.getOptionType() == 6) {
                            infoBean.getSpaceSubjectPictureDto().setLocImgList(mergeImages(infoBean.getSpaceSubjectPictureDto().getLocImgList(), fileBeanList));
                        }
                        if (infoBean.getOptionType() == 7) {
                            infoBean.getSpaceSubjectTxtPictureDto().setLocImgList(mergeImages(infoBean.getSpaceSubjectTxtPictureDto().getLocImgList(), fileBeanList));
                        }
                    }
                }

            }
        }
    }

    //把上传成功的图片填充到对应的采集项
    private void fillCollectPictures(List<SubmitSpaceSubjectBean> submitSpaceSubjectBeans, Long subjectId, List<FileBean> fileBeanList) {
        // Uploaded files go into the item's PictureTxt pictures when a PictureTxt exists, and into
        // its plain pictures otherwise. An existing non-empty list is appended to; an empty or
        // null one is replaced by fileBeanList itself, so the item then shares that list object
        // with the upload result.
        if (CollectionUtils.isEmpty(fileBeanList)) {
            return;
        }
        if (subjectId == null) {
            return;
        }
        if (CollectionUtils.isEmpty(submitSpaceSubjectBeans)) {
            return;
        }
        for (SubmitSpaceSubjectBean submitSpaceSubjectBean : submitSpaceSubjectBeans) {
            if (CollectionUtils.isEmpty(submitSpaceSubjectBean.getSpaceCollectItems())) {
                continue;
            }
            for (SpaceCollectItemBean itemBean : submitSpaceSubjectBean.getSpaceCollectItems()) {
                // Every item with this subject ID gets the files, across all submit beans.
                if (subjectId.equals(itemBean.getSpaceSubjectId())) {
                    if (itemBean.getPictureTxt() != null) {
                        if (!CollectionUtils.isEmpty(itemBean.getPictureTxt().getPictures())) {
                            itemBean.getPictureTxt().getPictures().addAll(fileBeanList);
                        } else {
                            itemBean.getPictureTxt().setPictures(fileBeanList);
                        }
                    } else {
                        if (!CollectionUtils.isEmpty(itemBean.getPictures())) {
                            itemBean.getPictures().addAll(fileBeanList);
                        } else {
                            itemBean.setPictures(fileBeanList);
                        }
                    }

                }
            }
        }
    }

    // 构建提交项
    private List<SpaceCollectItemBean> buildCollectItems(SpaceSubjectBean space) {
        // Base subjects are added first, then custom subjects, each through buildItems. A space
        // isBaseSpace value of 1 is passed down as true and stops chosen options from pulling in
        // their related subjects.
        List<SpaceCollectItemBean> itemBeanList = new ArrayList<>();
        //基础项数据
        if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
            for (SubjectsInfoBean subject : space.getBaseSubjects()) {
                buildItems(itemBeanList, subject, space.getIsBaseSpace() == 1);
            }
        }
        //自定义项数据
        if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
            for (SubjectsInfoBean subject : space.getCustomSubjects()) {
                buildItems(itemBeanList, subject, space.getIsBaseSpace() == 1);
            }
        }

        return itemBeanList;
    }

    /**
     * Appends items for one subject according to its option type. Type 5 copies the text DTO's
     * value. Types 6 and 7 put ImageAttrUtils.toHttpFileBeans output in pictures (inside a
     * PictureTxt with the text for 7) and filterNonHttp output in locImgList, which is what
     * uploadImages later sends. Type 3 sends its text value and default flag, and types 2 and
     * below send the IDs of chosen options. Types 5, 6, 7 and 3 add nothing when their DTO is
     * null.
     */
    private void buildItems(List<SpaceCollectItemBean> itemBeanList, SubjectsInfoBean subject, boolean isBaseSpace) {
        if (subject.getOptionType() == 5 && subject.getSpaceSubjectTxtDto() != null) {
            SpaceCollectItemBean itemBean = new SpaceCollectItemBean();
            itemBean.setSpaceSubjectId(subject.getId());
            itemBean.setText(subject.getSpaceSubjectTxtDto().getTextValue());
            itemBeanList.add(itemBean);
        }
        if (subject.getOptionType() == 6 && subject.getSpaceSubjectPictureDto() != null) {
            SpaceCollectItemBean itemBean = new SpaceCollectItemBean();
            itemBean.setSpaceSubjectId(subject.getId());
            itemBean.setPictures(ImageAttrUtils.toHttpFileBeans(subject.getSpaceSubjectPictureDto().getLocImgList()));
            itemBean.setLocImgList(ImageAttrUtils.filterNonHttp(subject.getSpaceSubjectPictureDto().getLocImgList()));
            itemBeanList.add(itemBean);
        }
        if (subject.getOptionType() == 7 && subject.getSpaceSubjectTxtPictureDto() != null) {
            SpaceCollectItemBean itemBean = new SpaceCollectItemBean();
            itemBean.setSpaceSubjectId(subject.getId());
            itemBean.setLocImgList(ImageAttrUtils.filterNonHttp(subject.getSpaceSubjectTxtPictureDto().getLocImgList()));
            PictureTxt pictureTxt = new PictureTxt();
            pictureTxt.setText(subject.getSpaceSubjectTxtPictureDto().getTextValue());
            pictureTxt.setPictures(ImageAttrUtils.toHttpFileBeans(subject.getSpaceSubjectTxtPictureDto().getLocImgList()));
            itemBean.setPictureTxt(pictureTxt);
            itemBeanList.add(itemBean);
        }
        if (subject.getOptionType() == 3 && subject.getSubjectText() != null) {
            SpaceCollectItemBean itemBean = new SpaceCollectItemBean();
            itemBean.setSpaceSubjectId(subject.getId());
            itemBean.setTextValue(subject.getSubjectText().getTextValue());

            itemBean.setIsSelectDefault(subject.getSubjectText().getIsSelectDefault());

            // The item is kept when the default flag is 1 or the text is non-empty. For example,
            // flag 0 with empty text adds nothing, while flag 1 with empty text still adds an
            // item.
            if (subject.getSubjectText().getIsSelectDefault() == 1 || (subject.getSubjectText().getIsSelectDefault() != 1 && !TextUtils.isEmpty(subject.getSubjectText().getTextValue()))) {
                itemBeanList.add(itemBean);
            }
        }
        // Unlike the other types, this item is added even when no option is chosen, in which case
        // it has an empty ID list.
        if (subject.getOptionType() <= 2) {
            SpaceCollectItemBean itemBean = new SpaceCollectItemBean();
            itemBean.setSpaceSubjectId(subject.getId());
            List<Long> optionList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(subject.getSubjectOptions())) {
                for (SubjectOptionBean optionBean : subject.getSubjectOptions()) {
                    if (optionBean.getIsChoice() == 1) {
                        optionList.add(optionBean.getId());
                        //如果是基础空间，忽略引用，直接写进去
                        if (!isBaseSpace && CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())) {
                            // Related items are appended before this subject's own item, so they
                            // come first in the list.
                            itemBeanList.addAll(buildRelatedItems(optionBean.getRelationalSubjects()));
                        }
                    }
                }
            }
            itemBean.setChoiceOptionIds(optionList);
            itemBeanList.add(itemBean);
        }
    }

    //拿到选项的引用
    private List<SpaceCollectItemBean> buildRelatedItems(List<SubjectsInfoBean> relationSubjects) {
        List<SpaceCollectItemBean> itemBeanList = new ArrayList<>();
        for (SubjectsInfoBean subject : relationSubjects) {
            // Related subjects are built with isBaseSpace false, so the relations of their chosen
            // options are followed again, to whatever depth the data has.
            buildItems(itemBeanList, subject, false);
        }
        return itemBeanList;
    }


    // 构建提交内容
    public List<SubmitSpaceSubjectBean> buildSubmitSubjects() {
        // Reads the answered spaces from the cache for houseId. An empty cache yields an empty
        // list, and spaces with neither base nor custom subjects are left out.
        List<SpaceSubjectBean> spaceList = HouseSpaceCache.getInstance().getSpaces(houseId);

        List<SubmitSpaceSubjectBean> subjectList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(spaceList)) {
            for (SpaceSubjectBean space : spaceList) {
                SubmitSpaceSubjectBean subjectBean = new SubmitSpaceSubjectBean();
                if (CollectionUtils.isNotEmpty(space.getBaseSubjects()) || CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                    subjectBean.setSpaceCollectItems(buildCollectItems(space));
                    subjectBean.setSpaceId(space.getId());
                    subjectBean.setSpaceName(space.getName());
                    subjectList.add(subjectBean);
                }
            }
        }
        return subjectList;
    }

    //保存或者提交
    public void submitCollect(Activity activity, String version, List<SubmitSpaceSubjectBean> submitSpaceSubjectList, boolean isSave) {
        // 将“图片”类型的图片上传，替换原图片数据，并根据主题ID填充到资料采集上
        RefreshDialog.show(activity);
        // The submit call runs only after the uploads finish, and it sends the same list that
        // uploadImages has just filled with the uploaded pictures. The cached version for houseId
        // is passed first and the caller's version second. SaveVersionCallback receives this view
        // model, the save flag and the activity.
        uploadImages(activity, submitSpaceSubjectList, v -> {
            //调接口提交数据
            SaveVersionCallback saveVersionCallback = new SaveVersionCallback(this, isSave, activity);
            if (submitMode == 0) {
                CallApi2.saveDemandCollection(HouseSpaceCache.getInstance().getVersion(houseId), version, submitSpaceSubjectList, saveVersionCallback);
            } else {
                CallApi2.saveHouseDiagnose(HouseSpaceCache.getInstance().getVersion(houseId), version, submitSpaceSubjectList, saveVersionCallback);
            }
        });
    }

    public LoadStatusHelper host;

    public void setHost(LoadStatusHelper host) {
        this.host = host;
    }

    /**
     * Same upload-then-send flow as submitCollect, but it sends a record ID and a remark and shows
     * no refresh dialog before uploading. Results go to a NeedVersionCallback built with this view
     * model.
     */
    public void submitWithId(Activity activity, int recordId, String remark, List<SubmitSpaceSubjectBean> submitSpaceSubjectList) {
        // 将“图片”类型的图片上传，替换原图片数据，并根据主题ID填充到资料采集上
        uploadImages(activity, submitSpaceSubjectList, v -> {
            //调接口提交数据
            NeedVersionCallback callback = new NeedVersionCallback(this);
            if (submitMode == 0) {
                CallApi2.sendDemandCollection(HouseSpaceCache.getInstance().getVersion(houseId), recordId, remark, submitSpaceSubjectList, callback);
            } else {
                CallApi2.sendHouseDiagnose(HouseSpaceCache.getInstance().getVersion(houseId), recordId, remark, submitSpaceSubjectList, callback);
            }
        });
    }

    @Override
    public void loadData() {
        if (saveMode == 0) {
            loadSubjectWithVersion(collectId, null);
        }
        if (saveMode == 1) {
            loadSubjectWithVersion(collectId, 1);
        }
        if (saveMode == 2) {
            loadSubjectWithVersion(collectId, 0);
            // The cost total is loaded only in saveMode 2 and only when costListId is set.
            if (!TextUtils.isEmpty(costListId)) {
                loadCostTotalPrice(costListId);
            }
        }
    }

    public void loadCostTotalPrice(String costListId) {
        CallApi2.queryGoodsBillPriceInfo(costListId, new ResultCallback<CostListTotalPriceBean>() {
            @Override
            public void onSuccess(ResultBean<CostListTotalPriceBean> data) {
                CostListTotalPriceBean totalPriceBean = data.getData();
                if (totalPriceBean == null) {
                    onFailCode("00009999");
                    return;
                }
                priceData.setValue(totalPriceBean);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                // Failure publishes null instead of an error, so totalPrice observers have to
                // handle null.
                priceData.setValue(null);
            }
        });
    }

    /**
     * The nullable saveMode argument is passed straight to the endpoint chosen by submitMode. A
     * null payload, or one without collect result instances, goes to onFailCode.
     */
    public void loadSubjectWithVersion(String collectId, Integer saveMode) {
        ResultCallback<SubjectWithVersionBean> resultCallback = new ResultCallback<SubjectWithVersionBean>() {
            @Override
            public void onSuccess(ResultBean<SubjectWithVersionBean> data) {
                SubjectWithVersionBean subjectWithVersionBean = data.getData();
                if (subjectWithVersionBean == null || CollectionUtils.isEmpty(subjectWithVersionBean.getCollectResultInstances())) {
                    onFailCode("00009999");
                    return;
                }
                subjectWithVersionData.setValue(subjectWithVersionBean);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, obj));
            }
        };
        if (submitMode == 0) {
            CallApi2.getDemandCollectionInfo(collectId, saveMode, resultCallback);
        } else {
            CallApi2.getHouseDiagnose(collectId, saveMode, resultCallback);
        }
    }

    @Override
    public void clearData() {

    }
}
