/*
 * Plain empty class without @Data, so equals is Object's identity check.
 */
package com.soltatro.framework.network.bean.order;

public class SeeGoodsProgressBean {
}
