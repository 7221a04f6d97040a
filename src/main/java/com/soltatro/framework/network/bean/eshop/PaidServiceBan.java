/*
 * Holds a service name and its list of priced options, each one a nested PriceOption bean.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

/**
 * A paid service a goods can be bought with (e.g. installation) and its priced options.
 */
@Data
public class PaidServiceBan {
    private String serviceName;
    private List<PriceOption> priceList;

    @Data
    public static class PriceOption {
        private String priceId;
        private String serviceSpecsName;
        private Long price;
    }
}
