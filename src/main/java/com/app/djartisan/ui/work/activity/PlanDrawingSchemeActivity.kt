/*
 * Builds one AlbumController for each of the three image lists and forwards every activity result
 * and EventBus Message to all of them. nodeButtonStatus decides whether the remark and the submit
 * button are usable. loadItem fetches only the node name and the verdict. Submitting requires all
 * three groups, uploads them as one map, builds a PlaneDrawingScheme from the uploaded files,
 * submits it and notifies listeners before closing.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlanDrawingSchemeBinding
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.PlaneDrawingScheme
import com.soltatro.framework.network.bean.garrevio.submit.SubmitPlanDrawingScheme
import com.ruking.frame.library.view.ToastUtil
import app.artisan.garrevio.GarreVioApi
import app.artisan.garrevio.SubmitApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.Throttle
import com.photolibrary.bean.ImageAttr
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 平面设计方案 (acceptance job type 12): three groups of drawings and a remark, uploaded and
 * submitted as the job result of the acceptance item. nodeButtonStatus 1 or 2 allows submitting;
 * 3 shows the verdict.
 */
class PlanDrawingSchemeActivity : BaseViewBindTitleActivity<ActivityPlanDrawingSchemeBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, workAcceptItemId: String?, garreVioItemId: String?, nodeButtonStatus: Int?) {
            activity.startActivity(Intent(activity, PlanDrawingSchemeActivity::class.java).apply {
                putExtra("workAcceptItemId", workAcceptItemId)
                putExtra("garreVioItemId", garreVioItemId)
                // A nullable Int is stored boxed. A null status is read back by getIntExtra as its
                // default of 0.
                putExtra("nodeButtonStatus", nodeButtonStatus)
            })
        }
    }

    private var workAcceptItemId: String? = null
    /**
     * 0 when the extra is absent, which is neither editable nor a verdict state, so the page is
     * read-only without a stamp.
     */
    private var nodeButtonStatus = 0
    private lateinit var albums: List<AlbumController>

    override fun initView() {
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        nodeButtonStatus = intent.getIntExtra("nodeButtonStatus", 0)
        setupTitleBar("平面设计方案")
        val editable = nodeButtonStatus == 1 || nodeButtonStatus == 2
        // Each album gets its own request code from its index. For example, the third list uses
        // 3200 + 2 = 3202. Each album allows up to 9 images in 4 columns and uses the item id as
        // its prefix.
        albums = listOf(viewBind.firstImgList, viewBind.secondImgList, viewBind.thirdImgList).mapIndexed { i, list ->
            AlbumController()
                .setActivity(activity)
                .setMaxCount(9)
                .setSpanCount(4)
                .setPrefix(workAcceptItemId)
                .setAlbumRequestCode(3200 + i)
                .bindWithPadding(list, 1)
        }
        // When the page is not editable, the remark is disabled and the submit button removed, so
        // submit cannot be reached.
        viewBind.etRemark.isEnabled = editable
        viewBind.btnSubmit.visibility = if (editable) View.VISIBLE else View.GONE
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) submit()
        }
        loadItem()
    }

    override fun reloadData() {
        loadItem()
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun loadItem() {
        loadingHelper.showLoading()
        GarreVioApi.getWorkAcceptItemInfo(workAcceptItemId, object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onSuccess(resultBean: ResultBean<HouseWorkAcceptItemInfoBean>) {
                val data = resultBean.data
                // Only a null body is treated as failure. Empty fields still show the page with a
                // blank name.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.acceptName.text = data.acceptItem?.nodeName
                // The stamp appears only for status 3. approveState 2 shows the pass image, and
                // any other value, including null, shows the fail image.
                if (nodeButtonStatus == 3) {
                    viewBind.imgPassState.visibility = View.VISIBLE
                    viewBind.imgPassState.setImageResource(
                        if (data.acceptItem?.approveState == 2) R.mipmap.img_accept_pass else R.mipmap.img_accept_fail
                    )
                } else {
                    viewBind.imgPassState.visibility = View.GONE
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun submit() {
        // A null selection becomes an empty list, so the check below also catches albums that have
        // nothing chosen.
        val groups = albums.map { it.getSelectedImages() ?: emptyList<ImageAttr>() }
        // One empty group blocks the whole submit. For example, with groups of 3, 2 and 0 images
        // the toast shows and nothing is uploaded.
        if (groups.any { CollectionUtils.isEmpty(it) }) {
            ToastUtil.show(activity, "请上传平面设计方案图纸")
            return
        }
        RefreshDialog.show(activity)
        // The keys 0, 1 and 2 follow the album order, which is how files[0], files[1] and files[2]
        // map back to the first, second and third groups.
        val pending = HashMap<Int, List<ImageAttr>>()
        groups.forEachIndexed { i, list -> pending[i] = list }
        SyncImageUploader().uploadImageMap(pending, object : ResultCallback<Map<Int, List<FileBean>>>() {
            override fun onSuccess(resultBean: ResultBean<Map<Int, List<FileBean>>>) {
                // A missing upload result becomes an empty map, which leaves all three image
                // fields null.
                val files = resultBean.data ?: emptyMap()
                val scheme = PlaneDrawingScheme().apply {
                    firstImages = files[0]
                    secondImages = files[1]
                    thirdImages = files[2]
                    // The remark is read after the upload finishes, so it holds the text in the
                    // field at that moment.
                    remark = viewBind.etRemark.text.toString()
                }
                SubmitApi.submitDrawingScheme(
                    SubmitPlanDrawingScheme(jobType = 12, workAcceptItemId = workAcceptItemId, planeDrawingScheme = scheme),
                    object : ResultCallback<Any>() {
                        override fun onSuccess(resultBean: ResultBean<Any>) {
                            RefreshDialog.dismiss()
                            // Two notices go out, an EventBus event and a FlowBus post named
                            // update_work_accept_item, so listeners on either channel can refresh.
                            EventBus.getDefault().post(EventFactory.createEvent(8242))
                            FlowBus.getOrCreateEventBus("update_work_accept_item").post(lifecycleScope, null)
                            finish()
                        }

                        override fun onError(code: String?, msg: String?, data: Any?) {
                            RefreshDialog.dismiss()
                            ToastUtil.show(activity, msg)
                        }
                    })
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // Every upload failure shows the same toast and ignores the server message. The
                // scheme is never submitted in that case.
                ToastUtil.show(activity, "上传超时，请重新上传")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every album receives every result, so the 3200-based request codes are what tell the
        // three lists apart.
        albums.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Messages go to all three albums in the same way as activity results.
        albums.forEach { it.handleMessage(message) }
    }
}
