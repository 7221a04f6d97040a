/*
 * Holds one arbitration record: the owner, the appeal text and evidence files, the craftsman's
 * grade, the process it concerns, its handling state, and whether it is a craftsman penalty or a
 * civil appeal. Unlike the Lombok beans beside it, it writes out plain getters and setters. Each
 * one only reads or writes its field, with no checks and no copying. So the list returned by
 * getFileDtoList is the same object that was passed to setFileDtoList.
 */
package com.soltatro.framework.network.bean.arbitrament;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

public class AwardArbitramentBean {
    /**
     * 处罚id
     */
    private Long id;
    /**
     * 业主对象ID
     */
    private Long appealId;
    /**
     * 申诉描述（民事申诉）
     */
    private String comment;
    /**
     * 申诉时间
     */
    private String createDate;
    /**
     * 申诉凭证文件列表
     */
    private List<FileBean> fileDtoList;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 工匠评分（等级S、A、B、C、D）
     */
    private String score;
    /**
     * 工序id
     */
    private String sptId;
    /**
     * 工序名称
     */
    private String sptName;
    /**
     * 状态（0-未处理 1-已处理 2-超时无处理）
     */
    private Integer state;
    /**
     * 房屋地址
     */
    private String address;
    /**
     * 仲裁单类型（1-工匠处罚，2-民事申诉）
     */
    private int type;


    public String getAddress() {
        return address;
    }

    public Long getAppealId() {
        return appealId;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<FileBean> getFileDtoList() {
        return fileDtoList;
    }

    /**
     * id and appealId are boxed Longs, so either can be null when it was never set.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getSptId() {
        return sptId;
    }

    public String getSptName() {
        return sptName;
    }

    /**
     * This returns the boxed value, which stays null until it is set, so unboxing it into an int
     * without a null check throws a NullPointerException.
     */
    public Integer getState() {
        return state;
    }

    /**
     * This is a primitive, so an unset type reads as 0 rather than null, and 0 is neither of the
     * documented values 1 and 2.
     */
    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppealId(Long appealId) {
        this.appealId = appealId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFileDtoList(List<FileBean> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSptId(String sptId) {
        this.sptId = sptId;
    }

    public void setSptName(String sptName) {
        this.sptName = sptName;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
