/*
 * Built through @Builder; the explicit no-arg constructor stops Lombok from adding one itself,
 * hence @AllArgsConstructor for the builder.
 */
package com.soltatro.framework.network.bean.common;

import com.photolibrary.bean.ImageAttr;
import com.photolibrary.bean.ImageBucket;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Images of the device album: all of them in query order, and grouped by bucket id.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlbumResultBean {
    private List<ImageAttr> albumList;
    /**
     * A Map despite its name, keyed by the bucket id string.
     */
    private Map<String, ImageBucket> bucketList;
}
