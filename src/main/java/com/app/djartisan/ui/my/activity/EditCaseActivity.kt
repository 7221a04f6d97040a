/*
 * Lets the user create or edit a case: a title, body text, a grid of images, one skill pack and
 * one or more design styles, and then publish it. onCreate inflates the layout, and initView fills
 * the fields from intent extras and requests the skill pack list; picking a pack then requests
 * that pack's design styles. checkBtnClickable is the one place that turns the text, the image
 * count and the two selection flags into the enabled and disabled state of the preview and release
 * buttons. Text watchers, adapter callbacks, the image selector's count listener and the network
 * callbacks all call it. Releasing runs isConfirmAgreement, then the optional agreement panel and
 * agreeProtocol, then uploadPhoto and updateCase, and ends by refreshing the detail ViewModel,
 * posting an event and finishing.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import app.album.ImageSelector
import app.api.cases.CaseApi
import app.dialog.RefreshDialog
import app.image.adapter.getStringExtraOrEmpty
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.network.callback.ResultCallback
import app.network.config2.ServerUrls
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.EditableUtil
import app.util2.KeyboardUtils
import app.util2.Throttle
import app.util2.WebViewUtils
import com.soltatro.framework.utils.setupGrid as bind

import com.app.djartisan.databinding.ActivityEditCaseBinding
import com.app.djartisan.module.personal.bean.SessionState
import com.app.djartisan.h.z.viewmodel.CaseDetailViewModel
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.ui.my.adapter.CaseDesignStyleAdapter
import com.app.djartisan.ui.my.adapter.SptSelectAdapter
import com.soltatro.framework.mvvi.store.VMStoreManager
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.DesignStyle
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 创建案例 & 编辑案例
 */
class EditCaseActivity : BaseAnalyticsActivity() {
    /**
     * Assigned in onCreate before initView runs; touching it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBind: ActivityEditCaseBinding //视图绑定

    /**
     * Read from the intent in initView and passed unchanged to both the style query and
     * updateCase.
     */
    var caseId = "" //案例id
    /**
     * mTitle, mContent and mImageList are snapshots refreshed by each checkBtnClickable call;
     * preview and updateCase send these snapshots rather than reading the fields again.
     */
    var mTitle = "" //案例标题
    var mContent = "" //案例内容
    var mAlbumController: ImageSelector? = null //图片选择器
    var mImageList: List<ImageAttr>? = null //图片列表
    /**
     * Set to true by text changes, adapter selections and any activity result, and never set back
     * to false; it drives both the back confirmation and the button rules.
     */
    var isEdit = false //内容是否被编辑过

    /**
     * Both adapters are created in initView before getSkillPackList runs, which matters because
     * that method clears designStyleAdapter first.
     */
    private lateinit var skillPackAdapter: SptSelectAdapter
    private lateinit var designStyleAdapter: CaseDesignStyleAdapter

    //标识状态, 只有设计风格和技能包都配置了 & 肯定选择了一项, 才允许下一步
    private var styleSelectIsOk = false //设计风格是否完成
    /**
     * Both flags start false, and each is also set to true when its list request fails, so a pack
     * or style list that cannot be loaded does not block publishing.
     */
    private var skillSelectIsOk = false //技能包是否完成

