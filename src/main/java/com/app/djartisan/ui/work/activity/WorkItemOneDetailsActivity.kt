/*
 * Shows and submits one acceptance item: initView reads the ids from the launching intent, asks
 * the ViewModel to load the item, and StateCollector fills the photo grid, standard preview,
 * remark and checkbox from each state that carries data. A tap on submit passes a throttle check,
 * then starts a location request whose success and failure callbacks both call submit(). submit()
 * routes by submitForm: 2 sends a self-check record with no images, and 1 uploads local photos
 * before sending them together with the kept remote ones. Three change flags together with
 * nodeButtonStatus decide when the submit button is enabled, and a successful submit posts event
 * 8242 and closes the page.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.album.ImageSelector
import app.dialog.LoadingDialog
import app.location.map.LocationHelper
import app.artisan.garrevio.SubmitApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.base.page.BaseSmartActivity
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivityWorkItemOneDetailsBinding
import com.app.djartisan.workbill.error.WorkErrorManager
import com.app.djartisan.garrevio.dialog.AcceptedStandardDialog
import com.app.djartisan.garrevio.WorkAcceptAction
import com.app.djartisan.garrevio.WorkItemOneDetailsViewModel
import com.app.djartisan.garrevio.WorkItemOneDetailsViewState
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.submit.SubmitImageBean
import com.soltatro.framework.network.bean.garrevio.submit.WorkDrawingSubmit
import com.soltatro.library.widget.SoundPlayer
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类说明：验收项详情-单个
 */
class WorkItemOneDetailsActivity : BaseSmartActivity<ActivityWorkItemOneDetailsBinding>(){

    /** 验收项数据的 ViewModel */
    private lateinit var viewModel: WorkItemOneDetailsViewModel

    /**
     * 图片（多张）查看，添加删除
     */
    private var photoPicker: ImageSelector? = null

    /** 是否已提交过 */
    private var isSubmit = false

    //验收项数据实体类
    private var itemInfoBean: HouseWorkAcceptItemInfoBean? = null


    /**
     * 是否勾选
     * 1是 0否
     */
    private var hasAcceptItem = 0

    /**
     * Starts at 0 and is toggled only by the self-check row set up in setUiByFrom; it drives the
     * button state there and is not read by any submit method.
     */
    private var hasCheckSelf = 0//自验是否勾选，1是 0否


    /**
     * 获取当前 定位信息数据
     */
    private var location: LocationHelper? = null
    private var locData: MapLocationBean? = null

    /**
     * True when the checkbox state differs from the hasAcceptItem value loaded from the server;
     * recomputed on each checkbox tap.
     */
    private var isChangeHasAcceptItem = false
    /**
     * True when the remark differs from the loaded text; only set when the loaded text is
     * non-null, because the TextWatcher returns early otherwise.
     */
    private var isChangeRemake = false
    /**
     * Set to true on the first change of the photo selection and never reset, so later edits keep
     * the button eligible.
     */
    private var isChangePhotos = false

    /**
     * The string ids keep their empty defaults when an extra is missing, because initView only
     * overwrites them with non-null values.
     */
    private var garreVioId = "" // 工单ID
    private var workAcceptItemId = ""//验收项id
    private var garreVioItemId = ""//需要提交的工单详情id
    /**
     * initView always overwrites this with Bundle.getInt, which yields 0 when the extra is absent,
     * so the -1 default never survives launch.
     */
    private var jobType: Int? = -1//验收标识

    /**
     * When this is 1, only photo changes enable the button; for any other value a checkbox, remark
     * or photo change is enough (see updateButUI).
     */
    private var nodeButtonStatus = 1//节点按钮状态

    private var houseId: String? = ""//工地id
    private var houseName: String? = ""// 工地名称
    /**
     * Replaced by the picker's select listener and by the prefill in initAllData; submitImage
     * splits it into remote and local images.
     */
    private var currentPhotos = emptyList<ImageAttr>()//当前选中的图片

