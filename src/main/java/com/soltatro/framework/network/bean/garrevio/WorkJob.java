/*
 * Holds one slot per kind of submission, each possibly null, plus the delivery id. The nested
 * MaterialTab wraps a single PDF file.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.houseinspection.HouseInspectionBean;

import lombok.Data;

/**
 * The work submitted for an acceptance item, by kind of job.
 */
@Data
public class WorkJob {
    private WorkDrawing workDrawing;
    private PlaneDrawing planeDrawing;
    private DesignDrawing designDrawing;
    private EffectDrawing effectDrawing;
    private ConfirmDecorate confirmDecorate;
    /**
     * Shares the ConfirmDecorate type with confirmDecorate, so both slots carry the same shape of
     * data.
     */
    private ConfirmDecorate measureHouse;
    private HallArea hallArea;
    private HouseInspectionBean inspectionReport;
    private MaterialTab materialTab;
    private String acceptDeliverId;

    @Data
    public static class MaterialTab {
        private FileBean pdf;
    }
}
