/*
 * Stand-in for the ad SDK's consent platform (not served here; an ad service, so a plain
 * stand-in): consent needs no form, and ads may be requested once the update has run.
 */
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformation()
}

class ConsentInformation {
    private var updated = false

    fun requestConsentInfoUpdate(activity: Activity, onUpdated: () -> Unit) {
        updated = true
        // The update succeeds at once here, with no request, whereas the UMP SDK fetches consent
        // status over the network and may fail.
        onUpdated()
    }

    fun canRequestAds(): Boolean = updated
}
