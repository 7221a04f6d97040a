/*
 * Heads a disclose report: house, service, button and confirm ints, with the ReportDto body.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DisCloseReport {
    private int buttonType;
    private int hasConfirmReport;
    private String houseId;
    private String houseName;
    private ReportDto reportDto;
    private String sptName;
}
