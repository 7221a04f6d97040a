/*
 * Caches two dictionaries as stored lists, one of plain key-value entries and one of image
 * entries, and looks values up by key. Setters replace a whole list. Each lookup calls getList
 * again and scans the result from the start.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.config.DictBean;
import com.soltatro.framework.network.bean.config.DictImageBean;
import com.google.gson.reflect.TypeToken;

import app.util2.CollectionUtils;

import java.lang.reflect.Type;
import java.util.List;

public class ConfigDictCache extends PreferenceCache {

    private static ConfigDictCache instance;

    private final String allKey = "dict_all";
    private final String imgKey = "dict_img";

    protected ConfigDictCache() {
        super("ConfigDictCache");
    }

    public static ConfigDictCache getInstance() {

        if (instance == null) {
            instance = new ConfigDictCache();
        }

        return instance;
    }

    public List<DictImageBean> getDictImageList(){
        // The anonymous TypeToken subclass carries the generic element type, which List.class
        // cannot. That lets the list be read back as DictImageBean items.
        Type type = new TypeToken<List<DictImageBean>>() {}.getType();
        return getList(imgKey,type);
    }

    public List<DictBean> getDictList(){
        Type type = new TypeToken<List<DictBean>>() {}.getType();
        return getList(allKey,type);
    }

    public FileBean getDictImageValue(String key)  {
        List<DictImageBean> imageList = getDictImageList();
        if (CollectionUtils.isNotEmpty(imageList)) {
            for (DictImageBean dictImageBean : imageList) {
                // Linear scan: the first entry whose key equals the argument wins, and an entry
                // with a null key throws NullPointerException.
                if (dictImageBean.getDictKey().equals(key)) {
                    return dictImageBean.getDictValue();
                }
            }
        }
        return null;
    }

    public String getDictValue(String key) {
        List<DictBean> dictList = getDictList();
        if (CollectionUtils.isNotEmpty(dictList)) {
            for (DictBean dictBean : dictList) {
                if (dictBean.getDictKey().equals(key)) {
                    return dictBean.getDictValue();
                }
            }
        }
        // A missing key yields an empty string here, while the image lookup yields null.
        return "";
    }

    public void setDictImageList(List<DictImageBean> imagelist) {
        putList(imgKey, imagelist);
    }

    public void setDictList(List<DictBean> list) {
        putList(allKey, list);
    }
}
