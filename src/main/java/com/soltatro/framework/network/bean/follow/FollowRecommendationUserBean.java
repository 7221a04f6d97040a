/*
 * Has no fields, so @Data generates only equals, hashCode, toString and a no-argument constructor.
 */
package com.soltatro.framework.network.bean.follow;

import lombok.Data;

@Data
public class FollowRecommendationUserBean {
}
