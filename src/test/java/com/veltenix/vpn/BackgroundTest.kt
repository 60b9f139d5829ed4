package com.veltenix.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Base64
import com.veltenix.vpn.service.V2RayTestService
import com.veltenix.vpn.ui.ServersActivity
import com.veltenix.vpn.util.AngConfigManager
import com.veltenix.vpn.util.MessageUtil
import com.veltenix.vpn.util.MmkvManager
import com.veltenix.vpn.util.Utils
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vless = "vless://6f1c2f5e-0d3a-4b8e-9d67-1f2a3b4c5d6e@127.0.0.1:20801?encryption=none&type=tcp#one"
    private val vmess = "vmess://" + Base64.encodeToString(
        """{"add":"127.0.0.1","port":"20802","id":"0b7a1c2d-3e4f-5a6b-7c8d-9e0f1a2b3c4d","net":"tcp"}""".toByteArray(),
        Base64.NO_WRAP)

    /**
     * A minimal core config with one vless outbound to the given loopback port.
     */
    private fun coreConfig(port: Int) =
        """{"outbounds":[{"protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port,"users":[{"id":"x"}]}]}}]}"""

    @Test
    fun measuresAConfigAndSendsTheDelayBack() {
        val results = mutableListOf<Pair<*, *>>()
        MessageUtil.register(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Collects the Pair payloads of UI broadcasts with key 71, in the order they
                // arrive.
                if (intent.getIntExtra("key", 0) == 71) results += intent.getSerializableExtra("content") as Pair<*, *>
            }
        }, MessageUtil.ACTION_UI)
        fun measure(guid: String, port: Int): Intent = Intent(app, V2RayTestService::class.java)
            .putExtra("key", 7).putExtra("content", Pair(guid, coreConfig(port)) as Serializable)

        startServerStub().use {
            val service = Robolectric.buildService(V2RayTestService::class.java, measure("open", 20801)).create().startCommand(0, 1)
            idleUntil { results.size == 1 }
            // A command carrying only key 72 arrives between the two measurements, and the second
            // measurement must still report.
            service.withIntent(Intent(app, V2RayTestService::class.java).putExtra("key", 72)).startCommand(0, 2)
            service.withIntent(measure("closed", 20809)).startCommand(0, 3)
            idleUntil { results.size == 2 }
        }
        assertEquals("open", results[0].first)
        assertTrue((results[0].second as Long) >= 0)
        // -1 is also what SpeedtestUtil.realPing returns on failure.
        assertEquals(Pair("closed", -1L), results[1])
    }

    @Test
    fun legacyLinksAreMigratedOnStart() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("pref_v2ray_config", "$vless\n$vmess").apply()
        Robolectric.buildActivity(ServersActivity::class.java).setup()
        idleUntil { !prefs.contains("pref_v2ray_config") }
        // The vless line was stored first, so it became the selection, and its config holds port
        // 20801.
        assertTrue(MmkvManager.decodeServerConfig(MmkvManager.getSelectServer()!!)!!.contains("20801"))
    }

    @Test
    fun migrationIsNullWithNothingAndFalseWhenNothingImports() {
        assertNull(AngConfigManager.migrateLegacyConfig(app))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_v2ray_config", "not a link").apply()
        // A non-blank value that yields no link returns false and stores nothing, so no server is
        // selected.
        assertEquals(false, AngConfigManager.migrateLegacyConfig(app))
        assertNull(MmkvManager.getSelectServer())
    }

    @Test
    fun importSkipsOtherLinesAndNeedsBase64Decoded() {
        // Of the three lines only the vless link counts: "hello" is not a link and the last one
        // has no port.
        assertEquals(1, AngConfigManager.importBatchConfig("hello\n$vless\nvless://no-port@127.0.0.1", ""))
        val batch = Base64.encodeToString("$vmess\n$vless".toByteArray(), Base64.NO_WRAP)
        // Import doesn't decode Base64 itself, so the encoded batch gives 0 until Utils.decode is
        // applied.
        assertEquals(0, AngConfigManager.importBatchConfig(batch, ""))
        assertEquals(2, AngConfigManager.importBatchConfig(Utils.decode(batch), ""))
        assertEquals("", Utils.decode("***"))
    }
}
