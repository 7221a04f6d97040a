/*
 * No fields are declared, so it stores no ids.
 */
package com.soltatro.framework.network.bean.mypage;

import lombok.Data;

@Data
public class StoreIdList {
}
