package com.soltatro.framework.network.bean.renlavel.po;

/**
 * Declares a type with no fields or methods, so its instances carry no data.
 */
public class RenlavelPurchaseGoodsPo {
}
