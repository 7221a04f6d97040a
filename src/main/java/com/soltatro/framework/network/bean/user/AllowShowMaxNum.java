/*
 * Lombok gives a no-argument constructor for parsing and one taking name, num and hasSelect in
 * that order; hasSelect is a primitive int.
 */
package com.soltatro.framework.network.bean.user;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An option of how many items the home page shows; num -1 means all.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AllowShowMaxNum {
    private String name;
    private Integer num;
    private int hasSelect;
}