    /**
     * Reads the extras whose keys must match those written in start(), wires the click handlers,
     * then sends the first load with flag true before collecting state.
     */
    override fun initView() {
        super.initView()
        intent.extras?.apply {
            getString("workAcceptItemId")?.let {
                workAcceptItemId = it
            }
            getString("garreVioItemId")?.let {
                garreVioItemId = it
            }
            getString("garreVioId")?.let {
                garreVioId = it
            }
            // getInt returns 0 for a missing key, so a caller that skips start() gets 0 here.
            jobType = getInt("jobType")
            nodeButtonStatus = getInt("nodeButtonStatus")
            getString("houseId")?.let {
                houseId = it
            }
            getString("houseName")?.let {
                houseName = it
            }
        }

        setBaseUi()

        // Scoped to this activity, so the same ViewModel and its state outlive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(WorkItemOneDetailsViewModel::class.java)

        // 加载 验收项数据
        viewModel.sendIntent(WorkAcceptAction.LoadWorkAcceptAction(true, workAcceptItemId))

        // Collection begins only after the load intent has been sent, and it runs while the page
        // is resumed.
        observerData()
    }

    /**
     * 初始化数据（viewModel解析数据完成后处理）
     */
    private fun initAllData(bean: HouseWorkAcceptItemInfoBean) {
        // Runs once for every emitted state that has data, so each call builds a new picker and
        // re-applies all fields.
        this.itemInfoBean = bean
        /**拍照*/
        photoPicker = ImageSelector()
            .setActivity(activity)
            .setWatermarkText(houseName)
            .setPrefix(houseId)
            .setSelectedPosition(1)
            .setMode(1)
            .setMaxCount(9)
            .setSpacing(0)
            .setAlbumRequestCode(2000)
            .setSpanCount(4)
            .setBusinessType(11)
            .setBillId(garreVioId)
            .setSelectListener { _, imageAttr ->
                currentPhotos = imageAttr
                // Enables the button whenever at least one photo is selected, without checking
                // nodeButtonStatus, then marks photos as changed.
                updateButUISate(checkDataHave())
                isChangePhotos = true
            }
        // The button starts disabled and stays disabled until a change or selection enables it.
        updateButUISate(false)
        photoPicker?.bindWithPadding(binding.rvPhotos, 3)

        // Previously submitted images are converted to ImageAttr with only the url set, so
        // submitImage later treats the ones with http urls as kept remote images.
        if (!itemInfoBean?.workJob?.workDrawing?.images.isNullOrEmpty()) {
            val imgs = changeFileBeanToImageAttr(itemInfoBean?.workJob?.workDrawing?.images)
            currentPhotos = imgs
            photoPicker?.selectedImages = imgs
        }

        // Same list as the prefill above; when it is non-empty, setOffset(1) makes the picker keep
        // at least one existing image.
        if (CollectionUtils.isNotEmpty(bean.workJob?.workDrawing?.images)) {
            isSubmit = true

            //已经提交过数据之后，至少保留一张已有图片
            photoPicker?.setOffset(1)
            photoPicker?.setTitle("验收项已提交过，至少保留一张")
        }

        binding.tvNodeName.text = (itemInfoBean?.acceptItem?.nodeName) //验收项标题

        // Only the first standard is previewed inline; the full list opens through tvLookMore.
        if (CollectionUtils.isNotEmpty(itemInfoBean?.standardList)) {
            val bean = itemInfoBean?.standardList?.get(0)

            ImageLoadUtil.loadImageDefault(binding.imageStandard, bean?.standardImage?.objectUrl)

            binding.tvStandardContent.visibility = View.VISIBLE
            binding.tvStandardContent.text = (bean?.content)


        }

        // setText fires the TextWatcher, but the text equals the loaded value, so isChangeRemake
        // stays false.
        binding.etRemake.setText(itemInfoBean?.workJob?.workDrawing?.text)

        setUiByFrom(itemInfoBean)

        // Restores the saved checkbox value and draws its icon; tvTipNotCartItem is only updated
        // by taps, not here.
        hasAcceptItem = SafeUnbox.unboxInt(itemInfoBean?.workJob?.workDrawing?.hasAcceptItem)
        setCheckNoUI(binding.imgCheckNo)
    }

