package com.soltatro.framework.network.bean.billing;

/**
 * No fields or methods, so two instances are equal only if they are the same object.
 */
public class SendBean {
}
