/*
 * Stand-in for the ad SDK's rewarded ad (not served here; an ad service, so a plain stand-in): no
 * ad is ever loaded, every load reports no fill.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context

abstract class RewardedAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, callback: RewardedAdLoadCallback) {
            // Every load here fails at once with a plain string. The Google Mobile Ads SDK instead
            // requests an ad and reports the result later, with a LoadAdError.
            callback.onAdFailedToLoad("No fill")
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(error: String) {}
}
