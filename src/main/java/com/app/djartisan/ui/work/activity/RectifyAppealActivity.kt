/*
 * Screen for appealing a rectification: the id from the launching intent is given to the view
 * model, and the loaded data fills an acceptance timeline, a list of appeal reasons and a node
 * label. The submit button is gated by checkBtnClickable, which runs again when the reason adapter
 * calls back, when the reason text changes and when the album's image count changes. Submitting
 * shows a loading dialog and calls commitAppeal. The commit-result observer then dismisses the
 * dialog and, on success, posts COMMIT_EVENT, opens the appeal detail screen and finishes. Album
 * results come in through onActivityResult and EventBus messages, and both are handed to the album
 * controller.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyAppealBinding
import com.app.djartisan.ui.work.adapter.AppealReasonAdapter
import com.app.djartisan.ui.work.adapter.RectifyMattersDetailAdapter
import com.app.djartisan.workaccept.AppealViewModel2 as RectifyAppealViewModel
import com.soltatro.framework.album.AlbumController
import app.dialog.LoadingDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setOnIntervalClickListener
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RectifyAppealActivity : BaseVMTitleActivity<RectifyAppealViewModel, ActivityRectifyAppealBinding>() {

  companion object {
    /**
     * Key of the FlowBus channel that gets a null payload after a successful commit, so listeners
     * on this key get only a signal, not data.
     */
    const val COMMIT_EVENT="RECTIFY_APPEAL_COMMIT"
    /**
     * The id goes under "acceptDeliverId", the same key initView reads back into
     * viewModel.appealId, so the two strings must stay in step.
     */
    fun start(activity: Activity,acceptDeliverId: String?){
      val intent=Intent(activity, RectifyAppealActivity::class.java)
      intent.putExtra("acceptDeliverId",acceptDeliverId)
      activity.startActivity(intent)
    }
  }

  /**
   * The callback re-evaluates the submit button whenever the adapter invokes it.
   */
  private val appealReasonAdapter by lazy {
    AppealReasonAdapter(activity) { checkBtnClickable() }
  }

  private val acceptanceAdapter by lazy {
    RectifyMattersDetailAdapter(activity)
  }

  /**
   * Lazy, so the controller binds to imageList only on first access, which initAdapter forces. It
   * allows up to 12 images in 4 columns, and its count listener keeps the button state in step
   * with the picked images.
   */
  private val mAlbumController by lazy {
    AlbumController()
      .setActivity(activity)
      .setMaxCount(12)
      .setSpanCount(4)
      .setBusinessType(2)
      .setSpacing(0)
      .setMode(1)
      .setCropMode(R.mipmap.icon_delete_round)
      .setAlbumRequestCode(10111)
      .setCountListener {
        checkBtnClickable()
      }
      .bindWithPadding(viewBind.imageList, 7)
  }

  private fun bindListener() {
    viewBind.etReason.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkBtnClickable()
      }
      override fun afterTextChanged(s: Editable?) {}
    })

    // Repeats the same two conditions as checkBtnClickable so each failure gets its own toast. A
    // selected reason or non-blank text is enough, and the selected id and the raw text are both
    // sent, either of which may be null or empty.
    viewBind.commit.setOnIntervalClickListener {
      if (appealReasonAdapter.getSelectedId() == null
        && viewBind.etReason.text.toString().isBlank()
      ) {
        showToast("请选择或输入申诉理由！")
        return@setOnIntervalClickListener
      }
      if (mAlbumController.selectedImages.isNullOrEmpty()) {
        showToast("请上传申诉凭证")
        return@setOnIntervalClickListener
      }
      LoadingDialog.show(activity, R.string.submit)
      viewModel.commitAppeal(
        mAlbumController.selectedImages,
        appealReasonAdapter.getSelectedId(),
        viewBind.etReason.text.toString()
      )
    }
  }

  /**
   * Disabled (grey) when there is neither a selected reason nor non-blank text, or when no image
   * is picked. For example, a selected reason with 0 images stays disabled, while typed text "abc"
   * with 1 image turns orange and enabled.
   */
  private fun checkBtnClickable() {
    if (
      (appealReasonAdapter.getSelectedId() == null
        && viewBind.etReason.text.toString().isBlank())
      || mAlbumController.selectedImages.isNullOrEmpty()
    ) {
      viewBind.commit.setBackgroundColor(Color.parseColor("#ebebeb"))
      viewBind.commit.setTextColor(Color.parseColor("#cfcfcf"))
      viewBind.commit.isEnabled = false
    } else {
      viewBind.commit.setBackgroundColor(Color.parseColor("#ff7031"))
      viewBind.commit.setTextColor(Color.parseColor("#ffffff"))
      viewBind.commit.isEnabled = true
    }
  }

  private fun initAdapter() {
    RecyclerViewUtils.setLinearLayout(viewBind.reasonList, appealReasonAdapter, true)
    RecyclerViewUtils.setLinearLayout(viewBind.acceptanceList, acceptanceAdapter, true)
    // creates the album controller so it binds to the image list
    mAlbumController
  }

  private fun observerData() {
    // Content is shown even when info is null, but then nothing is filled in. The album's prefix
    // and watermark come from the house id and house name, so uploaded images carry them.
    viewModel.appealInfoLive.observe(this) { info ->
      loadingHelper?.showContent()
      if (info != null) {
        mAlbumController.setPrefix(
          viewModel.appealInfoLive.value?.acceptItemRectifyDetailsDto?.acceptItem?.houseId)
        mAlbumController.setWatermarkText(
          viewModel.appealInfoLive.value?.acceptItemRectifyDetailsDto?.acceptItem?.houseName)
        acceptanceAdapter.items = makeAcceptData(info.acceptItemRectifyDetailsDto)
        appealReasonAdapter.items = info.appealReasonDtoList
        viewBind.tvInfo.text = info.acceptItemRectifyDetailsDto?.acceptItem?.nodeName ?: ""
        // The label is hidden when the node name is null or blank, so an empty row is never shown.
        viewBind.tvInfo.visibility =
          if (info.acceptItemRectifyDetailsDto?.acceptItem?.nodeName.isNullOrBlank()) View.GONE else View.VISIBLE
      }
    }
    viewModel.errorLiveData.observe(this) {
      loadingHelper?.showFailedWithMessage(it.code, it.errorMsg)
    }
    // dto and error are checked independently. If both are null, only the dialog is dismissed and
    // the screen stays open.
    viewModel.commitResultLive.observe(this) {
      LoadingDialog.dismiss()
      if (it != null) {
        it.dto?.let {
          FlowBus.getOrCreateEventBus(COMMIT_EVENT)
            .post(lifecycleScope, null)
          RectifyAppealDetailActivity.start(activity,it.workAcceptAppealId)
          finish()
        }
        it.error?.let {
          showToast(it.errorMsg ?: "提交失败")
        }
      }
    }
  }

  /**
   * Builds the timeline in a fixed order: the worker's own submission first (type 1), then one
   * entry per approval, then optional pending or finished markers. A null detail gives an empty
   * list.
   */
  fun makeAcceptData(detail: PlatformAcceptDetail?): List<PlatformAcceptDetailBean> {
    if(detail==null){
      return mutableListOf()
    }
    val list = mutableListOf<PlatformAcceptDetailBean>()
    when (detail.jobType) {
      // Job types 6 and 7 take remark, images and date from planeDrawing and designDrawing
      // respectively.
      7, 6 -> {
        list.add(
          PlatformAcceptDetailBean(
            SpannableString("我"),
            content = when (detail.jobType) {
              6 -> {
                detail.workJob?.planeDrawing?.remark
              }
              7 -> {
                detail.workJob?.designDrawing?.remark
              }
              else -> {
                ""
              }
            },
            images = when (detail.jobType) {
              6 -> {
                detail.workJob?.planeDrawing?.images
              }
              7 -> {
                detail.workJob?.designDrawing?.images
              }
              else -> {
                null
              }
            },
            type = 1,
            datetime = when (detail.jobType) {
              6 -> {
                detail.workJob?.planeDrawing?.createdDate
              }
              7 -> {
                detail.workJob?.designDrawing?.createdDate
              }
              else -> {
                ""
              }
            }
          )
        )
      }
      // Job type 10 shows only the effect drawing's cover image, so the list holds zero or one
      // image and there is no content.
      10->{
        val images = ArrayList<FileBean>()
        detail.workJob?.effectDrawing?.coverImage?.let {
          images.add(it)
        }
        list.add(
          PlatformAcceptDetailBean(
            SpannableString("我"),
            images = images,
            type = 1,
            datetime = detail.workJob?.effectDrawing?.createdDate,
            nodeType = 10
          )
        )
      }
      else -> {
        // Every other job type reads from workDrawing and is the only branch that passes
        // hasAcceptItem and isSelfCheck.
        list.add(
          PlatformAcceptDetailBean(
            SpannableString("我"),
            content = detail.workJob?.workDrawing?.text,
            images = detail.workJob?.workDrawing?.images,
            type = 1,
            datetime = detail.workJob?.workDrawing?.createdDate,
            hasAcceptItem = detail.workJob?.workDrawing?.hasAcceptItem,
            isSelfCheck = detail.workJob?.workDrawing?.isSelfCheck
          )
        )
      }
    }
    // Each approval becomes one entry. approveType 1 gives a red label and type 3, and any other
    // value gives a green label and type 2. approveRole 1 selects the owner's label text, and any
    // other role selects the foreman's.
    if (!CollectionUtils.isEmpty(detail.acceptApproves)) {
      detail.acceptApproves!!.forEach {
        list.add(
          PlatformAcceptDetailBean(
            when (it.approveType) {
              1 -> {
                if (it.approveRole != 1) {
                  TextSpanUtils.colorText(
                    "工长 (未通过)",
                    getActivityColor(this, R.color.c_ff344e),
                    2,
                    8
                  )
                } else {
                  TextSpanUtils.colorText(
                    "业主 (未通过)",
                    getActivityColor(this, R.color.c_ff344e),
                    2,
                    8
                  )
                }
              }
              else -> {
                if (it.approveRole != 1) {
                  TextSpanUtils.colorText(
                    "工长 (已通过)",
                    getActivityColor(this, R.color.c_00cc4b),
                    2,
                    8
                  )
                } else {
                  TextSpanUtils.colorText(
                    "业主 (已通过)",
                    getActivityColor(this, R.color.c_00cc4b),
                    2,
                    8
                  )
                }
              }
            },
            content = it.content,
            datetime = it.createDate,
            images = it.images,
            type = when (it.approveType) {
              1 -> {
                3
              }
              else -> {
                2
              }
            }
          )
        )
      }
    }

    // Only the value 1 adds the pending entry of type -3, which has no date or content.
    if (detail.hasShowWaitStewardAccept == 1) {
      list.add(
        PlatformAcceptDetailBean(
          SpannableString("工长 (待验收)"),
          type = -3
        )
      )
    }
    // With approveState 2, a receipt flag of 1 adds a finished entry (type -2) dated by
    // finishDate. Otherwise a waiting entry (type -1) is added only when approveRole is 2, and in
    // any other case nothing is added.
    if (detail.acceptItem?.approveState == 2) {
      if (detail.garreVioItem?.isReceipt == 1) {
        list.add(
          PlatformAcceptDetailBean(
            TextSpanUtils.colorText(
              "验收已完成",
              getActivityColor(this, R.color.c_00cc4b),
              0,
              5
            ),
            type = -2,
            datetime = detail.garreVioItem?.finishDate
          )
        )
      } else {
        if (detail.approveRole == 2) {
          list.add(
            PlatformAcceptDetailBean(
              SpannableString("等待业主结果"),
              type = -1
            )
          )
        }
      }
    }
    return list
  }

  override fun getStatusBarColor() = Color.parseColor("#f2f2f2")

  override fun isBindEventBusHere() = true

  /**
   * appealId is set before the observers are attached. The final checkBtnClickable call draws the
   * initial disabled state, because at that point no reason, text or image exists yet.
   */
  override fun initView() {
    setupTitleBar("整改申诉")
    viewModel.appealId = intent.getStringExtra("acceptDeliverId")
    initAdapter()
    bindListener()
    observerData()
    checkBtnClickable()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result is passed on without filtering by request code, so the controller must ignore
    // results that are not its own.
    mAlbumController?.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Message events are delivered on the main thread and handed straight to the album controller,
   * so it can update the image list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessage(message: Message) {
    mAlbumController.handleMessage(message)
  }
}
