/*
 * Pairs one push alias with its list of tags; tags stays null until it is set.
 */
package com.soltatro.framework.network.bean.push;

import java.util.List;

import lombok.Data;

@Data
public class PushTagBean {
    private String alias;
    private List<String> tags;
}
