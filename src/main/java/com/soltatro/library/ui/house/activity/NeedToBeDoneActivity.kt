/*
 * Hosts NeedToBeDoneFragment for a house and does no loading of its own. The two start functions
 * put the house id and an integer type into the intent, and initView hands both to the fragment,
 * which fills the container.
 */
package com.soltatro.library.ui.house.activity

import android.app.Activity
import android.content.Intent
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityNeedToBeDoneBinding
import com.soltatro.library.taskfragment.NeedToBeDoneFragment

/**
 * 待办事项 of a house (commands B1019, B7009 with a type): hosts NeedToBeDoneFragment, which pages
 * through the house's task stack.
 */
class NeedToBeDoneActivity : BaseViewBindTitleActivity<ActivityNeedToBeDoneBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, houseId: String?) = startWithType(activity, houseId, null)

        @JvmStatic
        fun startWithType(activity: Activity, houseId: String?, type: String?) {
            activity.startActivity(Intent(activity, NeedToBeDoneActivity::class.java).apply {
                putExtra("houseId", houseId)
                // The type is converted from a string: "3" gives 3, while null or text that is not
                // a number gives 0.
                putExtra("type", type?.toIntOrNull() ?: 0)
            })
        }
    }

    override fun initView() {
        setupTitleBar("待办事项")
        // The activity's own loading state is hidden right away, because the fragment provides the
        // content.
        hideLoadingState()
        // commitAllowingStateLoss lets this transaction run even when the activity state has
        // already been saved, at the cost of losing it if the state is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.need_to_be_done_container,
                NeedToBeDoneFragment.newInstance(intent.getIntExtra("type", 0), intent.getStringExtra("houseId"), null))
            .commitAllowingStateLoss()
    }
}
