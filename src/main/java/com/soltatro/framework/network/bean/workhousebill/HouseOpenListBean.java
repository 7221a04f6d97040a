package com.soltatro.framework.network.bean.workhousebill;

public class HouseOpenListBean {
}
