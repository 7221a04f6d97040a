package app.util2

import com.google.gson.Gson

interface GsonProvider {
    companion object GsonHolder {
        /**
         * Returns a new Gson on every call, so callers share no instance or configuration.
         */
        fun provideGson(): Gson {
            return Gson()
        }
    }
}
