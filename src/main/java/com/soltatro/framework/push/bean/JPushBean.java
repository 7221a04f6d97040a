/*
 * A String field, so the nested JSON is parsed in a second step rather than by this bean.
 */
package com.soltatro.framework.push.bean;

import lombok.Data;

/**
 * A push notification's payload; data is the JSON of a SystemMessageBean.
 */
@Data
public class JPushBean {
    private String data;
}
