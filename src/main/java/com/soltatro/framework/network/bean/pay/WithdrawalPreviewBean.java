package com.soltatro.framework.network.bean.pay;

import lombok.Data;

/**
 * 提现预览
 */
@Data
public class WithdrawalPreviewBean {

    /**
     * actualAmount : 0
     * mobile : string
     * rate : 0
     * rateText : string
     * serviceCharge : 0
     * withdrawalAmount : 0
     */

    private Long actualAmount;
    private String mobile;
    /**
     * An int that reads 0 when unset; the Long amounts around it stay null until set.
     */
    private int rate;
    private String rateText;
    private Long serviceCharge;
    private Long withdrawalAmount;

}
