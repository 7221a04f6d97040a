/*
 * A longitude-latitude pair kept as boxed Doubles; it can be made with the Lombok builder, the
 * no-arg constructor or the all-args constructor.
 */
package com.soltatro.framework.network.bean.house.po;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class LocationBean {
    private Double lng;
    private Double lat;
}
