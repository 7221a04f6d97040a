/*
 * A keypad calculator built in code: a display plus a four-column grid of 18 text keys, each of
 * which calls press with its label. press keeps its state in entry, total, operator and fresh, and
 * apply works out one step in BigDecimal. Steps are evaluated strictly left to right, with no
 * precedence.
 */
package com.app.djartisan.ui.call2.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pocket calculator shown over the measuring pages: a display and a keypad for + - × ÷, worked
 * out left to right as the keys come, with C to clear and ← to take back the last digit.
 */
public class CalculatorView extends LinearLayout {

    /**
     * The keys fill the four columns row by row, so the last row holds only 0 and the point.
     */
    private static final String[] KEYS = {"C", "←", "÷", "×", "7", "8", "9", "-", "4", "5", "6", "+",
            "1", "2", "3", "=", "0", "."};

    private final TextView display;
    private String entry = "0";
    private BigDecimal total;
    private String operator;
    /**
     * True right after C, an operator or =, so the next digit replaces entry instead of extending
     * it.
     */
    private boolean fresh = true;

    public CalculatorView(Context context) {
        this(context, null);
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        display = new TextView(context);
        display.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        display.setTextColor(Color.parseColor("#FF333333"));
        display.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        int pad = dp(12);
        display.setPadding(pad, pad, pad, pad);
        display.setText(entry);
        addView(display, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(4);
        for (String key : KEYS) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            boolean isOperator = "÷×-+=".contains(key);
            button.setTextColor(isOperator ? Color.WHITE : Color.parseColor("#FF333333"));
            button.setBackgroundColor(isOperator ? Color.parseColor("#FFF57542") : Color.WHITE);
            button.setOnClickListener(v -> press(key));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = dp(52);
            params.setMargins(1, 1, 1, 1);
            keypad.addView(button, params);
        }
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels, for example dp(12) at density 2.75 gives 33.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void press(String key) {
        switch (key) {
            case "C":
                entry = "0";
                total = null;
                operator = null;
                fresh = true;
                display.setText(entry);
                return;
            case "←":
                // Backspace works only on digits being typed, never on a shown result. When one
                // digit is left it becomes "0".
                if (!fresh) {
                    entry = entry.length() > 1 ? entry.substring(0, entry.length() - 1) : "0";
                    display.setText(entry);
                }
                return;
            case "+":
            case "-":
            case "×":
            case "÷":
            case "=":
                // Example, 7 + 3 × 2 =: + stores total 7, × folds in 3 to give 10, and = folds in
                // 2 to give 20, not 14. Two operators in a row just replace the pending one, and
                // an operator pressed after = continues from the shown result.
                if (operator != null && !fresh) {
                    total = apply(total, operator, new BigDecimal(entry));
                } else if (total == null || operator == null) {
                    total = new BigDecimal(entry);
                }
                operator = "=".equals(key) ? null : key;
                fresh = true;
                // total is null only when apply returned null. The display then shows 错误 and the
                // next key starts again from 0.
                if (total == null) {
                    entry = "0";
                    operator = null;
                    display.setText("错误");
                } else {
                    // stripTrailingZeros drops the padding from the scale, for example 10 ÷ 4
                    // gives 2.50000000 and shows 2.5.
                    entry = total.stripTrailingZeros().toPlainString();
                    display.setText(entry);
                }
                return;
            default:
                if (".".equals(key) && !fresh && entry.contains(".")) {
                    return;
                }
                if (fresh) {
                    entry = ".".equals(key) ? "0." : key;
                    fresh = false;
                    // A digit typed after = or after an error, with no pending operator, starts a
                    // new calculation.
                    if (operator == null) {
                        total = null;
                    }
                } else {
                    // A lone 0 is replaced rather than prefixed, so 0 then 5 shows 5, while 0 then
                    // . shows 0.
                    entry = "0".equals(entry) && !".".equals(key) ? key : entry + key;
                }
                display.setText(entry);
        }
    }

    /**
     * The result of a op b, or null when b is zero in a division.
     */
    private static BigDecimal apply(BigDecimal a, String op, BigDecimal b) {
        if (a == null) {
            return null;
        }
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            default:
                // Division keeps 8 decimals, rounded half up, for example 2 ÷ 3 gives 0.66666667.
                return b.signum() == 0 ? null : a.divide(b, 8, RoundingMode.HALF_UP);
        }
    }
}
