/*
 * Stand-in for RukingFrame's RKDialogChoiceList (com.ruking.frame.library), which no registry here
 * serves. Written from this app's callers, not from the library's code: the list of choices of an
 * RKDialog, one row each (title, description, and a radio mark unless hidden); a tap on a row hands
 * the dialog, the choice and its index to the listener.
 */
package com.ruking.frame.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ruking.frame.library.bean.Choice;

import java.util.ArrayList;
import java.util.List;

public class RKDialogChoiceList {
    private final Context context;
    private final List<Choice> choices = new ArrayList<>();
    private boolean radioIconHide;
    private OnSingleChoiceSelectListener listener;

    public interface OnSingleChoiceSelectListener {
        void onSelect(RKDialog dialog, Choice choice, int index);
    }

    public RKDialogChoiceList(Context context) {
        this.context = context;
    }

    public RKDialogChoiceList setRadioIconHide(boolean radioIconHide) {
        this.radioIconHide = radioIconHide;
        return this;
    }

    public RKDialogChoiceList setChoices(List<Choice> choices) {
        this.choices.clear();
        this.choices.addAll(choices);
        return this;
    }

    public RKDialogChoiceList setOnSingleChoiceSelectListener(OnSingleChoiceSelectListener listener) {
        this.listener = listener;
        return this;
    }

    View createView(RKDialog dialog) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < choices.size(); i++) {
            Choice choice = choices.get(i);
            int index = i;
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(choice.getTitle(), 15, Color.BLACK));
            if (choice.getDescription() != null) {
                texts.addView(text(choice.getDescription(), 12, Color.GRAY));
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (!radioIconHide) {
                RadioButton radio = new RadioButton(context);
                radio.setClickable(false);
                radio.setFocusable(false);
                row.addView(radio);
            }
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(dialog, choice, index);
                }
            });
            list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
