/*
 * Lists the goods a fee applies to, one line per good in the form "name  xcount", inside a
 * WarrantyDialog.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;

import java.util.List;

import app.util2.BigDecimalUtil;

/**
 * The goods a fee is charged on, one line each with its refund count.
 */
public class FeeDetailDialog {

    /**
     * A null goods list shows an empty dialog. The context is cast to Activity, so it must be one.
     */
    public static void show(Context context, String title, List<RefundGoodsBean> goods) {
        StringBuilder content = new StringBuilder();
        if (goods != null) {
            for (RefundGoodsBean bean : goods) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                // BigDecimalUtil formats the refund count before it is written after the "x".
                content.append(bean.getGoodsName()).append("  x")
                        .append(BigDecimalUtil.formatDecimal(bean.getRefundCount()));
            }
        }
        new WarrantyDialog((Activity) context, title, content).show();
    }
}
