/*
 * A call order's house: the address, bedroom and hall counts, the area as a Double and the price
 * as a Long.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class WhCallBean {
    private String callOrderId;
    private String address;
    private Integer bedroomNumber;
    private Integer hallNumber;
    private Double square;
    private Long housePrice;
}
