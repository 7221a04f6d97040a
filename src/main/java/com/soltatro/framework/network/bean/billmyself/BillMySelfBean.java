package com.soltatro.framework.network.bean.billmyself;

/**
 * Declares no fields or methods; equality is Object's identity.
 */
public class BillMySelfBean {
}
