package com.soltatro.framework.message.uikit.viewholder.robot;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.chat.message.robot.model.content.RobotRequest;

/**
 * A robot's answer, one text row a line; a tap on a row tells the listener its position.
 */
public class RobotContentLinearLayout extends LinearLayout {

    public RobotContentLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setContent(OnChildClickListener listener, RobotRequest request) {
        removeAllViews();
        List<String> lines = request.getLines();
        for (int i = 0; i < lines.size(); i++) {
            TextView row = new TextView(getContext());
            row.setTextColor(Color.WHITE);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setText(lines.get(i));
            final int position = i;
            row.setOnClickListener(v -> listener.onChildClick(TextView.class, position));
            addView(row);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(Class<? extends View> clazz, int clickPos);
    }
}
