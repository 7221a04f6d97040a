package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;

import java.util.List;

import lombok.Data;

/**
 * A virtual goods and the real goods matched to it.
 */
@Data
public class GoodsMatchBean {
    private List<GoodsKTBean> realGoodeList;
    private VirtualGoods virtualGoods;

    @Data
    public static class VirtualGoods {
        private FileBean image;
        private String goodsName;
        private String packQuantityText;
    }
}
