package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;
import com.photolibrary.bean.ImageAttr;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 主题信息collectContent实体
 *
 */
@Data
public class SubjectMixBean implements Serializable{

	private String subjectId; // string 主键
	/**
	 * Primitive ints, so absent limits read as 0.
	 */
	private int maxTextNumber;// int 最大文本字数
	private int maxUploadNumber;// int 最大上传个数
	private int minUploadNumber;// int 最小上传个数
	private List<FileBean> pictureList;//array<FileBean> 图片列表
	/**
	 * Lombok names the accessors getLocImgList and setLocImgList.
	 */
	private List<ImageAttr> LocImgList;//本地图片列表
	private String textValue;//文本内容

}
