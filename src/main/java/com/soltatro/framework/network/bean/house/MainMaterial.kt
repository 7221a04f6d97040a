package com.soltatro.framework.network.bean.house

class MainMaterial(
    var materialName: String? = null,
    var materialId: String? = null
)
