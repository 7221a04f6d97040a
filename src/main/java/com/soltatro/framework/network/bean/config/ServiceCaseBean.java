/*
 * Holds one service case's data as plain fields with no logic of its own. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString. The only constructor is the implicit
 * no-argument one, so instances are filled through setters. Several values come in pairs of the
 * same type, such as image and imageDto, and the class never copies one into the other.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.homepage.GuaranteeItem;
import com.soltatro.framework.network.bean.house.WorkerServiceModule;
import com.soltatro.framework.network.bean.service.TabDto;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

/**
 * 服务案例bean类
 *
 */
@Data
public class ServiceCaseBean {
    /**
     * 地址
     */
    private String address;
    /**
     * 房子id
     */
    private String houseId;
    /**
     * 工人id
     */
    private String artisanId;
    /**
     * 案例id
     */
    private String id;
    /**
     * 图片
     */
    private FileBean image;
    /**
     * 图片
     */
    private FileBean imageDto;
    /**
     * Plain string with no conversion or check; Lombok gives it getStatId and setStatId like the
     * other fields.
     */
    private String statId;
    /**
     * 价格
     */
    private Long price;
    /**
     * Two SptBean fields sit side by side here; the class keeps no link between spt and
     * sptBaseDto, so each is read or set on its own.
     */
    private SptBean spt;
    private SptBean sptBaseDto;
    /**
     * 面积
     */
    private double square;
    /**
     * 浏览量
     */
    private int browseNum;
    /**
     * 房间数量
     */
    private int bedroomNumber;
    /**
     * 房厅数量
     */
    private int hallNumber;
    /**
     * 户型
     */
    private String houseTypeStr;
    /**
     * 标签
     */
    private List<TabDto> tabs;
    /**
     * 保修期
     */
    private int warrantyPeriod;
    /**
     * 保内工序id
     */
    private List<String> garreVioIds;
    /**
     * 主工序信息
     */
    private HouseWorkInfoBean houseWorkInfoDto;
    /**
     * 其它工序信息
     */
    private List<HouseWorkInfoBean> otherWorkInfoDtos;
    /**
     * 工人保内服务项
     */
    private List<GuaranteeItem> houseGuaranteeItemDto;
    /**
     * 房屋装修类型id
     */
    private int houseDecorateTypeId;
    /**
     * 服务模块
     */
    private List<WorkerServiceModule> showModuleList;
    /**
     * 工人评分
     */
    private double evaluateScore;
    /**
     * 是否有场景案例
     */
    private int hasSceneCase;

}
