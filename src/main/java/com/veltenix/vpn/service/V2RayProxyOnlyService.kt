/*
 * Runs the V2Ray core as a proxy-only service. onCreate registers the service with
 * V2RayServiceManager through a soft reference, each start command starts the core, and
 * destruction stops it.
 */
package com.veltenix.vpn.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.veltenix.vpn.util.MyContextWrapper
import com.veltenix.vpn.util.Utils
import java.lang.ref.SoftReference

class V2RayProxyOnlyService : Service(), ServiceControl {
    override fun onCreate() {
        super.onCreate()
        V2RayServiceManager.serviceControl = SoftReference(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        V2RayServiceManager.startV2rayPoint()
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        V2RayServiceManager.stopV2rayPoint()
    }



    override fun getService(): Service {
        return this
    }

    override fun startService() {
    }

    override fun stopService() {
        stopSelf()
    }

    /**
     * Reports success without acting, as this service is not a VpnService and has no tunnel to
     * exclude sockets from.
     */
    override fun vpnProtect(socket: Int): Boolean {
        return true
    }

    /**
     * Resources then resolve in the locale from Utils.getLocale; a null base context is passed on
     * as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            val locale = Utils.getLocale(it)
            MyContextWrapper.wrap(newBase, locale)
        })
    }
}
