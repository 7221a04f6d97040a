/*
 * A generic pair of SysParamBean sys and a biz body of type T.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Plain request body: system parameters and the call's own (business) parameters.
 */
@Data
public class ParamBean<T> {
    private SysParamBean sys;
    private T biz;
}
