/*
 * Lombok data bean with a header string, a KeyValueBean list body, a remark and the account
 * acceptImAccount; it has no logic of its own.
 */
package com.soltatro.framework.message.bean;

import com.soltatro.framework.network.bean.common.KeyValueBean;

import java.util.List;

import lombok.Data;

/**
 * A task card sent as an IM message; cmd and reqBodyJson open its page.
 */
@Data
public class IMTaskBean {
    private String acceptImAccount;
    private String mesHeader;
    private List<KeyValueBean> mesBody;
    private String remark;
    private String cmd;
    private String reqBodyJson;
}
