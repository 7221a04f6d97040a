/*
 * No fields are declared, so instances hold nothing beyond their type.
 */
package com.soltatro.framework.network.bean.innet;

import lombok.Data;

@Data
public class OwnerCertificationInfo {
}
