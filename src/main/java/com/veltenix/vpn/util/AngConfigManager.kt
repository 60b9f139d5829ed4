/*
 * Turns share links into the core's outbound JSON and stores each one through MmkvManager.
 * importBatchConfig passes every trimmed line to parseShareLink, which decodes a vmess link's
 * Base64 JSON or splits a vless URI. It hands the fields to outbound, which checks them and builds
 * the JSON. migrateLegacyConfig runs the same import over text left in the default preferences.
 */
package com.veltenix.vpn.util

import android.content.Context
import android.preference.PreferenceManager
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object AngConfigManager {
    /**
     * The key under which an older version kept its share links, in the default preferences.
     */
    private const val PREF_LEGACY_CONFIG = "pref_v2ray_config"

    /**
     * Imports the share links of the text, one a line (vmess:// and vless://), each under a new
     * guid; other lines are skipped. Returns how many were imported.
     */
    fun importBatchConfig(servers: String?, subid: String): Int {
        var count = 0
        // A null text returns 0; each accepted line gets a fresh 32-character guid, which is a
        // UUID without its dashes.
        servers?.lines()?.forEach { line ->
            val outbound = parseShareLink(line.trim()) ?: return@forEach
            MmkvManager.encodeServerConfig(UUID.randomUUID().toString().replace("-", ""), outbound)
            count++
        }
        return count
    }

    /**
     * Null when there is nothing to migrate; else whether any legacy link could be imported. The
     * legacy key is removed either way.
     */
    @Suppress("DEPRECATION")
    fun migrateLegacyConfig(context: Context): Boolean? {
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val legacy = defaultPrefs.getString(PREF_LEGACY_CONFIG, null)
        if (legacy.isNullOrBlank()) {
            return null
        }
        // For example, "not a link" imports nothing, so false is returned.
        val count = importBatchConfig(legacy, "")
        defaultPrefs.edit().remove(PREF_LEGACY_CONFIG).apply()
        return count > 0
    }

    /**
     * vmess://<Base64 JSON> or vless://uuid@host:port?query#remark, as the core's outbound JSON;
     * null when the line is no such link or misses the address, port or id.
     */
    private fun parseShareLink(link: String): String? {
        return try {
            when {
                link.startsWith("vmess://") -> {
                    // Text that is not Base64 makes the JSON parse throw, and the catch turns that
                    // into null.
                    val vmess = JSONObject(Utils.decode(link.substring(8)))
                    val user = JSONObject().put("id", vmess.optString("id"))
                        .put("alterId", vmess.optInt("aid")).put("security", vmess.optString("scy", "auto"))
                    // optString reads the port whether it is a string or a number, so "20802"
                    // gives 20802; a missing aid gives alterId 0.
                    outbound("vmess", vmess.optString("add"), vmess.optString("port").toIntOrNull(), user,
                        vmess.optString("net", "tcp"), vmess.optString("tls"))
                }
                link.startsWith("vless://") -> {
                    val uri = URI(link)
                    // For example, "encryption=none&type=tcp" maps encryption to none and type to
                    // tcp; values are URL-decoded.
                    val query = uri.rawQuery.orEmpty().split("&").associate {
                        it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                    }
                    val user = JSONObject().put("id", uri.userInfo.orEmpty())
                        .put("encryption", query["encryption"] ?: "none").put("flow", query["flow"].orEmpty())
                    outbound("vless", uri.host, uri.port, user, query["type"] ?: "tcp", query["security"].orEmpty())
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun outbound(protocol: String, address: String?, port: Int?, user: JSONObject, network: String, security: String): String? {
        if (address.isNullOrEmpty() || port == null || port !in 1..65535 || user.optString("id").isEmpty()) {
            return null
        }
        val server = JSONObject().put("address", address).put("port", port).put("users", JSONArray().put(user))
        return JSONObject().put("protocol", protocol).put("tag", "proxy")
            .put("settings", JSONObject().put("vnext", JSONArray().put(server)))
            .put("streamSettings", JSONObject().put("network", network).put("security", security))
            .toString()
    }
}
