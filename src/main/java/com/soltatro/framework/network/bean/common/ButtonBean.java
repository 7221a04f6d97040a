package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Button entry of goods and order lists; no field of it is read yet.
 */
@Data
public class ButtonBean {
}
