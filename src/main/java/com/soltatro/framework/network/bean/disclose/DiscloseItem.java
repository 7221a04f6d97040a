package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseItem {
}
