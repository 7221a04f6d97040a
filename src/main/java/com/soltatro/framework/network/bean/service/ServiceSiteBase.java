/*
 * Wraps the list of tabs; each TabDto carries one tab's content.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class ServiceSiteBase {
    private List<TabDto> tabs;
}
