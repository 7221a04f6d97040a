/*
 * Shows a bottom dialog where the user picks design styles in a four-column grid and saves the
 * chosen ids through saveDesignStyle. The adapter holds the selection, and its change callback
 * rewrites the title with the chosen count out of 3. Cancel closes without saving. Done saves and,
 * only on success, runs doAction and closes; on error a toast appears and the dialog stays open.
 */
package com.app.djartisan.dialog5

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogEditDesignStyleBinding
import com.app.djartisan.ui.my.adapter.CaseDesignStyleAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.DesignStyle
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * This is suppressed because the title text is built by joining strings with the count.
 */
@SuppressLint("SetTextI18n")
class DesignStyleDialog(
    private val activity: Activity,
    private val designStyles: List<DesignStyle>?,
    private val doAction: () -> Unit,
) {
    private var dialog: Dialog? = null

    private lateinit var adapter: CaseDesignStyleAdapter

    init {
        val binding = DialogEditDesignStyleBinding.inflate(LayoutInflater.from(activity))

        dialog =
            RKDialog.Builder(activity)
                .addProfile(
                    RKDialogProfile(0xADA677)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.transparent),
                )
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.root)
                .build()

        adapter =
            CaseDesignStyleAdapter(activity) {
                binding.designStyleTitle.text = "选择作品风格 (" + adapter.countChosen() + "/3)"
            }
        RecyclerViewUtils.setGridLayout(binding.designStyleList, adapter, 4, true)
        adapter.setItems(designStyles)
        // The title is set here right away instead of waiting for the first selection callback.
        binding.designStyleTitle.text = "选择作品风格 (" + adapter.countChosen() + "/3)"

        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnDone.setOnClickListener {
            onDoneClicked()
        }
    }

    private fun onDoneClicked() {
        // A throttled tap is dropped, and so is a Done with nothing chosen, with no message shown.
        if (!Throttle.tryAcquire()) return
        if (CollectionUtils.isEmpty(adapter.getChosenIds())) return
        saveStyles()
    }

    private fun saveStyles() {
        RefreshDialog.show(activity)
        ArtisanApi.instance.saveDesignStyle(adapter.getChosenIds(),
            object : ResultCallback<Any>() {
                public override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // doAction runs before dismiss, so the caller reacts while the dialog is still
                    // showing.
                    doAction()
                    dialog?.dismiss()
                }

                public override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    fun show() {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
