/*
 * A space name with a boxed selection flag that may be null.
 */
package com.soltatro.framework.network.bean.completionphotos;

import lombok.Data;

@Data
public class AddSpaceBean {
    private Boolean selection;
    private String spaceName;
}
