/*
 * Field-free; every instance compares equal to every other.
 */
package com.soltatro.framework.network.bean.design;

import lombok.Data;

@Data
public class SearchMineListBean {
}
