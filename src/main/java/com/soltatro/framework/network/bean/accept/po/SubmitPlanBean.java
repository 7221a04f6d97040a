/*
 * acceptFormId and remark, with images as ImageBean rather than the FileBean that SSubmitImageBean
 * uses.
 */
package com.soltatro.framework.network.bean.accept.po;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;

import java.util.List;

import lombok.Data;

@Data
public class SubmitPlanBean {
    private String acceptFormId;
    private List<ImageBean> images;
    private String remark;
}
