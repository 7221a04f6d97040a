package com.soltatro.framework.network.bean.designerdtd;

import lombok.Data;

@Data
public class DesignDtDEvaluate {
}
