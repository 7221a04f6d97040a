package com.soltatro.framework.network.bean.accept;

import lombok.Data;

@Data
public class OrderDeliverBox {
}
