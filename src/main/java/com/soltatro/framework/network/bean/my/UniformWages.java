/*
 * hasSelect is a primitive int that defaults to 0; each UniformWagesCategory in categoryList keeps
 * its own hasSelect.
 */
package com.soltatro.framework.network.bean.my;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.util.List;

import lombok.Data;

/**
 * Uniform wage list of one skill: its categories of goods.
 */
@Data
public class UniformWages {
    private SptBaseBean sptInfo;
    private List<UniformWagesCategory> categoryList;
    private int hasSelect;
}
