package com.soltatro.framework.network.bean.call;

/**
 * Has no fields or methods of its own, so it holds no data.
 */
public class CallServiceEvaluationBean {
}
