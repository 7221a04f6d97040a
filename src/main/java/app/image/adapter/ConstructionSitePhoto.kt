package app.image.adapter

import app.analytics.track.ModeConstants

/**
 * 施工工地照片实体类
 */
data class ConstructionSitePhoto(
    /**
     * 拍照模式
     */
    var photoMode: Int= ModeConstants.MODE_SINGLE,
    /**
     * 业务ID
     */
    var businessId: String?=null,
    /**
     * 水印文字
     */
     var watermarkText: String?=null,

     /**
     * 照片ID
     */
     var photoId: String?=null,



)
