/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.soltatro.framework.network.bean.quantity;

public class WarrantyRecordBean {
}
