/*
 * Receives one picked Uri, null for cancel or failure, or several Uris.
 */
package media.picker

import android.net.Uri

interface PickResultCallback {
    fun onPicked(uri: Uri?)
    fun onPickedMultiple(uris: Array<Uri>?)
}
