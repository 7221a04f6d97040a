/*
 * A string key and value pair; Lombok generates accessors, equality, both constructors and a
 * builder.
 */
package com.soltatro.framework.network.bean.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class KeyValueBean {
    private String key;
    private String value;
}
