package com.soltatro.framework.network.bean.insurance;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/***
 *   保险基本信息
 */
@Data
public class InsuranceBean implements Serializable {
    //证件号
    private String cardNumber;
    //保险金额
    private Long insuranceMoney;
    //真实姓名
    private String realName;
    //创建时间
    private String createDate;
    //保险结束时间
    private String endTime;
    //保险id
    private int id;
    //保险开始时间
    private String startTime;
    //保险状态
    private int state;
    //更新状态
    private int updateState;
    //证件文件
    private List<FileBean> certificateFile;
    //可用的支付方式
    private int availablePayState;
    /**
     * 保险说明相关配置
     */
    private InsuranceExplain explainConfig;
}
