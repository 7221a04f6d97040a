/*
 * Item view holder for DisTab rows that hides its view as soon as it is created, so these rows
 * never show.
 */
package com.app.djartisan.disclose.adapter2;

import android.view.View;

import com.soltatro.framework.network.bean.disclose.DisTab;
import com.soltatro.library.widget.view.adapter.GenericViewHolder;

public class DisTabViewHolder extends GenericViewHolder<DisTab> {
    public DisTabViewHolder(View itemView) {
        super(itemView);
        itemView.setVisibility(View.GONE);
    }
}