    /**
     * 观察者模式
     */
    private fun observerData() {
        // launchWhenResumed suspends collection while the page is below resumed and continues it
        // on return.
        lifecycleScope.launchWhenResumed {
            // 收集页面状态变化
            viewModel.uiState.collect(StateCollector())
        }
    }

    /**
     * 收集视图状态变更
     */
    private inner class StateCollector : FlowCollector<WorkItemOneDetailsViewState> {
        /**
         * Handles three independent fields of one state: the loading flag chooses the loading or
         * content view, data re-initialises the page, and loadingError shows the failure view.
         */
        override suspend fun emit(viewState: WorkItemOneDetailsViewState) {
            // 根据当前的加载状态，展示加载视图、正常内容视图
            if (viewState.loading) {
                loadingHelper.showLoading()
            } else {
                loadingHelper.showContent()
            }

            // 根据当前的状态，初始化数据
            viewState.data?.let {
                initAllData(it)
                // Plays the raw sound mapped under this key in ResourceUris.RAW_URIS each time a
                // state with data arrives.
                SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS["V011"]))
            }

            // 展示加载错误
            viewState.loadingError?.let {
                loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
            }
        }
    }

    /** 判断是否有图片 */
    private fun checkDataHave() = currentPhotos.isNotEmpty()

    /** 提交验收数据 */
    private fun requestSubmit(submitImageBean: SubmitImageBean) {
        // Both callbacks dismiss the loading dialog that the calling submit method showed; an
        // error leaves the page open so the user can submit again.
        SubmitApi.instance.submitImage(submitImageBean,
            object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "提交成功")

                    //发出 验收项数据改变刷新
                    EventBus.getDefault().post(EventFactory.create(8242))
                    finish()
                }

                override fun onError(code: String?, msg: String?, obj: Any?) {
                    LoadingDialog.dismiss()
                    WorkErrorManager.instance.handleResult(activity, code, msg)
                }

            })
    }


    /** 进入该界面 */
    companion object {
        /**
         * Packs every argument into one bundle under the keys initView reads back; null strings
         * are stored as null and skipped on read.
         */
        fun start(
            act: Activity,
            garreVioId: String?,
            workAcceptItemId: String?,
            garreVioItemId: String?,
            jobType: Int,
            nodeButtonStatus: Int,
            houseId: String?,
            houseName: String?
        ) {
            val intent = Intent(act, WorkItemOneDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("garreVioId", garreVioId)
            bundle.putString("garreVioItemId", garreVioItemId)
            bundle.putString("workAcceptItemId", workAcceptItemId)
            bundle.putInt("jobType", jobType)
            bundle.putInt("nodeButtonStatus", nodeButtonStatus)
            bundle.putString("houseId", houseId)
            bundle.putString("houseName", houseName)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }


    /** 设置界面ui相关 */
    private fun setBaseUi() {
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_popup_left_close_48)
        titleBinding.back.setOnClickListener { onBackPressed() }

        //提交
        binding.butSubmit.setOnClickListener {
            // Throttle.tryAcquire drops rapid repeated taps, so one tap starts at most one
            // location request.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Submission always goes through location first, and both location outcomes continue
            // to submit().
            startLocating()
        }

        binding.checkNoLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }

            // Flips between 1 and 0; for example, a loaded 0 becomes 1 on the first tap and 0
            // again on the second.
            hasAcceptItem = if (hasAcceptItem == 1) 0 else 1

            setCheckNoUI(binding.imgCheckNo)

            if (hasAcceptItem == 1) {
                binding.tvTipNotCartItem.visibility = View.VISIBLE
            } else {
                binding.tvTipNotCartItem.visibility = View.GONE
            }

            // Compares the loaded Int? with the current Int: with loaded 0, a first tap gives 1
            // and sets the flag to true, and a second tap clears it; a null loaded value counts as
            // changed for either state.
            isChangeHasAcceptItem = itemInfoBean?.workJob?.workDrawing?.hasAcceptItem != hasAcceptItem
            updateButUI()

        }

        //点击后查看验收标准
        binding.tvLookMore.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The dialog receives the node title and the whole standard list, which may be null if
            // nothing has loaded yet.
            val title = itemInfoBean?.acceptItem?.nodeName
            val standardList = itemInfoBean?.standardList

            val dialog =
                AcceptedStandardDialog(activity, title, standardList)
            dialog.show()
        }
        binding.etRemake.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the loaded remark is null, no edit sets isChangeRemake, so typing alone
                // cannot enable the button on this path.
                if (itemInfoBean?.workJob?.workDrawing?.text == null) {
                    return
                }

                isChangeRemake = (itemInfoBean?.workJob?.workDrawing?.text != s.toString())
                updateButUI()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /** 设置勾选框状态
     *
     */
    private fun setCheckNoUI(img: ImageView) {
        if (hasAcceptItem == 1) {
            img.setImageResource(R.mipmap.icon_checkbox_selected)
        } else {
            img.setImageResource(R.mipmap.icon_checkbox_default)
        }
    }

    /**
     * 切换展示条目 ui
     */
    private fun setUiByFrom(bean: HouseWorkAcceptItemInfoBean?) {
        // submitForm 2 swaps to the self-check layout, and its row sets the button state directly,
        // bypassing updateButUI; values other than 1 or 2 leave both layouts as they are.
        if (bean?.submitForm == 2) {//自验条目
            binding.layoutRootNormal.visibility = View.GONE
            binding.layoutRootCheckSelf.visibility = View.VISIBLE

            // This listener is attached again on each initAllData call; setOnClickListener
            // replaces the previous one, so only one handler stays active.
            binding.layoutCheckSelf.setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                hasCheckSelf = if (hasCheckSelf == 1) 0 else 1
                if (hasCheckSelf == 1) {
                    binding.imgCheckSelf.setImageResource(R.mipmap.icon_checkbox_selected)
                    updateButUISate(true)
                } else {
                    binding.imgCheckSelf.setImageResource(R.mipmap.icon_checkbox_default)
                    updateButUISate(false)
                }
            }

        }
        if (bean?.submitForm == 1) {//普通条目
            binding.layoutRootNormal.visibility = View.VISIBLE
            binding.layoutRootCheckSelf.visibility = View.GONE
        }
    }

    //去上传数据
    private fun submit() {
        //自验条目
        if (itemInfoBean?.submitForm == 2) {
            submitDataCheckSelf()
        }
        //提交数据到服务器
        if (itemInfoBean?.submitForm == 1) {
            submitImage()
        }
    }

    /** 组装图片和备注后提交 */
    private fun submitData(listF: List<FileBean>, listNetUrl: List<ImageAttr>?) {
        // Builds the file list from the newly uploaded files followed by the loaded FileBeans
        // whose objectUrl matches a kept remote url; for example, with loaded A and B, A kept and
        // local C uploaded as C', the list is [C', A].
        val list = arrayListOf<FileBean>()
        list.addAll(listF)

        // The remark is sent exactly as it appears in the input, including an empty string.
        val text = binding.etRemake.text.toString()
        listNetUrl?.forEach { localImage ->
            itemInfoBean?.workJob?.workDrawing?.images?.forEach {
                if (localImage.url.equals(it.objectUrl)) {
                    list.add(it)
                }
            }
        }

        // Carries the merged files, the remark, the detail id from the intent and the current
        // checkbox value.
        val workDrawing = WorkDrawingSubmit(
            list,
            text,
            garreVioItemId,
            hasAcceptItem
        )

        val submitImageBean = SubmitImageBean(
            jobType = jobType ?: 1,
            workAcceptItemId = itemInfoBean?.workAcceptItemId,
            workDrawing = workDrawing
        )

        requestSubmit(submitImageBean)


    }


    //自验条目提交数据
    private fun submitDataCheckSelf() {
        // The loading dialog shown here is dismissed in requestSubmit's callbacks.
        LoadingDialog.show4(activity, "请求中...")

        // The self-check path sends an empty file list, an empty remark, 0 in the checkbox slot
        // and a trailing 1, whatever the checkbox shows.
        val workDrawing = WorkDrawingSubmit(
            emptyList(),
            "",
            garreVioItemId,
            0,
            1
        )

        val submitImageBean = SubmitImageBean(
            jobType = jobType ?: 1,
            workAcceptItemId = itemInfoBean?.workAcceptItemId,
            workDrawing = workDrawing
        )

        requestSubmit(submitImageBean)


    }

    /**
     * 上传本地图片后提交
     */
    private fun submitImage() {
        // The loading dialog stays up through the optional upload and the submit call, and the
        // callbacks dismiss it.
        LoadingDialog.show4(activity, "请求中...")

        val netUrlImage = arrayListOf<ImageAttr>()
        val localImage = arrayListOf<ImageAttr>()


        currentPhotos.forEach {
            // Any url starting with "http" (https included) counts as already on the server; every
            // other url is uploaded.
            if (it.url.startsWith("http")) {
                netUrlImage.add(it)
            } else {
                localImage.add(it)
            }
        }


        // Only local images go through SyncImageUploader; on upload error the dialog is dismissed,
        // the message is shown and nothing is submitted.
        if (localImage.isNotEmpty()) {
            val imagesUploader = SyncImageUploader()
            imagesUploader.uploadImages(localImage, object : ResultCallback<List<FileBean>>() {
                override fun onError(code: String?, msg: String?, obj: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                    // A successful upload with null bean or null data still submits, with only the
                    // remote images.
                    if (bean != null && bean.data != null) {
                        submitData(bean.data as List<FileBean>, netUrlImage)
                        return
                    }

                    if (bean == null || bean.data == null) {
                        submitData(emptyList(), netUrlImage)
                    }
                }
            })
        } else {
            submitData(emptyList(), netUrlImage)
        }


    }

    /**
     * Toggles clickability on rkViewAnimationBase and swaps the background and text colours
     * between the active and grey styles.
     */
    private fun updateButUISate(isEnabled: Boolean) {
        if (isEnabled) {
            binding.butSubmit.rkViewAnimationBase.setOnClickable(true)
            binding.butSubmit.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_yellow_ff7031
                )
            )
            binding.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            binding.butSubmit.rkViewAnimationBase.setOnClickable(false)
            binding.butSubmit.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_gray_ebebeb
                )
            )
            binding.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))

        }
    }


    /**
     * Example: with nodeButtonStatus 1 and only the remark edited, the button stays disabled; with
     * status 2 the same edit enables it.
     */
    private fun updateButUI() {
        if (nodeButtonStatus == 1) {
            if (isChangePhotos) {
                updateButUISate(true)
            } else {
                updateButUISate(false)
            }
        } else {
            if (isChangeHasAcceptItem || isChangeRemake || isChangePhotos) {
                updateButUISate(true)
            } else {
                updateButUISate(false)
            }
        }
    }

    /**
     * 定位后提交数据
     */
    private fun startLocating() {
        // Any earlier helper is stopped and released before a new one is created for this tap.
        if (location != null) {
            location?.stop()
            location = null
        }
        location = object : LocationHelper(activity) {
            override fun onLocation(loc: MapLocationBean) {
                locData = loc
                //定位成功
                submit()
            }

            override fun onFailure() {
                //定位失败
                submit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded so the picker can handle the album result for the request code 2000 it was
        // configured with.
        photoPicker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true registers this page with EventBus so onMessage receives posted Message
     * events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a location request that may still be pending when the page is destroyed.
        location?.stop()
    }


    /**
     * Message events are delivered on the main thread and passed to the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        photoPicker?.handleMessage(message)
    }

    /**
     * 界面发生异常时，通过此方法进入重试
     */
    override fun onRetry() {
        // Retry sends the same load with flag false, while initView uses true.
        viewModel.sendIntent(WorkAcceptAction.LoadWorkAcceptAction(false, workAcceptItemId))
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }
    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    /**
     * Returns a new list of ImageAttr with only url copied from objectUrl; a null or empty input
     * gives an empty list.
     */
    private fun changeFileBeanToImageAttr(images: List<FileBean>?): MutableList<ImageAttr> {
        val newImages = arrayListOf<ImageAttr>()
        if (CollectionUtils.isNotEmpty(images)) {
            images?.forEach {
                val attr = ImageAttr()
                attr.url = (it.objectUrl)
                newImages.add(attr)
            }
        }
        return newImages
    }
}
