/*
 * Bottom dialog for editing one line of text, which hands the confirmed text to callback.
 * onCreateDialog builds the Dialog, then setupInput inflates the binding and fills the field,
 * setupWindow sizes the window and bindListeners wires the buttons. The steps run in that order
 * because the later ones read binding and dialog. onResume brings up the keyboard after a short
 * delay, and onDismiss hides it before finishing the dismissal.
 */
package com.soltatro.library.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.image.adapter.setOnIntervalClickListener as performIntervalClick
import app.image.adapter.showFragmentToast
import app.util2.KeyboardUtils
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogInputMessageBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 输入弹框
 */
class InputMessageDialog(val initialText: String?, // 初始值
                         val maxLength: Int = 15, // 最多输入多少个字
                         private val errorMessage: String = "输入为空",
                         val callback: (String) -> Unit
) : DialogFragment() {
    // The fragment system makes a shown dialog again through this after a rotation or a process
    // restore. The caller's text and callback are not kept, so onCreate closes such a dialog.
    constructor() : this(null, callback = {})

    /**
     * Inflated in setupInput. onResume and the click handlers read it, so they depend on
     * onCreateDialog having run first.
     */
    private lateinit var binding: DialogInputMessageBinding
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.inputDialog)
        // Stored before setupInput so that it can set the content view through this field.
        this.dialog = dialog
        setupInput()
        setupWindow()
        bindListeners()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        lifecycleScope.launch {
            // 稍等片刻后收起键盘，再关闭弹框
            delay(100)
            KeyboardUtils.hideKeyboard(activity)
            // super.onDismiss runs only after the delay and the keyboard hiding, so the base
            // class's dismiss work waits about 100 ms.
            super.onDismiss(dialog)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back each time the fragment returns to the
        // foreground.
        lifecycleScope.launch {
            // 延时后弹出键盘
            delay(200)
            KeyboardUtils.showKeyboard(binding.et)
        }
    }

    private fun bindListeners() {
        binding.tvCancel.performIntervalClick {
            dialog?.dismiss()
        }
        binding.tvConfirm.performIntervalClick {
            if (binding.et.text.isNullOrBlank()) {
                showFragmentToast(errorMessage)
                return@performIntervalClick
            }
            // The LengthFilter already stops typing past maxLength, and this check still rejects
            // longer text. For example, 16 characters with maxLength 15 shows 字数不能超过15.
            if (binding.et.text.length > maxLength) {
                showFragmentToast("字数不能超过${maxLength}")
                return@performIntervalClick
            }
            // A null initialText never equals the field's string, so when there is no initial
            // value any non-blank text passes.
            if (initialText == binding.et.text.toString()) {
                showFragmentToast("标题未修改")
                return@performIntervalClick
            }
            showFragmentToast("已修改")
            callback.invoke(binding.et.text.toString())
            dialog?.dismiss()
        }
    }

    private fun setupInput() {
        binding = DialogInputMessageBinding.inflate(layoutInflater)
        dialog?.setContentView(binding.root)
        binding.et.setText(initialText)
        binding.et.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                maxLength
            )
        )
        // Puts the cursor after the prefilled text, so "abc" leaves it at index 3.
        initialText?.let {
            binding.et.setSelection(it.length)
        }
    }

    private fun setupWindow() {
        val window = dialog?.window ?: return
        val params = window.attributes
        val screenWidth = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getRealMetrics(screenWidth)
        // getRealMetrics reports the full display size, so the dialog spans the whole screen width
        // and sits on the bottom edge.
        params.width = screenWidth.widthPixels
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        binding.et.isFocusable = true
        binding.et.isFocusableInTouchMode = true

    }
}
