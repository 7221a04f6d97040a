/*
 * Lists one supervision record by its id and its creation date string.
 */
package com.soltatro.framework.network.bean.service;

import lombok.Data;

@Data
public class SuperviseRecordApp {
    private String createdDate;
    private String id;
}
