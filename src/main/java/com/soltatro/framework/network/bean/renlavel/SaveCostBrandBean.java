/*
 * Instances are made through builder(), which sets the brand category ids and the brand id in one
 * step.
 */
package com.soltatro.framework.network.bean.renlavel;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class SaveCostBrandBean {
    private String brandCategoryId;
    private String brandCategoryName;
    private String brandId;
}
