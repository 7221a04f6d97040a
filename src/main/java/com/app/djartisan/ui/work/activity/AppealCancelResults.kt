/*
 * Two inline helpers split an AppealCancel state into its success and error branches. A null state
 * runs neither block.
 */
package com.app.djartisan.ui.work.activity

import com.app.djartisan.workaccept.AppealViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean

/** Runs the block when the appeal cancel succeeded. */
inline fun executeOnSuccess(state: AppealViewModel.AppealCancel?, block: () -> Unit) {
    // Only checks that success is non-null; its value is never read.
    if (state?.success != null) block()
}

/** Runs the block with the error when the appeal cancel failed. */
inline fun executeOnError(state: AppealViewModel.AppealCancel?, block: (UIErrorBean) -> Unit) {
    state?.error?.let(block)
}
