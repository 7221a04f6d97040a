/*
 * Holds the display data for one space: its colours, name, icon type and image, a selection flag
 * and a pending owner-acceptance count, with Lombok-generated accessors.
 */
package com.soltatro.framework.network.bean.address;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SptBaseBean implements Serializable {
    private String sptBgColour;//空间背景色
    private String sptColour;// 空间名字颜色
    private String sptId;// 空间ID
    private String sptName;// 空间名字
    private int sptType;// 空间图标类型
    private FileBean sptImage;// 空间图标
    private int isSelect;// 是否选中该空间
    private int acceptNum;//未处理的业主验收数量
}
