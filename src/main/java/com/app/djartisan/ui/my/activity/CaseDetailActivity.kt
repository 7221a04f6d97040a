/*
 * Shows one case's details from a CaseDetailViewModel, for the id passed in the "id" intent extra.
 * initView gives the id to the view model, sets up the image list and the click targets, and
 * registers the state views. Then observerData subscribes to the detail and error LiveData. Each
 * detail emission fills the views and copies title, content, images and sptCode into fields, which
 * the edit button passes to EditCaseActivity. Delete goes to the view model and share opens
 * BillShareActivity.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.page.ViewModelActivity
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import com.app.djartisan.R
import com.app.djartisan.binding.ViewFactory
import com.app.djartisan.databinding.ActivityCaseDetailBinding
import com.app.djartisan.h.z.viewmodel.CaseDetailViewModel
import com.app.djartisan.ui.my.adapter.PreviewCaseAdapter
import com.photolibrary.bean.ImageAttr

class CaseDetailActivity : ViewModelActivity<CaseDetailViewModel, ActivityCaseDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The id is the only extra, and initView reads it back under the same "id" key.
         */
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, CaseDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Null if the activity was started without the extra.
     */
    var id: String? = null
    var imgAdapter: PreviewCaseAdapter? = null
    /**
     * These fields copy the last detail shown. They stay null until the first emission, so editing
     * before then passes nulls.
     */
    var title: String? = null
    var content: String? = null
    var images: List<ImageAttr>? = null
    var sptCode: Int? = null

    private fun observerData() {
        viewModel.caseDetailReadOnly.observe(this) {
            // Every emission switches the state views to the content layout.
            loadingHelper.showContent()
            binding.run {
                caseTitle.text = it.title
                title = it.title
                caseContent.text = it.content
                content = it.content
                // Share is visible only when shelfState is 1. Otherwise it is GONE and the share
                // branch in onClick cannot be reached.
                shareLayout.visibility = if (it.shelfState == 1) View.VISIBLE else View.GONE
                // Falls back to createDate when timeStr is null or empty.
                caseTime.text = if (TextUtils.isEmpty(it.timeStr)) it.createDate else it.timeStr

                // Wraps each image objectUrl in an ImageAttr. The same list is kept in images and
                // given to the adapter, so no images gives an empty list.
                ArrayList<ImageAttr>()
                    .also { list ->
                        it.images.forEach { img ->
                            list.add(ImageAttr().apply {
                                url = img.objectUrl
                            })
                        }
                        images = list
                        imgAdapter?.setItems(list)
                    }

                // Cleared first so that repeated emissions don't stack duplicate tags.
                flowLayout.removeAllViews()
                // The spt tag is added first when its name is non-empty, then one gray tag per
                // style, in list order.
                if (it.spt != null && !it.spt.name.isNullOrEmpty()) {
                    flowLayout.addView(ViewFactory.createGrayButton(activity, it.spt.name))
                }
                if (!CollectionUtils.isEmpty(it.styleList)) {
                    it.styleList.forEach { name ->
                        flowLayout.addView(ViewFactory.createGrayButton(activity, name.name))
                    }
                }

                sptCode = it.sptCode
            }
        }

        viewModel.errorLiveData.observe(this) {
            // Errors replace the content with the failed state, showing the code and message.
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    override fun initView() {
        binding.run {
            titleLayout.back.setImageResource(R.mipmap.icon_back_black)
            titleLayout.back.visibility = View.VISIBLE
            titleLayout.title.text = "案例详情"
            titleLayout.title.visibility = View.VISIBLE
            id = intent.getStringExtra("id")
            // Set before observerData, so the view model has the id when the observers are
            // attached.
            viewModel.caseId = id

            imgAdapter = PreviewCaseAdapter(activity)
            imageList.isNestedScrollingEnabled = false
            imageList.layoutManager = LinearLayoutManager(activity)
            imageList.adapter = imgAdapter

            // All four views route to onClick, which picks the action by comparing view identity.
            setClickListeners(
                this@CaseDetailActivity,
                titleLayout.back,
                deleteLayout,
                editLayout,
                shareLayout
            )

            // Registers the loading, failed and content views that loadingHelper switches between.
            setStateViews(loading.root, loadFail.root, okLayout)
        }
        observerData()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleLayout.back -> {
                onBackPressed()
            }
            binding.deleteLayout -> {
                viewModel.deleteCase(activity)
            }
            binding.editLayout -> {
                EditCaseActivity.launch(id, activity, title, content, images, sptCode)
            }
            binding.shareLayout -> {
                BillShareActivity.launchForCase(activity, 1, id)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun createBinding() = ActivityCaseDetailBinding.inflate(layoutInflater)

    /**
     * The view model is shared and stored under the key from getStoreKey.
     */
    override fun useSharedViewModel() = true

    override fun getViewModelClass() = CaseDetailViewModel::class.java

    override fun getStoreKey() = "CaseDetailActivity"
}
