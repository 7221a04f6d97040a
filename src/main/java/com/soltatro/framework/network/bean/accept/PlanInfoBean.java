/*
 * Address, square as a String, remark and ImageListBean images; DesignInfoBean repeats these
 * fields as a separate type.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.decorate.ImageListBean;

import java.util.List;

import lombok.Data;

@Data
public class PlanInfoBean {
    private String address;
    private List<ImageListBean> images;
    private String remark;
    private String square;
}
