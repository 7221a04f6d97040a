/*
 * Creates or fills RKAnimationButton views from SptBean, SptBaseBean or plain strings. The bind
 * methods hide the button with GONE when the name or text is empty. Otherwise they show it, set
 * the text and apply colours, using white text on #F57341 when a colour string is empty.
 * createSptButton instead builds a new borderless button sized to its name and returns null for an
 * empty name. setSkill and bind forward to bindSptButton unchanged.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.base.RKViewAnimationBase;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class SptButtons {
    public static RKAnimationButton createSptButton(Context context, SptBean sptBean) {
        // Callers must handle null: no button is made for a missing bean or an empty name.
        if (sptBean == null || TextUtils.isEmpty(sptBean.getName())) {
            return null;
        }

        RKAnimationButton sptButton = new RKAnimationButton(context, null, android.R.attr.borderlessButtonStyle);
        // Width grows by 26 AutoUtils width units per character, matching the text size set below,
        // plus 24; a four-character name asks for getPercentWidthSize(24) +
        // getPercentWidthSize(104).
        LinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(24) + AutoUtils.getPercentWidthSize(sptBean.getName().length() * 26),
                AutoUtils.getPercentHeightSize(44)
        );
        layoutParams.leftMargin = AutoUtils.getPercentWidthSize(8);
        sptButton.setLayoutParams(layoutParams);
        // Padding is cleared so the padding does not take room from the computed width.
        sptButton.setPadding(0, 0, 0, 0);
        sptButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));
        sptButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        String textColor = TextUtils.isEmpty(sptBean.getColourValue()) ? "#FFFFFF" : sptBean.getColourValue();
        String backgroundColor = TextUtils.isEmpty(sptBean.getBgColor()) ? "#F57341" : sptBean.getBgColor();
        // Only empty strings get the defaults, so a non-empty colour string that Color.parseColor
        // cannot parse throws IllegalArgumentException.
        sptButton.setTextColor(Color.parseColor(textColor));
        sptButton.setBackgroundColor(Color.parseColor(backgroundColor));
        sptButton.setText(sptBean.getName());

        RKViewAnimationBase viewAnimationBase = sptButton.getRKViewAnimationBase();
        // The corner radius and the disabled animation are set on the button's animation helper,
        // not on the view itself.
        viewAnimationBase.setRroundCorner(12);
        viewAnimationBase.setAnimationEffect(false);
        return sptButton;
    }

    public static void bindSptBaseButton(RKAnimationButton sptButton, SptBaseBean sptBean) {
        if (sptBean == null || TextUtils.isEmpty(sptBean.getSptName())) {
            // GONE removes the button from layout, so a hidden button takes no space.
            sptButton.setVisibility(View.GONE);
            return;
        }

        sptButton.setVisibility(View.VISIBLE);
        sptButton.setText(sptBean.getSptName());
        String textColor = TextUtils.isEmpty(sptBean.getSptColour()) ? "#FFFFFF" : sptBean.getSptColour();
        String backgroundColor = TextUtils.isEmpty(sptBean.getSptBgColour()) ? "#F57341" : sptBean.getSptBgColour();
        sptButton.setTextColor(Color.parseColor(textColor));
        sptButton.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    public static void bindSptButton(RKAnimationButton sptButton, SptBean sptBean) {
        if (sptBean == null || TextUtils.isEmpty(sptBean.getName())) {
            sptButton.setVisibility(View.GONE);
            return;
        }

        sptButton.setVisibility(View.VISIBLE);
        sptButton.setText(sptBean.getName());
        String textColor = TextUtils.isEmpty(sptBean.getColourValue()) ? "#FFFFFF" : sptBean.getColourValue();
        String backgroundColor = TextUtils.isEmpty(sptBean.getBgColor()) ? "#F57341" : sptBean.getBgColor();
        sptButton.setTextColor(Color.parseColor(textColor));
        sptButton.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    /**
     * The background colour parameter comes before the text colour, unlike the order the
     * bean-based methods apply them.
     */
    public static void bindTextButton(RKAnimationButton sptButton, String text, String backgroundColor, String textColor) {
        if (!TextUtils.isEmpty(text)) {
            sptButton.setVisibility(View.VISIBLE);
            sptButton.setText(text);
            String resolvedTextColor = TextUtils.isEmpty(textColor) ? "#FFFFFF" : textColor;
            String resolvedBackgroundColor = TextUtils.isEmpty(backgroundColor) ? "#F57341" : backgroundColor;
            sptButton.setTextColor(Color.parseColor(resolvedTextColor));
            sptButton.setBackgroundColor(Color.parseColor(resolvedBackgroundColor));
        } else {
            sptButton.setVisibility(View.GONE);
        }
    }

    public static void setSkill(RKAnimationButton sptButton, SptBean sptBean) {
        bindSptButton(sptButton, sptBean);
    }

    public static void bind(RKAnimationButton sptButton, SptBean sptBean) {
        bindSptButton(sptButton, sptBean);
    }
}
