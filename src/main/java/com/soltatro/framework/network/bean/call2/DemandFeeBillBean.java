package com.soltatro.framework.network.bean.call2;

import java.io.Serializable;

import lombok.Data;

//监理审核
@Data
public class DemandFeeBillBean implements Serializable {
    /***
     * 清单类型：
     * 1=材料清单，3=大管家，4=业主，5=土人设计，6=拆除清单，7=其他
     * 9=开工形象照，10=完工形象照
     * 13=全屋仿真图
     * 14=平面布置图
     *
     * 15=大管家监理
     **/
    private int goodsBillType;
    //是否完工必选：1=是，0=不是
    private int isFinishRequired;
}
