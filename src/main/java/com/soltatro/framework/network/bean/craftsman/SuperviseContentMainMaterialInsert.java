/*
 * Identifies one main material by id and name, built empty or with both.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SuperviseContentMainMaterialInsert {
    private String mainMaterialId;
    private String mainMaterialName;
}
