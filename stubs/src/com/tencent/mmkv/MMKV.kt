/*
 * Stand-in for MMKV (com.tencent:mmkv): the served AAR carries only Android-built native libraries,
 * which do not load here. Only the members the app calls; each id is kept in its own
 * SharedPreferences file, so values survive a new instance.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val mmapID: String) {
    private val prefs: SharedPreferences
        get() = checkNotNull(appContext) { "MMKV.initialize was not called" }
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun encode(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        const val MULTI_PROCESS_MODE = 2
        private var appContext: Context? = null

        @JvmStatic
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV = MMKV(mmapID)
    }
}
