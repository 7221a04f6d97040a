/*
 * Hands out Gson instances through several equivalent accessors, and each of them builds a new
 * default Gson on every call.
 */
package app.util2

import com.google.gson.Gson

interface GsonProvider {
    companion object GsonHolder {
        fun provideGson(): Gson {
            return Gson()
        }

        fun get(): Gson = provideGson()

        fun getGson(): Gson = provideGson()

        fun gson(): Gson = provideGson()

        /**
         * The JVM name avoids a clash with the signature of the getGson() function.
         */
        @get:JvmName("gsonProperty")
        val gson: Gson
            get() = provideGson()

        /** Kotlin 调用方也写作 GsonProvider.holder.get() / GsonProvider.instance.gson */
        val holder: GsonHolder
            get() = this

        val instance: GsonHolder
            get() = this
    }
}
