/*
 * Runs the startup screen: it either forwards to ServersActivity or fetches the server list first,
 * showing the Lottie animation while busy and a text label for errors or lost network. onCreate
 * and onResume both route on network availability and sharedPref.appIsRunning(), and onCreate also
 * requires the intro flag. Fetching goes through the FindServers ViewModel; its server data
 * triggers checkDataAndNavigate, and its error data shows the message and clears the fetching flag
 * so a later resume can retry.
 */
package com.veltenix.vpn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.veltenix.vpn.R
import com.veltenix.vpn.service.FindServers
import com.veltenix.vpn.util.SharedPref
import com.veltenix.vpn.util.Utils

class SplashActivity : AppCompatActivity() {
    private lateinit var labelLoading: TextView
    private lateinit var lotiLoading: LottieAnimationView
    private lateinit var sharedPref: SharedPref
    private lateinit var findServer: FindServers
    /**
     * Set by startFetching and cleared only by the error observer, so after a successful fetch no
     * new one starts in this activity instance.
     */
    private var fetching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        labelLoading = findViewById(R.id.splash_status)
        lotiLoading = findViewById(R.id.loti_loading)
        sharedPref = SharedPref(this)

        // The ViewModel is scoped to this activity, so onCreate, onResume and the observers all
        // work on one FindServers instance and its LiveData.
        findServer = ViewModelProvider(this)[FindServers::class.java]

        val isNetworkAvailable = Utils.isNetworkAvailable(this)

        if (isNetworkAvailable) {
            // Only here does the shortcut also require the intro flag; onResume checks
            // appIsRunning alone.
            if (sharedPref.appIsRunning() && isIntroDisplayed()) {
                navigateToServersActivity()
            } else {
                // Start fetching servers
                startFetching()
            }
        } else {
            if (sharedPref.appIsRunning() && isIntroDisplayed()) {
                navigateToServersActivity()
            } else {
                labelLoading.visibility = View.VISIBLE
                lotiLoading.visibility = View.GONE
                labelLoading.text = "Please check your Network"
                labelLoading.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.intuit.sdp.R.dimen._18sdp)
                )
            }
        }
    }

    private fun isIntroDisplayed(): Boolean {
        // Read from a separate preferences file rather than through SharedPref; a missing key
        // counts as false, so a first launch always fetches.
        val prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean("intro_displayed", false)
    }

    private fun navigateToServersActivity() {
        val intent = Intent(this, ServersActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from ServersActivity does not
        // land here.
        finish()
    }

    private fun startFetching() {
        labelLoading.visibility = View.GONE
        lotiLoading.visibility = View.VISIBLE
        // onResume follows onCreate and every return: no second fetch while one runs, and the
        // observers are registered once.
        if (fetching) return
        fetching = true
        findServer.startGetting(this)
        // Both observers are registered together, so an observer on errorLiveData means this block
        // already ran; registering again would call checkDataAndNavigate twice per update.
        if (findServer.errorLiveData.hasObservers()) return

        // The emitted value is not used here; any update, including one already held when
        // observing starts, hands control to checkDataAndNavigate.
        findServer.serversLiveData.observe(this) {
            findServer.checkDataAndNavigate(this)
        }

        findServer.errorLiveData.observe(this) { errorMessage ->
            errorMessage?.let {
                // Clearing the flag lets the next onResume call startFetching again.
                fetching = false
                labelLoading.visibility = View.VISIBLE
                lotiLoading.visibility = View.GONE
                labelLoading.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.intuit.sdp.R.dimen._18sdp)
                )
                labelLoading.text = errorMessage
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this routing repeats on every start and
        // return; startFetching starts no fetch while one runs. The label is reset to the larger
        // size and the animation shown before the checks.
        labelLoading.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.intuit.sdp.R.dimen._22sdp)
        )
        labelLoading.visibility = View.GONE
        lotiLoading.visibility = View.VISIBLE
        val isNetworkAvailable = Utils.isNetworkAvailable(this)

        if (isNetworkAvailable) {
            if (sharedPref.appIsRunning()) {
                navigateToServersActivity()
            } else {
                startFetching()
            }
        } else {
            if (sharedPref.appIsRunning()) {
                navigateToServersActivity()
            } else {
                // Nothing re-checks the network while the screen stays open; only the next
                // onResume retries.
                labelLoading.text = "Please check your Network"
                labelLoading.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.intuit.sdp.R.dimen._18sdp)
                )
                labelLoading.visibility = View.VISIBLE
                lotiLoading.visibility = View.GONE
            }
        }
    }
}
