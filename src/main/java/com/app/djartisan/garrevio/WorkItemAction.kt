/*
 * Defines two intents for a work item screen: one loads an item by id and work type, and the other
 * submits a list of image entries.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiIntent
import com.soltatro.framework.network.bean.garrevio.submit.SubmitImageBean

sealed class WorkItemAction : UiIntent {
    /**
     * 加载数据
     */
    data class LoadWorkItemAction(var loading:Boolean,
        var garreVioItemId: String,
        var workType:Int
    ) : WorkItemAction()

    /**
     * 提交图片组件
     */
    data class SubmitWorkItemAction(var loading:Boolean,
        var list: List<SubmitImageBean>
    ) : WorkItemAction()
}
