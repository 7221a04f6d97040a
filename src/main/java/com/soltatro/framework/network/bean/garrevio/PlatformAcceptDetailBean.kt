/*
 * A read-only timeline row: every property is a nullable val fixed at construction, and the
 * primary constructor defaults all of them to null. The secondary constructors rename their
 * arguments and forward them without computing anything, except the last one, which chooses
 * between fallbacks.
 */
package com.soltatro.framework.network.bean.garrevio

import com.soltatro.framework.network.bean.common.FileBean

/**
 * One row of an acceptance timeline: who (spanTitle, title), when (time), what was said and shown
 * (remark, imageList), the row's state (e.g. -1 waiting for the owner, -2 done, -3 waiting for the
 * foreman, 1 submitted, 2 passed, 3 not passed) and the appeal state of the last approval.
 *
 * The pages that build these rows name the same values differently; each secondary constructor
 * takes one page's names and keeps one required argument of its own, so every call resolves to a
 * single constructor.
 */
class PlatformAcceptDetailBean(
    val spanTitle: CharSequence? = null,
    val title: String? = null,
    val time: String? = null,
    val imageList: List<FileBean>? = null,
    val remark: String? = null,
    val state: Int? = null,
    val hasAcceptItem: Int? = null,
    val isSelfCheck: Int? = null,
    val jobType: Int? = null,
    val bizId: String? = null,
    val applyState: AcceptAppealShowStatusDto? = null
) {
    /**
     * Forwards content to remark, type to state, datetime to time and nodeType to jobType; title,
     * bizId and applyState stay null.
     */
    constructor(
        spanTitle: CharSequence?,
        content: String? = null,
        images: List<FileBean>? = null,
        type: Int,
        datetime: String? = null,
        nodeType: Int? = null,
        hasAcceptItem: Int? = null,
        isSelfCheck: Int? = null
    ) : this(spanTitle, null, datetime, images, content, type, hasAcceptItem, isSelfCheck, nodeType)

    /**
     * Sets applyState from pendInfo and bizId from acceptDeliverId. It is the only form that sets
     * applyState. position becomes state and phasesRectify becomes hasAcceptItem.
     */
    constructor(
        spanTitle: CharSequence?,
        jobType: Int? = null,
        images: List<FileBean>? = null,
        createTime: String? = null,
        desc: String? = null,
        position: Int,
        phasesRectify: Int? = null,
        isSelfCheck: Int? = null,
        acceptDeliverId: String? = null,
        pendInfo: AcceptAppealShowStatusDto? = null
    ) : this(spanTitle, null, createTime, images, desc, position, phasesRectify, isSelfCheck, jobType, acceptDeliverId, pendInfo)

    /**
     * Maps acceptDate to time, acceptText to remark, stage to state and templateType to jobType.
     * When passing by name, the parameter is spelled isSelfcheck with a lowercase c.
     */
    constructor(
        spanTitle: CharSequence?,
        acceptDate: String? = null,
        images: List<FileBean>? = null,
        stage: Int,
        templateType: Int? = null,
        acceptText: String? = null,
        hasAcceptItem: Int? = null,
        isSelfcheck: Int? = null
    ) : this(spanTitle, null, acceptDate, images, acceptText, stage, hasAcceptItem, isSelfcheck, templateType)

    /**
     * The title argument lands in spanTitle and title stays null. time takes createDate, else
     * dateTime, and remark takes desc, else content. For example, createDate "a" with dateTime "b"
     * gives time "a". state and isSelfCheck stay null.
     */
    constructor(
        title: CharSequence?,
        desc: String? = null,
        createDate: String? = null,
        images: List<FileBean>? = null,
        acceptItems: Int? = null,
        content: String? = null,
        dateTime: String? = null,
        jobType: Int? = null,
        reportId: String? = null
    ) : this(title, null, createDate ?: dateTime, images, desc ?: content, null, acceptItems, null, jobType, reportId)
}
