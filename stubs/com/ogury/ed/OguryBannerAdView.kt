// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.ed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A banner: loading reports loaded; once on a window it reports displayed and the impression. */
class OguryBannerAdView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var adSize: OguryBannerAdSize? = null
    var adUnit: String? = null
    var adImpressionListener: OguryAdImpressionListener? = null
    private var listener: OguryBannerAdListener? = null

    fun setListener(listener: OguryBannerAdListener?) {
        this.listener = listener
    }

    /**
     * Reports loaded at once without loading anything, where the real SDK fetches an ad and
     * reports the result later.
     */
    fun loadAd() {
        listener?.onAdLoaded()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener?.onAdDisplayed()
        adImpressionListener?.onAdImpression()
    }

    /** Drops the listeners: a destroyed banner reports nothing. */
    fun destroy() {
        listener = null
        adImpressionListener = null
    }
}
