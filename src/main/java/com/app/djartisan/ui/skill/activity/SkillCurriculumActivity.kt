/*
 * Fetches the certification paper for skillPackageId and shows exactly one step fragment, chosen
 * by which step object the paper carries. isBindEventBusHere returns true, so onMessage receives
 * Messages on the main thread. A Message whose what is 92356 triggers a fresh fetch, which may
 * replace the fragment with a different step.
 */
package com.app.djartisan.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.fragment.app.Fragment
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySkillCurriculumBinding
import com.app.djartisan.ui.skill.fragment.MaterialActivateFragment
import com.app.djartisan.ui.skill.fragment.MaterialAuditFragment
import com.app.djartisan.ui.skill.fragment.MaterialDiplomaFragment
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.skill.PaperAppDto
import app.api.exam.SkillCertificationApi
import app.network.callback.ResultCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 技能认证 of one skill package (command B0002): the material step the craftsman's certification
 * paper has reached, shown by its fragment: upload the diploma, wait for the audit, or activate.
 * A finished step (92356) reloads the paper.
 */
class SkillCurriculumActivity : BaseViewBindTitleActivity<ActivitySkillCurriculumBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, skillPackageId: Long?, skillPackageName: String?) {
            activity.startActivity(Intent(activity, SkillCurriculumActivity::class.java).apply {
                // A null package id is sent as 0L, the same value initView reads when the extra is
                // absent.
                putExtra("skillPackageId", skillPackageId ?: 0L)
                putExtra("skillPackageName", skillPackageName)
            })
        }
    }

    private var skillPackageId = 0L

    override fun initView() {
        skillPackageId = intent.getLongExtra("skillPackageId", 0L)
        // The package name becomes the title; without one, the generic 技能认证 is used.
        setupTitleBar(intent.getStringExtra("skillPackageName") ?: "技能认证")
        loadPaper()
    }

    override fun reloadData() {
        loadPaper()
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun loadPaper() {
        loadingHelper.showLoading()
        SkillCertificationApi.getSkillCertificationPaper(skillPackageId, object : ResultCallback<PaperAppDto>() {
            override fun onSuccess(resultBean: ResultBean<PaperAppDto>) {
                val paper = resultBean.data
                // A success with no body goes through onFailCode with a fixed code instead of
                // showing an empty page.
                if (paper == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                show(paper)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun show(paper: PaperAppDto) {
        // Activate takes precedence over audit, and audit over diploma. For example, a paper
        // carrying both materialActivateDto and materialAuditDto shows the activate fragment. With
        // neither, the diploma fragment receives the ids, with 0L for a missing paperId or
        // materialId.
        val fragment: Fragment = when {
            paper.materialActivateDto != null -> MaterialActivateFragment.newInstance(paper.materialActivateDto)
            paper.materialAuditDto != null -> MaterialAuditFragment.newInstance(paper.materialAuditDto)
            else -> MaterialDiplomaFragment.newInstance(skillPackageId, paper.paperId ?: 0L, paper.materialId ?: 0L,
                paper.materialDiplomaDto)
        }
        // replace removes the previous step fragment. commitAllowingStateLoss lets a response that
        // arrives after the state was saved still commit, though that change is lost if the
        // activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.curriculum_container, fragment).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Messages with any other what value are ignored.
        if (message.what == 92356) {
            loadPaper()
        }
    }
}
