package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 选项
 */
@Data
public class SubjectOptionBean implements Serializable{

	private Long id;// Long 选项id
	private int isChoice;// 是否被选中
	private int isDefault;// 是否默认选中
	private String optionContent;// string 选项内容
	private String optionDescription;// string 描述
	private List<SubjectsInfoBean> relationalSubjects;//关联的主题list
	/**
	 * Nullable. Options with the same group value are chosen only one at a time.
	 */
	private Integer exclusionGroup; //同组只能单独选择

}
