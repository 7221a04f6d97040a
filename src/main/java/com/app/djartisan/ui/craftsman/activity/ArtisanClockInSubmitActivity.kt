/*
 * Collects the required clock-in photos for an entrance, departure or patrol punch, then locates
 * the device, uploads the photos and submits the punch through ClockInNoticePresenter. start packs
 * the photo configs, punch type and garreVioId into the intent, and initView builds one
 * AlbumController and one list row per config, both keyed by config index. Album selections update
 * mapPhotos and the submit button; submitting runs location, then SyncImageUploader, then a
 * SubmitData intent whose result arrives through uiState in observerState. Patrol punches add an
 * extra photo album and a check item list fed by FlowBus. Album results reach the controllers as
 * EventBus Message posts routed through onMessage.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivityArtisanClockinSubmitBinding
import com.app.djartisan.dialog.UploadLoadingDialog as FileUploadLoadingDialog
import com.app.djartisan.adapter4.CheckItemAdapter
import com.app.djartisan.adapter4.ChoosePhotosAdapter
import com.app.djartisan.adapter4.ChoosePhotoBean as ItemChoosePhotoBean
import com.app.djartisan.clockin.ClockInNoticeAction
import com.app.djartisan.clockin.ClockInNoticePresenter
import com.app.djartisan.workbill.error.WorkErrorManager
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import com.soltatro.framework.album.AlbumController
import app.image.adapter.setGone as gone
import app.location.map.LocationHelper
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.callback.FileUploadCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.soltatro.framework.network.bean.craftsman.PunchPhotoLists
import com.soltatro.framework.network.bean.craftsman.PunchPicConf
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.soltatro.library.widget.SoundPlayer
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.Logger
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * Implements View.OnClickListener for the title back button and the add-check-item row; the submit
 * button gets its own listener in initView.
 */
class ArtisanClockInSubmitActivity : BaseViewBindTitleActivity<ActivityArtisanClockinSubmitBinding>(), View.OnClickListener {

    /**
     * One controller per photo config, added in config order, so list position equals config
     * index; onMessage forwards every Message to each of them.
     */
    private val listPhotoC = mutableListOf<AlbumController>() // 拍照列表实例
    /**
     * Keys are config indices seeded with empty lists in initView; any key still holding an empty
     * list blocks submission.
     */
    private val mapPhotos = mutableMapOf<Int, List<ImageAttr>>() //已选中的图片集合，点击下一步时这里不能为空

    private var punchPicConfs: List<PunchPicConf>? = null
    /**
     * Punch type read from the intent and compared against typeEntrance, typeDeparture and
     * typePatrol.
     */
    private var clockInType = 1
    private var garreVioId = ""

    /**
     * 是打卡必传项都提交了
     */
    private fun checkSubmitData(): Boolean {
        // An empty map, such as when no configs were passed, counts as incomplete; otherwise every
        // config index needs at least one image, so with three configs and photos on only two this
        // returns false.
        return if (mapPhotos.isNotEmpty()) {
            var allFilled = true
            for (map in mapPhotos) {
                if (map.value.isEmpty()) {
                    allFilled = false
                    break
                }
            }
            allFilled
        } else false
    }

    companion object {
        fun start(act: Activity, garreVioId: String, clockInType: Int, punchPicConfs: List<PunchPicConf>) {
            Intent(act, ArtisanClockInSubmitActivity::class.java).also {
                val bundle = Bundle()
                // The list must be Serializable at runtime for this cast; initView reads it back
                // under the same key.
                bundle.putSerializable("listConfig", punchPicConfs as Serializable)
                bundle.putInt("clockInType", clockInType)
                bundle.putString("garreVioId", garreVioId)
                it.putExtras(bundle)
                act.startActivity(it)
            }
        }
    }

    /**
     * Starts false, so the button stays disabled until the first album selection recomputes it.
     */
    private var canSubmit = false
    /**
     * Created only in initPatrolClockCompose, so it is initialised just for patrol punches.
     */
    private lateinit var checkAdapter: CheckItemAdapter
    private var houseName = ""
    /**
     * Used as the album file prefix; replaced by the shared bill's houseId when one is present.
     */
    private var houseId = "2023"

    /**
     * Unlike checkSubmitData this returns true for an empty map; it only runs from the selection
     * callback, after initView has seeded one key per config.
     */
    private fun checkCondition(): Boolean {
        for (photos in mapPhotos) {
            if (photos.value.isEmpty()) return false
        }
        return true
    }

