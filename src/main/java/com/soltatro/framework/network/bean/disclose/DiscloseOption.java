/*
 * One option; choice is a nullable Boolean, so unboxing null throws.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseOption {
    private Boolean choice;
    private String id;
    private String optionContent;
}
