/*
 * Wraps one album bucket name string.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class AlbumNameBean {
    private String bucketName;
}
