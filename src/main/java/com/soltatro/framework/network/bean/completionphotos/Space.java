package com.soltatro.framework.network.bean.completionphotos;

import java.util.List;

import lombok.Data;

@Data
public class Space {
    private List<Photo> photoList;
    private String spaceName;
}
