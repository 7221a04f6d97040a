/*
 * Declares no fields, so @Data's equals finds every two instances equal.
 */
package com.soltatro.framework.network.bean;

import lombok.Data;

@Data
public class BuildBuildVersionBean {
}
