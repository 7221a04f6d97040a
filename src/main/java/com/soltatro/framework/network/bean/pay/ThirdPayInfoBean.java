/*
 * Generic holder; payInfo takes whatever type each use supplies as the type argument.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class ThirdPayInfoBean<T> {
    private T payInfo;
}
