package com.soltatro.framework.network.bean.materialsign;

public class MaterialOrderSignImages {
}
