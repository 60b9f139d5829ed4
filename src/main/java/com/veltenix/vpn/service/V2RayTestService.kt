/*
 * Measures the delay of V2Ray configurations on a background pool and reports each result to the
 * UI. onCreate gives the Go bindings the service context and sets up the V2Ray environment with
 * the user asset path before any measurement runs. The integer extra "key" picks the action: start
 * one measurement or cancel the running ones. Each result goes back as a message pairing the
 * configuration's guid with the value SpeedtestUtil.realPing returned.
 */
package com.veltenix.vpn.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.veltenix.vpn.util.MessageUtil
import com.veltenix.vpn.util.SpeedtestUtil
import com.veltenix.vpn.util.Utils
import go.Seq
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import libv2ray.Libv2ray

class V2RayTestService : Service() {
    /**
     * At most 10 measurements run at once. The pool is created on first use and shut down with
     * the service.
     */
    private val realTestScope by lazy { CoroutineScope(Executors.newFixedThreadPool(10).asCoroutineDispatcher()) }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Seq.setContext(this)
        Libv2ray.initV2Env(Utils.userAssetPath(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives null and a missing key gives 0, matching no branch, so only the
        // superclass call runs.
        when (intent?.getIntExtra("key", 0)) {
            // measure a config: content is (guid, config)
            7 -> {
                // The cast is unchecked; the extra must be a serialized Pair of two strings.
                val guidAndConfig = intent.getSerializableExtra("content") as Pair<String, String>

                realTestScope.launch {
                    val testResult = SpeedtestUtil.realPing(guidAndConfig.second)

                     // 71: measurement result back to the UI
                     MessageUtil.sendMsg2UI(this@V2RayTestService, 71,

                          Pair(guidAndConfig.first, testResult))

                }
            }

            // cancel running measurements
            72 -> {
                // Cancels the launched measurements but keeps the scope's own Job alive, so later
                // requests still run.
                realTestScope.coroutineContext[Job]?.cancelChildren()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        (realTestScope.coroutineContext[ContinuationInterceptor] as ExecutorCoroutineDispatcher).close()
        super.onDestroy()
    }


}
