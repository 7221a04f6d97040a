/*
 * Fieldless, so @Data's generated equals treats every instance as equal.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class FuncBean {
}
