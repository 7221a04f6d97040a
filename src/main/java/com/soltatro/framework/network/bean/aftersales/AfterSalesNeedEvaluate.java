/*
 * No fields or methods, so two instances are equal only if they are the same object.
 */
package com.soltatro.framework.network.bean.aftersales;

public class AfterSalesNeedEvaluate {
}
