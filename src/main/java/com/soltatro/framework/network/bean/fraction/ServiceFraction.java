package com.soltatro.framework.network.bean.fraction;

import lombok.Data;

@Data
public class ServiceFraction {
}
