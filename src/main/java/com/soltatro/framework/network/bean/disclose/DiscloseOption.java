package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseOption {
    private boolean choice;
    private String optionContent;
}
