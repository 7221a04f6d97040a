/*
 * Describes one house entry in a list, with its area, address, background image, city and price,
 * and flags for which data has already been imported.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class HouseListBean {
    /** 房子id */
    protected Long houseId;
    /** 面积 */
    private double square;
    /** 背景图 */
    private String backImage;
    private FileBean backImageFileType;
    /** 地址 */
    private String address;
    /** 是否已经导入交房 */
    private boolean hasBuildPaper;
    /** 是否已经导入清单 */
    private boolean hasCostList;
    /** 选择的跟风案例的id 没有是0 */
    private int handpickCaseId;
    /** 房子装修类型 */
    private int houseDecorateTypeId;
    /** 房子户型 */
    private String houseModel;
    /** 房子报价 */
    private Long housePrice;
    /** 房子城市名字 */
    private String cityName;
    /** 房子城市code */
    private String cityCode;
    /** 房子展示状态 */
    private int houseShowStatus;
}
