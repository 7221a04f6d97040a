/*
 * Holds one matter confirmation stage: status, date, title, and artisan and owner names and
 * images.
 */
package com.soltatro.framework.network.bean.task

/**
 * Every field defaults to null, so each may be absent.
 */
class MatterConfirmStage (
    val matterStatus: Int? = null,

    val stageTime: String? = null, //日期

    val sptName: String? = null, //标题

    val artisanName: String? = null,

    val ownerName: String? = null,

    val artisanImage: String? = null,

    val ownerImage: String? = null
)
