package com.soltatro.library.module.record.dialog;

import android.app.Activity;

import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.library.ui.goods.widget.WarrantyDialog;

import java.util.List;

import app.util2.MoneyUtils;

/**
 * The account records linked to a bill: type, time and signed amount, one line each.
 */
public class AccountRecordDialog {

    public static void show(Activity activity, String title, List<AccountDetailBean> records) {
        StringBuilder content = new StringBuilder();
        if (records != null) {
            for (AccountDetailBean record : records) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(record.getTypeName()).append("  ")
                        .append(record.getTradeTime() == null ? "" : record.getTradeTime()).append("  ")
                        .append(record.getFlow() == -1 ? "-" : "+")
                        .append(MoneyUtils.formatYuan(record.getAmount()));
            }
        }
        new WarrantyDialog(activity, title, content).show();
    }
}
