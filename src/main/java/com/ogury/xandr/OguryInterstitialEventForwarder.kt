/*
 * Forwards Ogury interstitial callbacks to a Xandr interstitial controller. Displayed and closed
 * events become Xandr's expanded and collapsed events, and errors are mapped through
 * OguryErrorHandler. With a null controller, every callback does nothing.
 */
package com.ogury.xandr

import com.appnexus.opensdk.MediatedInterstitialAdViewController
import com.ogury.core.OguryError
import com.ogury.ed.OguryAdImpressionListener
import com.ogury.ed.OguryInterstitialAdListener
import com.ogury.xandr.internal.OguryErrorHandler

class OguryInterstitialEventForwarder(private val controller: MediatedInterstitialAdViewController?) :
    OguryInterstitialAdListener, OguryAdImpressionListener {

    override fun onAdLoaded() {
        controller?.onAdLoaded()
    }

    override fun onAdDisplayed() {
        controller?.onAdExpanded()
    }

    override fun onAdClicked() {
        controller?.onAdClicked()
    }

    override fun onAdClosed() {
        controller?.onAdCollapsed()
    }

    /**
     * The Ogury error code, or null when the exception is null, is converted by OguryErrorHandler
     * into the Xandr ResultCode given to onAdFailed.
     */
    override fun onAdError(exception: OguryError?) {
        controller?.onAdFailed(OguryErrorHandler.getXandrErrorCode(exception?.errorCode))
    }

    override fun onAdImpression() {
        controller?.onAdImpression()
    }
}
