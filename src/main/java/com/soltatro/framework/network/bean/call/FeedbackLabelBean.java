/*
 * A label with id, name and a select flag whose Lombok getter is isSelect.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class FeedbackLabelBean {
    private Long id;
    private String labelName;
    private boolean select;
}
