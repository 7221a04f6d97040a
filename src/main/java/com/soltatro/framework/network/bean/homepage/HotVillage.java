/*
 * An empty Lombok @Data type with no fields, so any two instances compare equal.
 */
package com.soltatro.framework.network.bean.homepage;

import lombok.Data;

@Data
public class HotVillage {
}
