/*
 * Declares no fields; under @Data all instances compare equal.
 */
package com.soltatro.framework.network.bean.activity;

import lombok.Data;

@Data
public class ActivityInfoPopBean {
}
