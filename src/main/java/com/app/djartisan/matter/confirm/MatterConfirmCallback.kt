/*
 * Handles the matter-confirm list response for MatterConfirmFragment, with mode choosing the
 * effect: mode 3 appends a page and any other mode replaces the list. Errors and empty results go
 * back through the fragment's dispatch methods or onFailCode. A non-empty result first tells the
 * fragment the request finished, then fills its adapter.
 */
package com.app.djartisan.matter.confirm

import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.MatterConfirm
import app.network.callback.ResultCallback
import app.util2.CollectionUtils

class MatterConfirmCallback(
    private val mode: Int,
    private val fragment: MatterConfirmFragment
) : ResultCallback<ReturnList<MatterConfirm>>() {

    override fun onError(code: String?, msg: String?, data: Any?) {
        fragment.dispatchRequestError(mode, code, msg)
    }

    override fun onSuccess(bean: ResultBean<ReturnList<MatterConfirm>>?) {
        val data = bean?.data
        if (data == null || CollectionUtils.isEmpty(data.list)) {
            // An empty load-more page is reported as a failure code rather than appending nothing.
            if (mode == 3) {
                onFailCode("00009999")
            } else {
                // With status 1, an empty result still shows one placeholder row. It has
                // matterStatus -1 and carries the work bill id.
                if (fragment.matterStatus == 1) {
                    fragment.dispatchRequestFinished(mode)
                    fragment.adapter.setItems(
                        mutableListOf(
                            MatterConfirm(
                                matterStatus = -1,
                                garreVioId = fragment.garreVioId,
                            )
                        )
                    )
                } else {
                    onFailCode("00009999")
                }
            }
            return
        }
        fragment.dispatchRequestFinished(mode)
        if (mode == 3) {
            fragment.adapter.addItems(data.list)
        } else {
            if (fragment.matterStatus == 1) {
                // The placeholder goes in at index 0 so it heads the list. Only the replacing
                // modes add it, so appended pages never add a second one.
                data.list.add(
                    0,
                    MatterConfirm(
                        matterStatus = -1,
                        garreVioId = fragment.garreVioId,
                    )
                )
            }
            fragment.adapter.setItems(data.list)
        }
    }
}
