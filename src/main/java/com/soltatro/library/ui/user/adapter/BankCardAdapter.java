/*
 * Shows each bank card as its bank name followed by the card's last four digits, and routes a tap
 * by the fromType fixed at construction. With fromType 1, the tapped card is serialized with Gson
 * and passed to BankCardActivity; otherwise onBankCardSelected hands it to the page.
 */
package com.soltatro.library.ui.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.ItemBankSelectBinding;
import com.google.gson.Gson;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.ui.user.activity.BankCardActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import java.util.List;

import app.util2.Throttle;

/**
 * The user's bank cards, "bank (last four digits)". Opened from the personal page (fromType 1) a
 * card opens its own page; from anywhere else a tap picks the card for the caller.
 */
public abstract class BankCardAdapter extends InflatingListAdapter<BankCardInfoBean, ItemBankSelectBinding> {
    private final int fromType;

    public BankCardAdapter(Context context, int fromType) {
        super(context);
        this.fromType = fromType;
    }

    /** Replaces the cards and refreshes the list. */
    @Override
    public void setDataList(List<BankCardInfoBean> dataList) {
        setItems(dataList);
    }

    @Override
    protected void bindItem(ItemBankSelectBinding binding, BankCardInfoBean item, int position) {
        String number = item.getBankNumber();
        // The tail is the last four characters when the number has at least four, the whole number
        // when it is shorter, and empty when it is null; for example "6222021234" gives "1234" and
        // "12" gives "12".
        String tail = TextUtils.isEmpty(number) || number.length() < 4 ? (number == null ? "" : number)
                : number.substring(number.length() - 4);
        binding.itemName.setText((item.getBankName() == null ? "" : item.getBankName()) + "(" + tail + ")");
        // The selection mark is shown on every row, whatever fromType is.
        binding.itemSelect.setVisibility(View.VISIBLE);
        binding.itemLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (fromType == 1) {
                // The cast needs an Activity context whenever fromType is 1.
                BankCardActivity.start((Activity) context, new Gson().toJson(item));
            } else {
                onBankCardSelected(item);
            }
        });
    }

    public abstract void onBankCardSelected(BankCardInfoBean bankCardInfoBean);
}
