package com.soltatro.framework.network.bean.accept;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanRework {
    private List<Object> deliverProcessList;
    private String nodeName;
}
