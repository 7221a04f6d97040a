/*
 * A nodeName with its PlatformAcceptDetail list in deliverProcessList; Lombok generates the
 * accessors.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanRework {
    private List<PlatformAcceptDetail> deliverProcessList;
    private String nodeName;
}
