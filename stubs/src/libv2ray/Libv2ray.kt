/*
 * Stand-in for the V2Ray core (libv2ray, not served here; an engine, so a plain stand-in). It takes
 * a JSON config, starts and stops, reports whether it runs, and measures a delay as the time to
 * open a TCP connection to the address and port of the config's first outbound server. It proxies
 * nothing.
 */
package libv2ray

import java.net.InetSocketAddress
import java.net.Socket
import org.json.JSONObject

object Libv2ray {
    private const val CONNECT_TIMEOUT_MS = 5000

    private var envPath = ""

    @JvmStatic
    fun initV2Env(envPath: String) {
        this.envPath = envPath
    }

    @JvmStatic
    fun newV2RayPoint(): V2RayPoint = V2RayPoint()

    /**
     * Milliseconds to connect to the first outbound server of the config; throws when nothing
     * answers or the config names no server.
     */
    @JvmStatic
    fun measureOutboundDelay(config: String): Long {
        val server = JSONObject(config).getJSONArray("outbounds").getJSONObject(0)
            .getJSONObject("settings").getJSONArray("vnext").getJSONObject(0)
        val start = System.nanoTime()
        Socket().use {
            // Only a TCP connect is timed here. The V2Ray core measures delay with a request sent
            // through its running proxy.
            it.connect(InetSocketAddress(server.getString("address"), server.getInt("port")), CONNECT_TIMEOUT_MS)
        }
        return (System.nanoTime() - start) / 1_000_000
    }
}

class V2RayPoint {
    var configureFileContent = ""

    @Volatile
    var isRunning = false
        private set

    /**
     * Starts on a config with outbounds; throws on any other text.
     */
    fun runLoop() {
        JSONObject(configureFileContent).getJSONArray("outbounds")
        isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }

    fun measureDelay(): Long {
        check(isRunning) { "core is not running" }
        return Libv2ray.measureOutboundDelay(configureFileContent)
    }
}
