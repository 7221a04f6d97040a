/*
 * Keeps a list of inspection modules for each string key, stored as a list in preferences, with an
 * in-memory map in front of the storage. Every read goes through loadModules, which reads storage
 * for a key only when the map has no entry for it. Each change edits the loaded list in place and
 * then hands it to saveModules, which refreshes the map and writes the whole list back.
 * loadModules reads through instance, so the object has to come from getInstance first. clearCache
 * drops both the map entry and the stored data for a key.
 */
package com.app.djartisan.inspection.cache

import android.text.TextUtils
import app.util2.CollectionUtils
import com.soltatro.framework.cache.PreferenceCache
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.google.gson.reflect.TypeToken

/**
 * The constructor is private, so getInstance is the only way in. This makes instance the same
 * object as this.
 */
class InspectionSpaceCache private constructor(
    name: String = "HISpaceCache"
) : PreferenceCache(name) {
    /**
     * Holds the very lists that loadModules hands out, so in-place edits below show up in later
     * reads as soon as they are made.
     */
    private val moduleListMap: MutableMap<String, MutableList<DecInspectionReportModuleBean>> = mutableMapOf()

    /**
     * Uses the map entry when there is one; otherwise it reads through getList with a TypeToken,
     * so Gson knows the element type, and stores the result in the map.
     */
    private fun loadModules(key: String): MutableList<DecInspectionReportModuleBean> {
        return if (moduleListMap[key] == null) {
            // This relies on instance being set, which getInstance ensures.
            instance!!.getList<DecInspectionReportModuleBean>(key, object : TypeToken<List<DecInspectionReportModuleBean>>() {}.type)
                .also { moduleListMap[key] = it }
        } else {
            moduleListMap[key]!!
        }
    }

    private fun saveModules(
        key: String?,
        moduleBeanList: MutableList<DecInspectionReportModuleBean>
    ) {
        // The map is updated before storage, so later loads get this list without reading storage
        // again.
        moduleListMap[key!!] = moduleBeanList
        instance?.putList(key, moduleBeanList)
    }

    /**
     * An empty id returns null at once. When several modules share the id, the last match is
     * returned, whereas getModule returns the first.
     */
    fun findModule(key: String, moduleBeanId: String): DecInspectionReportModuleBean? {
        if (TextUtils.isEmpty(moduleBeanId)) return null
        var inspectionReportModuleBean: DecInspectionReportModuleBean? = null
        for (moduleBean in loadModules(key)) {
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                inspectionReportModuleBean = moduleBean
            }
        }
        return inspectionReportModuleBean
    }

    fun clearCache(key: String?) {
        // moduleListMap is cleared for this key too, so the next load reads from storage.
        key?.let { moduleListMap.remove(it) }
        remove2(key)
    }

    fun setModules(key: String?, moduleBeanList: MutableList<DecInspectionReportModuleBean>) {
        saveModules(key, moduleBeanList)
    }

    /**
     * Replaces every report item with the same id inside modules whose id matches ispModuleId. It
     * sets changing to 1 on each such module even when no item matches, and it skips modules with
     * an empty item list.
     */
    fun updateReportItem(key: String, reportItemBean: DecInspectionReportItemBean) {
        val moduleBeanList = loadModules(key)
        for (moduleBean in moduleBeanList) {
            if (CollectionUtils.isNotEmpty(moduleBean.listReportItemBean)) {
                if (moduleBean.inspectionModuleId == reportItemBean.ispModuleId) {
                    moduleBean.changing = 1
                    for (i in moduleBean.listReportItemBean.indices) {
                        if (moduleBean.listReportItemBean[i].id == reportItemBean.id) {
                            moduleBean.listReportItemBean[i] = reportItemBean
                        }
                    }
                }
            }
        }
        // The list is saved even when nothing matched, which rewrites it unchanged.
        saveModules(key, moduleBeanList)
    }

    /**
     * A null bean returns without saving; every module with the same id is replaced.
     */
    fun updateModule(key: String, bean: DecInspectionReportModuleBean?) {
        if (bean == null) return
        val moduleBeanList = loadModules(key)
        for (i in moduleBeanList.indices) {
            if (moduleBeanList[i].inspectionModuleId == bean.inspectionModuleId) {
                moduleBeanList[i] = bean
            }
        }
        saveModules(key, moduleBeanList)
    }

    fun setReportItems(
        key: String,
        moduleBeanId: String,
        list: List<DecInspectionReportItemBean>?
    ) {
        // A null or empty list leaves the modules untouched and skips the save.
        if (CollectionUtils.isEmpty(list)) return
        val moduleBeanList = loadModules(key)
        for (moduleBean in moduleBeanList) {
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                moduleBean.setListReportItemBean(list!!)
            }
        }
        saveModules(key, moduleBeanList)
    }

    /**
     * Sets changing back to 0 on matching modules; an empty key or id does nothing.
     */
    fun resetChanging(key: String?, moduleBeanId: String?) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(moduleBeanId)) return
        val moduleBeanList = loadModules(key!!)
        for (moduleBean in moduleBeanList) {
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                moduleBean.setChanging(0)
            }
        }
        saveModules(key, moduleBeanList)
    }

    /**
     * A null bean adds nothing, but the list is still saved.
     */
    fun addModule(key: String, bean: DecInspectionReportModuleBean?) {
        val moduleBeanList = loadModules(key)
        if (bean != null) {
            moduleBeanList.add(bean)
        }
        saveModules(key, moduleBeanList)
    }

    /**
     * Matches on both id and name. If several modules match, only the last one found is removed,
     * and the list is saved only when there was a match.
     */
    fun removeModule(key: String?, decInspectionReportModuleBean: DecInspectionReportModuleBean) {
        val moduleBeanList = loadModules(key!!)

        var moduleBean: DecInspectionReportModuleBean? = null
        for (bean in moduleBeanList) {
            if (bean.inspectionModuleId == decInspectionReportModuleBean.inspectionModuleId && bean.inspectionModuleName == decInspectionReportModuleBean.inspectionModuleName) {
                moduleBean = bean
            }
        }
        moduleBean?.let {
            moduleBeanList.remove(moduleBean)
            saveModules(key, moduleBeanList)
        }

    }

    /**
     * Works like removeModule but matches on id alone.
     */
    fun removeModuleById(key: String?, moduleBeanId: String) {
        val moduleBeanList = loadModules(key!!)

        var moduleBean: DecInspectionReportModuleBean? = null
        for (bean in moduleBeanList) {
            if (bean.inspectionModuleId == moduleBeanId) {
                moduleBean = bean
            }
        }
        moduleBean?.let {
            moduleBeanList.remove(moduleBean)
            saveModules(key, moduleBeanList)
        }

    }

    fun getModules(key: String): List<DecInspectionReportModuleBean> = loadModules(key)

    /**
     * Returns the first module whose id equals moduleBeanId; a null id matches only modules whose
     * id is null.
     */
    fun getModule(key: String, moduleBeanId: String?): DecInspectionReportModuleBean? {
        for (mod in loadModules(key)) {
            if (mod.inspectionModuleId == moduleBeanId) return mod
        }
        return null
    }


    companion object {
        private var instance: InspectionSpaceCache? = null

        /**
         * Builds the object on the first call and returns that same object on every later call.
         */
        fun getInstance(): InspectionSpaceCache {
            if (instance == null) {
                instance = InspectionSpaceCache("HISpaceCache")
            }
            return instance!!
        }
    }
}
