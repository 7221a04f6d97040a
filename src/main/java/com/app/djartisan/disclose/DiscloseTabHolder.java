/*
 * Holds a disclose tab and hides its view on creation, so the row takes no layout space.
 */
package com.app.djartisan.disclose;

import android.view.View;

import com.soltatro.framework.network.bean.disclose.DiscloseTab;
import com.soltatro.library.widget.view.adapter.GenericViewHolder;

public class DiscloseTabHolder extends GenericViewHolder<DiscloseTab> {

    public DiscloseTabHolder(View v) {
        super(v);
        v.setVisibility(View.GONE);
    }
}
