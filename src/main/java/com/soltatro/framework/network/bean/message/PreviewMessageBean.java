package com.soltatro.framework.network.bean.message;

import lombok.Data;

@Data
public class PreviewMessageBean {
}
