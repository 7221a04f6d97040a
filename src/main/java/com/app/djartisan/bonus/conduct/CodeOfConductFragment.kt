/*
 * Shows award records for a worker's skills, with a horizontal skill strip above a vertical award
 * list inside a pull-to-refresh layout. The skill list arrives as JSON in the fragment arguments
 * and is parsed in initViews. Its first entry becomes the selected skill, whose id filters every
 * award request. requestAwards does all the loading: start, retry, skill taps and load-more call
 * it with different page keys, and only key 3 appends while the others replace the list. initViews
 * must build the adapters and statusLayout before the first request, because the callbacks use
 * both.
 */
package com.app.djartisan.bonus.conduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentCodeOfConductBinding
import com.app.djartisan.ui.bonus.adapter.CodeOfConductAdapter
import com.app.djartisan.ui.bonus.adapter.SkillAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.arbitrament.ArtisanAward
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.SptBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.arbitrament.ArbitramentApi2
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils

class CodeOfConductFragment : BaseFragment<FragmentCodeOfConductBinding>() {

    /**
     * Parsed from the arguments in initViews; when it is null or empty, no skill is preselected
     * and the strip is hidden.
     */
    private var selectedSkills: List<SptBean>? = null
    private lateinit var skillAdapter: SkillAdapter
    private lateinit var awardAdapter: CodeOfConductAdapter
    /**
     * Sent with every award request. It is set to the first skill's id on start, replaced when a
     * skill is tapped, and stays null if there are no skills.
     */
    private var selectedSkillId: String? = null

    companion object {
        fun newInstance(list: List<SptBean>?): CodeOfConductFragment {
            val fragment = CodeOfConductFragment()
            val bundle = Bundle()
            // The list is stored as a JSON string under the same key that initViews reads, and is
            // rebuilt there through SkillListTypeToken.
            bundle.putString("", JsonUtils.toJson2(list))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Asks for one page of awards for selectedSkillId, and statusLayout turns the page key into
     * the page index that is sent. Callers pass 1 on start and retry, 2 after a skill tap and 3
     * from load-more.
     */
    private fun requestAwards(pageKey: Int) {
        ArbitramentApi2.queryAwardArbitraments(
            selectedSkillId, statusLayout.updatePageIndex(pageKey),
            object : ResultCallback<ReturnList<ArtisanAward>>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    // Closes the dialog that a skill tap opened, before the base class handles the
                    // error for this page key.
                    RefreshDialog.dismiss()
                    onRequestResult(pageKey, code, message)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<ArtisanAward>>?) {
                    val data = bean?.data
                    // A missing body or an empty list goes to onFailCode and never reaches the
                    // adapter, so the rows already shown are left as they are.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("")
                        return
                    }
                    RefreshDialog.dismiss()
                    finishRequest(pageKey)
                    // Key 3 appends the page; keys 1 and 2 replace the list, so switching skill
                    // starts the list over.
                    if (pageKey == 3) {
                        awardAdapter.addAwards(data.list)
                    } else {
                        awardAdapter.setAwards(data.list)
                    }
                }
            }
        )
    }

    private fun initSkillList() {
        // Tapping a skill scrolls it into view, makes its id the filter and replaces the award
        // list through key 2, behind the refresh dialog.
        skillAdapter = SkillAdapter(activity) { item, position ->
            binding.skillList.smoothScrollToPosition(position)
            selectedSkillId = item.id
            RefreshDialog.show(activity)
            requestAwards(2)
        }
        skillAdapter.setItems(selectedSkills)
        // The strip is hidden when there is nothing to choose, which means a null, empty or
        // one-item list; with three skills it is shown.
        if (CollectionUtils.isEmpty(selectedSkills) || selectedSkills?.size == 1) {
            binding.skillList.setGone()
        } else {
            binding.skillList.setVisible()
        }
        RecyclerViewUtils.setLinearLayoutHorizontal(binding.skillList, skillAdapter, true)

        // Created here because the success path of requestAwards writes to it, so initSkillList
        // has to run before the first request.
        awardAdapter = CodeOfConductAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, awardAdapter, true)
    }

    private fun initRefresh() {
        refreshLayout = binding.refreshLayout
        // The header image starts as loading1. The listener swaps it to loading while the header
        // animates and back to loading1 when it finishes.
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestAwards(3)
            }

            // Pull-to-refresh only closes the header and sends no request, so the list changes
            // only through a skill tap, a retry or load-more.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun initViews() {
        // Gson returns null for a null string, which the emptiness check below handles.
        selectedSkills = GsonProvider.gson().fromJson(
            arguments?.getString(""), SkillListTypeToken().type)
        if (!CollectionUtils.isEmpty(selectedSkills)) {
            // Flags the first skill with isSelect = 1 and takes its id as the filter for the first
            // request.
            selectedSkills!!.first().isSelect = 1
            selectedSkillId = selectedSkills!!.first().id
        }
        initSkillList()
        initRefresh()
        // Assigned before requestAwards(1) because each request reads statusLayout for its page
        // index; onRetry reloads with key 1.
        statusLayout = object : LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.dataList) {
            override fun onRetry() {
                requestAwards(1)
            }
        }
        requestAwards(1)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCodeOfConductBinding {
        return FragmentCodeOfConductBinding.inflate(inflater, container, false)
    }
}
