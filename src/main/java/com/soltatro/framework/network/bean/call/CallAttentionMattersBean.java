/*
 * A title with its CallAttentionMattersItemBean lines in itemPos.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class CallAttentionMattersBean {
    private List<CallAttentionMattersItemBean> itemPos;
    private String title;
}
