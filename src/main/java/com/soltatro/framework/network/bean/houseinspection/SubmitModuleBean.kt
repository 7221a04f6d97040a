/*
 * The answer to one item: the chosen option ids by kind, the advance and text content, and
 * unqualifiedPic, which defaults to an empty mutable list rather than null.
 */
package com.soltatro.framework.network.bean.houseinspection

import com.soltatro.framework.network.bean.common.FileBean

class SubmitModuleBean(
    var itemId: String? = null,
    var selectOptionIds: MutableList<String?>? = null,
    var locationOptionIds: List<String?>? = null,
    var reasonOptionIds: List<String?>? = null,
    var advance: String? = null,
    var txtContent: String? = null,
    var unqualifiedPic: MutableList<FileBean> = mutableListOf()
)
