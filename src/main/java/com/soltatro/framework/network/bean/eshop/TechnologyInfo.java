/*
 * Holds a technology's id, name, image string, and objective text.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class TechnologyInfo {
    private String id;
    private String image;
    private String name;
    private String objective;
}
