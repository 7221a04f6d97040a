/*
 * Holds an inspection area as a Double, plus the bedroom, hall, and toilet counts.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class HallArea {
    private Double inspectionSquare;
    private Integer bedroomNumber;
    private Integer hallNumber;
    private Integer toiletNumber;
}
