/*
 * An empty class with only the implicit constructor.
 */
package com.soltatro.framework.network.bean.cost;

public class CostList {
}
