/*
 * Screen for creating or editing one prize entry made of a single picked image and a remark.
 * initView reads the "id" extra: when it is empty the form starts blank, otherwise getPrizeDetail
 * loads the entry, fills the picker and remark, and shows its review state. setBtnUI enables
 * submit only when both the remark and an image are present, and it re-runs on text edits, picker
 * changes and after loading. Submit uploads a local image first, or reuses the entry's stored
 * images, then inserts or updates. Delete asks for confirmation first. A successful save or delete
 * notifies listeners and closes the screen.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUploadPrizeBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.module.personal.bean.SessionState
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.ArtisanPrize
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

import app.album.ImageSelector
import app.artisan.api.ArtisanApi
import app.base.page.SmartRefreshActivity
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadPrizeActivity : SmartRefreshActivity<ActivityUploadPrizeBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The id travels under the "id" extra; a null or empty id opens the screen in create mode.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, UploadPrizeActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Built in initAlbum during initView; setBtnUI, onActivityResult and onMessage all dereference
     * it, so they must not run before initAlbum.
     */
    private lateinit var albumController: ImageSelector

    /**
     * 奖项id
     */
    private var prizeId: String? = null

    /**
     * 奖项信息
     */
    private var prize: ArtisanPrize? = null

    override fun createBinding(): ActivityUploadPrizeBinding {
        return ActivityUploadPrizeBinding.inflate(layoutInflater)
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    /**
     * onMessage below is an EventBus subscriber, so the activity has to be registered with
     * EventBus to receive those messages.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        prizeId = intent.getStringExtra("id")
        // A missing id gives the "upload" title, and any id gives the "edit" title.
        binding.prizeTitle.text = if (prizeId.isNullOrEmpty()) "上传奖项" else "编辑奖项"
        setClickListeners(this, binding.iconClose, binding.btnDelete, binding.btnSubmit)
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the submit button state after every remark edit, including the setText
                // made when an existing entry loads.
                setBtnUI()
            }

        })
        // initAlbum must come before getPrizeDetail, because loading calls setSelectedImages and
        // setBtnUI, which both read albumController.
        initAlbum()
        getPrizeDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun initAlbum() {
        // Allows at most one image, shown in two columns; the count listener re-checks the submit
        // button whenever the selection changes.
        albumController = ImageSelector(
        ).setActivity(activity
        ).setMaxCount(1
        ).setSpanCount(2
        ).setCountListener {
            setBtnUI()
        }.bindWithPadding(binding.imgList, 5
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results on so ImageSelector can take in the chosen image.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Drops the click when Throttle refuses, so quick repeated taps cannot start two requests.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            binding.iconClose -> onBackPressed()
            // btnDelete becomes visible only after a successful load, so a non-empty prizeId is
            // set whenever this branch runs.
            binding.btnDelete -> {
                //删除奖项
                TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                    override fun onRightClick() {
                         // Only the right button, labelled "delete", acts; the cancel button does
                         // nothing.
                         deletePrize()
                    }

                    override fun onLeftClick() {

                    }
                },
                    "删除后奖项在列表将不可见, 是否删除？",
                    "", "取消", "删除")
            }
            binding.btnSubmit -> {
                //上传图片, 然后提交
                uploadImg()
            }
        }
    }

    /**
     * Submit is enabled only when the remark is non-empty and at least one image is selected. For
     * example, remark "abc" with zero images leaves the button gray and unclickable.
     */
    private fun setBtnUI() {
        if (TextUtils.isEmpty(binding.etRemark.text.toString()) || CollectionUtils.isEmpty(
                albumController.selectedImages
            )
        ) {
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            binding.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            binding.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        } else {
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            binding.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            binding.btnSubmit.setButtonTextColorRes(R.color.white)
        }
    }

    /**
     * 上传奖项
     */
    private fun uploadImg() {
        val imgList = albumController.selectedImages
        // Returns before the progress dialog is shown, so an empty selection never leaves a
        // spinner open.
        if (CollectionUtils.isEmpty(imgList)) return

        RefreshDialog.show(activity)

        // A first image URL starting with "http" means the image came from the loaded entry, so
        // prize.images are resent without uploading. With a max count of one, the first image is
        // the only one. A freshly picked local image takes the upload branch instead.
        if (imgList?.first()?.url?.startsWith("http") == true) {
            submitPrize(prize?.images)
        } else {
            // On success, the progress dialog stays open until submitPrize's callback dismisses
            // it. The returned FileBean list, which may be null, is passed on as is.
            SyncImageUploader().uploadImages(imgList, object : ResultCallback<List<FileBean>>() {
                override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                    val list = bean?.data
                    submitPrize(list)
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "上传超时，请重新上传")
                }
            })
        }
    }

    /**
     * 提交
     */
    private fun submitPrize(list: List<FileBean>?) {
        // One callback serves both insert and update, so both paths end the same way.
        val callback = object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                showActivityToast(this@UploadPrizeActivity, "已提交, 待平台审核")
                //通知更新奖项列表
                FlowBus.getOrCreateEventBus("update_obtain_prize").post(lifecycleScope, null)
                EventBus.getDefault().post(SessionState(2))
                finish()
            }

            override fun onError(code: String?, message: String?, bean: Any?) {
                RefreshDialog.dismiss()
                showActivityToast(this@UploadPrizeActivity, message)
            }
        }

        // A non-empty prizeId updates that entry; otherwise a new entry is inserted with the same
        // image list and remark.
        if (!TextUtils.isEmpty(prizeId)) {
            ArtisanApi.updateAward(
                prizeId,
                list,
                binding.etRemark.text.toString(),
                callback
            )
        } else {
            ArtisanApi.insertAward(list, binding.etRemark.text.toString(), callback)
        }
    }

    /**
     * 删除奖项
     */
    private fun deletePrize() {
        RefreshDialog.show(activity)
        // On success it sends the same two notifications as submit and closes the screen. On
        // failure it shows the server message and stays open.
        ArtisanApi.deleteAward(prizeId, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                //通知更新奖项列表
                FlowBus.getOrCreateEventBus("update_obtain_prize").post(lifecycleScope, null)
                EventBus.getDefault().post(SessionState(2))
                finish()
            }

            override fun onError(code: String?, message: String?, bean: Any?) {
                RefreshDialog.dismiss()
                showActivityToast(this@UploadPrizeActivity, message)
            }

        })
    }

    /**
     * 获取奖项详情
     */
    private fun getPrizeDetail() {
        // Delete and the review-state banner start hidden and reappear only after a successful
        // load, so create mode never shows them.
        binding.btnDelete.setGone()
        binding.verifyStateLayout.setGone()

        if (TextUtils.isEmpty(prizeId)) {
            // Create mode makes no request; it only sets the initial, disabled button state.
            setBtnUI()
        } else {
            RefreshDialog.show(activity)
            ArtisanApi.getAwardById(prizeId, object : ResultCallback<ArtisanPrize>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    // A failed load only closes the dialog, leaving an empty form that can still
                    // be submitted as an update for this id.
                    RefreshDialog.dismiss()
                }

                override fun onSuccess(bean: ResultBean<ArtisanPrize>?) {
                    prize = bean?.data
                    // A response without data goes to onFailCode with a fixed code and stops
                    // before the form is filled.
                    if (prize == null) {
                        onFailCode("00009999")
                        return
                    }
                    RefreshDialog.dismiss()
                    // Maps each stored image's objectName and objectUrl into an ImageAttr. These
                    // are the URLs the "http" check in uploadImg later sees.
                    if (!CollectionUtils.isEmpty(prize?.images)) {
                        val list = mutableListOf<ImageAttr>()

                        prize?.images?.forEach {
                            val item = ImageAttr()
                            item.name = it.objectName
                            item.url = it.objectUrl
                            list.add(item)
                        }
                        albumController.setSelectedImages(list)
                    }
                    binding.etRemark.setText(prize?.name)
                    binding.btnDelete.setVisible()
                    // Status 1 with shelfState 0 shows a gray "taken down by platform" banner with
                    // no reason. Status 2 shows a red "review failed" banner with the server's
                    // reason. Any other status leaves the banner hidden.
                    when (prize?.status) {
                        1 -> {
                            if (prize?.shelfState == 0) {
                                binding.verifyStateLayout.setVisible()
                                binding.verifyState.text = "已被平台下架"
                                binding.verifyReason.setGone()
                                binding.verifyState.setTextColorRes(R.color.c_black_767676)
                                binding.verifyIcon.setColorFilter(Color.parseColor("#767676"))
                            }
                        }
                        2 -> {
                            binding.verifyStateLayout.setVisible()
                            binding.verifyState.text = "审核未通过"
                            binding.verifyReason.text = prize?.reason
                            binding.verifyReason.setVisible()
                            binding.verifyState.setTextColorRes(R.color.c_fc3d55)
                            binding.verifyIcon.setColorFilter(Color.parseColor("#fc3d55"))
                        }
                    }
                    // Runs after both the images and the remark are filled, so the button reflects
                    // the loaded entry.
                    setBtnUI()
                }
            })
        }
    }

    /**
     * Handles Message events on the main thread and forwards them to the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

}
