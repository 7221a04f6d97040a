/*
 * A process record of an after-sales bill: besides createdDate and a boxed jobType, it holds one
 * nested object per kind of entry, for cancellation, communication, complaint, dispatch, result,
 * survey and question logs.
 */
package com.soltatro.framework.network.bean.aftersales;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class AfterSalesProcess {
    private AdminCancellationPo adminCancellationPo;
    private String createdDate;
    private DecQaBillCommunicate decQaBillCommunicate;
    /**
     * decQaBillComplainDto, decQaBillComplainFinsh and qaBillSurveyLog reuse the DecQaBillComplain
     * shape: problem text, processing instructions and FileBean vouchers.
     */
    private DecQaBillComplain decQaBillComplainDto;
    private DecQaBillComplain decQaBillComplainFinsh;
    private Dispatch dispatch;
    private Integer jobType;
    private QaBillResultLog qaBillResultLog;
    private DecQaBillComplain qaBillSurveyLog;
    private QuestionLog questionLog;

    @Data
    public static class AdminCancellationPo {
        private String reasonForCancellation;
    }

    @Data
    public static class DecQaBillCommunicate {
        private DecQaBillCommunicateDto decQaBillCommunicateDto;
        private List<AfterSaleApply> decQaCategories;
    }

    @Data
    public static class DecQaBillCommunicateDto {
        private String appointmentTime;
        /**
         * A boxed flag that is null when absent; compare it with equals instead of unboxing it.
         */
        private Integer isComeHome;
    }

    @Data
    public static class DecQaBillComplain {
        private String problemDescription;
        private String processingInstructions;
        private List<FileBean> voucher;
    }

    /**
     * Holds images, supplement and video in DecQaBillUpdatePo, the AfterSaleApply categories, and
     * the grade name in DecQaGradeDto.
     */
    @Data
    public static class Dispatch {
        private DecQaBillUpdatePo decQaBillUpdatePo;
        private List<AfterSaleApply> decQaCategories;
        private DecQaGradeDto decQaGradeDto;
    }

    @Data
    public static class DecQaBillUpdatePo {
        private List<FileBean> images;
        private String supplement;
        private List<FileBean> video;
    }

    @Data
    public static class DecQaGradeDto {
        private String name;
    }

    /**
     * A result text with separate FileBean lists for video and voucher.
     */
    @Data
    public static class QaBillResultLog {
        private String result;
        private List<FileBean> video;
        private List<FileBean> voucher;
    }

    @Data
    public static class QuestionLog {
        private List<AfterSaleApply> decQaCategoryAfter;
    }
}
