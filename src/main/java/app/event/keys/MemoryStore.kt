/*
 * Wraps a ConcurrentHashMap. That map accepts no null values, so put turns a null into a removal.
 */
package app.event.keys

import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内的键值暂存：页面之间传递一次性的 id，读取方读后自行 remove。进程结束即丢失。
 */
object MemoryStore {

    private val values = ConcurrentHashMap<String, String>()

    /** 调用方写作 MemoryStore.instance.put(...) */
    @JvmField
    val instance: MemoryStore = this

    /** 保存 value，null 时删除该键 */
    @JvmStatic
    fun put(key: String, value: String?) {
        // A second put under the same key replaces the first value.
        if (value == null) values.remove(key) else values[key] = value
    }

    @JvmStatic
    fun read(key: String): String? = values[key]

    @JvmStatic
    fun remove(key: String) {
        values.remove(key)
    }
}
