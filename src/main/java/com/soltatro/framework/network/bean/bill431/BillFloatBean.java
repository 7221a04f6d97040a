package com.soltatro.framework.network.bean.bill431;

public class BillFloatBean {
}
