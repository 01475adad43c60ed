// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.ed

import com.ogury.core.OguryError

/** The events that banners and interstitials share. */
interface OguryAdListener {
    fun onAdLoaded()
    fun onAdDisplayed()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdError(exception: OguryError?)
}
