/*
 * Robolectric end-to-end tests of connecting from ServersActivity. Each test starts a server stub,
 * fetches the servers and builds the screen. It then taps the start button, a row or the status
 * row and waits for the status text. runRequestedService plays the system's part, and tearDown
 * stops the core and the stub. Rows 1 and 3 map to ports 20801 and 20803, and row 4's server
 * connects but fails its check.
 */
package com.veltenix.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.veltenix.vpn.model.Servers
import com.veltenix.vpn.service.V2RayProxyOnlyService
import com.veltenix.vpn.service.V2RayServiceManager
import com.veltenix.vpn.ui.ServersActivity
import com.veltenix.vpn.util.MmkvManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var stub: AutoCloseable
    private lateinit var controller: ActivityController<ServersActivity>
    private lateinit var activity: ServersActivity
    /**
     * Kept across runRequestedService calls, so a restart delivers a new start command to the same
     * service instance.
     */
    private var service: ServiceController<V2RayProxyOnlyService>? = null

    @Before
    fun setUp() {
        stub = startServerStub()
        fetchServers()
        controller = Robolectric.buildActivity(ServersActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // Stops any core a test left running; this returns early when no service control is set.
        V2RayServiceManager.stopV2rayPoint()
        stub.close()
    }

    private fun status() = activity.binding.txtConStatus.text.toString()

    /** Plays the system: grants the VPN consent and starts the service the app asked for. */
    private fun runRequestedService() {
        // A result is delivered only when the app started an activity for one.
        shadowOf(activity).nextStartedActivityForResult?.let {
            shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, Intent())
        }
        val intent = shadowOf(app).nextStartedService
        assertEquals(V2RayProxyOnlyService::class.java.name, intent.component!!.className)
        service = (service ?: Robolectric.buildService(V2RayProxyOnlyService::class.java, intent).create())
            .startCommand(0, 1)
    }

    private fun selectedPort(): Int =
        Regex("\"port\":(\\d+)").find(MmkvManager.decodeServerConfig(MmkvManager.getSelectServer()!!)!!)!!.groupValues[1].toInt()

    private fun tapRow(position: Int) {
        activity.row(position).performClick()
    }

    private fun checkConnection(expected: String) {
        activity.binding.linConState.performClick()
        // Tapping the status row shows Testing... at once and then the result, which returns to
        // the connected text after 3 s of looper time.
        assertEquals("Testing...", status())
        idleUntil { status() == expected }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Connected: Tap to check !", status())
    }

    @Test
    fun startWithAutoLocationConnectsAndStartAgainDisconnects() {
        activity.binding.btnStart.performClick()
        // With Auto Location any of the four stub ports may be chosen, and the shown name must
        // match a stored row.
        assertTrue(selectedPort() in listOf(20801, 20802, 20803, 20809))
        val city = activity.binding.txtCountryCity.text.toString()
        assertTrue(city, database().serversDao().getServers().any { city == "${it.hostName} \u2022 ${it.city}" })
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After 3 s of looper time the connection timer has moved off zero.
        assertNotEquals("00:00:00", activity.binding.txtConTime.text.toString())

        activity.binding.btnStart.performClick()
        idleUntil { status() == "Disconnected" }
        // A second tap stops the connection, and the service ends through stopSelf.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun noNetworkToastsAndStartsNothing() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the start tap shows a toast instead of starting a service.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.binding.btnStart.performClick()
        assertEquals("Please check your network", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun rowConnectsAndWhileRunningRestartsOnTheNewServer() {
        tapRow(1)
        assertEquals(20801, selectedPort())
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }

        tapRow(3)
        idleUntil { status() == "Disconnected" }
        // The restart request is awaited after a real 600 ms sleep, then by polling the looper.
        Thread.sleep(600)
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }
        assertEquals(20803, selectedPort())
    }

    @Test
    fun statusRowChecksTheConnection() {
        tapRow(1)
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }
        checkConnection("Connection Success !")

        activity.binding.btnStart.performClick()
        idleUntil { status() == "Disconnected" }
        // Row 4's server connects but fails the check.
        tapRow(4)
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }
        checkConnection("Connection Failed !")
    }

    @Test
    fun undecryptableConfigStartsNothing() {
        // The config "zz" can't be decrypted, so tapping its row selects nothing and starts
        // nothing.
        database().serversDao().addServers(Servers(5, "Broken", "Nowhere", "usa", "zz"))
        activity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        tapRow(5)
        assertNull(MmkvManager.getSelectServer())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun timerStopsWithTheScreen() {
        tapRow(1)
        runRequestedService()
        idleUntil { status() == "Connected: Tap to check !" }
        // After the screen is destroyed, its timer text stays frozen for 3 s.
        controller.destroy()
        val shown = activity.binding.txtConTime.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, activity.binding.txtConTime.text.toString())
    }

    @Test
    fun noStoredServerStartsNothing() {
        // With an empty table, neither the start button nor Auto Location at row 0 selects a
        // server.
        database().serversDao().deleteAll()
        activity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        activity.binding.btnStart.performClick()
        tapRow(0)
        assertNull(MmkvManager.getSelectServer())
        assertNull(shadowOf(app).nextStartedService)
    }
}
