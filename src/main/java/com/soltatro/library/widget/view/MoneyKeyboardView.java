package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.soltatro.library.R;
import com.soltatro.library.databinding.DialogMoneyKeyboardBinding;
import com.soltatro.library.widget.ViewAnimationUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.StringUtil;

/**
 * Custom keyboard view
 */

public class MoneyKeyboardView extends AutoLinearLayout {


    /**
     * Key listener
     */
    public interface ActionListener {
        /** Confirm button */
        void onConfirm();

        /**
         * Number input
         *
         * @param s Input number
         */
        void onNumberInput(String s);

        /** Delete input number */
        void onDelete();
    }

    // Current key value listener
    private ActionListener actionListener;

    /**
     * Keyboard bound to one DigitEditText at a time. Key presses reach it only through
     * actionListener.
     */
    private DialogMoneyKeyboardBinding binding;

    public MoneyKeyboardView(Context context) {
        this(context, null);
    }

    public MoneyKeyboardView(Context context, AttributeSet attrs) {
        // Constructors chain down to the four-argument form, using -1 for defStyleAttr and
        // defStyleRes.
        this(context, attrs, -1);
    }

    public MoneyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public MoneyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // decimalEnable defaults to false, and it only decides whether the point key is visible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DigitKeyboardView);
        boolean decimalEnable = typedArray.getBoolean(R.styleable.DigitKeyboardView_decimalEnable, false);
        typedArray.recycle();

