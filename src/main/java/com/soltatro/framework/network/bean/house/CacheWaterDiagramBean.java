/*
 * Holds a remark and a list of image attributes as a plain mutable holder, and reports whether
 * either one has any content.
 */
package com.soltatro.framework.network.bean.house;

import android.text.TextUtils;

import com.photolibrary.bean.ImageAttr;

import app.util2.CollectionUtils;

import java.util.List;

public class CacheWaterDiagramBean {
    private List<ImageAttr> mImageAttrs;
    private String mRemark;

    public List<ImageAttr> getImageAttrs() {
        return mImageAttrs;
    }

    public String getRemark() {
        return mRemark;
    }

    /**
     * True when the remark is non-empty or the image list has entries, so a null remark with one
     * image gives true, while both null or empty give false.
     */
    public boolean isCache() {
        return !TextUtils.isEmpty(mRemark) || !CollectionUtils.isEmpty(mImageAttrs);
    }

    public void setImageAttrs(List<ImageAttr> imageAttrs) {
        mImageAttrs = imageAttrs;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }
}
