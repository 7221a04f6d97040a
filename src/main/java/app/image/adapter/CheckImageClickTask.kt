/*
 * ActionTask subclass whose album and camera choices forward the same adapter, limit, photo
 * settings, change callback and shared capture reference to SelectSetupConfig.pickFromAlbum and
 * showImagePicker. Those methods repeat the maxNum check, so this class does none itself.
 */
package app.image.adapter

import com.soltatro.framework.component.PhotoCaptureHelper
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.soltatro.library.widget.ActionTask
import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr
import kotlin.jvm.internal.Ref

internal class CheckImageClickTask(private val act: BaseAnalyticsActivity, private val setup: BindingAdapter, private val maxNum: Int, private val photo: ConstructionSitePhoto?, private val onChanged: ((List<ImageAttr>) -> Unit)?, private val photoCaptureHelper: Ref.ObjectRef<PhotoCaptureHelper?>) :
    ActionTask(act) {
    override fun onSelectAlbum() {
        SelectSetupConfig.pickFromAlbum(setup, maxNum, act, photo, onChanged)
    }

    override fun onSelectCamera() {
        SelectSetupConfig.showImagePicker(setup, maxNum, act, photoCaptureHelper, photo, onChanged)
    }
}
