/*
 * Its only field lists RefuseOrderGroupBean groups, each holding RefuseOrderItemBean entries.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * The reasons a craftsman may give for refusing a dispatched call, by group.
 */
@Data
public class RefuseOrderFatherBean {
    private List<RefuseOrderGroupBean> reasonGroupDtoList;
}
