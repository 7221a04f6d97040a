/*
 * Links one gift record to the goods given; createdDate is kept as a string, not parsed.
 */
package com.soltatro.framework.network.bean.reward;

import lombok.Data;

/**
 * A gift an owner sent to the craftsman.
 */
@Data
public class RewardGift {
    private String id;
    private String address;
    private String createdDate;
    private RewardGoods rewardGoods;
}
