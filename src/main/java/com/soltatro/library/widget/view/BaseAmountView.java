/*
 * Builds its minus button, amount entry and plus button in code, and keeps the amount as a double
 * in either mode. Button taps and typed text both go through a range check against 1 and
 * goodsStorage. showAmount then writes the text and updateButtons dims the buttons at the ends of
 * the range. Subclasses get the outcome through reportChange and reportOutOfRange. The settingText
 * flag stops the view's own text writes from being read back as user input.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltatro.library.R;

import java.math.BigDecimal;

/**
 * Quantity stepper: a minus button, an editable amount and a plus button. The amount stays
 * between 1 and the goods storage; a step or an entry past either end is refused and reported
 * through reportOutOfRange. In whole-number mode (setNumber(true), or isNumberDecimal false) the
 * entry takes digits only.
 */
public abstract class BaseAmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

        protected final ImageView decreaseButton;
    protected final EditText amountEdit;
    protected final ImageView increaseButton;
    /**
     * Starts at 1, the lowest allowed amount.
     */
    protected double amount = 1;
    protected double goodsStorage = Double.MAX_VALUE;
    protected boolean wholeNumber = true;
    private boolean settingText;

    protected BaseAmountView(Context context) {
        this(context, null);
    }

    protected BaseAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int textSize = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmountView);
            textSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
            // isNumberDecimal defaults to false, so a view without that attribute stays in
            // whole-number mode.
            wholeNumber = !a.getBoolean(R.styleable.AmountView_isNumberDecimal, false);
            a.recycle();
        }
        // 28 dp in pixels, used for both buttons and for the entry's height.
        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                getResources().getDisplayMetrics());
        decreaseButton = new ImageView(context);
        decreaseButton.setImageResource(R.drawable.ic_minus);
        decreaseButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(decreaseButton, new LayoutParams(buttonSize, buttonSize));
        amountEdit = new EditText(context);
        amountEdit.setGravity(Gravity.CENTER);
        amountEdit.setMinEms(2);
        amountEdit.setSingleLine();
        amountEdit.setTextColor(Color.parseColor("#333333"));
        amountEdit.setBackgroundColor(Color.parseColor("#f5f5f5"));
        amountEdit.setPadding(0, 0, 0, 0);
        // A size of 0 means the attribute was absent, and the EditText keeps its default size.
        if (textSize > 0) {
            amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        addView(amountEdit, new LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize));
        increaseButton = new ImageView(context);
        increaseButton.setImageResource(R.drawable.ic_plus);
        increaseButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(increaseButton, new LayoutParams(buttonSize, buttonSize));
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountEdit.addTextChangedListener(this);
        applyInputType();
        // The first showAmount writes the amount under settingText, so no report reaches the
        // subclass.
        showAmount();
    }

    /**
     * The largest amount that may be chosen.
     */
    public void setGoodsStorage(double goodsStorage) {
        this.goodsStorage = goodsStorage;
        updateButtons();
    }

    public void setGoodsStorage(int goodsStorage) {
        setGoodsStorage((double) goodsStorage);
    }

    /**
     * true: whole numbers only; false: decimals allowed.
     */
    public void setNumber(boolean wholeNumber) {
        this.wholeNumber = wholeNumber;
        applyInputType();
        showAmount();
    }

    /**
     * Shows amount without telling the listener.
     */
    public void setText(double amount) {
        this.amount = amount;
        showAmount();
    }

    public void setText(int amount) {
        setText((double) amount);
    }

    public double getAmount() {
        return amount;
    }

    public int getIntAmount() {
        return (int) amount;
    }

    public EditText getEtAmount() {
        return amountEdit;
    }

    /**
     * Lets the user step and type again.
     */
    public void enable() {
        amountEdit.setEnabled(true);
        updateButtons();
    }

    /**
     * Stops the buttons and the entry, and greys the buttons.
     */
    public void disable() {
        amountEdit.setEnabled(false);
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        // A disabled entry also stops the buttons, which have no enabled state of their own here.
        if (!amountEdit.isEnabled()) {
            return;
        }
        // Steps by 1 in both modes; e.g. 2.5 becomes 1.5 or 3.5.
        double next = v == decreaseButton ? amount - 1 : amount + 1;
        // A refused step leaves the amount and the text unchanged.
        if (next < 1 || next > goodsStorage) {
            reportOutOfRange(next);
            return;
        }
        amount = next;
        showAmount();
        reportChange();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is left alone and the previous amount is kept, so the user can clear the box
        // before typing.
        if (settingText || TextUtils.isEmpty(s)) {
            return;
        }
        double entered;
        try {
            entered = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            // Text that cannot be parsed, such as a lone ".", is replaced by the previous amount.
            showAmount();
            return;
        }
        if (entered > goodsStorage || entered < 1) {
            reportOutOfRange(entered);
            // Clamps to the nearer end: above storage to the storage (at least 1), below 1 to 1.
            // E.g. storage 5 and entry 8 reports 8, then shows and reports 5. In whole-number
            // mode, storage 3.5 clamps to 3.
            amount = entered > goodsStorage ? Math.max(1, goodsStorage) : 1;
            if (wholeNumber) {
                amount = Math.floor(amount);
            }
            showAmount();
        } else {
            amount = entered;
            // Accepted text is not rewritten, so the caret and what was typed stay as they are.
            updateButtons();
        }
        // Runs on both paths, so after an out-of-range entry the listener also gets the clamped
        // amount.
        reportChange();
    }

    /**
     * Tells the listener of the accepted amount.
     */
    protected abstract void reportChange();

    /**
     * Tells the listener of a value outside the range.
     */
    protected abstract void reportOutOfRange(double value);

    private void applyInputType() {
        amountEdit.setInputType(wholeNumber ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    protected void showAmount() {
        settingText = true;
        // Whole-number mode drops the fraction for display; decimal mode strips trailing zeros
        // without scientific notation, e.g. 2.50 shows "2.5" and 10.0 shows "10".
        String text = wholeNumber ? String.valueOf((long) amount)
                : BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
        amountEdit.setText(text);
        // Caret goes to the end so further typing appends.
        amountEdit.setSelection(amountEdit.length());
        settingText = false;
        updateButtons();
    }

    protected void updateButtons() {
        boolean enabled = amountEdit.isEnabled();
        // Alpha 0.3 greys a button that is at its limit, or both buttons while input is disabled;
        // the click listeners stay attached.
        decreaseButton.setAlpha(enabled && amount > 1 ? 1f : 0.3f);
        increaseButton.setAlpha(enabled && amount < goodsStorage ? 1f : 0.3f);
    }
}
