/*
 * Keeps two MMKV stores: SERVER_CONFIG maps each guid to its outbound JSON, and MAIN holds the
 * selected guid. Both are opened on first use in multi-process mode, so all of the app's processes
 * share them, and MMKV must be initialized first.
 */
package com.veltenix.vpn.util

import com.tencent.mmkv.MMKV

/**
 * The imported servers (the core's outbound JSON under a guid each) and the selected one.
 */
object MmkvManager {
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    private val serverStorage by lazy { MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Stores a server; the first one stored while none is selected becomes the selection.
     */
    fun encodeServerConfig(guid: String, outbound: String) {
        serverStorage.encode(guid, outbound)
        // For example, storing A and then B leaves A selected; after removeAllServer, the next
        // server stored becomes the selection.
        if (getSelectServer().isNullOrEmpty()) {
            mainStorage.encode(KEY_SELECTED_SERVER, guid)
        }
    }

    fun decodeServerConfig(guid: String): String? = serverStorage.decodeString(guid)

    fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun removeAllServer() {
        serverStorage.clearAll()
        mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
    }
}
