/*
 * Holds one design style entry, an ID, a name and an int selection flag, through plain accessors;
 * Lombok builds equals, hashCode and toString from all three fields.
 */
package com.soltatro.framework.network.bean.user;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description: 样式
 */
@EqualsAndHashCode
@ToString
public class DesignStyleListBean {
    private String designStyleId;//样式ID

    private String designStyleName;//样式名

    /**
     * A new instance starts at 0, so it reads as not chosen until setIsChoose is called.
     */
    private int isChoose;//是否选择(类型；0-否；1-是)

    public String getDesignStyleId() {
        return designStyleId;
    }

    public String getDesignStyleName() {
        return designStyleName;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setDesignStyleId(String designStyleId) {
        this.designStyleId = designStyleId;
    }

    public void setDesignStyleName(String designStyleName) {
        this.designStyleName = designStyleName;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
