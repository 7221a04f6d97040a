/*
 * Shows one case with its title, text, time, images and style tags, using data from a view model.
 * initView builds the title bar, passes the "id" extra to the view model as caseId, and sets up
 * the image list. It then registers the state views and finally observes caseData and
 * errorLiveData. A case value fills the screen through bindCaseDetail. An error switches
 * loadingHelper to its failure view with the error's code and message.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCaseDetailAppBinding
import com.app.djartisan.adapter2.CaseDetailAppImgAdapter as CaseDetailAdapter
import com.app.djartisan.artisan.viewmodel.CaseHomePageViewModel as CaseDetailAppVM
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import app.util2.CollectionUtils

/**
 * 案例详情
 */
class CaseDetailAppActivity : BaseViewModelActivity<CaseDetailAppVM, ActivityCaseDetailAppBinding>(), View.OnClickListener {
    /**
     * 案例 id
     */
    var id: String? = null
    /**
     * Nullable and used with ?. in bindCaseDetail, so a late value cannot crash the binding.
     */
    var imgAdapter: CaseDetailAdapter? = null

    private fun observerData() {
        viewModel.caseData.observe(this) { bean -> bindCaseDetail(bean) };
        viewModel.errorLiveData.observe(this) { bean -> showError(bean) };
    }

    /**
     * Switches to the content view first, then fills the fields from the bean.
     */
    private fun bindCaseDetail(bean: CaseHomePageBean) {
        loadingHelper.showContent()
        binding.caseTitle.setText(bean.title)
        binding.caseContent.setText(bean.content)
        // Falls back to createDate when timeStr is null or empty.
        binding.caseTime.setText(if (TextUtils.isEmpty(bean.timeStr)) bean.createDate else bean.timeStr)
        imgAdapter?.setItems(bean.images)
        //风格
        if ((bean.spt == null || bean.spt.name == null || bean.spt.name.isEmpty())
                && CollectionUtils.isEmpty(bean.styleList)) {
            binding.styleName.setGone()
        } else {
            binding.styleName.setVisible()
            // Each tag is written as "#name# ". For example, spt name "A" with style names "B" and
            // "C" gives "#A# #B# #C# ", with a trailing space.
            val sb = StringBuilder()
            // A blank spt name is skipped even though the line is shown for the styleList tags.
            if (bean.spt != null && bean.spt.name != null && bean.spt.name.isNotEmpty()) {
                sb.append("#").append(bean.spt.name).append("# ")
            }
            if (!CollectionUtils.isEmpty(bean.styleList)) {
                // Destructuring takes the third component of each style entry as its name; the !!
                // is covered by the isEmpty check just above.
                for ((_, _, name) in bean.styleList!!) {
                    sb.append("#").append(name).append("# ")
                }
            }
            binding.styleName.setText(sb.toString())
        }
    }

    private fun showError(bean: UIErrorBean) {
        loadingHelper.showFailedWithMessage(bean.code, bean.errorMsg)
    }

    override fun initView() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        binding.titleLayout.back.setVisibility(View.VISIBLE)
        binding.titleLayout.title.setText("案例详情")
        binding.titleLayout.title.setVisibility(View.VISIBLE)
        id = intent.getStringExtra("id")
        // The view model gets the id before the observers are attached.
        viewModel.caseId = id
        imgAdapter = CaseDetailAdapter(activity)
        // Turns off the image list's own nested scrolling, so it moves with the enclosing layout.
        binding.imageList.setNestedScrollingEnabled(false)
        binding.imageList.setLayoutManager(LinearLayoutManager(activity))
        binding.imageList.setAdapter(imgAdapter)
        setClickListeners(this, binding.titleLayout.back)
        // Registers the loading, failure and content views that loadingHelper switches between.
        // This must come before observerData, because both observer callbacks change that state.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout)
        // Observers are attached last, so any value they deliver finds caseId and imgAdapter
        // already set.
        observerData()
    }

    override fun onClick(v: View?) {
        if (v == binding.titleLayout.back) {
            onBackPressed()
        }
    }

    override fun providerViewBinding(): ActivityCaseDetailAppBinding {
        return ActivityCaseDetailAppBinding.inflate(layoutInflater)
    }

    override fun providerViewModelClass(): Class<CaseDetailAppVM> {
        return CaseDetailAppVM::class.java
    }

    companion object {
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, CaseDetailAppActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
