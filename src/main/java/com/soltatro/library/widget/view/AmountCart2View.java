/*
 * A cart quantity stepper: an inflated EditText sits between decrease and increase image buttons,
 * and the numeric value is held in amount, capped by goodsStorage. Button clicks move amount by 1,
 * or by 0.01 in decimal mode, write it back through setText and report the truncated integer to
 * the AmountChangeListener. Typed input goes through afterTextChanged, which trims to two
 * decimals, parses into amount and rewrites the text when it is above goodsStorage or below zero.
 * Each rewrite re-enters the watcher, and the equality check against amount ends that loop. Typed
 * values are not reported to the listener, and pressing a button at a limit vibrates and shakes
 * the view.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.FormatUtil;
import app.util2.KeyboardUtils;

public class AmountCart2View extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText etAmount;
    private double amount;
    private AmountChangeListener amountChangeListener;
    /**
     * Read from the isNumberDecimal attribute; it picks both the keyboard input type and the
     * button step size.
     */
    private boolean numberDecimal;
    /**
     * Upper bound for typed and button input. setGoodsStorage only stores a new bound and does not
     * re-clamp the current amount.
     */
    private double goodsStorage = 10000;
    public boolean checked;
    @SuppressLint("HandlerLeak")
    private final Handler focusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            etAmount.selectAll();
        }
    };

    public AmountCart2View(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout, wires both buttons and the text watcher, then reads tvTextSize and
     * isNumberDecimal from the AmountView styleable. The text size is rescaled by AutoUtils, and a
     * result of 0 keeps the layout's own size.
     */
    public AmountCart2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart2, this);
        etAmount = findViewById(R.id.etAmount);
        ImageView btnDecrease = findViewById(R.id.btnDecrease);
        ImageView btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        //读取属性
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.AmountView);
        int textSize = attributes.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        numberDecimal = attributes.getBoolean(R.styleable.AmountView_isNumberDecimal, false);
        attributes.recycle();
        textSize = AutoUtils.getPercentWidthSize(textSize);
        if (textSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Besides setting the input type, this writes the initial amount of 0 into the field.
        updateInputType();
    }

    /**
     * The decimal flag adds a decimal key to the numeric keyboard. The amount is then rewritten so
     * the field shows it under the new mode.
     */
    private void updateInputType() {
        if (numberDecimal) {
            etAmount.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setText(amount);
    }

    /**
     * 震动手提示
     */
    @androidx.annotation.NonNull
    private Animation getThisAnimation() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(150);
        Animation animation = new TranslateAnimation(5, -5, 0, 0);  //浮点型
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(50); //设置动画持续时间
        animation.setRepeatCount(3);//设置重复次数
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    @Override
    public void afterTextChanged(Editable s) {
        // A cleared field leaves amount untouched, so getAmount still returns the last parsed
        // value.
        if (s.toString().isEmpty()) return;
        // 最多保留两位小数
        String[] parts = s.toString().trim().split("\\.");
        // For example "12.345" becomes "12.34". The method returns because setText re-runs the
        // watcher, which then parses the trimmed text.
        if (parts.length > 1 && parts[1].length() > 2) {
            etAmount.setText(parts[0] + "." + parts[1].substring(0, 2));
            return;
        }
        try {
            double entered = Double.parseDouble(s.toString());
            // Text written by setText or setText2 that parses back to the current amount stops
            // here, which ends the re-entry loop.
            if (entered == amount)
                return;
            amount = entered;
        } catch (Exception e) {
            amount = 0;
            setText2(0);
            return;
        }

        // amount still holds the over-limit value at this point. The rewrite re-enters the
        // watcher, which parses goodsStorage and stores it. With a stock of 50, typing 80 gives
        // amount 80, then text 50, then amount 50.
        if (amount > goodsStorage) {
            setText2(goodsStorage);
            return;
        }
        if (amount < 0) {
            amount = 0;
            setText2(0);
            return;
        }
    }

    public void requestAmountFocus() {
        etAmount.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Overrides the view's clearFocus so that only the inner EditText drops focus.
     */
    @Override
    public void clearFocus() {
        etAmount.clearFocus();
    }

    public double getAmount() {
        return amount;
    }

    public EditText getEtAmount() {
        return etAmount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The keyboard is hidden and focus cleared before amount changes, so the field is not
        // being edited while the buttons rewrite it.
        if (v.getId() == R.id.btnDecrease) {
            if (amount > 0) {
                KeyboardUtils.hideKeyboardForView(etAmount);
                etAmount.clearFocus();
                // In decimal mode, 0.005 minus 0.01 gives -0.005, which the check below clamps to
                // 0.
                amount -= !numberDecimal ? 1 :0.01;
                if (amount < 0) {
                    amount = 0;
                }
                setText(amount);
                if (amountChangeListener != null) {
                    // The listener receives the truncated integer, so 2.99 is reported as 2.
                    amountChangeListener.onAmountChanged(this, Double.valueOf(amount).intValue());
                }
            } else {
                this.startAnimation(getThisAnimation());
            }
        } else if (v.getId() == R.id.btnIncrease) {
            // The check is made before adding the step, against the current amount.
            if (amount < goodsStorage) {
                KeyboardUtils.hideKeyboardForView(etAmount);
                etAmount.clearFocus();
                amount += !numberDecimal ? 1 :0.01;
                setText(amount);
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChanged(this, Double.valueOf(amount).intValue());
                }
            } else {
                this.startAnimation(getThisAnimation());
            }
        }

    }

    public void setGoodsStorage(double goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public void setNumberDecimal(boolean numberDecimal) {
        this.numberDecimal = numberDecimal;
        updateInputType();
    }

    public void setOnAmountChangeListener(
            AmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    /**
     * setText and setText2 both format through FormatUtil and trigger the text watcher. Only
     * setText also calls refreshDisplay.
     */
    @SuppressLint("SetTextI18n")
    public void setText(double number) {
        this.etAmount.setText(FormatUtil.formatNumber(number));
        refreshDisplay();
    }
    @SuppressLint("SetTextI18n")
    public void setText2(double number) {
        this.etAmount.setText(FormatUtil.formatNumber(number));
    }

    private void refreshDisplay() {
    }

    /**
     * Callback for button-driven changes, which receives the amount as an int.
     */
    public interface AmountChangeListener {
        /**
         * 选择数量发生变化
         * @param view 当前view
         * @param amount 选择数量
         */
        void onAmountChanged(View view, int amount);
    }
}
