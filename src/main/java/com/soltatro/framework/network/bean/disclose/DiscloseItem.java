/*
 * Holds flat display values; platformType is nullable, while names, image and date stay strings.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

/**
 * One disclose report in another artisan's report list.
 */
@Data
public class DiscloseItem {
    private String discloseId;
    private Integer platformType;
    private String sptName;
    private String sptImage;
    private String artisanName;
    private String createDate;
}
