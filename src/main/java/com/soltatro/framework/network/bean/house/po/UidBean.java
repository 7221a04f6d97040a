/*
 * Empty @Data holder with no fields and a constant hash code.
 */
package com.soltatro.framework.network.bean.house.po;

import lombok.Data;

@Data
public class UidBean {
}
