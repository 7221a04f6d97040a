package com.soltatro.framework.network.bean.insurance;

import lombok.Data;

@Data
public class InsuranceResultBean {
}
