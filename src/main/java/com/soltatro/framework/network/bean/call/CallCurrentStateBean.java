/*
 * A title, desc and CountDownBean countdown, with the ints nodeState and operationButton.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallCurrentStateBean {
    private CountDownBean countdown;
    private String desc;
    private int nodeState;
    private int operationButton;
    private String title;
}
