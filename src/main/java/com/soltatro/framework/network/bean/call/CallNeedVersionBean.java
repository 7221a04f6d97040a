/*
 * Pairs an id with a revision string; Lombok generates accessors.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallNeedVersionBean {
    private String revision;
    private String id;
}
