/*
 * Integer status codes that UploadLoadingDialog.showState switches on.
 */
package com.app.djartisan.dialog

object UploadStatus {
    const val uploading = 1
    const val failed = 2
    const val submitting = 3
}
