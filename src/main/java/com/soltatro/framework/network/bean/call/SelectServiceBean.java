/*
 * Serializable Lombok data bean that wraps a list of CallServiceSceneModelItemBean scene entries.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectServiceBean implements Serializable {
    private List<CallServiceSceneModelItemBean> selectServiceDataList;
}
