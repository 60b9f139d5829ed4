/*
 * Keeps one rewarded ad for the whole app and readies MMKV when the process starts. loadUMP
 * refreshes consent and, if ads may be requested, calls loadRewardedAd, whose callback fills or
 * clears rewardedAd. showRewardedAd shows that ad and drops it. loadRewardedAd reads application,
 * so onCreate must have run first.
 */
package com.veltenix.vpn

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.UserMessagingPlatform
import com.tencent.mmkv.MMKV

class AngApplication : Application() {
    companion object {
        private const val REWARDED_AD_UNIT = "rewarded"
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var application: AngApplication

        /**
         * The loaded rewarded ad; null until a load fills, and again once it was shown.
         */
        var rewardedAd: RewardedAd? = null

        /**
         * Asks for the user's ad consent, then loads an ad when ads may be requested.
         */
        fun loadUMP(activity: Activity) {
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // The load starts from this callback, so it waits until the consent information is
            // refreshed.
            consentInformation.requestConsentInfoUpdate(activity) {
                if (consentInformation.canRequestAds()) {
                    loadRewardedAd()
                }
            }
        }

        fun loadRewardedAd() {
            RewardedAd.load(application, REWARDED_AD_UNIT, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: String) {
                    rewardedAd = null
                }
            })
        }

        fun showRewardedAd(activity: Activity) {
            rewardedAd?.show(activity)
            // Cleared even when nothing was loaded, so each ad is shown at most once and
            // loadRewardedAd must run again before the next show.
            rewardedAd = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        // Must come before any MMKV store is opened; MmkvManager and Utils open theirs lazily on
        // first use.
        MMKV.initialize(this)
    }
}
