package com.soltatro.framework.network.bean.call2;

public class MatterInteractConfirm {
}
