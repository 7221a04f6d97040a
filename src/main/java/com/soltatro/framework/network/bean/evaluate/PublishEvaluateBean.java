package com.soltatro.framework.network.bean.evaluate;

/**
 * Declares a class with no fields or methods, so it carries no state.
 */
public class PublishEvaluateBean {
}
