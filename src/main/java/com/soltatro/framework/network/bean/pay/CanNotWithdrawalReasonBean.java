/*
 * Explains why a withdrawal is blocked through a remark, a limit amount, supporting images and the
 * related house, bundled by Lombok @Data into a mutable bean.
 */
package com.soltatro.framework.network.bean.pay;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.homepage.HouseBaseDto;

import java.util.List;

import lombok.Data;

@Data
public class CanNotWithdrawalReasonBean {

    //图片
    private List<FileBean> images;
    //限制金额
    private Long limitAmount;
    //原因
    private String remark;
    //所属房屋
    private HouseBaseDto house;
}
