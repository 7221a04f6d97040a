/*
 * Marks keys as cached by storing a boolean flag for each key in one lazily created,
 * preference-backed instance. evictKey sets the flag to true, isCached reads it with false as the
 * default, and evict removes it.
 */
package com.app.djartisan.cache2

import com.soltatro.framework.cache.PreferenceCache

/**
 * 标准缓存
 *
 */
class StandardCache(name: String?) : PreferenceCache(name) {

    companion object {
        private val instanceHolder = lazy { StandardCache("StandardCache") }

        val instance: StandardCache
            get() = instanceHolder.value
    }

    /**
     * 是否缓存
     */
    fun isCached(key: String?): Boolean {
        // A null key is never stored, so it always reads as not cached.
        if(key==null){
            return false
        }
        return getBoolean(key, false)
    }

    /**
     * 清除缓存
     */
    fun evict(key: String?) {
        if(key!=null){
            remove2(key)
        }
    }


    /**
     * 缓存标志key
     */
    fun evictKey(key: String?) {
        if(key!=null){
            putBoolean2(key, true)
        }
    }
}
