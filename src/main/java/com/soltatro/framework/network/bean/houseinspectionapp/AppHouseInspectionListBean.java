/*
 * Declares no fields; Lombok's equals treats all instances as equal.
 */
package com.soltatro.framework.network.bean.houseinspectionapp;

import lombok.Data;

@Data
public class AppHouseInspectionListBean {
}
