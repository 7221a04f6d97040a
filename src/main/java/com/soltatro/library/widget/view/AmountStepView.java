/*
 * An integer stepper: a text label sits between left-decrease and right-increase controls, bound
 * through ViewAmountStepBinding and limited to minValue..maxValue. Button clicks move amount by 1
 * and notify the AmountStepListener, or call onMinReached or onMaxReached at a limit. Tapping the
 * label opens a DeliverNumDialog to pick a value directly. After each change, updateIconStates
 * dims any arrow whose limit equals amount. disableInput and enableInput switch the clickability
 * and colors of all three controls.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.soltatro.library.R;
import com.soltatro.library.databinding.ViewAmountStepBinding;
import com.soltatro.library.widget.DeliverNumDialog;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.IntegerUtils;
import app.util2.StringUtil;

public class AmountStepView extends LinearLayout implements View.OnClickListener {
    private AmountStepListener amountChangeListener;
    private int amount;
    /**
     * The default limits are 0 to 10000. The setters below replace them without moving the current
     * amount into range.
     */
    private int maxValue = 10000;
    private int minValue = 0;

    private final ViewAmountStepBinding binding;

    public AmountStepView(Context context) {
        this(context, null);
    }

    /**
     * Text colors are applied with setTextColor, while the arrow icons below are tinted with a
     * color filter.
     */
    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void dimAmountText() {
        binding.tvAmount.setTextColor(Color.parseColor("#b0b0b0"));
    }
    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void highlightAmountText() {
        binding.tvAmount.setTextColor(Color.parseColor("#484848"));
    }

    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void dimLeftIcon() {
        binding.iconLeft.setColorFilter(Color.parseColor("#b0b0b0"));
    }

    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void highlightLeftIcon() {
        binding.iconLeft.setColorFilter(Color.parseColor("#484848"));
    }

    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void dimRightIcon() {
        binding.iconRight.setColorFilter(Color.parseColor("#b0b0b0"));
    }

    @SuppressLint({"ResourceAsColor", "CheckResult"})
    private void highlightRightIcon() {
        binding.iconRight.setColorFilter(Color.parseColor("#484848"));
    }

    /**
     * An arrow dims only when amount equals its limit exactly.
     */
    private void updateIconStates() {
        if (amount == minValue) {
            dimLeftIcon();
        } else {
            highlightLeftIcon();
        }
        if (amount == maxValue) {
            dimRightIcon();
        } else {
            highlightRightIcon();
        }
    }

    /**
     * Neither checks the range nor notifies the listener; it only updates the label and arrow
     * colors.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        setText(amount);
        updateIconStates();
    }

    /**
     * Only clickability and colors change. A later updateIconStates call, for example from
     * setAmount, re-colors the arrows while they stay unclickable.
     */
    public void disableInput() {
        dimLeftIcon();
        dimRightIcon();
        dimAmountText();
        binding.leftDecrease.setClickable(false);
        binding.rightIncrease.setClickable(false);
        binding.tvAmount.setClickable(false);
    }

    /**
     * Both arrows are highlighted even at a limit until the next updateIconStates call.
     */
    public void enableInput() {
        highlightLeftIcon();
        highlightRightIcon();
        highlightAmountText();
        binding.leftDecrease.setClickable(true);
        binding.rightIncrease.setClickable(true);
        binding.tvAmount.setClickable(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_decrease) {
            // At minValue the amount stays and the listener gets onMinReached instead. On decrease
            // the listener is called before the label updates, while increase updates the label
            // first.
            if (amount > minValue) {
                amount--;
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChanged(this, amount);
                }
                setText(amount);
            } else {
                if (amountChangeListener != null) {
                    amountChangeListener.onMinReached();
                }
            }
            updateIconStates();
        } else if (id == R.id.right_increase) {
            if (amount < maxValue) {
                amount++;
                setText(amount);
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChanged(this, amount);
                }
            } else {
                if (amountChangeListener != null) {
                    amountChangeListener.onMaxReached();
                }
            }
            updateIconStates();
        } else if (id == R.id.tvAmount) {
            // The context must be an Activity or the cast throws. The dialog opens with the
            // current label text parsed as its starting value.
            new DeliverNumDialog((Activity) getContext(), minValue, maxValue, IntegerUtils.parseIntSafe(binding.tvAmount.getText().toString()), integer -> {
                integer = IntegerUtils.unboxInt(integer);
                // Picking the current value changes nothing and sends no notification.
                if (amount == integer)
                    return null;
                amount = integer;
                setText(amount);
                updateIconStates();
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChanged(this, amount);
                }
                return null;
            }).show();
        }

    }

    /**
     * Both limit setters re-evaluate the arrow colors against the current amount.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        updateIconStates();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        updateIconStates();
    }

    public void setOnAmountChangeListener(AmountStepListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public void setText(int number) {
        String text = StringUtil.formatCount(number);
        binding.tvAmount.setText(text);
    }

    /**
     * Writes raw text without touching amount. The dialog later reads its starting value from this
     * label.
     */
    public void setText(String text) {
        binding.tvAmount.setText(text);
    }

    @SuppressLint("CustomViewStyleable")
    public AmountStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding =  ViewAmountStepBinding.inflate(LayoutInflater.from(context));
        removeAllViews();
        addView(binding.getRoot());
        binding.leftDecrease.setOnClickListener(this);
        binding.rightIncrease.setOnClickListener(this);
        binding.tvAmount.setOnClickListener(this);
         //读取属性
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.AmountView);
        int textSize = attributes.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        attributes.recycle();
        textSize = AutoUtils.getPercentWidthSize(textSize);
        if (textSize != 0) {
            binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Renders the initial amount of 0. Because minValue also starts at 0, the left arrow
        // begins dimmed.
        setAmount(amount);
        updateIconStates();
    }

    public interface AmountStepListener {
        void onMaxReached();

        void onDisabled();

        void onMinReached();

        void onAmountChanged(View view, int amount);
    }

}
