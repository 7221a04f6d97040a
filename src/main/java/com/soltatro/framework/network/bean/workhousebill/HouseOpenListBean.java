/*
 * Splits SptBean skills into those that can be opened for a house and those that cannot.
 */
package com.soltatro.framework.network.bean.workhousebill;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class HouseOpenListBean {
    private List<SptBean> canNotOpenList;
    private List<SptBean> openList;
}
