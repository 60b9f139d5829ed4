/*
 * Each message is an Intent carrying the action of its direction and this app's package, with the
 * code and payload as extras; register subscribes a receiver to one direction. Codes need to be
 * unique only within a direction, since receivers filter by action.
 */
package com.veltenix.vpn.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.io.Serializable

/**
 * Messages between the UI and the services, as broadcasts kept inside the app. Each carries the
 * extras "key" (what) and "content".
 */
object MessageUtil {
    const val ACTION_SERVICE = "com.veltenix.vpn.action.service"
    const val ACTION_UI = "com.veltenix.vpn.action.activity"

    // UI -> service
    const val MSG_REGISTER_CLIENT = 1
    /**
     * No code may be 0, because receivers read a missing key as 0 and ignore it.
     */
    const val MSG_STATE_STOP = 4
    const val MSG_MEASURE_DELAY = 6

    // service -> UI
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_NOT_RUNNING = 12
    const val MSG_STATE_START_SUCCESS = 31
    const val MSG_STATE_START_FAILURE = 32
    const val MSG_STATE_STOP_SUCCESS = 41
    const val MSG_MEASURE_DELAY_SUCCESS = 61

    fun sendMsg2Service(context: Context, what: Int, content: Serializable) {
        sendMsg(context, ACTION_SERVICE, what, content)
    }

    fun sendMsg2UI(context: Context, what: Int, content: Serializable) {
        sendMsg(context, ACTION_UI, what, content)
    }

    private fun sendMsg(context: Context, action: String, what: Int, content: Serializable) {
        val intent = Intent(action)
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(context.packageName)
        intent.putExtra("key", what)
        intent.putExtra("content", content)
        context.sendBroadcast(intent)
    }

    fun register(context: Context, receiver: BroadcastReceiver, action: String) {
        // RECEIVER_NOT_EXPORTED exists from API 33, where it keeps other apps' broadcasts out;
        // older versions register without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action))
        }
    }
}
