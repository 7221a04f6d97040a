/*
 * An award record: id, name, boxed type, Double score and createDate.
 */
package com.soltatro.framework.network.bean.arbitrament;

import lombok.Data;

@Data
public class ArtisanAward {
    private String createDate;
    private String id;
    private String name;
    private Double score;
    private Integer type;
}
