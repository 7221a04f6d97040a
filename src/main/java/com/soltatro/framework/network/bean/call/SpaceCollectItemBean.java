package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;
import com.photolibrary.bean.ImageAttr;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Serializable, so every non-transient field, including the image lists, must serialize too or
 * copying throws.
 */
@Data
public class SpaceCollectItemBean implements Serializable{

    private List<Long> choiceOptionIds;	//实体	选中列表
    private Long spaceSubjectId; // Long	空间信息主题id
    private String textValue;// string 内容
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int isSelectDefault;// 是否默认选中
    private String text; //string 文本内容
    private List<FileBean> pictures; //array<FileBean>	图片列表
    private PictureTxt pictureTxt; //实体	图文
    private List<ImageAttr> locImgList;//：本地图片

}
