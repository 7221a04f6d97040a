/*
 * Wraps the list of chosen service scenes, each a CallServiceSceneModelItemBean.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class SelectServiceBean {
    private List<CallServiceSceneModelItemBean> selectServiceDataList;
}
