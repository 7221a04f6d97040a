/*
 * Builds the text for a goods note dialog and shows it in a WarrantyDialog.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.soltatro.framework.network.bean.eshop.GoodsTabItemBean;

import java.util.List;

/**
 * A goods note: the given text, or else one paragraph (title and subtitle) per guarantee item.
 */
public class TextDialog {

    /**
     * A non-empty text argument wins and items are ignored. When text is empty and items is null,
     * the dialog is empty. The context must be an Activity.
     */
    public static void show(Context context, String title, List<GoodsTabItemBean> items, String text) {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            content.append(text);
        } else if (items != null) {
            for (GoodsTabItemBean item : items) {
                if (content.length() > 0) {
                    // Items are separated by a blank line, and there is none before the first
                    // item.
                    content.append("\n\n");
                }
                // A null title adds nothing, but the item's subtitle can still follow it.
                content.append(item.getTitle() == null ? "" : item.getTitle());
                if (!TextUtils.isEmpty(item.getSubtitle())) {
                    content.append('\n').append(item.getSubtitle());
                }
            }
        }
        new WarrantyDialog((Activity) context, title, content).show();
    }
}
