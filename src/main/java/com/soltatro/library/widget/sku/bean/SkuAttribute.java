/*
 * A SKU's value for one attribute key; @Data supplies its accessors.
 */
package com.soltatro.library.widget.sku.bean;

import lombok.Data;

@Data
public class SkuAttribute {
    private String key;
    private String value;
}
