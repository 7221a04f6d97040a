/*
 * A child category with id, name and an image held as a FileBean.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class CategoryChildListBean {
    private FileBean categoryImage;
    private String categoryName;
    private String id;
}
