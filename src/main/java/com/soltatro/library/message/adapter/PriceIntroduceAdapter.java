/*
 * Binds plain strings to price-introduction rows, one string as each row's text, leaving inflation
 * and view reuse to InflatingListAdapter.
 */
package com.soltatro.library.message.adapter;

import android.content.Context;

import com.soltatro.library.databinding.ItemPriceIntroduceBinding;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

public class PriceIntroduceAdapter
        extends InflatingListAdapter<String, ItemPriceIntroduceBinding> {

    public PriceIntroduceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPriceIntroduceBinding holder, String item, int position) {
        holder.itemContent.setText(item);
    }
}
