package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

/**
 * One supervision (patrol) record: the photos of the people on site and the contents checked.
 */
@Data
public class SuperviseRecordDetailsApp {
    private List<String> personImages;
    private List<SuperviseContentApp> superviseContentList;
}
