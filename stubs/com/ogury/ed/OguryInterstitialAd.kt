// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.ed

import android.content.Context

/** An interstitial: loading marks it loaded and reports it; showing reports displayed and the impression. */
class OguryInterstitialAd(context: Context?, adUnitId: String?) {
    var isLoaded = false
        private set
    private var listener: OguryInterstitialAdListener? = null
    private var adImpressionListener: OguryAdImpressionListener? = null

    fun setListener(listener: OguryInterstitialAdListener?) {
        this.listener = listener
    }

    fun setAdImpressionListener(listener: OguryAdImpressionListener?) {
        adImpressionListener = listener
    }

    /**
     * Marks the ad loaded and reports it at once, where the real SDK fetches an ad first.
     */
    fun load() {
        isLoaded = true
        listener?.onAdLoaded()
    }

    fun show() {
        listener?.onAdDisplayed()
        adImpressionListener?.onAdImpression()
    }
}
