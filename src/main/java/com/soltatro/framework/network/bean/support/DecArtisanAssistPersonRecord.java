/*
 * Holds one helped date and its work hours, both as strings.
 */
package com.soltatro.framework.network.bean.support;

import lombok.Data;

@Data
public class DecArtisanAssistPersonRecord {
    private String assistDate;
    private String assistPersonWorkHours;
}
