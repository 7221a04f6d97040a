/*
 * Names a category by code and text with an Integer hasSelect; the all-args constructor takes the
 * three in that order.
 */
package com.soltatro.framework.network.bean.fraction;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ServiceFractionType {
    private String categoryCode;
    private String categoryText;
    private Integer hasSelect;
}
