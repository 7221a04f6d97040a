/*
 * No fields, so @Data's equals treats every instance as equal.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class HouseHomePageBean {
}
