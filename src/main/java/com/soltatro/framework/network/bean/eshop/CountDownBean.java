/*
 * Ties a remaining time and an int tag to the two views that show it; Lombok's equals and hashCode
 * include those view references.
 */
package com.soltatro.framework.network.bean.eshop;

import android.widget.TextView;
import com.soltatro.library.widget.view.TagTextView;

import lombok.Data;

@Data
public class CountDownBean {
    private long downTime;
    private int tag;
    private TextView textView;
    private TagTextView timeTextView;
}
