package com.soltatro.framework.network.bean.craftsman

/**
 * One part of a patrol record as submitted: its config code and the part's content.
 */
class SuperviseContentSubmit(
    var code: String? = null,
    var auxiliaryMaterialPo: SuperviseContentImageRemarkSubmit? = null,
    var mainMaterialPo: SuperviseContentImageRemarkSubmit? = null,
    var checkPo: SuperviseContentImageRemarkSubmit? = null,
    var imageRemarkPo: SuperviseContentImageRemarkSubmit? = null
)
