/*
 * One submitted disclose item: its images, name, chosen option text and node id, all nullable.
 */
package com.soltatro.framework.network.bean.disclose

import com.soltatro.framework.network.bean.common.FileBean

class DiscloseContent(
    var itemImageList: MutableList<FileBean>? = null,
    var itemName: String? = null,
    var itemOptionContent: String? = null,
    var nodeId: String? = null
)
