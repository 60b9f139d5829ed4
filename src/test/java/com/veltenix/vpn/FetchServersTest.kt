/*
 * Robolectric tests of the splash screen's server fetch. Each test builds SplashActivity and
 * checks what it leaves behind: the rows in the Room database, the status text, or the next
 * activity it starts. Two tests serve the list from ServerListStub through startServerStub. One
 * points pref_servers_url at a port that has nothing listening, and one removes the active
 * network. idleUntil runs the main looper while the fetch works on other threads.
 */
package com.veltenix.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.veltenix.vpn.model.Servers
import com.veltenix.vpn.ui.ServersActivity
import com.veltenix.vpn.ui.SplashActivity
import com.veltenix.vpn.util.SharedPref
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FetchServersTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun status(activity: SplashActivity) = activity.findViewById<TextView>(R.id.splash_status).text.toString()

    @Test
    fun replyReplacesTheRowsAndOpensServers() {
        // This stale row must not survive the fetch. The assert below expects only the four cities
        // of the reply, so it proves the old rows were cleared and not just added to.
        database().serversDao().addServers(Servers(99, "Old", "Gone", "usa", "00"))
        // use closes the stub even when an assert inside fails.
        startServerStub().use {
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The start of ServersActivity is taken as the end of the fetch, so the database is
            // read only after it.
            idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == ServersActivity::class.java.name }
            // Exactly one POST reached the stub, so a successful reply causes no second call.
            assertEquals(1, it.served())
        }
        val rows = database().serversDao().getServers()
        assertEquals(listOf("Frankfurt", "Tokyo", "London", "Paris"), rows.map { it.city })
        assertEquals("germany", rows[0].flag)
    }

    @Test
    fun thirdFailedCallShowsTheError() {
        // ServerSocket(0) takes a free port and the use block closes it at once, so every call to
        // that port is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // No stub runs here, so the setting is written directly under the same store id and key
        // that startServerStub uses.
        MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).encode("pref_servers_url", "http://127.0.0.1:$closedPort/369/")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleUntil allows its default 15000 ms, so all of the app's failed attempts must end
        // within that time.
        idleUntil { status(activity) == "Check your Network and Re-Open App" }
    }

    @Test
    fun noNetworkAsksToCheckIt() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This is asserted right after setup with no idling, so the text must be set while the
        // activity starts.
        assertEquals("Please check your Network", status(activity))
    }

    @Test
    fun runningAppOpensServersAtOnce() {
        SharedPref(app).saveAppIsRunning(true)
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("intro_displayed", true).apply()
        // Only create() runs here, so the move to ServersActivity must already happen in onCreate.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertEquals(ServersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
