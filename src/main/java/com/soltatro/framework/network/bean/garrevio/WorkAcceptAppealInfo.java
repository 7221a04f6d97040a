package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkAcceptAppealInfo {
}
