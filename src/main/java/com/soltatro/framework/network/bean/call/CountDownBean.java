/*
 * Serializable Lombok data bean that carries one nullable Long, the remaining time.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;

@Data
public class CountDownBean implements Serializable {
    private Long remainingTime;
}
