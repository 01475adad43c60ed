/*
 * Forwards Ogury banner callbacks to a Xandr banner controller. Ogury's displayed and closed
 * events become Xandr's expanded and collapsed events, and errors are mapped through
 * OguryErrorHandler. With a null controller, every callback does nothing.
 */
package com.ogury.xandr

import com.appnexus.opensdk.MediatedBannerAdViewController
import com.ogury.core.OguryError
import com.ogury.ed.OguryAdImpressionListener
import com.ogury.ed.OguryBannerAdListener
import com.ogury.xandr.internal.OguryErrorHandler

class OguryBannerEventForwarder(private val controller: MediatedBannerAdViewController?) :
    OguryBannerAdListener, OguryAdImpressionListener {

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
     * A null exception passes a null code to the handler, which still produces the ResultCode
     * given to onAdFailed.
     */
    override fun onAdError(exception: OguryError?) {
        controller?.onAdFailed(OguryErrorHandler.getXandrErrorCode(exception?.errorCode))
    }

    override fun onAdImpression() {
        controller?.onAdImpression()
    }
}
