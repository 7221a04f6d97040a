package com.soltatro.framework.network.bean.completionphotos;

import lombok.Data;

@Data
public class AddSpaceBean {
    private boolean selection;
    private String spaceName;
}
