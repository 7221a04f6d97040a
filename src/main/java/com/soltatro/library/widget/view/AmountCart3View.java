/*
 * A whole-number cart quantity stepper: an EditText sits between decrease and increase buttons,
 * and amount is bounded by goodsStorage. afterTextChanged normalizes typed text: non-positive
 * values become 0, values below 1 are raised to 1, others are truncated to whole numbers, and
 * values above goodsStorage are replaced by it. Each rewrite re-enters the watcher until the text
 * parses to amount. Accepted typed values reach the AmountChangeListener through refreshHandler,
 * while button clicks call the listener directly with the double amount. Gaining focus selects all
 * the text after a 100 ms delay.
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

import java.math.BigDecimal;

public class AmountCart3View extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText etAmount;
    private double amount;
    private AmountChangeListener amountChangeListener;
    private boolean numberDecimal;
    private double goodsStorage = 10000;

    public AmountCart3View(Context context) {
        this(context, null);
    }

    public AmountCart3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart, this);
        etAmount = findViewById(R.id.etAmount);
        ImageView btnDecrease = findViewById(R.id.btnDecrease);
        ImageView btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // Any pending select request is removed before scheduling a new one, so quick repeated
        // focus changes select the text once.
        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusHandler.removeMessages(1);
                focusHandler.sendEmptyMessageDelayed(1, 100);
            }
        });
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
        updateInputType();
    }

    /**
     * As a field initializer, this runs after super() and before the rest of the constructor body,
     * so the handler exists before any focus event can occur.
     */
    @SuppressLint("HandlerLeak")
    private Handler focusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            etAmount.selectAll();
        }
    };
    /**
     * Delivers typed changes to the listener with the full double amount. Removing pending
     * messages before each post means a burst of edits notifies only once, with the latest value.
     */
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            refreshDisplay();
            if (amountChangeListener != null) amountChangeListener.onAmountChanged(AmountCart3View.this, amount);
        }
    };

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
        if (s.toString().isEmpty()) return;
        // 最多保留两位小数
        String[] parts = s.toString().trim().split("\\.");
        // For example "7.259" becomes "7.25". The cursor is moved to the end because setText
        // resets the selection.
        if (parts.length > 1 && parts[1].length() > 2) {
            etAmount.setText(parts[0] + "." + parts[1].substring(0, 2));
            etAmount.setSelection(etAmount.length());
            return;
        }
        try {
            double entered = Double.parseDouble(s.toString());
            // Stops the re-entry loop once the rewritten text parses back to the stored amount.
            if (entered == amount)
                return;
            // "0" or a negative entry sets the field to 0 and returns before any refresh is
            // posted, so the listener is not told.
            if (entered <= 0) {
                amount = 0;
                setText2(0);
                etAmount.setSelection(etAmount.length());
                return;
            }
            // This tests the previous amount, not the entry. When the stock itself is below 1, for
            // example 0.5, and the amount is below 1, any positive entry becomes the stock.
            if (amount < 1 && goodsStorage < 1) {
                amount = goodsStorage;
                setText2(amount);
            } else {
                // With a stock of 50, "0.4" becomes 1 and "3.7" becomes 3, because
                // BigDecimal.intValue truncates. The rewrite re-enters and stops at the equality
                // check, and this outer call then posts the refresh.
                if (entered < goodsStorage) {
                    if (entered < 1) {
                        amount = 1;
                    } else {
                        amount = new BigDecimal(entered).intValue();
                    }
                    setText2(amount);
                } else {
                    // An entry at or above stock is kept so the check below can replace the text.
                    // The re-entered call then stores goodsStorage and posts the refresh.
                    amount = entered;
                }
            }
        } catch (Exception e) {
            // Unparsable text resets amount and the field to 0 without notifying the listener.
            amount = 0;
            setText2(0);
            return;
        }

        if (amount > goodsStorage) {
            setText2(goodsStorage);
            return;
        }
        refreshHandler.removeMessages(1);
        // A zero amount in decimal mode waits 5000 ms before notifying; every other case is posted
        // at once.
        refreshHandler.sendEmptyMessageDelayed(1, !numberDecimal || amount != 0 ? 0 : 5000);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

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
        // The decrease step subtracts 1 and then truncates, so 2.5 becomes 1.5 and then 1.
        if (v.getId() == R.id.btnDecrease) {
            if (amount > 0) {
                KeyboardUtils.hideKeyboardForView(etAmount);
                etAmount.clearFocus();
                amount -= 1;
                amount = new BigDecimal(amount).intValue();
                if (amount < 0) {
                    amount = 0;
                }
                setText(amount);
            } else {
                this.startAnimation(getThisAnimation());
            }
        } else if (v.getId() == R.id.btnIncrease) {
            // The increase step is clamped to the stock: with a stock of 3.5, an amount of 3
            // becomes 4 and then 3.5.
            if (amount < goodsStorage) {
                KeyboardUtils.hideKeyboardForView(etAmount);
                etAmount.clearFocus();
                amount += 1;
                amount = new BigDecimal(amount).intValue();
                if (amount > goodsStorage) {
                    amount = goodsStorage;
                }
                setText(amount);
            } else {
                this.startAnimation(getThisAnimation());
            }
        }
        // This runs after every button click, including the shake branch, where amount has not
        // changed.
        if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(this, amount);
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
     * Both setters move the cursor to the end because setText places it at the start.
     */
    @SuppressLint("SetTextI18n")
    public void setText(double number) {
        this.etAmount.setText(FormatUtil.formatNumber(number));
        etAmount.setSelection(etAmount.length());
        refreshDisplay();
    }

    @SuppressLint("SetTextI18n")
    public void setText2(double number) {
        this.etAmount.setText(FormatUtil.formatNumber(number));
        etAmount.setSelection(etAmount.length());
    }

    private void refreshDisplay() {
    }

    /**
     * Unlike the int variant, this callback receives the amount as a double.
     */
    public interface AmountChangeListener {
        /**
         * 选择数量发生变化
         *
         * @param view   当前view
         * @param amount 选择数量
         */
        void onAmountChanged(View view, double amount);
    }
}
