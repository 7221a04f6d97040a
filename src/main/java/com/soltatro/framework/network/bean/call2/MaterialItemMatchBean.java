/*
 * Holds the ids of a matched goods group and material list, plus a 0/1 match flag.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

@Data
public class MaterialItemMatchBean {
    //匹配的商品组Id
    private String matchGoodsGroupId;
    //匹配的材料清单Id
    private String matchListId;
    //1:是 0 否
    private int isMatch;
}
