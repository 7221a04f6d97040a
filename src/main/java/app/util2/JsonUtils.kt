/*
 * Parses and writes JSON through GsonProvider, which builds a new Gson per call. Several functions
 * are plain aliases that forward to fromJsonAny, fromJson2 or toJson2, and a null input yields
 * null before Gson is reached.
 */
package app.util2

import com.google.gson.reflect.TypeToken

object JsonUtils {

    inline fun <reified C> fromJsonAny(json: String?): C? {
        if (json == null) return null
        val gson = GsonProvider.provideGson()
        // A generic C loses its type arguments here; fromJsonList keeps them through a TypeToken.
        return gson.fromJson(json, C::class.java)
    }

    fun <C> fromJson2(json: String?, clazz: Class<C>): C? {
        if (json == null) return null
        return GsonProvider.provideGson().fromJson(json, clazz)
    }

    fun toJson2(value: Any?): String {
        return GsonProvider.provideGson().toJson(value)
    }

    inline fun <reified C> fromJsonList(json: String?): List<C>? {
        if (json == null) return null
        val type = object : TypeToken<List<C>>() {}.type
        return GsonProvider.provideGson().fromJson<List<C>>(json, type)
    }

    fun toJson(value: Any?): String = toJson2(value)

    fun <C> fromJson(json: String?, clazz: Class<C>): C? = fromJson2(json, clazz)

    inline fun <reified C> fromJson(json: String?): C? = fromJsonAny(json)

    inline fun <reified C> parseObject(json: String?): C? = fromJsonAny(json)

    /**
     * Like fromJson2, but malformed JSON gives null instead of throwing.
     */
    fun <C> toObjectOnError(json: String?, clazz: Class<C>): C? =
        try {
            fromJson2(json, clazz)
        } catch (e: Exception) {
            // Any Exception maps to null, so Gson parse errors and other failures give the same
            // result.
            null
        }
}
