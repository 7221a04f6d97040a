/*
 * Click handler for the add button in the editable image grid. It refuses with a toast once the
 * adapter holds maxNum models. Otherwise it routes by selectMode to a chooser task, the album or
 * the camera through SelectSetupConfig, passing the shared PhotoCaptureHelper reference on
 * unchanged so camera state stays shared.
 */
package app.image.adapter

import com.soltatro.framework.component.PhotoCaptureHelper
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import kotlin.jvm.internal.Ref

internal class CheckImageClick(
    private val setup: BindingAdapter,
    private val maxNum: Int,
    private val act: BaseAnalyticsActivity,
    private val selectMode:Int,
    private val photo: ConstructionSitePhoto?,
    private val onChanged: ((List<ImageAttr>) -> Unit)?,
    private val photoCaptureHelper: Ref.ObjectRef<PhotoCaptureHelper?>
) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // modelCount counts only models, not the add-button footer, so with maxNum 9 and nine
        // images this is true and just a toast appears.
        val maxNumReached = setup.modelCount >= maxNum
        if (maxNumReached) {
            ToastUtil.show(act,
                "" + maxNum + "")
        } else {
            // Mode 0 builds a CheckImageClickTask offering both sources, 1 goes straight to the
            // album and 2 straight to the camera; any other value only shows a toast.
            when(selectMode){
                0->CheckImageClickTask(act, setup, maxNum, photo, onChanged, photoCaptureHelper)
                1->SelectSetupConfig.pickFromAlbum(setup, maxNum, act, photo, onChanged)
                2->SelectSetupConfig.showImagePicker(setup, maxNum, act, photoCaptureHelper, photo, onChanged)
                else->act.showActivityToast("")
            }
        }
    }
}
