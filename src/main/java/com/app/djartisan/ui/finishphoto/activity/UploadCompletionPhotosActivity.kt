/*
 * Builds the upload screen for one completion case from a single list of rows. The list holds a
 * header with the address and cover, then one row per space with its own album controller, then a
 * trailing add-space row. loadCase fetches the case and showCase rebuilds rows from it; addSpace
 * and deleteSpace edit the same list in place. save collects the pictures whose paths are still on
 * the device, keyed by row index with the cover under -1, and uploads them. sendCase then merges
 * the returned files with the photos already online and calls the draft or submit endpoint. Picker
 * results and bus messages are forwarded to every row's controller, which is how picked photos
 * reach each space.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.completion.CompletionUploadAdapter
import com.app.djartisan.databinding.ActivityUploadCompletionPhotosBinding
import com.app.djartisan.ui.finishphoto.bean.CompletionPhotosListEvent
import com.app.djartisan.ui.finishphoto.bean.CompletionViewBean
import com.app.djartisan.ui.finishphoto.dialog.SpaceSelectDialog
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.completionphotos.AddSpaceBean
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.completionphotos.CaseSaveBean
import com.soltatro.framework.network.bean.completionphotos.Photo
import com.soltatro.framework.network.bean.completionphotos.Space
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.network.scenescase.ScenesCaseApi
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 上传完工照: the cover and the photos of each space of one work bill's completion case. A saved
 * draft or a returned case (scenesCaseId) is loaded first; photos picked on the device are
 * uploaded before the case is saved as a draft or submitted for audit.
 */
