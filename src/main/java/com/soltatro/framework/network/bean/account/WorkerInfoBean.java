/*
 * Has no fields, so @Data's equals finds every two instances equal.
 */
package com.soltatro.framework.network.bean.account;

import lombok.Data;

@Data
public class WorkerInfoBean {
}
