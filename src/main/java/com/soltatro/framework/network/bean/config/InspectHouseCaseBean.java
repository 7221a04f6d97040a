/*
 * Holds one inspection case's address parts, room and hall counts, area, and qualified and
 * unqualified sums. Lombok @Data generates accessors and equality.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class InspectHouseCaseBean {

    private String address;
    private String building;
    private int hall;
    private double houseArea;
    private String inspectionReportId;
    private int qualifiedSum;
    private int room;
    private int unqualifiedSum;
    private String villageName;
}
