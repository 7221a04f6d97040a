/*
 * Holds max, min and value as strings, plus two int flags; Lombok generates accessors,
 * constructors and a builder.
 */
package com.soltatro.framework.network.bean.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BoundaryValueBean {
 private String max;
 private String min;
 private String value;
 private int isNoValue;
 private int isSelect;
}
