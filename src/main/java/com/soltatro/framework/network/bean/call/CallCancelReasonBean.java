/*
 * Holds one cancellation reason option, with its name, text, config item id and attached images,
 * plus a selection flag used only for display.
 */
package com.soltatro.framework.network.bean.call;

import com.photolibrary.bean.ImageAttr;

import java.util.List;

public class CallCancelReasonBean {
    private String cancelReason;//原因名称
    private String textValue;//原因内容
    /**
     * Boxed Long, so this stays null when no id was set, unlike a primitive field.
     */
    private Long reasonConfigItemId;//原因对应的id
    private List<ImageAttr> imageList;
    private boolean isSelect;//用于UI显示是否选择

    public String getCancelReason() {
        return cancelReason;
    }

    public List<ImageAttr> getImageList() {
        return imageList;
    }

    public Long getReasonConfigItemId() {
        return reasonConfigItemId;
    }

    public String getTextValue() {
        return textValue;
    }

    /**
     * The getter is named isSelect, so JavaBeans introspection sees a boolean property called
     * select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getImageList.
     */
    public void setImageList(List<ImageAttr> imageList) {
        this.imageList = imageList;
    }

    public void setReasonConfigItemId(Long reasonConfigItemId) {
        this.reasonConfigItemId = reasonConfigItemId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
