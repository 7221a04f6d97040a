package com.soltatro.framework.network.bean.eshop;

/**
 * Declares a class with no fields or methods, so it carries no state.
 */
public class VerifyRenlavelBean {
}