        initKeyboard(decimalEnable);
    }

    // Bound editText
    private DigitEditText targetEditText;


    /**
     * Bind edittext
     *
     * @param editText
     */
    private void bindEditText(final DigitEditText editText) {

        // With a null edit text the keyboard still shows, but the earlier target and listener stay
        // in place.
        if (editText == null) {
            return;
        }

        this.targetEditText = editText;

        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // Bind number
        setActionListener(new MoneyKeyboardView.ActionListener() {
            @Override
            public void onConfirm() {
                confirmInput(targetEditText);
            }

            @Override
            public void onNumberInput(String s) {
                if (null == editText.getText()) {
                    return;
                }

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                String content = editText.getText().toString();
                /** Limit input. Only one '.' is allowed and cannot be at the beginning */
                if (".".equals(s) && ((TextUtils.isEmpty(content) || content.contains(".")))) {
                    return;
                }

                // Block further input once the current content reaches its limit
                if (StringUtil.reachedInputLimit(content)) return;

                // Input is always appended at the end, while delete acts at the cursor position.
                editText.append(s);
            }

            @Override
            public void onDelete() {

                if (null == editText.getText()) {
                    return;
                }

                if (TextUtils.isEmpty(editText.getText().toString())) {
                    //Return directly to the input content empty
                    return;
                }

                /** Gets the position of the current cursor */
                int index = getCursorPosition(editText);
                if (index == 0) {
                    //If the cursor is at the zero position, the delete key does not work
                    return;
                }

                // Removes the single character just before the cursor.
                editText.getText().delete(index - 1, index);
            }
        });
    }

    /**
     * Deliver the current value to the edit text's value listener
     *
     * @param editText
     */
    private void confirmInput(DigitEditText editText) {

        // Empty text or a trailing '.' counts as no value. For example, "12." is cleared and "" is
        // delivered. Without a value listener the text is left untouched.
        if (null == editText.getText()
                || TextUtils.isEmpty(editText.getText().toString())
                || '.' == editText.getText().toString().charAt(editText.getText().toString().length() - 1)
                ) {

            if (null != editText.getETValueListener()) {
                editText.setText("");
                editText.getETValueListener().onValue("");
            }

            return;
        }

        String content = editText.getText().toString();
        if (null != editText.getETValueListener()) {
            editText.getETValueListener().onValue(content);
        }
    }

    /**
     * Settings for digital keyboards
     *
     * @param decimalEnable Whether to display decimal points
     */
    private void initKeyboard(boolean decimalEnable) {
        // Inflated without a parent, so layout params are set by hand and the root is added below.
        // removeAllViews leaves the keyboard as the only child.
        binding = DialogMoneyKeyboardBinding.inflate(LayoutInflater.from(getContext()));

        View.OnClickListener numClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == actionListener) {
                    return;
                }
                if (null != view) {
                    // The key's own label is the text typed, so the labels of num00 to num09 and
                    // numPoint decide the input.
                    actionListener.onNumberInput(((RKAnimationButton) view).getText().toString());
                }

            }
        };

        // Show the decimal point key only when enabled
        if (decimalEnable) {
            binding.numPoint.setVisibility(VISIBLE);
        } else {
            binding.numPoint.setVisibility(GONE);
        }

        binding.num00.setOnClickListener(numClick);
        binding.num01.setOnClickListener(numClick);
        binding.num02.setOnClickListener(numClick);
        binding.num03.setOnClickListener(numClick);
        binding.num04.setOnClickListener(numClick);
        binding.num05.setOnClickListener(numClick);
        binding.num06.setOnClickListener(numClick);
        binding.num07.setOnClickListener(numClick);
        binding.num08.setOnClickListener(numClick);
        binding.num09.setOnClickListener(numClick);
        binding.numPoint.setOnClickListener(numClick);
        //Delete key
        binding.numDelete.setOnClickListener(view -> {
            if (null != actionListener) {
                actionListener.onDelete();
            }
        });
        //confirm key
        binding.numConfirm.setOnClickListener(view -> {
            if (null != actionListener) {
                actionListener.onConfirm();
            }
        });

        this.removeAllViews();
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(params);
        this.addView(binding.getRoot());
    }

    private boolean isShowing = false;

    /**
     * Displays custom keyboards
     *
     * @param editText
     * @param isAnim
     */
    public void show(DigitEditText editText, boolean isAnim) {
        // isShowing is cleared only in the animateOut callback, so calling show() while hiding only
        // rebinds the edit text.
        if (isShowing) {
            bindEditText(editText);
            return;
        }

        isShowing = true;

        if (isAnim)
            ViewAnimationUtil.animateIn(this);
        else
            this.setVisibility(VISIBLE);

        bindEditText(editText);
    }

    /**
     * Disable confirm button
     */
    public void setConfirmDisabled() {
        binding.numConfirm.setBackgroundColor(Color.parseColor("#dedede"));
        binding.numConfirm.setTextColor(Color.parseColor("#b0b0b0"));
        // Disabling changes the look and also stops clicks through RKViewAnimationBase.
        binding.numConfirm.getRKViewAnimationBase().setOnClickable(false);
    }

    /**
     * Enable confirm button
     */
    public void setConfirmEnabled() {
        binding.numConfirm.setBackgroundColor(Color.parseColor("#ff7031"));
        binding.numConfirm.setTextColor(Color.parseColor("#ffffff"));
        binding.numConfirm.getRKViewAnimationBase().setOnClickable(true);
    }


    /**
     * Bind the numeric keyboard to the specified edittext
     *
     * @param editText edittext to bind
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindToKeyboard(final DigitEditText editText) {
        // generally, the text cursor is disable, but we can move it
        editText.setCursorVisible(false);

        // filer the system keyboard
        editText.setShowSoftInputOnFocus(false);

        // popup the digit keyboard
        editText.setOnTouchListener((view, motionEvent) -> {
            showKeyboard(editText);
            // Returning false lets the edit text still handle the touch, for focus and cursor
            // placement.
            return false;
        });
    }

    /**
     * When keyboard is showing, hide the view
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            // Delivers the current value before animating out. hideIfShowing skips this step.
            if (null != targetEditText) {
                confirmInput(targetEditText);
            }
            ViewAnimationUtil.animateOut(MoneyKeyboardView.this, () -> isShowing = false);
        }
    }

    /**
     * Get the current cursor position of edittext
     *
     * @param editText
     * @return
     */
    public int getCursorPosition(EditText editText) {
        return editText.getSelectionStart();
    }

    /**
     * Set up listening for value changes on the keyboard
     *
     * @param listener
     */
    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * Hide the keyboard if it is showing already
     */
    public void hideIfShowing() {
        if (getVisibility() == View.VISIBLE) {
            ViewAnimationUtil.animateOut(this, () -> isShowing = false);
        }
    }

    /**
     * Displays the custom keyboard, following the default animation
     *
     * @param editText
     */
    public void showKeyboard(DigitEditText editText) {
        show(editText, true);
    }
}
