/*
 * Pairs an SptBaseBean with the list of delivery batches, each a StewardAcceptDeliveryList of
 * goods lines.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.util.List;

import lombok.Data;

@Data
public class StewardAcceptDeliveryBean {
    private SptBaseBean sptBaseDto;
    private List<StewardAcceptDeliveryList> deliveryList;
}
