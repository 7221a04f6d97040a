package com.soltatro.framework.network.bean.pay;

public class AliPayInfoBean {
}
