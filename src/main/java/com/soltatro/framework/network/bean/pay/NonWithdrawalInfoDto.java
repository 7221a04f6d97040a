/*
 * A title and a reason, both strings.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class NonWithdrawalInfoDto {
    private String reason;
    private String title;
}
