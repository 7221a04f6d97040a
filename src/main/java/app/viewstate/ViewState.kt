/*
 * Generic UI state: loading flag, loaded data, empty-data flag and error, all mutable.
 */
package app.viewstate

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean

data class ViewState<T>(
    var loading: Boolean? = false,
    var data: T? = null,
    var dataNull: Boolean? = false,
    var error: UIErrorBean? = null,
) : UiState
