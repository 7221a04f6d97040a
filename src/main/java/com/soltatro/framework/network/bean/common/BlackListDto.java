/*
 * An object URL with a boxed isEnable flag that may be null.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class BlackListDto {
    private Integer isEnable;
    private String objectUrl;
}
