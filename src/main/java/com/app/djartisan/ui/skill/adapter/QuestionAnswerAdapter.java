/*
 * The hosting screen calls setAnswers with a question's answers, its type and a listener. A tap
 * stores the letter in selectedLetter, redraws every row and calls the listener. When the judged
 * letter arrives through setRightLetter, the rows redraw again: answerColor decides each row's
 * colour and showResult its icon. setAnswers touches neither selectedLetter nor rightLetter, so a
 * new question needs resetSelection and setRightLetter(null), or rows keep the old colours.
 */
package com.app.djartisan.ui.skill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemQuestionOptionImgBinding;
import com.app.djartisan.databinding.ItemQuestionOptionTextBinding;
import com.soltatro.framework.network.bean.skill.AnswerAppDto;
import com.soltatro.library.widget.view.adapter.BindingListAdapter;

import java.util.List;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

/**
 * The answers of one exam question, as text rows (type 1) or lettered pictures. One tap picks an
 * answer and reports it; further taps are ignored until resetSelection. Once the right letter is
 * known it shows green, and a wrong pick red.
 */
public class QuestionAnswerAdapter extends BindingListAdapter<AnswerAppDto> {
    /**
     * Decides the row layout for the whole list, not per item. 1 picks text rows; any other value
     * picks picture rows.
     */
    private int type;
    /**
     * Letter of the tapped answer. While it is non-null, further taps do nothing.
     */
    private String selectedLetter;
    /**
     * Letter judged correct. Null or empty means not judged yet, which keeps a pick orange rather
     * than red.
     */
    private String rightLetter;
    private OnAnswerListener listener;

    public QuestionAnswerAdapter(Context context) {
        super(context);
    }

    /**
     * type and listener are set before the list, so any row bound for the new items already sees
     * them.
     */
    public void setAnswers(List<AnswerAppDto> answers, int type, OnAnswerListener listener) {
        this.type = type;
        this.listener = listener;
        setItems(answers);
    }

    public void setRightLetter(String rightLetter) {
        this.rightLetter = rightLetter;
        // Redraws every row, since a new right letter can change the colour of both that row and
        // the picked one.
        notifyDataSetChanged();
    }

    /**
     * Only the pick is cleared. rightLetter stays, so a judged letter remains green until
     * setRightLetter changes it.
     */
    public void resetSelection() {
        selectedLetter = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so the list never mixes row kinds.
        return type == 1 ? 1 : 0;
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            return ItemQuestionOptionTextBinding.inflate(inflater, parent, false);
        }
        return ItemQuestionOptionImgBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ViewBinding binding, AnswerAppDto item, int i) {
        // Worked case: rightLetter is B and A was picked. Row A gets red with the error icon and
        // row B green with the correct icon. Every other row gets 0 and is drawn on the light grey
        // background with dark text.
        int color = answerColor(item.getLetter());
        View layout;
        if (binding instanceof ItemQuestionOptionTextBinding) {
            ItemQuestionOptionTextBinding bind = (ItemQuestionOptionTextBinding) binding;
            // A null content shows as just the letter and a dot, such as "A. ", rather than the
            // word null.
            bind.itemContent.setText(item.getLetter() + ". " + (item.getContent() == null ? "" : item.getContent()));
            bind.itemContent.setTextColor(color == 0 ? Color.parseColor("#232323") : Color.WHITE);
            bind.itemLayout.setBackgroundColor(color == 0 ? Color.parseColor("#f7f7f7") : color);
            showResult(bind.iconResult, color);
            layout = bind.itemLayout;
        } else {
            ItemQuestionOptionImgBinding bind = (ItemQuestionOptionImgBinding) binding;
            bind.itemLetter.setText(item.getLetter());
            // Picture rows colour only the letter badge. The image is loaded as is.
            ImageLoadUtil.loadFileImage(bind.itemImg, item.getImage());
            bind.itemLetter.setTextColor(color == 0 ? Color.parseColor("#232323") : Color.WHITE);
            bind.itemLetter.setBackgroundColor(color == 0 ? Color.parseColor("#f7f7f7") : color);
            showResult(bind.iconResult, color);
            layout = bind.itemLayout;
        }
        layout.setOnClickListener(v -> {
            // The pick test runs first, so a tap on an answered list never calls
            // Throttle.tryAcquire.
            if (selectedLetter != null || !Throttle.tryAcquire()) {
                return;
            }
            selectedLetter = item.getLetter();
            // The redraw comes before the callback, so the picked row turns orange. If the
            // listener calls setRightLetter at once, the rows redraw again with the final colours.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onAnswer(item);
            }
        });
    }

    /**
     * Green for the right letter, red for a wrong pick, orange for a pick not judged yet, 0 for
     * a plain row.
     */
    private int answerColor(String letter) {
        // The right letter wins over the pick, so choosing the right answer shows green, not
        // orange or red.
        if (!TextUtils.isEmpty(rightLetter) && TextUtils.equals(rightLetter, letter)) {
            return Color.parseColor("#00c649");
        }
        if (TextUtils.equals(selectedLetter, letter)) {
            // A pick turns orange while unjudged, and red once a different letter is known to be
            // right.
            return TextUtils.isEmpty(rightLetter) ? Color.parseColor("#f57341") : Color.parseColor("#fc3d55");
        }
        return 0;
    }

    private static void showResult(android.widget.ImageView icon, int color) {
        // The icon is chosen by comparing colour values, so it matches answerColor only while both
        // use the same two colours. Orange gets no icon.
        if (color == Color.parseColor("#00c649")) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.icon_correct);
        } else if (color == Color.parseColor("#fc3d55")) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.icon_error);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so rows keep the same width whether
            // or not an icon shows.
            icon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called once per pick with the tapped answer, at a time when it may not be judged yet.
     */
    public interface OnAnswerListener {
        void onAnswer(AnswerAppDto answer);
    }
}
