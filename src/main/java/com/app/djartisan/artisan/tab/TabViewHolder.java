/*
 * Holds a tab item view for the generic adapter and hides it with GONE at construction, so each
 * tab row takes no layout space.
 */
package com.app.djartisan.artisan.tab;

import android.view.View;

import com.soltatro.framework.network.bean.service.TabDto;
import com.soltatro.library.widget.view.adapter.GenericViewHolder;

public class TabViewHolder extends GenericViewHolder<TabDto> {

    public TabViewHolder(View itemView) {
        super(itemView);
        itemView.setVisibility(View.GONE);
    }

}