    /**
     * 启动页面
     */
    companion object {
        /**
         * The image list travels as a Gson JSON string, because the extra holds a string; initView
         * parses it back with a TypeToken, and a null list round-trips as null.
         */
        fun launch(
            caseId: String?, activity: Activity, title: String?,
            content: String?, imageList: List<ImageAttr>?,
            productSpt: Int?
        ) {
            val intent = Intent(activity, EditCaseActivity::class.java)
            intent.putExtra("", caseId)
            intent.putExtra("title", title)
            intent.putExtra("content", content)

            val jsonList = Gson().toJson(imageList)
            intent.putExtra("imageList", jsonList)

            intent.putExtra("", productSpt)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    /**
     * 从选择图片页面回调, 需要转发一下页面组件
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, including a cancelled pick, marks the page as edited before it is
        // forwarded to the selector, which then updates the grid and fires its count listener.
        super.onActivityResult(requestCode, resultCode, data)
        isEdit = true
        mAlbumController?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 退出页面前, 判断是否需要二次确认
     */
    override fun onBackPressed() {
        // With no edits the page closes at once; otherwise only the dialog's right button finishes
        // it, and the left button does nothing here.
        if (!isEdit) {
            super.onBackPressed()
            return
        }
        TwoButtonDialog(activity, object : TwoButtonDialog.TwoButtonListener {
            override fun onRightClick() {
                finish()
            }

            override fun onLeftClick() {}
        }, "你已重新编辑内容, 退出编辑后将不保留, 是否退出？", "", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityEditCaseBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // initView must run first so that the fields and the selector exist before
        // checkBtnClickable reads them; clickEvent then wires up the buttons.
        initView()

        checkBtnClickable()

        clickEvent()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * 初始化页面视图相关
     */
    @SuppressLint("")
    private fun initView() {
        // 获取传递的数据
        caseId = intent.getStringExtraOrEmpty("")
        val title = intent.getStringExtra("title")

        viewBind.caseTitle.setText(EditableUtil.toEditable(title))
        viewBind.caseContent.setText(EditableUtil.toEditable(intent.getStringExtra("content")))

        // 将光标设置到末尾
        if (!TextUtils.isEmpty(title)) {
            // The !! cannot throw here because TextUtils.isEmpty returns true for null.
            viewBind.caseTitle.setSelection(title!!.length)
        }
        // Focus and the keyboard are posted with a 100 ms delay rather than requested directly
        // during onCreate.
        viewBind.caseTitle.postDelayed({
            focusCaseTitle(this)
        }, 100)

        // 初始化技能包列表
        skillPackAdapter = SptSelectAdapter(activity) {
            // Choosing a pack marks the skill step done and requests that pack's styles;
            // styleSelectIsOk keeps its old value until that response arrives.
            isEdit = true
            skillSelectIsOk = true
            checkBtnClickable()
            getDesignStyleList(it.id)
        }
        viewBind.skillPackList.bind(skillPackAdapter, 4)


        // 初始化设计风格列表
        designStyleAdapter = CaseDesignStyleAdapter(activity) {
            // The title shows the chosen count out of 3, for example "(2/3)" with two picked; the
            // style step passes only while at least one is chosen.
            viewBind.designStyleTitle.text = "选择作品风格 (${designStyleAdapter.countChosen()}/3)"
            isEdit = true
            styleSelectIsOk = designStyleAdapter.countChosen() > 0
            checkBtnClickable()
        }
        viewBind.designStyleList.bind(designStyleAdapter, 3)

        // 设置图片列表展示
        mAlbumController = ImageSelector().setActivity(activity)
            .setMaxCount(12).setSpanCount(4)
            .setCountListener { onTitleFocusDelayed(this, it) }
            .bindWithPadding(viewBind.imageList, 1)

        // 设置图片数据
        val jsonList = intent.getStringExtra("imageList")
        val imageList: List<ImageAttr>? =
            Gson().fromJson(jsonList, object : TypeToken<List<ImageAttr>>() {}.type)
        mAlbumController?.setSelectedImages(imageList)

        // 监听变化
        viewBind.caseTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdit = true
                checkBtnClickable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewBind.caseContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdit = true
                checkBtnClickable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 初始化webview加载
        WebViewUtils.setupWebView(viewBind.webView)
        // The agreement page is loaded once here, ahead of any release attempt that may reveal the
        // protocol panel.
        viewBind.webView.loadUrl(ServerUrls.getWebUrl() + "#/agreement?code=work_authorization_agreement")

        // Called last because it relies on designStyleAdapter, which was created above.
        getSkillPackList()
    }

    /**
     * 请求设计风格列表
     */
    private fun getDesignStyleList(code: String) {
        RefreshDialog.show(activity)
        CaseApi.queryStyleConfigByCaseId(
            caseId,
            code,
            object : ResultCallback<ReturnList<DesignStyle>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // A failed style request hides the style section and counts the step as done.
                    viewBind.designStyleLayout.setGone()
                    styleSelectIsOk = true
                    checkBtnClickable()
                }

                @SuppressLint("")
                override fun onSuccess(data: ResultBean<ReturnList<DesignStyle>>?) {
                    val returnList = data?.data
                    if (returnList == null || CollectionUtils.isEmpty(returnList.list)) {
                        // A missing or empty list goes to onFailCode instead of showing an empty
                        // section.
                        onFailCode("")
                        return
                    }
                    RefreshDialog.dismiss()
                    viewBind.designStyleLayout.setVisible()
                    designStyleAdapter.setItems(returnList.list)
                    viewBind.designStyleTitle.text = "选择作品风格 (${designStyleAdapter.countChosen()}/3)"

                    //允许状态下, 不能直接不选择就通过
                    styleSelectIsOk = designStyleAdapter.countChosen() > 0
                    checkBtnClickable()
                }
            }
        )
    }

    /**
     * 请求技能包列表
     */
    private fun getSkillPackList() {
        // 默认先清空设计风格列表
        designStyleAdapter.setItems(listOf())

        // The loading dialog may stay open past this request when a pack is preselected; the style
        // callback dismisses it instead.
        RefreshDialog.show(activity)
        CaseApi.querySptList(object : ResultCallback<ReturnList<SptBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                viewBind.skillPackLayout.setGone()
                // Hiding the pack section also clears both gates, because no styles can be
                // requested without a pack.
                skillSelectIsOk = true
                styleSelectIsOk = true
            }

            override fun onSuccess(data: ResultBean<ReturnList<SptBean>>?) {
                val list = data?.data
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("")
                    return
                }

                // 是否需要预选择
                var isPreSelect = false
                // Every pack whose id string equals the int extra is selected and triggers its own
                // style request; for example, an extra of 12 matches a pack with id "12".
                val preSelected = intent.extras?.getInt("")
                preSelected?.let { id ->
                    list.list.forEachIndexed { index, skillPackBean ->
                        if (skillPackBean.id == id.toString()) {
                            skillSelectIsOk = true
                            skillPackAdapter.setSelected(index)
                            getDesignStyleList(skillPackBean.id)
                            isPreSelect = true
                        }
                    }
                }

                // 设置技能包列表
                viewBind.skillPackLayout.setVisible()
                skillPackAdapter.setItems(list.list)
                if (!isPreSelect) { //如果预选择了, 需要等设计风格请求返回后再隐藏
                    RefreshDialog.dismiss()
                }
            }
        })
    }

    /**
     * 检查按钮点击状态, 并刷新样式
     */
    private fun checkBtnClickable() {
        // Snapshots the current title, content and images, which preview and updateCase use later.
        mTitle = viewBind.caseTitle.text.toString()
        mContent = viewBind.caseContent.text.toString()
        mImageList = mAlbumController?.getSelectedImages()

        // While editing, both buttons need a non-empty title, at least 3 images and both selection
        // flags; the content may be empty. With a title and only 2 images, both buttons are
        // disabled.
        if (isEdit) {
            if (TextUtils.isEmpty(mTitle)
                || (mImageList?.size ?: 0) < 3
                || !styleSelectIsOk
                || !skillSelectIsOk
            ) {
                viewBind.btnPreview.getRKViewAnimationBase().setOnClickable(false)
                viewBind.btnPreview.setTextColor(Color.parseColor(""))
                viewBind.btnPreview.setBackgroundColor(Color.parseColor(""))

                viewBind.btnRelease.getRKViewAnimationBase().setOnClickable(false)
                viewBind.btnRelease.setTextColor(Color.parseColor(""))
                viewBind.btnRelease.setBackgroundColor(Color.parseColor(""))
                return
            }
            viewBind.btnPreview.getRKViewAnimationBase().setOnClickable(true)
            viewBind.btnPreview.setTextColor(Color.parseColor(""))
            viewBind.btnPreview.setBackgroundColor(Color.parseColor("#ffeae0"))

            viewBind.btnRelease.getRKViewAnimationBase().setOnClickable(true)
            viewBind.btnRelease.setTextColor(Color.WHITE)
            viewBind.btnRelease.setBackgroundColor(Color.parseColor(""))
            return
        }
        // Before any edit, preview is allowed but release is disabled, so publishing again
        // requires a change first.
        viewBind.btnPreview.getRKViewAnimationBase().setOnClickable(true)
        viewBind.btnPreview.setTextColor(Color.parseColor(""))
        viewBind.btnPreview.setBackgroundColor(Color.parseColor("#ffeae0"))
        viewBind.btnRelease.getRKViewAnimationBase().setOnClickable(false)
        viewBind.btnRelease.setTextColor(Color.parseColor(""))
        viewBind.btnRelease.setBackgroundColor(Color.parseColor(""))
    }

    /**
     * 图片数量变化 -> 刷新按钮状态
     */
    private fun onTitleFocusDelayed(activity: EditCaseActivity, imageCount: Int) {
        // imageCount is ignored; checkBtnClickable rereads the images from the selector itself.
        activity.checkBtnClickable()
    }

    /**
     * 让标题获取焦点
     */
    private fun focusCaseTitle(activity: EditCaseActivity) {
        KeyboardUtils.showKeyboard(activity.viewBind.caseTitle)
    }

    /**
     * 点击事件
     */
    private fun clickEvent() {
        // This runs before the delayed showKeyboard posted in initView, so the keyboard still
        // opens on the title about 100 ms later.
        KeyboardUtils.hideKeyboard(activity)
        viewBind.btnQuit.setOnClickListener(::onBackClick)
        viewBind.btnPreview.setOnClickListener(::onPreviewClick)
        viewBind.btnRelease.setOnClickListener(::onReleaseClick)
        viewBind.btnClose.setOnClickListener(::onCloseProtocolClick)
        viewBind.btnCancel.setOnClickListener(::onCancelProtocolClick)
        viewBind.btnAgree.setOnClickListener(::onAgreeClick)
    }

    /**
     * 退出 - 返回上一页
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * 预览
     */
    private fun onPreviewClick(v: View) {
        // Throttle drops rapid repeat taps; the preview receives the latest snapshot fields along
        // with the selected pack name and chosen styles.
        if (!Throttle.tryAcquire()) return
        PreviewCaseActivity.start(
            activity,
            mTitle,
            mContent,
            mImageList,
            skillPackAdapter.getSelectedName(),
            designStyleAdapter.getChosenItems()
        )
    }

    /**
     * 发布
     */
    private fun onReleaseClick(v: View) {
        if (!Throttle.tryAcquire()) return
        // Release always asks the server about the agreement first instead of uploading straight
        // away.
        isConfirmAgreement()
    }

    /**
     * 是否确认过协议
     */
    private fun isConfirmAgreement() {
        RefreshDialog.show(activity)
        CaseApi.isConfirmAgreement(object : ResultCallback<ReturnInt>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                this@EditCaseActivity.showActivityToast(msg)
            }

            override fun onSuccess(data: ResultBean<ReturnInt>?) {
                // 返回 1 时展示协议, 否则直接上传发布
                if (data?.data?.value == 1) {
                    RefreshDialog.dismiss()
                    viewBind.protocolLayout.setVisible()
                    return
                }

                uploadPhoto()
            }
        })
    }

    /**
     * 关闭协议提示
     */
    private fun onCloseProtocolClick(v: View) {
        // Closing or cancelling only hides the panel; nothing is published.
        viewBind.protocolLayout.setGone()
    }

    /**
     * 关闭协议提示
     */
    private fun onCancelProtocolClick(v: View) {
        viewBind.protocolLayout.setGone()
    }

    /**
     * 同意协议 & 发布
     */
    private fun onAgreeClick(v: View) {
        // Agreeing hides the panel, records consent, and continues the same upload path that a
        // non-1 response takes.
        if (!Throttle.tryAcquire()) return
        viewBind.protocolLayout.setGone()
        agreeProtocol()
    }

    /**
     * 同意协议 & 发布
     */
    private fun agreeProtocol() {
        RefreshDialog.show(activity)
        CaseApi.requestConsentAuthorization(object : ResultCallback<Any>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                this@EditCaseActivity.showActivityToast(msg)
            }

            override fun onSuccess(data: ResultBean<Any>?) {
                uploadPhoto()
            }
        })
    }

    /**
     * 开始上传图片 & 发布案例
     */
    private fun uploadPhoto() {
        // Images whose url starts with "http" are reused as they are, and the rest are uploaded.
        // For example, with 5 selected and 3 remote, 2 are uploaded and appended after the 3, so
        // existing images come first whatever the selection order.
        val uploadImages = ArrayList<ImageAttr>()  // 过滤出来需要上传的图片
        val hasUploaded = ArrayList<FileBean>() // 已经上传过的 (url开头为http)
        mAlbumController?.getSelectedImages()?.forEach {
            if (it.url.startsWith("http")) {
                hasUploaded.add(FileBean(it.name, it.url))
                return@forEach
            }
            uploadImages.add(it)
        }

        // 如果没有需要上传的图片, 直接发布
        if (CollectionUtils.isEmpty(uploadImages)) {
            updateCase(hasUploaded)
            return
        }

        // 开始上传图片
        val imageUploader: SyncImageUploader = SyncImageUploader()
        imageUploader.uploadImages(uploadImages, object : ResultCallback<List<FileBean>>() {
            // An upload failure stops the release; updateCase is not called.
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "图片上传失败")
            }

            override fun onSuccess(resultData: ResultBean<List<FileBean>>) {
                // The uploaded files are added after the reused ones, and the combined list is
                // published.
                hasUploaded.addAll(resultData.data as Collection<FileBean>)
                updateCase(hasUploaded)
            }
        })
    }

    /**
     * 发布 or 更新案例
     */
    private fun updateCase(imageList: ArrayList<FileBean>) {
        // Sends the caseId, the snapshot title and content, the image files, the chosen style ids
        // and the selected pack id in one request.
        CaseApi.updateCase(
            caseId,
            mTitle,
            mContent,
            imageList,
            designStyleAdapter.getChosenIds(),
            skillPackAdapter.getSelectedId(),
            object : ResultCallback<Any>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    ToastUtil.show(activity, msg)
                    RefreshDialog.dismiss()
                }

                override fun onSuccess(data: ResultBean<Any>?) {
                    ToastUtil.show(activity, "已发布，待平台审核")
                    RefreshDialog.dismiss()

                    // Reloads the detail ViewModel stored under "CaseDetailActivity" only if the
                    // store returns one; the ?. skips the reload otherwise.
                    VMStoreManager.getInstance().obtainViewModel(
                        "CaseDetailActivity",
                        activity as EditCaseActivity,
                        CaseDetailViewModel::class.java
                    )?.loadDetail() //重新加载一下数据

                    //通知其他页面更新数据
                    EventBus.getDefault().post(SessionState(3))
                    finish()
                }
            }
        )
    }

}
