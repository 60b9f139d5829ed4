/*
 * Small helpers shared by the UI and the service: network and dark-mode checks, the locale chosen
 * in the SETTING store, a stop request to the service, tolerant Base64 decoding and the core's
 * asset directory.
 */
package com.veltenix.vpn.util

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.util.Base64
import com.tencent.mmkv.MMKV
import java.util.Locale

object Utils {
    private val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    /**
     * True while the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null and the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun getDarkModeStatus(context: Context): Boolean {
        // uiMode packs several fields, and the mask keeps only the night bits.
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The language chosen in the settings (pref_language), else the system's.
     */
    fun getLocale(context: Context): Locale {
        val lang = settingsStorage.decodeString("pref_language")
        // A stored tag such as "de" becomes that locale; a missing or empty setting falls back to
        // the first system locale.
        return if (lang.isNullOrEmpty()) context.resources.configuration.locales[0] else Locale.forLanguageTag(lang)
    }

    /**
     * Asks the running V2Ray service to stop; without a running service nothing answers.
     */
    fun stopVService(context: Context) {
        // The request goes by broadcast to ReceiveMessageHandler, which is registered only while
        // the core runs.
        MessageUtil.sendMsg2Service(context, MessageUtil.MSG_STATE_STOP, "")
    }

    /**
     * Base64 in its plain or URL-safe alphabet, padded or not; "" when the text is no Base64.
     */
    fun decode(text: String): String {
        // Padding is stripped first, so only the alphabet decides which attempt succeeds; the
        // first flags that don't throw give the result, and "***" fails both.
        val trimmed = text.trim().trimEnd('=')
        for (flags in intArrayOf(Base64.NO_WRAP, Base64.NO_WRAP or Base64.URL_SAFE)) {
            try {
                return String(Base64.decode(trimmed, flags), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
            }
        }
        return ""
    }

    /**
     * Where the core finds its asset files (geo data).
     */
    fun userAssetPath(context: Context): String {
        // Falls back to the private app_assets directory when external storage gives no files
        // directory.
        return (context.getExternalFilesDir("assets") ?: context.getDir("assets", 0)).absolutePath
    }
}
