/*
 * Runs the V2Ray core inside the proxy service and answers the UI's requests to it. Setting
 * serviceControl prepares the core's environment. startV2rayPoint then wraps the selected server's
 * outbound from MmkvManager in a config with a local SOCKS inbound, runs it and, only on success,
 * registers ReceiveMessageHandler. That handler reports state, stops the core and the service, or
 * measures delay, and every outcome goes back to the UI through MessageUtil. Each entry point
 * returns early without a live service.
 */
package com.veltenix.vpn.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.veltenix.vpn.util.MessageUtil
import com.veltenix.vpn.util.MmkvManager
import com.veltenix.vpn.util.Utils
import go.Seq
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import org.json.JSONArray
import org.json.JSONObject

object V2RayServiceManager {
    private const val SOCKS_PORT = 10808
    private val v2rayPoint = Libv2ray.newV2RayPoint()
    private val mMsgReceive = ReceiveMessageHandler()

    /**
     * This is a SoftReference, which the collector may clear under memory pressure; after that
     * every method here returns early.
     */
    var serviceControl: SoftReference<ServiceControl>? = null
        set(value) {
            field = value
            // Sets gomobile's Android context and the core's asset directory; a null reference or
            // a collected service skips both.
            value?.get()?.getService()?.let {
                Seq.setContext(it.applicationContext)
                Libv2ray.initV2Env(Utils.userAssetPath(it))
            }
        }

    fun startV2Ray(context: Context) {
        // Only asks the system to start V2RayProxyOnlyService; the core itself runs in
        // startV2rayPoint.
        context.startService(Intent(context.applicationContext, V2RayProxyOnlyService::class.java))
    }

    /**
     * Runs the core with the selected server as its outbound, behind a local SOCKS inbound, and
     * tells the UI whether it started.
     */
    fun startV2rayPoint() {
        val service = serviceControl?.get()?.getService() ?: return
        if (v2rayPoint.isRunning) {
            return
        }
        try {
            // A missing stored config fails the !! and bad JSON fails the parse; both are logged
            // and leave the core stopped, so failure is reported below.
            val outbound = MmkvManager.decodeServerConfig(MmkvManager.getSelectServer().orEmpty())
            v2rayPoint.configureFileContent = coreConfig(JSONObject(outbound!!))
            v2rayPoint.runLoop()
        } catch (e: Exception) {
            Log.e("V2RayServiceManager", "core not started", e)
        }
        // UI requests are heard only while the core runs, and a failed start also stops the
        // service.
        if (v2rayPoint.isRunning) {
            MessageUtil.register(service, mMsgReceive, MessageUtil.ACTION_SERVICE)
            MessageUtil.sendMsg2UI(service, MessageUtil.MSG_STATE_START_SUCCESS, "")
        } else {
            MessageUtil.sendMsg2UI(service, MessageUtil.MSG_STATE_START_FAILURE, "")
            serviceControl?.get()?.stopService()
        }
    }

    fun stopV2rayPoint() {
        val service = serviceControl?.get()?.getService() ?: return
        if (v2rayPoint.isRunning) {
            v2rayPoint.stopLoop()
        }
        MessageUtil.sendMsg2UI(service, MessageUtil.MSG_STATE_STOP_SUCCESS, "")
        try {
            service.unregisterReceiver(mMsgReceive)
        } catch (e: IllegalArgumentException) {
            // not registered: the core was not running
        }
    }

    private fun coreConfig(outbound: JSONObject): String {
        val inbound = JSONObject().put("tag", "socks").put("listen", "127.0.0.1").put("port", SOCKS_PORT)
            .put("protocol", "socks").put("settings", JSONObject().put("auth", "noauth").put("udp", true))
        val direct = JSONObject().put("tag", "direct").put("protocol", "freedom")
        // The proxy outbound comes first, so with no routing rules it carries all traffic; the
        // freedom outbound is used only by its tag.
        return JSONObject().put("inbounds", JSONArray().put(inbound))
            .put("outbounds", JSONArray().put(outbound).put(direct)).toString()
    }

    private fun measureV2rayDelay() {
        // The measurement blocks, so it runs on the IO dispatcher. A success sends text such as
        // "Success: 120 ms", and failures also go out under MSG_MEASURE_DELAY_SUCCESS, prefixed
        // Failure.
        CoroutineScope(Dispatchers.IO).launch {
            val service = serviceControl?.get()?.getService() ?: return@launch
            val result = try {
                "Success: ${v2rayPoint.measureDelay()} ms"
            } catch (e: Exception) {
                "Failure: ${e.message}"
            }
            MessageUtil.sendMsg2UI(service, MessageUtil.MSG_MEASURE_DELAY_SUCCESS, result)
        }
    }

    /**
     * The UI's requests to the running service.
     */
    private class ReceiveMessageHandler : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val control = serviceControl?.get() ?: return
            // A missing intent or key reads as 0 and matches no message.
            when (intent?.getIntExtra("key", 0)) {
                MessageUtil.MSG_REGISTER_CLIENT -> {
                    val state = if (v2rayPoint.isRunning) MessageUtil.MSG_STATE_RUNNING else MessageUtil.MSG_STATE_NOT_RUNNING
                    MessageUtil.sendMsg2UI(control.getService(), state, "")
                }
                MessageUtil.MSG_STATE_STOP -> {
                    stopV2rayPoint()
                    control.stopService()
                }
                MessageUtil.MSG_MEASURE_DELAY -> measureV2rayDelay()
            }
        }
    }
}
