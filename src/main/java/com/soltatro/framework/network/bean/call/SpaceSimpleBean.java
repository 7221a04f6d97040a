/*
 * An id and a name with a select flag whose Lombok getter is isSelect.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class SpaceSimpleBean {
    private String id;
    private String name;
    private boolean select;
}