    /**
     * Mirrors canSubmit in the button's colours and in its RK animation clickability, so it has to
     * run after every change to canSubmit.
     */
    private fun setButState() {
        if (canSubmit) {
            viewBind.butClockIn.setTextColor(ContextCompat.getColor(activity, R.color.white))
            viewBind.butClockIn.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent2))
            viewBind.butClockIn.getRKViewAnimationBase().setOnClickable(true)
        } else {
            viewBind.butClockIn.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
            viewBind.butClockIn.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_ebebeb))
            viewBind.butClockIn.getRKViewAnimationBase().setOnClickable(false)
        }
    }

    override fun onClick(view: View?) {
        // Throttle.tryAcquire rejects rapid repeat clicks; the submit button uses the same gate.
        if (!Throttle.tryAcquire()) return
        if (view == titleBinding.back) {
            onBackPressed()
        } else if (view == viewBind.addQuantityCheckLayout) {
            // Passes the check items already shown so the next screen starts from them.
            AddCheckItemActivity.start(
                activity,
                garreVioId,
                checkAdapter.getItems()
            )
        }
    }

    override fun initView() {
        super.initView()
        setClickListeners(this, titleBinding.back, viewBind.addQuantityCheckLayout)
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)

        // sharedBillInfo is read from WorkOrderDetailsActivity; when it is null the defaults stay.
        // These values must be set before the albums below are built, since they become watermark
        // and prefix.
        houseId = WorkOrderDetailsActivity.sharedBillInfo?.houseId ?: houseId
        houseName = WorkOrderDetailsActivity.sharedBillInfo?.houseAddress ?: houseName
        titleBinding.title.visibility = View.VISIBLE
        titleBinding.title.text = ""
        viewBind.patrolClockLayout.gone()

        // Unchecked cast of the list written by start.
        punchPicConfs = intent.extras?.getSerializable("listConfig") as List<PunchPicConf>?
        clockInType = intent.extras?.getInt("clockInType") ?: clockInType
        garreVioId = intent.extras?.getString("garreVioId") ?: garreVioId

        //签到
        if (clockInType == typeEntrance) {
            titleBinding.title.text = ""
        }

        //签退
        if (clockInType == typeDeparture) {
            titleBinding.title.text = ""
        }
        //巡查
        if (clockInType == typePatrol) {
            titleBinding.title.text = ""
            // Patrol punches also get the extra photo album and the check item list.
            initPatrolClockCompose()
        }
        punchPicConfs?.let {
            for ((index, it) in it.withIndex()) {
                // Each config gets its own controller whose selected position is the config index
                // and whose request code is index plus 1991, so the callback writes to the
                // matching mapPhotos key and listBean row.
                val imageSelector = AlbumController()
                    .setActivity(activity) //这里传入 Activity
                    .setBusinessType(2) //业务类型
                    .setWatermarkText(houseName)
                    .setPrefix(houseId)
                    .setSelectedPosition(index) //传指定的参数，如传入索引，用来监听回调多张图片的哪一个
                    .setMode(1) //选择器的模式
                    .setMaxCount(it.maxLimit) //最大选择图片数量
                    .setSpacing(0) //图片之间的间距
                    .setAlbumRequestCode(index + 1991) //请求码相册
                    .setSpanCount(4) //每行列数
                    .setSelectListener { selectedPosition, imgList ->
                        mapPhotos[selectedPosition] = imgList
                        // Recomputed over the whole map, so clearing one album's selection
                        // disables the button again.
                        canSubmit = checkCondition()
                        setButState()
                        val size = imgList.size
                        // 刷新列表
                        if (listBean.isNotEmpty()) {
                            // listBean rows were appended in config order, so selectedPosition
                            // addresses the same row; picking 2 photos for config 1 sets
                            // listBean[1].number to 2.
                            listBean[selectedPosition].number = size
                            // The row refresh is posted 50 ms later on the RecyclerView instead of
                            // running inline.
                            viewBind.rvChoosePhotos.postDelayed(
                                Runnable {
                                    photosAdapter?.notifyItemChanged(selectedPosition)
                                }, 50
                            )
                        }
                    }
                //初始化键值对
                mapPhotos[index] = mutableListOf()
                //是所有相册集合
                listPhotoC.add(imageSelector)
                //是这个显示列表的数据源
                listBean.add(ItemChoosePhotoBean(it.title, 0, it.maxLimit, it.minLimit, imageSelector))
            }
        }
        photosAdapter = ChoosePhotosAdapter(activity)
        viewBind.rvChoosePhotos.layoutManager = LinearLayoutManager(activity)
        viewBind.rvChoosePhotos.adapter = photosAdapter
        // listBean was filled by the loop above, so the adapter gets every config row in one
        // setItems call.
        photosAdapter!!.setItems(listBean)
        loadingHelper.showContent()
        // The presenter must exist before observerState starts collecting its uiState.
        viewModel = ViewModelProvider(this)[ClockInNoticePresenter::class.java]
        observerState()
        val showDialog = { submitClockInfo()}
        // The dialog is handed submitClockInfo, letting it rerun the full locate, upload and
        // submit sequence.
        imgUploadDialog = FileUploadLoadingDialog(activity, showDialog)
        viewBind.butClockIn.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            submitClockInfo()
        }
        // Applies the initial disabled look, since canSubmit is still false here.
        setButState()
    }

    private fun submitClockInfo() {
        // Validation runs before location, so an incomplete selection never opens the dialog.
        if (checkSubmitData()) {
            //单独显示图片上传的dialog，保证上传完成再处理下一步
            imgUploadDialog?.show()
            //先定位，定位成功后上传图片
            object : LocationHelper(activity) {
                // The upload starts only from this callback, so the photos are sent with the fix
                // obtained here.
                override fun onLocation(loc: MapLocationBean) {
                    uploadImages(loc)
                }

                override fun onFailure() {
                    super.onFailure()
                    // Closes the dialog opened above so the user can try again.
                    imgUploadDialog?.dismiss()
                    ToastUtil.show(activity, "")
                }
            }
        } else {
            ToastUtil.show(this.activity, "请至少上传一张")
        }
    }

    /**
     * Punch type codes; all three set the title, and only entrance and departure play a sound on
     * success.
     */
    private val typeEntrance = 1//进场

    private val typeDeparture = 2//离场

    private val typePatrol = 4//巡查打卡

    /**
     * Map key for the patrol extra photos, kept apart from the zero-based config index keys.
     */
    private val elseKey = 20240601//自定义的其他照片，可能有多张
    private var imgUploadDialog: FileUploadLoadingDialog? = null

    private fun uploadImages(location: MapLocationBean) {
        // Total images queued, used only for the progress text.
        var imageSize = 0
        var successSize = 0
        // linkedMapOf keeps config order for the uploader; empty entries are left out.
        val map = linkedMapOf<Int, List<ImageAttr>>()
        mapPhotos.forEach { entry ->
            if (entry.value.isNotEmpty()) {
                imageSize +=(entry.value.size)
                map[entry.key] = entry.value
            }
        }
        // Extra patrol photos are optional, so they join the map only when the patrol album has
        // selections.
        if (clockInType == typePatrol) {
            val selectedImages = elseImgAlbum?.getSelectedImages()
            if (!CollectionUtils.isEmpty(selectedImages)) {
                imageSize += selectedImages!!.size
                map[elseKey] = selectedImages
            }
        }

        SyncImageUploader().uploadImageMap(map, object : FileUploadCallback<Map<Int, List<FileBean>>>() {
            override fun onSuccess(tagBean: ResultBean<Map<Int, List<FileBean>>>?) {
                // The uploaded files are expected keyed like the input map; state 3 is shown
                // before the submit intent whose outcome observerState handles.
                val sourceFiles: Map<Int, List<FileBean>>? = tagBean?.data
                imgUploadDialog?.showState(3)
                viewModel!!.sendIntent(ClockInNoticeAction.SubmitData(clockInType, makeClockInParaBean(location, sourceFiles!!)))
            }

            override fun onFilesUploaded(fileSuccessCount: Int, imgList: List<FileBean>?) {
                if (!CollectionUtils.isEmpty(imgList)) {
                    // Accumulated per callback batch, so batches of 2 and then 3 out of 5 give 2,
                    // then 5.
                    successSize += imgList!!.size
                }
                imgUploadDialog?.showState(1, subTitle = "$successSize$imageSize")
                Logger.e("imageSize", "正在上传图片中，当前进度$successSize/$imageSize")
            }

            override fun onError(errorCode: String?, errorMsg: String?, errorData: Any?) {
                // On upload error the dialog stays open in state 2 and no submit intent is sent.
                imgUploadDialog?.showState(2)
            }
        })
    }

    /**
     * Builds one PunchPhotoLists per config key, using the config's code at that index; entries
     * under elseKey produce none here.
     */
    private fun makeClockInParaBean(loc: MapLocationBean, map: Map<Int, List<FileBean>>): ClockInParaBean {
        val imgBeanList = mutableListOf<PunchPhotoLists>()
        val description = viewBind.etRemark.text.toString() //备注
        if (map.isNotEmpty()) {
            for (enHolder in map) {
                val key = enHolder.key
                val value = enHolder.value

                if (value.isNotEmpty() && key != elseKey) {
                    imgBeanList.add(PunchPhotoLists(punchPicConfs?.get(key)?.code, value))
                }
            }
        }
        // Only the coordinates of the location fix are sent; the last two arguments are passed as
        // null.
        return ClockInParaBean(
            LocationParamKt(loc.latitude, loc.longitude), imgBeanList, description,
            garreVioId,
            null, null
        )
    }

    private fun observerState() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so a result
        // arriving in the background is handled on return.
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiState.collect { state ->
                if (state.submitState) {
                    // On success the dialog closes, a sound plays for entrance or departure only,
                    // listeners are told to refresh, and both the notice screen and this screen
                    // close.
                    imgUploadDialog?.dismiss()
                    ToastUtil.show(activity, "")
                    if (clockInType == typeEntrance) {
                        SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS[""]))
                    } else if (clockInType == typeDeparture) {
                        SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS[""]))
                    }
                    //刷新订单详情
                    EventBus.getDefault().post(WorkOrderDetailsEvent(1))

                    //刷新列表
                    EventBus.getDefault().post(EventFactory.create(8265))

                    // Posts null, so only the event itself carries meaning.
                    FlowBus.getOrCreateEventBus("update_check_disclose")
                        .post(lifecycleScope, null)
                    // Finishes any open ArtisanClockInNoticeActivity before finishing this one.
                    RKAppManager.getAppManager().finishActivity(ArtisanClockInNoticeActivity::class.java)
                    finish()
                }
                // Checked independently of submitState; WorkErrorManager decides what to show for
                // the code.
                state.submitError?.let {
                    imgUploadDialog?.dismiss()
                    WorkErrorManager.instance.handleResult(activity, it.code, it.errorMsg)
                }
            }
        }
    }

    private fun initPatrolClockCompose() {
        // Max 9, selected position 2 and request code 1 set this album apart from the per-config
        // albums, whose request codes start at 1991.
        elseImgAlbum = AlbumController()
            .setActivity(activity) //这里传入 Activity
            .setWatermarkText(houseName)
            .setPrefix(houseId)
            .setMaxCount(9)//其他-其他
            .setSelectedPosition(2) //传指定的参数，如传入索引，用来监听回调多张图片的哪一个
            .setMode(1)
            .setAlbumRequestCode(1)
            .setSpanCount(4)
            .bindWithPadding(viewBind.elseInfoList, 4)//添加到父控件中


        checkAdapter = CheckItemAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.quantityCheckList, checkAdapter)

        // Check items arrive on this FlowBus channel; null values and empty check lists are
        // ignored.
        FlowBus.getOrCreateEventBus<WorkCheckSptGood?>("update_patrol_clock_check_item")
            .observe(this@ArtisanClockInSubmitActivity) { value: WorkCheckSptGood? ->
                if (value != null
                    && !CollectionUtils.isEmpty(value.decWorkPunchCheckList)) {
                    // 过滤出checkResult不为null的项
                    val good = value.copy()
                    // Filtering the copy leaves the posted object's list untouched, and only items
                    // with a checkResult reach upsertGood.
                    good.decWorkPunchCheckList = value.decWorkPunchCheckList?.filter {
                        it.checkResult != null
                    }
                    checkAdapter.upsertGood(good)
                }
            }
    }

    private var photosAdapter: ChoosePhotosAdapter? = null

    /**
     * Rows are appended in config order, and each number is kept in step with mapPhotos for
     * display.
     */
    private val listBean = mutableListOf<ItemChoosePhotoBean>() //只用来显示布局的列表
    /**
     * Created in initView and non-null afterwards, which uploadImages and observerState rely on.
     */
    private var viewModel: ClockInNoticePresenter? = null

    /**
     * Each posted Message goes to every config album and to the patrol album, whichever of them
     * opened the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("deprecation")
    fun onMessage(message: Message) {
        if (listPhotoC.isNotEmpty()) {
            listPhotoC.forEach { imgSelector ->
                imgSelector.handleMessage(message)
            }
        }
        //其他照片列表回调
        elseImgAlbum?.handleMessage(message)
    }

    private var elseImgAlbum: AlbumController? = null //其他照片列表实例

    /**
     * Returning true opts this activity into the base class's EventBus registration that onMessage
     * depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Selects RKTransitionMode.BOTTOM for this screen's transitions.
     */
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }
}
