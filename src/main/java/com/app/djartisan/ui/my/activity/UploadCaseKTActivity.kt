/*
 * Runs a form for publishing a case with a title, content, pictures chosen through an
 * AlbumController, one skill pack and work styles. initView wires the inputs and loads the skill
 * packs. Picking a pack, or the only pack, loads that pack's styles. Every input change goes
 * through checkBtnClickable, which copies the current title, content and images into fields and
 * enables or disables Preview and Release. onClick reads only those copied fields. It passes them
 * to PreviewCaseActivity or to the view model, which publishes either with the protocol layout or,
 * after Agree, directly.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.soltatro.framework.album.AlbumController
import app.api.cases.CaseApi
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.network.config2.ServerUrls
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.util2.WebViewUtils
import com.app.djartisan.databinding.ActivityUploadCaseBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.h.z.viewmodel.ArtisanPublisher as UploadCaseKTVM
import com.app.djartisan.ui.my.adapter.CaseDesignStyleAdapter
import com.app.djartisan.ui.my.adapter.SptSelectAdapter as CaseSkillPackAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.DesignStyle
import com.soltatro.framework.network.bean.user.SptBean
import com.photolibrary.bean.ImageAttr

class UploadCaseKTActivity : BaseViewModelActivity<UploadCaseKTVM, ActivityUploadCaseBinding>(),
    View.OnClickListener {
    /**
     * Holds the picture grid; it is created in initView, so it stays null until then.
     */
    var mAlbumController: AlbumController? = null
    /**
     * Copy of the selected images, refreshed only by checkBtnClickable.
     */
    var mImageList: List<ImageAttr>? = null

    private lateinit var skillPackAdapter: CaseSkillPackAdapter
    private lateinit var designStyleAdapter: CaseDesignStyleAdapter
    /**
     * Set true when the style step cannot block the form: at least one style is chosen, or style
     * loading failed, or skill pack loading failed.
     */
    private var styleSelectIsOk = false
    /**
     * Set true once a pack is chosen, or when skill pack loading fails and the section is hidden.
     */
    private var skillSelectIsOk = false

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, UploadCaseKTActivity::class.java))
        }
    }

    override fun isShowStatusBarPlaceColor() = false

    override fun providerViewModelClass(): Class<UploadCaseKTVM> = UploadCaseKTVM::class.java

    override fun providerViewBinding(): ActivityUploadCaseBinding =
        ActivityUploadCaseBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBind.titleEt.postDelayed({ KeyboardUtils.showKeyboard(viewBind.titleEt) }, 100)

        // Allows at most 12 pictures in 4 columns. Each count change re-runs checkBtnClickable, so
        // adding the third picture can enable the buttons.
        mAlbumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(12)
            .setSpanCount(4)
            .setCountListener { checkBtnClickable() }
            .bindWithPadding(viewBind.imageList, 1)
        // Only onTextChanged is used, so every title keystroke re-checks the buttons.
        viewBind.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnClickable()
            }
        })
        viewBind.titleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnClickable()
            }
        })
        setClickListeners(
            this,
            viewBind.btnCancel,
            viewBind.btnPreview,
            viewBind.btnRelease,
            viewBind.btnCancelPro,
            viewBind.btnClose,
            viewBind.btnAgree
        )

        viewBind.titleEt.postDelayed({ showSoftInputFromWindow(activity, viewBind.titleEt) }, 200)

        // Picking a pack marks the skill step done and reloads the style grid for that pack's id.
        skillPackAdapter = CaseSkillPackAdapter(activity) {
            skillSelectIsOk = true
            checkBtnClickable()
            getDesignStyleList(it.id)
        }
        RecyclerViewUtils.setGridLayout(viewBind.skillPackList, skillPackAdapter, 4)

        // Each style toggle refreshes the chosen count in the heading. The style step counts as
        // done while one or more styles are chosen.
        designStyleAdapter = CaseDesignStyleAdapter(activity) {
            viewBind.designStyleTitle.text = "选择作品风格 (${designStyleAdapter.countChosen()}/3)"
            styleSelectIsOk = designStyleAdapter.countChosen() > 0
            checkBtnClickable()
        }
        RecyclerViewUtils.setGridLayout(viewBind.designStyleList, designStyleAdapter, 3)

        WebViewUtils.setupWebView(viewBind.webView)
        // The agreement page is loaded here at startup, so it is ready when the protocol layout is
        // shown.
        val url = ServerUrls.getWebUrl() + "#/agreement?code=work_authorization_agreement"
        viewBind.webView.loadUrl(url)

        getSkillPackList()
    }

    private fun getSkillPackList() {
        RefreshDialog.show(activity)
        CaseApi.querySptList(object : ResultCallback<ReturnList<SptBean>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<SptBean>>?) {
                    val listBean: ReturnList<SptBean>? = bean?.data
                    // A null or empty pack list is handed to onFailCode instead of showing an
                    // empty grid.
                    if (listBean == null || CollectionUtils.isEmpty(listBean.list)) {
                        onFailCode("00009999")
                        return
                    }

                    var isOneOnly = false

                    // A single skill pack is selected automatically and its styles are loaded
                    if (listBean.list.size == 1) {
                        isOneOnly = true
                        skillSelectIsOk = true
                        skillPackAdapter.setSelected(0)
                        val code = listBean.list[0].id
                        getDesignStyleList(code)
                    }

                    viewBind.skillPackLayout.setVisible()
                    skillPackAdapter.setItems(listBean.list)

                    // With exactly one pack, getDesignStyleList has shown the dialog again and
                    // dismisses it when it finishes. Dismissing here would hide it while styles
                    // still load.
                    if (!isOneOnly) RefreshDialog.dismiss()
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    viewBind.skillPackLayout.setGone()
                    // Both flags turn true so a failed lookup does not disable the buttons for
                    // good. checkBtnClickable is not called, so the buttons update on the next
                    // input change.
                    skillSelectIsOk = true
                    styleSelectIsOk = true
                }
            })
    }

    /**
     * Makes the field focusable and focuses it first, because showSoftInput acts on the view that
     * holds focus.
     */
    private fun showSoftInputFromWindow(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    private fun getDesignStyleList(code: String) {
        // Clears the previous pack's styles right away, so old items are not shown while the new
        // list loads.
        designStyleAdapter.setItems(listOf())
        RefreshDialog.show(activity)
        CaseApi.queryStyleConfigByCaseId(null, code,
            object : ResultCallback<ReturnList<DesignStyle>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<DesignStyle>>?) {
                    val listBean: ReturnList<DesignStyle>? = bean?.data
                    if (listBean == null || CollectionUtils.isEmpty(listBean.list)) {
                        onFailCode("00009999")
                        return
                    }
                    RefreshDialog.dismiss()
                    viewBind.designStyleLayout.setVisible()
                    designStyleAdapter.setItems(listBean.list)
                    // Recomputed from the new items instead of kept from the previous pack.
                    styleSelectIsOk = designStyleAdapter.countChosen() > 0
                    checkBtnClickable()
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    viewBind.designStyleLayout.setGone()
                    // The style section is hidden, and treating it as done keeps the other checks
                    // in charge of the buttons.
                    styleSelectIsOk = true
                    checkBtnClickable()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the album controller can take in the pictures the user picked.
        mAlbumController?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Like mImageList, these are copies written by checkBtnClickable, not read live from the
     * EditTexts.
     */
    var mTitle: String = ""
    var mContent: String = ""
    override fun onClick(v: View?) {
        // Taps that Throttle rejects are dropped, so a double tap cannot publish twice.
        if (!Throttle.tryAcquire()) return // 防抖

        if (v == viewBind.btnCancel) {
            // With no title, content, pictures, chosen styles or selected pack, the screen closes
            // without asking.
            if (TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mContent)
                && CollectionUtils.isEmpty(mImageList)
                && CollectionUtils.isEmpty(designStyleAdapter.getChosenIds())
                && skillPackAdapter.getSelectedId() == null) {
                onBackPressed()
                return
            }
            // The left button leaves the screen; the right button does nothing more, so editing
            // goes on.
            TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                override fun onRightClick() {}

                override fun onLeftClick() {
                    onBackPressed()
                }
            }, "你已编辑新的内容，取消后将无法保存，是否取消？", "", "退出", "继续编辑")
        } else if (v == viewBind.btnPreview) {
            PreviewCaseActivity.start(activity, mTitle, mContent, mImageList,
                skillPackAdapter.getSelectedName(), designStyleAdapter.getChosenItems())
        } else if (v == viewBind.btnRelease) {
            viewModel.publishWithExpandView(activity, mTitle, mContent, mImageList,
                designStyleAdapter.getChosenIds(), skillPackAdapter.getSelectedId(), viewBind.protocolLayout)
        } else if (v == viewBind.btnClose || v == viewBind.btnCancelPro) {
            viewBind.protocolLayout.setGone()
        } else if (v == viewBind.btnAgree) {
            viewBind.protocolLayout.setGone()
            // Hides the agreement first, then publishes with the same copied values as Release.
            viewModel.publishWithImages(activity, mTitle, mContent,
                mImageList, designStyleAdapter.getChosenIds(), skillPackAdapter.getSelectedId())
        }
    }

    /**
     * The buttons are enabled only if the title is non-empty, there are three or more pictures and
     * both flags are true; content is not checked. For example, title "A" with 2 pictures stays
     * disabled until a third is added.
     */
    fun checkBtnClickable() {
        mTitle = viewBind.titleEt.text.toString()
        mContent = viewBind.titleContent.text.toString()
        mImageList = mAlbumController?.getSelectedImages()

        // A null image list, before the album controller exists, counts as zero pictures.
        if (TextUtils.isEmpty(mTitle) || (mImageList ?: emptyList()).size < 3
            || !styleSelectIsOk || !skillSelectIsOk) {
            viewBind.btnPreview.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnPreview.setTextColor(Color.parseColor("#cfcfcf"))
            viewBind.btnPreview.setBackgroundColor(Color.parseColor("#f2f2f2"))

            viewBind.btnRelease.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnRelease.setTextColor(Color.parseColor("#cfcfcf"))
            viewBind.btnRelease.setBackgroundColor(Color.parseColor("#f2f2f2"))
        } else {
            viewBind.btnPreview.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnPreview.setTextColor(Color.parseColor("#ff7031"))
            viewBind.btnPreview.setBackgroundColor(Color.parseColor("#ffeae0"))

            viewBind.btnRelease.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnRelease.setTextColor(Color.WHITE)
            viewBind.btnRelease.setBackgroundColor(Color.parseColor("#ff7031"))
        }
    }
}
