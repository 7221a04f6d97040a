/*
 * A named album holding an effect image and a mutable image list; type starts at 0, not null.
 */
package com.soltatro.framework.network.bean.house

import com.soltatro.framework.network.bean.common.FileBean

class HouseAlbum(
    var effectImage: DesignModuleInfo.EffectImage? = null,
    var images: MutableList<FileBean>? = null,
    var name: String? = null,
    //104:效果图
    var type: Int? = 0
)
