/*
 * Lets a holder such as V2RayServiceManager reach, start and stop the running service, and protect
 * sockets.
 */
package com.veltenix.vpn.service

import android.app.Service

interface ServiceControl {
    fun getService(): Service

    fun startService()

    fun stopService()

    fun vpnProtect(socket: Int): Boolean
}
