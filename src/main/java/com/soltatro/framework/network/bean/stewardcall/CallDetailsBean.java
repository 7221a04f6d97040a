package com.soltatro.framework.network.bean.stewardcall;

import com.soltatro.framework.network.bean.call.CallPanelArtisanBean;

import lombok.Data;

/**
 *  描述：预约工人详情bean
 */

//使用lombok注解，自动添加get/set/toString等方法（减少代码量）
@Data
public class CallDetailsBean {
    /**
     * 预约面板工匠实体
     */
    private CallPanelArtisanBean callPanelArtisanDto;

}
