/*
 * Names one auxiliary material item and its chosen option, built empty or with both ids.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SuperviseContentAuxiliaryMaterialInsert {
    private String materialItemId;
    private String materialOptionId;
}
