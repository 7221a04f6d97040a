/*
 * A named question with its SelectOptionBean options and a nullable typeOption code.
 */
package com.soltatro.framework.network.bean.houseinspection

class SubjectBean(
    var name: String? = null,
    var optionList: MutableList<SelectOptionBean>? = null,
    //1:单选 2:多选
    var typeOption: Int? = null
)
