/*
 * Empty; with no fields, @Data generates no accessors.
 */
package com.soltatro.framework.network.bean.version;

import lombok.Data;

@Data
public class UpdateVersionBean {
}
