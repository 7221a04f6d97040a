/*
 * One case of the craftsman's work: its id, title and text.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class ArtisanCaseBean {
    private String id;
    private String title;
    private String content;
}
