/*
 * One receipt: its number, state code, Long money, date and the WorkGoodsBean lines it covers.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkReceiptItem {
    private String receiveNo;
    private Integer state;
    private Long haveMoney;
    private String createDate;
    private List<WorkGoodsBean> itemList;
}
