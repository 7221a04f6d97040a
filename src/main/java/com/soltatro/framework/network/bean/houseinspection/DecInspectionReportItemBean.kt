/*
 * One inspection report item: its module link, its texts, its numeric type codes, its standard
 * lines and three SelectOptionBean lists. It is not a data class, so equality is by identity.
 * imageNum, select and unqualifiedPic have non-null defaults (0, false and an empty mutable list),
 * so pictures can be added to unqualifiedPic straight away; every other property starts as null.
 */
package com.soltatro.framework.network.bean.houseinspection

import com.photolibrary.bean.ImageAttr
import com.soltatro.framework.network.bean.common.FileBean
import java.io.Serializable

class DecInspectionReportItemBean(
    var ided: String? = null,
    var id: String? = null,
    var ispModuleId: String? = null,
    var name: String? = null,
    var moduleKey: String? = null,
    var displayName: String? = null,
    var description: String? = null,
    var content: String? = null,
    var itemType: Int? = null,
    var defClass: Int? = null,
    var type: Int? = null,
    var inputType: Int? = null,
    var unit: String? = null,
    var unitName: String? = null,
    var standard: String? = null,
    var standardDesc: MutableList<String>? = null,
    var advance: String? = null,
    var txtContent: String? = null,
    var workCount: Int? = null,
    var imageNum: Int = 0,
    var select: Boolean = false,
    var baseSelectOptionList: MutableList<SelectOptionBean>? = null,
    var reasonSelectOptionList: MutableList<SelectOptionBean>? = null,
    var locationSelectOptionList: MutableList<SelectOptionBean>? = null,
    var choiceImg: MutableList<ImageAttr>? = null,
    var unqualifiedPic: MutableList<FileBean> = mutableListOf()
) : Serializable
