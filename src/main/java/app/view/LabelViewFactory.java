package app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.ruking.frame.library.view.animation.RKAnimationButton;

/**
 * Makes the small outlined label buttons that evaluation screens show in a flow of tags.
 */
public class LabelViewFactory {

    private LabelViewFactory() {
    }

    /**
     * A label with text in grey on white, a thin grey outline and round corners, spaced from its
     * neighbours.
     */
    public static RKAnimationButton createLabelButton(Context context, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        RKAnimationButton button = new RKAnimationButton(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        button.setTextColor(Color.parseColor("#666666"));
        button.setGravity(Gravity.CENTER);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(0);
        button.setMinimumHeight(0);
        int horizontal = (int) (10 * density);
        int vertical = (int) (4 * density);
        button.setPadding(horizontal, vertical, horizontal, vertical);
        button.setBackgroundColor(Color.WHITE);
        button.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#dddddd"));
        button.getRKViewAnimationBase().setStrokeWidth(Math.max(1, (int) density));
        button.getRKViewAnimationBase().setRroundCorner((int) (12 * density));
        button.getRKViewAnimationBase().setAnimationEffect(false);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int) (8 * density), (int) (8 * density));
        button.setLayoutParams(params);
        return button;
    }

    /**
     * A goods label: text and outline in the given "#rrggbb" colour on white.
     */
    public static RKAnimationButton createLabelButton(Context context, String text, String colorHex) {
        RKAnimationButton button = createLabelButton(context, text);
        int color = Color.parseColor(colorHex);
        button.setTextColor(color);
        button.getRKViewAnimationBase().setStrokeColor(color);
        return button;
    }

    /**
     * A filled badge such as next-day delivery: text and fill colours given as "#rrggbb".
     */
    public static RKAnimationButton createDeliveryButton(Context context, String text, String textColorHex,
                                                         String fillColorHex) {
        return createTagButton(context, text, Color.parseColor(textColorHex), Color.parseColor(fillColorHex));
    }

    /**
     * A filled tag with the given text and fill colours and no outline.
     */
    public static RKAnimationButton createTagButton(Context context, String text, int textColor, int fillColor) {
        RKAnimationButton button = createLabelButton(context, text);
        button.setTextColor(textColor);
        button.getRKViewAnimationBase().setSolidColor(fillColor);
        button.getRKViewAnimationBase().setStrokeWidth(0);
        return button;
    }
}
