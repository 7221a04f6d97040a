/*
 * An emergency contact, as an id and a mobile number.
 */
package com.soltatro.framework.network.bean.my;

import lombok.Data;

@Data
public class EmergencyContact {
    private String id;
    private String contactMobile;
}
