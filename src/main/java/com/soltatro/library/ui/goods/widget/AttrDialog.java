/*
 * Turns goods attributes into newline-separated text and shows it in a WarrantyDialog.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;

import java.util.List;

/**
 * The goods parameters, one per line. Without parameters it is the minimum-purchase note of the
 * order sourceId names.
 */
public class AttrDialog {

    /**
     * The context must be an Activity because it is cast for WarrantyDialog. When attrs are empty
     * or null and sourceId is also null, the dialog opens with empty content.
     */
    public static void show(Context context, String title, List<GoodsInfoBean.GoodsAttr> attrs, String sourceId) {
        StringBuilder content = new StringBuilder();
        if (attrs != null && !attrs.isEmpty()) {
            for (GoodsInfoBean.GoodsAttr attr : attrs) {
                // A newline goes before every entry except the first, so the text has no trailing
                // line break.
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(attr.getAttrName());
            }
        } else if (sourceId != null) {
            content.append("订单金额未达到最低购买金额时，需补齐差额");
        }
        new WarrantyDialog((Activity) context, title, content).show();
    }
}
