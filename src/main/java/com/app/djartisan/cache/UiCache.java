/*
 * Caches screen data as serialized objects in the "uiCache" preference store. Material lists and
 * water diagrams are kept per house flow apply id, address confirmations per address id, and one
 * shared house bean. Each key is a fixed prefix plus the id, and every read passes a Gson
 * TypeToken so that generic types such as the material list come back with their element type.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.PreferenceCache;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.design.ConfirmAddressCacheBean;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UiCache extends PreferenceCache {


    private static UiCache instance;

    private UiCache() {
        super("uiCache");
    }

    public static UiCache getInstance() {
        if (instance==null){
            instance=new UiCache();
        }
        return instance;
    }

    public void saveInventoryMaterials(String houseFlowApplyId, List<InventoryMaterialsBean> inventoryMaterials){
        // Example: id "42" is stored under "InventoryMaterial42", and getInventoryMaterials must
        // build the same string to find it.
        putList(("InventoryMaterial"+houseFlowApplyId),inventoryMaterials);

    }

    public void saveWaterDiagram(String houseFlowApplyId, CacheWaterDiagramBean waterDiagramBean){
        putObject(("WaterDiagram"+houseFlowApplyId),waterDiagramBean);
    }

    public CacheWaterDiagramBean getWaterDiagram(String houseFlowApplyId){
       return getObject(("WaterDiagram"+houseFlowApplyId),new TypeToken<CacheWaterDiagramBean>(){}.getType());
    }

    public ConfirmAddressCacheBean getConfirmAddress(String addressId){
        return getObject(("ConfirmAddressCacheBean"+addressId),new TypeToken<ConfirmAddressCacheBean>(){}.getType());
    }

    public void saveConfirmAddress(String addressId ,ConfirmAddressCacheBean confirmAddressCacheBean){
        putObject(("ConfirmAddressCacheBean"+addressId),confirmAddressCacheBean);
    }

    /**
     * 获取材料反馈缓存
     */
    public List<InventoryMaterialsBean> getInventoryMaterials(String houseFlowApplyId){
        return getList(("InventoryMaterial"+houseFlowApplyId),new TypeToken<List<InventoryMaterialsBean>>(){}.getType());
    }

    /**
     * Uses one fixed key, so each saveHouseBean call replaces the earlier bean whatever house it
     * belongs to.
     */
    public SendHouseBean getHouseBean(){
        return getObject("houseBean",new TypeToken<SendHouseBean>(){}.getType());
    }

    public void saveHouseBean(SendHouseBean bean){
        putObject("houseBean",bean);
    }

}
