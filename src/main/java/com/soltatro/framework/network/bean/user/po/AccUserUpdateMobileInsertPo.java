/*
 * Request body for changing the account's mobile: the holder's identity and registration details,
 * the new number with the sendId and checkCode of its verification code, and the proof images.
 * Because it implements Serializable, Java serialization of it succeeds only if FileBean and the
 * list types it holds are serializable as well.
 */
package com.soltatro.framework.network.bean.user.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Request to change the account's mobile, with the identity data and proof images that go with it.
 */
@Data
public class AccUserUpdateMobileInsertPo implements Serializable {
    private String uid;
    private String realName;
    private String idCardNo;
    private String registerDate;
    private String registerCityCode;
    private String registerCityName;
    private String newMobile;
    private String sendId;
    private String checkCode;
    /**
     * The three ID-card images are single files (front, back, held in hand), while payment and
     * order records may each have several images.
     */
    private FileBean idCardFrontImg;
    private FileBean idCardBackImg;
    private FileBean idCardHandImg;
    private List<FileBean> payRecordsImgs;
    private List<FileBean> orderRecordsImgs;
}
