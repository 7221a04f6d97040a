/*
 * @NoArgsConstructor restores the no-argument constructor that the explicit one-argument
 * constructor would otherwise remove, so the bean can still be built empty and filled through
 * setters.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One approval of an acceptance: who (approveRole) decided what (approveType), when, with remark
 * and photos. Pages append an entry made from the type alone as a placeholder row.
 */
@Data
@NoArgsConstructor
public class Approve {
    // 1: not passed
    private Integer approveType;
    // 1: the owner
    private Integer approveRole;
    private String content;
    private List<FileBean> images;
    private String createDate;

    /**
     * Sets only approveType, so role, content, images, and createDate stay null and any code
     * reading them must allow for that.
     */
    public Approve(Integer approveType) {
        this.approveType = approveType;
    }
}
