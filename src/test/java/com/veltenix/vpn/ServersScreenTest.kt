/*
 * Robolectric tests of ServersActivity. Before each test a ServerListStub runs and fetchServers
 * lets SplashActivity fill the database with the four served servers; after each test the stub is
 * closed. The tests cover the list rows and the stored choice across a new launch, the menu, about
 * and server-list panels with back and the dark overlay, the notification permission request, the
 * intents the menu links start, and PrivacyActivity with its up button. Rows are read through row,
 * which waits until the RecyclerView has laid the position out.
 */
package com.veltenix.vpn

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.veltenix.vpn.ui.PrivacyActivity
import com.veltenix.vpn.ui.ServersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServersScreenTest {
    /**
     * Set in setUp and closed in tearDown, so every test runs against its own stub.
     */
    private lateinit var stub: AutoCloseable

    @Before
    fun setUp() {
        stub = startServerStub()
        // This must come after startServerStub, because the fetch reads the pref_servers_url it
        // has just written.
        fetchServers()
    }

    @After
    fun tearDown() {
        // Closing stops the HTTP server and the listening sockets, so the next test's stub can
        // bind again.
        stub.close()
    }

    private fun launch(): ServersActivity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()

    private fun View.text() = findViewById<TextView>(R.id.it_country_city).text.toString()

    /**
     * A row counts as selected when its it_selected background was made from ind_selected.
     */
    private fun View.isSelectedRow() =
        shadowOf(findViewById<View>(R.id.it_selected).background).createdFromResId == R.drawable.ind_selected

    @Test
    fun listRowsSelectionAndSavedServer() {
        val activity = launch()
        // Five items: an Auto Location row at position 0, then the four fetched servers.
        assertEquals(5, activity.binding.recyclerViewServerList.adapter!!.itemCount)
        // The Auto row shows an empty city after the bullet, so its text ends in a bullet and a
        // space.
        assertEquals("Auto Location \u2022 ", activity.row(0).text())
        // Server rows show the host name, a bullet and the city, starting at position 1 with the
        // first fetched server.
        assertEquals("Frankfurt-01 \u2022 Frankfurt", activity.row(1).text())
        val flag = activity.row(1).findViewById<ImageView>(R.id.it_flag).drawable
        // The stored flag text germany is shown as the R.drawable.germany image.
        assertEquals(R.drawable.germany, shadowOf(flag).createdFromResId)
        // With no saved choice, the Auto row is the selected one.
        assertTrue(activity.row(0).isSelectedRow())

        // Clicking row 2, the Tokyo server, moves the mark off row 0 and fills the header text.
        activity.row(2).performClick()
        assertTrue(activity.row(2).isSelectedRow())
        assertFalse(activity.row(0).isSelectedRow())
        assertEquals("Tokyo-01 \u2022 Tokyo", activity.binding.txtCountryCity.text.toString())

        // A fresh launch in the same test has to read the choice back from storage, since no state
        // is shared between the two activities.
        val again = launch()
        assertTrue(again.row(2).isSelectedRow())
        assertEquals("Tokyo-01 \u2022 Tokyo", again.binding.txtCountryCity.text.toString())
        assertEquals(R.drawable.japan, shadowOf(again.binding.imgFlag.drawable).createdFromResId)
    }

    @Test
    fun menuAboutAndServerPanelsOpenAndClose() {
        val activity = launch()
        val b = activity.binding
        b.btnMenuMain.performClick()
        assertTrue(b.incMenu.isShown && b.viewDarkMenu.isShown)
        b.btnAboutUs.performClick()
        assertTrue(b.incAboutUs.isShown)
        assertFalse(b.incMenu.isShown)
        // onBackPressed is deprecated, hence the suppression. The assert below shows that back
        // closes the about panel and the overlay without finishing the activity.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(b.incAboutUs.isShown || b.viewDarkMenu.isShown || activity.isFinishing)

        b.linServerList.performClick()
        // The server-list panel slides in. A translationY of 0 means it is fully in place, and
        // closing it moves it down by the height of mainView.
        idleUntil { b.incServerList.translationY == 0f }
        // A tap on the dark overlay closes the open panel.
        b.viewDarkMenu.performClick()
        idleUntil { b.incServerList.translationY == b.mainView.height.toFloat() }
        assertFalse(b.viewDarkMenu.isShown)
    }

    @Test
    fun refusedNotificationPermissionToasts() {
        val activity = launch()
        // The notification permission is asked for during launch, and the shadow keeps that last
        // request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The denial goes back through onRequestPermissionsResult with the request's own code, as
        // the system would send it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuLinksSendTheirIntents() {
        val activity = launch()
        val b = activity.binding
        // Takes the next started intent. The clicks below must stay in this order, since the
        // intents are read back in the order they were started.
        fun next(): Intent = shadowOf(activity).nextStartedActivity
        // The share and email links start a chooser, which carries the actual intent in
        // EXTRA_INTENT.
        fun Intent.inner(): Intent = getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

        b.btnShareApp.performClick()
        val share = next().inner()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.veltenix.vpn"))
        b.btnRateUs.performClick()
        // Rate us starts the view intent directly, with no chooser around it.
        assertEquals("https://play.google.com/store/apps/details?id=com.veltenix.vpn", next().dataString)
        b.txtSupEmail.performClick()
        assertEquals("support@vpn-service.example", next().inner().getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        b.txtDeveloperEmail.performClick()
        assertEquals("dev@vpn-service.example", next().inner().getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        b.txtWebsite.performClick()
        assertEquals(Intent.ACTION_VIEW, next().action)
    }

    @Test
    fun privacyPolicyLoadsAndUpReturns() {
        val servers = launch()
        servers.binding.btnPrivacyPolicy.performClick()
        // The intent that the button started is reused to build PrivacyActivity, so any extras it
        // carries are kept.
        val intent = shadowOf(servers).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)

        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        val toolbar = privacy.findViewById<Toolbar>(R.id.toolbarpolicy)
        // ShadowWebView records the URL that was asked for; no page is fetched.
        assertEquals("https://vpn-app.example/privacy", shadowOf(privacy.findViewById<WebView>(R.id.privacy_policy)).lastLoadedUrl)
        assertTrue(privacy.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The up arrow is the toolbar's first ImageButton child, so clicking it acts as the
        // navigation button.
        val up = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        up.performClick()
        assertTrue(privacy.isFinishing)
    }
}
