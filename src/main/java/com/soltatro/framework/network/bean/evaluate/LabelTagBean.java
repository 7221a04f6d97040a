/*
 * Holds a tag name, a label value, and two ints named left and right.
 */
package com.soltatro.framework.network.bean.evaluate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class LabelTagBean {
    private String labelValue;
    private int left;
    private int right;
    private String tagName;
}