class UploadCompletionPhotosActivity : BaseViewBindTitleActivity<ActivityUploadCompletionPhotosBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, scenesCaseId: String?, garreVioId: String?, houseId: String?) {
            activity.startActivity(Intent(activity, UploadCompletionPhotosActivity::class.java).apply {
                putExtra("scenesCaseId", scenesCaseId)
                putExtra("garreVioId", garreVioId)
                putExtra("houseId", houseId)
            })
        }
    }

    /**
     * These ids come from the starting intent. scenesCaseId is also sent back as the id of the
     * saved case in sendCase.
     */
    private var scenesCaseId: String? = null
    private var garreVioId: String? = null
    private var houseId: String? = null
    /**
     * Rows are in display order. Index 0 is the header (viewType 0), the last row is the add row
     * (viewType 1), and the space rows (viewType 2) sit between them. save keys its uploads by
     * these indices.
     */
    private val rows = mutableListOf<CompletionViewBean>()
    private lateinit var adapter: CompletionUploadAdapter
    /**
     * Each album controller takes the next value (3100, 3101, 3102 and so on), so no two
     * controllers made by this activity share a request code.
     */
    private var nextRequestCode = 3100

    override fun initView() {
        scenesCaseId = intent.getStringExtra("scenesCaseId")
        garreVioId = intent.getStringExtra("garreVioId")
        houseId = intent.getStringExtra("houseId")
        setTitle("上传完工照")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }
        // The adapter's first callback opens the space picker and the second removes a space. The
        // third callback is left empty.
        adapter = CompletionUploadAdapter(activity, { addSpace() }, { position -> deleteSpace(position) }, { })
        viewBind.rvCompletion.layoutManager = LinearLayoutManager(activity)
        viewBind.rvCompletion.adapter = adapter
        // The draft button calls save(false), which does no checks. The submit button below calls
        // save(true), which first requires a cover and photos in every space.
        viewBind.btnSave.setOnClickListener {
            if (Throttle.tryAcquire()) save(false)
        }
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) save(true)
        }
        loadCase()
    }

    override fun reloadData() {
        loadCase()
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun loadCase() {
        loadingHelper.showLoading()
        // Both ids may be null. A response fills the page through showCase, and any error replaces
        // the page with the error state.
        ScenesCaseApi.getArtisanCaseDetails(scenesCaseId, garreVioId, object : ResultCallback<CaseDetailsBean>() {
            override fun onSuccess(resultBean: ResultBean<CaseDetailsBean>) {
                hideLoadingState()
                showCase(resultBean.data)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    /**
     * Every call advances nextRequestCode, so calling this for anything other than a new row still
     * uses up a code.
     */
    private fun newAlbum(): AlbumController = AlbumController()
        .setActivity(activity)
        .setMaxCount(9)
        .setSpanCount(4)
        .setPrefix(houseId)
        .setAlbumRequestCode(nextRequestCode++)

    /**
     * The loaded pictures are kept on the row bean in images, not put into the controller. save
     * and sendCase read only the controller's selected images.
     */
    private fun spaceRow(name: String?, images: List<FileBean>?): CompletionViewBean =
        CompletionViewBean(viewType = 2, spaceName = name, images = images, ac = newAlbum())

    private fun showCase(case: CaseDetailsBean?) {
        // Clearing first makes a reload replace every row, including spaces added or photos picked
        // since the last load. Each space also gets a new controller with a new request code. A
        // null case leaves only a header with null address and cover, plus the add row.
        rows.clear()
        rows.add(CompletionViewBean(viewType = 0, address = case?.houseAddress, coverImg = case?.coverImg))
        case?.spaceList?.forEach { space ->
            rows.add(spaceRow(space.spaceName, space.photoList?.mapNotNull { it.image }))
        }
        rows.add(CompletionViewBean(viewType = 1))
        adapter.setItems(rows)
    }

    private fun addSpace() {
        RefreshDialog.show(activity)
        ScenesCaseApi.queryScenesCaseSpace(object : ResultCallback<ReturnList<AddSpaceBean>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<AddSpaceBean>>) {
                RefreshDialog.dismiss()
                val list = resultBean.data?.list
                // A null or empty list ends here with a toast, and no dialog opens.
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtil.show(activity, "暂无可添加的空间")
                    return
                }
                // Example: rows [header, A, add] has size 3, so the chosen space is inserted at
                // index 2, giving [header, A, new, add].
                SpaceSelectDialog(activity, list!!) { space ->
                    // New spaces go above the add button, which stays the last row.
                    rows.add(rows.size - 1, spaceRow(space.spaceName, null))
                    adapter.notifyDataSetChanged()
                }.show()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    private fun deleteSpace(position: Int) {
        // Only space rows at a valid index are removed. The header and the add row always stay,
        // and a stale position does nothing.
        if (position in rows.indices && rows[position].viewType == 2) {
            rows.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    private fun isLocal(url: String?): Boolean = !url.isNullOrEmpty() && !url.startsWith("http")

    /**
     * Uploads the pictures still on the device (cover under key -1, each space under its row
     * index), then saves the case as a draft or submits it.
     */
    private fun save(submit: Boolean) {
        // Only a submit needs a cover and at least one selected picture in every space row. A
        // draft skips this check and may be saved empty.
        val cover = rows.firstOrNull { it.viewType == 0 }?.coverImg
        val spaces = rows.withIndex().filter { it.value.viewType == 2 }
        if (submit && (cover == null || spaces.any { CollectionUtils.isEmpty(it.value.ac?.getSelectedImages()) })) {
            ToastUtil.show(activity, "请上传封面及每个空间的照片")
            return
        }
        // This maps a row index to the pictures to upload; -1 cannot clash with a row index. Only
        // non-empty lists are added, so pending stays empty when every picture is already online.
        val pending = HashMap<Int, List<ImageAttr>>()
        if (isLocal(cover?.objectUrl)) {
            pending[-1] = listOf(ImageAttr().apply { url = cover?.objectUrl })
        }
        spaces.forEach { (index, row) ->
            val local = row.ac?.getSelectedImages()?.filter { isLocal(it.url) }
            if (!local.isNullOrEmpty()) pending[index] = local
        }
        // The dialog opens once here. It is closed either by sendCase's callback or by the upload
        // error, so every path that follows ends it.
        RefreshDialog.show(activity)
        // With nothing to upload, the case is sent at once with no new files.
        if (pending.isEmpty()) {
            sendCase(submit, emptyMap())
            return
        }
        // The returned map is keyed like pending, and sendCase looks up each list by the same row
        // index. Rows must therefore keep their order until the upload answers. A failed upload
        // stops here and nothing is saved.
        SyncImageUploader().uploadImageMap(pending, object : ResultCallback<Map<Int, List<FileBean>>>() {
            override fun onSuccess(resultBean: ResultBean<Map<Int, List<FileBean>>>) {
                sendCase(submit, resultBean.data ?: emptyMap())
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }
        })
    }

    private fun sendCase(submit: Boolean, uploaded: Map<Int, List<FileBean>>) {
        val bean = CaseSaveBean()
        bean.id = scenesCaseId
        bean.garreVioId = garreVioId
        bean.houseId = houseId
        val cover = rows.firstOrNull { it.viewType == 0 }?.coverImg
        // A freshly uploaded cover replaces the header's cover. If the cover was not uploaded, or
        // the upload returned no file for -1, the header's own cover is sent unchanged.
        bean.coverImg = uploaded[-1]?.firstOrNull() ?: cover
        // Each space sends its online pictures first and its newly uploaded ones after them. For
        // example, selected [remote1, local2, remote3] becomes photoList [remote1, remote3,
        // uploaded local2].
        bean.spaceList = rows.withIndex().filter { it.value.viewType == 2 }.map { (index, row) ->
            val remote = row.ac?.getSelectedImages()?.filter { !isLocal(it.url) }
                ?.map { FileBean(it.name ?: "", it.url) } ?: emptyList()
            Space().apply {
                spaceName = row.spaceName
                photoList = (remote + (uploaded[index] ?: emptyList())).map { file -> Photo().apply { image = file } }
            }
        }
        val callback = object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, if (submit) "已提交" else "已保存")
                // The case list refreshes; type 1 (submitted) shows its 待审核 page.
                FlowBus.getOrCreateEventBus<CompletionPhotosListEvent>(CompletionPhotosActions.updateAction)
                    .post(lifecycleScope, CompletionPhotosListEvent().apply { type = if (submit) 1 else 0 })
                // The screen closes only after success. On error it stays open with the same rows,
                // so saving can be tried again.
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        }
        // Submit and draft differ only in the endpoint; both share the callback above.
        if (submit) {
            ScenesCaseApi.insertCase(bean, callback)
        } else {
            ScenesCaseApi.saveDraft(bean, callback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results go to the adapter's photo helper and to every row's controller. The
        // header and add rows have no controller and are skipped by the safe call.
        adapter.photoHelper?.onActivityResult(requestCode, resultCode, data)
        rows.forEach { it.ac?.onActivityResult(requestCode, resultCode, data) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Every EventBus Message is delivered on the main thread and offered to each row's album
        // controller.
        rows.forEach { it.ac?.handleMessage(message) }
    }
}
