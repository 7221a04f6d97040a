/*
 * Platform handling of an appeal: its outcome record plus goods lines as EndWorkGoods.
 */
package com.soltatro.framework.network.bean.endwork;

import java.util.List;

import lombok.Data;

@Data
public class EndWorkPlatformHandle {
    private AppealDto appealDto;
    private List<EndWorkGoods> itemDtos;

    /**
     * Handling date, remark, result type and status; the codes are nullable Integers.
     */
    @Data
    public static class AppealDto {
        private String handleDate;
        private String remark;
        private Integer resultType;
        private Integer status;
    }
}
