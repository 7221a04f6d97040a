/*
 * Shows a confirmation sheet that lists the inspection modules cached for the current house
 * inspection. Its bottom send button is enabled only when no listed module still has status 0. The
 * list is rebuilt from InspectionSpaceCache in initView and again whenever refreshSubmitState is
 * called, and each rebuild recomputes the button's enabled state and colours. Pressing the button
 * posts HIEventBean(3) on the default EventBus, and the dialog does not dismiss itself on send.
 */
package com.app.djartisan.houseinspection.dialog

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.CollectionUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogCheckSpaceBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.app.djartisan.houseinspection.adapter.CheckSpaceAdapter
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.app.djartisan.ui.houseinspection.bean.CheckSpaceBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.library.widget.BaseBindingDialog
import org.greenrobot.eventbus.EventBus

class CheckSpaceDialog(
    activity: Activity
) : BaseBindingDialog<DialogCheckSpaceBinding>(activity) {
    /**
     * Keeps the inflated sheet in sheetBinding, which initView and the refresh logic dereference
     * with !!, so this view must exist before they run.
     */
    override fun createBottomView(): View? {
        sheetBinding = SheetButtonBinding.inflate(activity.layoutInflater)
        return sheetBinding?.root
    }

    override fun createBinding(): DialogCheckSpaceBinding {
        return DialogCheckSpaceBinding.inflate(activity.layoutInflater)
    }

    /**
     * Created only by the secondary constructor, and initView asserts it is non-null.
     */
    private var adapter: CheckSpaceAdapter? = null
    private var sheetBinding: SheetButtonBinding? = null

    override fun getDialogHeight(): Int {
        return 128
    }

    override fun initView() {
        // Starts disabled, so an empty module list leaves sending unavailable because the enable
        // check below is skipped in that case.
        sheetBinding?.sheetBottomBtn!!.isEnabled = false

        binding.imgClose.setOnClickListener { view -> onCloseClick(view) }

        binding.reCheckSpaceData.setLayoutManager(LinearLayoutManager(activity))
        binding.reCheckSpaceData.setAdapter(adapter)

        adapter!!.items = buildCheckSpaceList()

        if (CollectionUtils.isNotEmpty(adapter?.items)) {
            // sending is only allowed once no module has status 0
            val hasModuleStatus0 = adapter?.items!!
                .any { item -> item.status == 0 }
            sheetBinding!!.sheetBottomBtn.isEnabled = !hasModuleStatus0
            updateBottomButtonColor()
        }

        sheetBinding?.run {
            sheetBottomBtn.text = "确认发送"
            sheetBottomBtn.setOnClickListener { view ->
                 onSubmitClick(view)
            }
        }

    }

    /**
     * A tap is ignored when Throttle.tryAcquire() returns false. Otherwise the event is posted and
     * the dialog stays open.
     */
    private fun onSubmitClick(view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }

        EventBus.getDefault().post(HIEventBean(3))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Reads the modules stored under HouseInspectionActivity.cacheKey, which must be non-null
     * here, and returns an empty list when the cache holds none. Modules of type 2 or 4 are
     * skipped, type 0 gets the label "去检测", and every other kept type gets "去编辑".
     */
    private fun buildCheckSpaceList(): MutableList<CheckSpaceBean> {
        val key = HouseInspectionActivity.cacheKey
        val cache = InspectionSpaceCache.getInstance()
        val cacheComms: List<DecInspectionReportModuleBean>? = cache.getModules(key!!)
        val list: MutableList<CheckSpaceBean> = ArrayList<CheckSpaceBean>()
        if (CollectionUtils.isNotEmpty(cacheComms)) {
            for (comm in cacheComms!!) {
                val item = CheckSpaceBean(
                    comm.getInspectionModuleId(),
                    comm.getIspId(),
                    comm.getInspectionModuleName(),
                    comm.type,
                    (if (comm.type == 0) "去检测" else "去编辑"),
                    resolveModuleStatus(comm),
                    comm.getInspectionModuleName(),
                    comm.getListReportItemBean()
                )

                if (comm.type == 2 || comm.type == 4) {
                    continue
                }

                list.add(item)
            }
        }
        return list
    }

    /**
     * Only isChanging decides the result. isChanging 0 gives 1 for any inspectionModuleState, and
     * any other value gives 0. For example, state 3 with isChanging 1 yields 0 and blocks sending.
     */
    fun resolveModuleStatus(bean: DecInspectionReportModuleBean): Int {
        val state = bean.inspectionModuleState
        return if (state == 3 && bean.isChanging == 0) {
            1
        } else if (bean.isChanging != 0) {
            0
        } else {
            1
        }
    }

    /**
     * If the rebuilt list is empty, the button keeps its previous enabled state and colours, so a
     * button enabled earlier stays enabled.
     */
    fun refreshSubmitState() {
        adapter?.items = buildCheckSpaceList()

        if (CollectionUtils.isNotEmpty(adapter?.items)) {
            val hasModuleStatus0 = adapter?.items!!.any { item -> item.status == 0 }
            sheetBinding!!.sheetBottomBtn.isEnabled = !hasModuleStatus0
            updateBottomButtonColor()
        }


    }

    /**
     * Reads isEnabled, so it must be called after the enabled flag is updated. The enabled and
     * disabled states use different text and background colour resources.
     */
    private fun updateBottomButtonColor() {
        if (sheetBinding!!.sheetBottomBtn.isEnabled) {
            sheetBinding!!.sheetBottomBtn.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            sheetBinding!!.sheetBottomBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_yellow_ff7031
                )
            )
        } else {
            sheetBinding!!.sheetBottomBtn.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_gray_cfcfcf
                )
            )
            sheetBinding!!.sheetBottomBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_gray_f2f2f2
                )
            )
        }
    }


    /**
     * This is the only path that creates the adapter initView requires, and it passes houseId and
     * houseName (as ispType) to that adapter.
     */
    constructor(activity: Activity, houseId: String = "", houseName: String = "") : this(activity) {
        this.activity = activity
        adapter = CheckSpaceAdapter(activity)
        adapter!!.houseId = houseId
        adapter!!.ispType = houseName
    }
}
