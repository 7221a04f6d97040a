/*
 * Binds one row per bill goods item into the billing-record item layout. The mode set through
 * setDisplayMode chooses which fields fill the spec and unit text: mode 1 shows the valuation mode
 * and a yuan price per sale unit, and any other mode shows the spec string and the pack quantity.
 * Tapping the row opens VirtualGoodsActivity with that mode, the bill id and the parsed goods id.
 * Tapping a shown remark opens SupplementRemarkDialog with it.
 */
package com.app.djartisan.ui.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.billing.dialog.SupplementRemarkDialog;
import com.app.djartisan.databinding.ItemBillingRecordInfoBinding;
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;
import app.image.adapter.ViewExtensionsKt;

public class BillGoodsAdapter extends InflatingListAdapter<BillGoodsBean, ItemBillingRecordInfoBinding> {


    /**
     * Defaults to 0, which takes the non-1 branches until setDisplayMode is called.
     */
    private int displayMode;
    private Long billingId;

    public BillGoodsAdapter(Context context) {
        super(context);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setBillingId(Long billingId) {
        this.billingId = billingId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(ItemBillingRecordInfoBinding binding, BillGoodsBean data, int position) {
        // The bottom divider is hidden on the last row and the top divider on the first. With
        // three items, row 0 hides its top line and row 2 hides its bottom line; a single row
        // hides both.
        if (position == items.size() - 1) {
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            binding.topLine.setVisibility(View.GONE);
        } else {
            binding.topLine.setVisibility(View.VISIBLE);
        }
        ImageLoadUtil.loadFileImage(binding.itemImage, data.getImage());
        binding.goodsName.setText(data.getGoodsName());
        // An empty spec text makes the view INVISIBLE rather than GONE, so it keeps its space and
        // rows stay the same height.
        if (displayMode == 1) {
            if (!TextUtils.isEmpty(data.getValuationMode())) {
                binding.goodsSpec.setVisibility(View.VISIBLE);
                binding.goodsSpec.setText(data.getValuationMode());
            } else {
                binding.goodsSpec.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(data.getSpecsStr())) {
                binding.goodsSpec.setVisibility(View.VISIBLE);
                binding.goodsSpec.setText(data.getSpecsStr());
            } else {
                binding.goodsSpec.setVisibility(View.INVISIBLE);
            }
        }

        if (displayMode == 1) {
            // Builds "¥", the price formatted by MoneyUtils.formatYuan, "/", then the sale unit.
            binding.goodsUnit.setText("¥" + MoneyUtils.formatYuan(data.getGoodsPrice()) + "/" +
                    data.getSaleUnit());
        } else {
            binding.goodsUnit.setText(data.getPackQuantity());
        }

        // The remark row shows only when the remark is non-empty; the text and click listener are
        // still set when it is hidden.
        ViewExtensionsKt.setVisibleOrGone(binding.itemRemarkLayout,
                !TextUtils.isEmpty(data.getRepairArtRemark()));
        binding.itemRemark.setText(data.getRepairArtRemark());
        binding.itemRemarkLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            new SupplementRemarkDialog(((Activity) context), data.getRepairArtRemark())
                    .show();
        });
        binding.goodsCount.setText("x" + data.getGoodsNum());
        binding.layout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The goods id string goes through LongUtils.parseLongSafe. billingId is passed as
            // stored, and stays null if setBillingId was never called.
            VirtualGoodsActivity.startForBill(((Activity) context),
                    displayMode, billingId, LongUtils.parseLongSafe(data.getVgoodsId()));
        });

    }
}
