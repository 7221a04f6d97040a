package com.soltatro.framework.network.bean.evaluate.po;

/**
 * Declares a class without fields or methods, so its instances hold no data.
 */
public class SubmitEvaluateBean {
}
