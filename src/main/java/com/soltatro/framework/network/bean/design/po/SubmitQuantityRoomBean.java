package com.soltatro.framework.network.bean.design.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class SubmitQuantityRoomBean {
    private String buildSquare;
    private String building;
    private String floor;
    private String garreVioItemId;
    private String houseId;
    private int houseType;
    private List<FileBean> images;
    private int isElevator;
    private String number;
    private String square;
    private String unit;
    private String villageId;
}
