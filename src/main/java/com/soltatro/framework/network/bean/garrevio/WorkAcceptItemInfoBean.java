/*
 * Names the house and the acceptance item, then holds the standards as Standard entries and the
 * attention points as plain strings; either list may be null.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * The rules of an acceptance item: purpose, standards and points of attention.
 */
@Data
public class WorkAcceptItemInfoBean {
    private String houseId;
    private String houseName;
    private String acceptItemName;
    private String acceptPurpose;
    private List<Standard> standardList;
    private List<String> attentionList;
}
