/*
 * Keys a paper by paperId and materialId. Each step Dto is a separate nullable field, so check
 * each one before reading it.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

/**
 * The certification paper of a skill package and the material step it has reached: the diploma
 * to upload, its audit, or the activation once passed.
 */
@Data
public class PaperAppDto {
    private Long paperId;
    private Long materialId;
    private MaterialDiplomaDto materialDiplomaDto;
    private MaterialAuditDto materialAuditDto;
    private MaterialActivateDto materialActivateDto;
}
