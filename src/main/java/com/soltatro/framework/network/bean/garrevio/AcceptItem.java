/*
 * Links an acceptance record to its work item, technology, and house ids, with the node name, an
 * Integer approveState, and the owner's list of Standard entries.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * The acceptance item (node) an acceptance record belongs to.
 */
@Data
public class AcceptItem {
    private String id;
    private String garreVioItemId;
    private String technologyId;
    private String houseId;
    private String houseName;
    private String nodeName;
    private Integer approveState;
    private List<Standard> ownerStandardList;
}
