/*
 * Keeps each house's list of space subjects both in a HashMap and in the PreferenceCache it
 * extends, keyed by house id, plus one version string per house under "versionCache_" followed by
 * the id. getSpaces loads a house's list from preferences on first access and reuses the map entry
 * afterwards. The list-editing methods read through getSpaces, change that same list object and
 * write it back with saveSpaces, so memory and storage are updated together. Spaces whose
 * isBaseSpace is 1 count as base; those with another non-null value are sub-spaces.
 */
package com.app.djartisan.space.cache;

import com.soltatro.framework.cache.PreferenceCache;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.google.gson.reflect.TypeToken;

import app.util2.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSpaceCache extends PreferenceCache {
    /**
     * Created lazily by getInstance; saveSpaces and getSpaces call putList and getList through
     * this field rather than through this.
     */
    private static HouseSpaceCache instance;

    private final Map<String, List<SpaceSubjectBean>> spaceMap = new HashMap<>();

    protected HouseSpaceCache() {
        super("HouseSpaceCache");
    }

    public static HouseSpaceCache getInstance() {
        if (instance == null) {
            instance = new HouseSpaceCache();
        }
        return instance;
    }

    public void removeSpaces(String houseId) {
        spaceMap.remove(houseId);
        remove2(houseId);
    }

    public void updateBaseSpace(String houseId, SpaceSubjectBean subjectBean) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        int index = -1;
        // The loop does not stop at a match, so if several spaces are marked base the last one is
        // replaced; with none marked, the list is saved back unchanged.
        for (int i = 0; i < spaces.size(); i++) {
            if (spaces.get(i).getIsBaseSpace() != null && spaces.get(i).getIsBaseSpace() == 1) {
                index = i;
            }
        }
        if (index != -1) {
            spaces.set(index, subjectBean);
        }
        saveSpaces(houseId, spaces);
    }

    public void saveSpaces(String houseId, List<SpaceSubjectBean> spaces) {
        spaceMap.put(houseId, spaces);
        instance.putList(houseId, spaces);
    }

    public void saveVersion(String houseId, String version) {
        String key = "versionCache_" + houseId;
        putString2(key, version);
    }

    public void updateSpace(String houseId, SpaceSubjectBean subjectBean) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        int index = -1;
        for (int i = 0; i < spaces.size(); i++) {
            SpaceSubjectBean item = spaces.get(i);
            // A space matches only when both its id and its name equal the given bean's. As above,
            // the last match wins, and an unmatched bean is not added.
            if (item.getId().equals(subjectBean.getId()) && item.getName().equals(subjectBean.getName())) {
                index = i;
            }
        }
        if (index != -1) {
            spaces.set(index, subjectBean);
        }
        saveSpaces(houseId, spaces);
    }

    public void addSpace(String houseId, SpaceSubjectBean subjectBean) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        spaces.add(subjectBean);
        saveSpaces(houseId, spaces);
    }

    public void removeSpace(String houseId, SpaceSubjectBean subjectBean) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        SpaceSubjectBean deleted = null;
        // Scans the whole list and keeps the last match. List.remove then drops the first element
        // equal to it, and nothing is saved when no match is found.
        for (SpaceSubjectBean item : spaces) {
            if (item.getId().equals(subjectBean.getId()) && item.getName().equals(subjectBean.getName())) {
                deleted = item;
            }
        }
        if (deleted != null) {
            spaces.remove(deleted);
            saveSpaces(houseId, spaces);
        }
    }

    public SpaceSubjectBean getBaseSpace(String houseId) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        for (SpaceSubjectBean item : spaces) {
            // Unlike updateBaseSpace, this returns the first base space and skips null entries.
            if (item != null && item.getIsBaseSpace() != null && item.getIsBaseSpace() == 1) {
                return item;
            }
        }
        return null;
    }

    public List<SpaceSubjectBean> getSubSpaces(String houseId) {
        List<SpaceSubjectBean> spaces = getSpaces(houseId);
        List<SpaceSubjectBean> subSpaces = new ArrayList<>();
        if (CollectionUtils.isEmpty(spaces)) {
            return subSpaces;
        }
        for (SpaceSubjectBean item : spaces) {
            // Items whose isBaseSpace is null are neither base nor sub-spaces, so they are left
            // out here.
            if (item != null && item.getIsBaseSpace() != null && !(item.getIsBaseSpace() == 1)) {
                subSpaces.add(item);
            }
        }
        return subSpaces;
    }

    public List<SpaceSubjectBean> getSpaces(String houseId) {
        // A null stored list is put into the map as null, so the next call reads preferences
        // again.
        if (spaceMap.get(houseId) == null) {
            Type type = new TypeToken<List<SpaceSubjectBean>>() {
            }.getType();
            List<SpaceSubjectBean> spaces = instance.getList(houseId, type);
            spaceMap.put(houseId, spaces);
            return spaces;
        } else {
            return spaceMap.get(houseId);
        }
    }

    public String getVersion(String houseId) {
        String key = "versionCache_" + houseId;
        return getString(key);
    }
}
