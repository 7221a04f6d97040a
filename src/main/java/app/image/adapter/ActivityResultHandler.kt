/*
 * Forwards an activity result's request and result codes to whichever PhotoCaptureHelper the
 * shared reference holds at call time; the Intent is ignored.
 */
package app.image.adapter

import android.content.Intent
import com.soltatro.framework.component.PhotoCaptureHelper
import kotlin.jvm.internal.Ref

internal class ActivityResultHandler(private val photoCaptureHelper: Ref.ObjectRef<PhotoCaptureHelper?>) :
    (Int, Int, Intent?) -> Unit {
    override operator fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        photoCaptureHelper.element?.onActivityResult(requestCode, resultCode)
    }
}
